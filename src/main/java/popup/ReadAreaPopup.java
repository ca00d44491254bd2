/*
 * Shows a popup of checkable content areas whose check marks mirror a boolean array, and sends the
 * updated flags to a ReadAreaListener after each toggle. setup must supply the listener and the
 * array before any item is toggled. The array is kept by reference, so toggles write into the
 * caller's array.
 */
package popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.R;
import com.valriza.ielts.util.AppConstants;

import app.widget.data.FlashCardWidgetReadData;

import logging.Logger;
import kotlin.collections.ArraysKt;

public final class ReadAreaPopup {

  private final Context context;

  private boolean[] readAreas;
  private ReadAreaListener listener;

  public ReadAreaPopup(Context context) {
    this.context = context;
    // By default all six areas are marked as read.
    this.readAreas = new boolean[]{true, true, true, true, true, true};
  }

  public void showPopup(View v) {
    Logger.debug("createPopup");

    PopupMenu popup = new PopupMenu(context, v);
    popup.getMenuInflater().inflate(R.menu.menu_word_content, popup.getMenu());

    int index = 0;
    // Array slot i sets menu item i, so the array may not hold more entries than the inflated menu
    // has items.
    for (boolean wordReadArea : readAreas) {
      Logger.debug("wordReadArea [" + index + ": " + wordReadArea + "]");
      popup.getMenu().getItem(index++).setChecked(wordReadArea);
    }

    MenuItemToggleListener handler = new MenuItemToggleListener();
    handler.setListener(new MenuItemToggleListener.ToggleListener() {
      @Override
      public void onItemToggled(MenuItem item) {
        Logger.debug("received changed item: " + item.getItemId()
            + ", isChecked: " + item.isChecked()
            + ", wordReadArea: " + readAreas);
        // The slot is found by the item id's position in the view id array, not by menu position,
        // so the id must appear there; indexOf returns -1 for a missing id.
        int indexToSwitch = ArraysKt.indexOf(AppConstants.Companion.getWordContentViewIds(),
            item.getItemId());
        boolean isRead = readAreas[indexToSwitch];
        // The stored flag is negated rather than copied from item.isChecked(), so array and menu
        // stay in step only if they agreed when the popup opened.
        readAreas[indexToSwitch] = !isRead;
        // The listener receives a list copy, so changing it does not alter readAreas.
        FlashCardWidgetReadData readData =
            new FlashCardWidgetReadData(ArraysKt.toList(readAreas));
        listener.onReadAreasChanged(readData);
      }
    });

    popup.setOnMenuItemClickListener(handler);

    popup.show();
  }

  public interface ReadAreaListener {

    void onReadAreasChanged(FlashCardWidgetReadData readAreaArray);
  }

  public void setup(ReadAreaListener listener, boolean[] wordReadArea) {
    this.listener = listener;
    this.readAreas = wordReadArea;
  }
}
