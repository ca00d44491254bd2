/*
 * Lets the user choose which content areas appear on one card side. Each int in the array holds a
 * CardSide position: either the DONT_SHOW value or the side that shows that area. The popup checks
 * areas shown on either side and disables those owned by the other side. Each toggle writes this
 * side's position or DONT_SHOW into the array and passes the array to the listener, which setup
 * must set beforehand.
 */
package popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.R;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.enums.CardSide;

import java.util.List;

import logging.Logger;
import kotlin.collections.ArraysKt;

public final class WordContentPopup {

  private final Context context;

  private int[] wordContentDisplayAreas;
  private WordContentListener listener;

  public WordContentPopup(Context context) {
    // By default all six areas are DONT_SHOW, so nothing is shown.
    this.context = context;
    this.wordContentDisplayAreas = new int[]{
        CardSide.DONT_SHOW.getPos(),
        CardSide.DONT_SHOW.getPos(),
        CardSide.DONT_SHOW.getPos(),
        CardSide.DONT_SHOW.getPos(),
        CardSide.DONT_SHOW.getPos(),
        CardSide.DONT_SHOW.getPos()
    };
  }

  public void showPopup(CardSide frontBack, View v) {
    PopupMenu popup = new PopupMenu(context, v);
    popup.getMenuInflater().inflate(R.menu.menu_word_content, popup.getMenu());
    int index = 0;
    for (int eachDisplayArea : wordContentDisplayAreas) {
      Logger.debug("createPopup wordContentArray[" + index + "]: " + eachDisplayArea);
      if (eachDisplayArea == CardSide.DONT_SHOW.getPos()) {
        popup.getMenu().getItem(index).setChecked(false);
      } else {
        popup.getMenu().getItem(index).setChecked(true);

        // Example: with frontBack FRONT, an entry equal to the BACK position is checked but
        // disabled, so it cannot be taken over from here; an entry equal to FRONT is made
        // checkable.
        if (eachDisplayArea == frontBack.getPos()) {
          popup.getMenu().getItem(index).setCheckable(true);
        } else {
          popup.getMenu().getItem(index).setEnabled(false);
        }
      }
      index++;
    }

    MenuItemToggleListener handler = new MenuItemToggleListener();
    handler.setListener(new MenuItemToggleListener.ToggleListener() {
      @Override
      public void onItemToggled(MenuItem item) {
        Logger.debug("received changed item: " + item.getItemId()
            + ", isChecked: " + item.isChecked()
            + ", wordContentDisplayAreaArray: " + wordContentDisplayAreas);
        int indexToSwitch = ArraysKt.indexOf(AppConstants.Companion.getWordContentViewIds(),
            item.getItemId());
        // MenuItemToggleListener has already flipped the check mark, so unchecked here means the
        // user just cleared this area.
        if (!item.isChecked()) {
          wordContentDisplayAreas[indexToSwitch] = CardSide.DONT_SHOW.getPos();
        } else {
          int whichSideValue;
          switch (frontBack) {
            case FRONT:
              whichSideValue = CardSide.FRONT.getPos();
              break;
            case BACK:
              whichSideValue = CardSide.BACK.getPos();
              break;
            // Any side other than FRONT or BACK stores DONT_SHOW, even when the item is checked.
            default:
              whichSideValue = CardSide.DONT_SHOW.getPos();
              break;
          }

          wordContentDisplayAreas[indexToSwitch] = whichSideValue;
        }

        // The live array is passed, not a copy, so the listener shares later changes too.
        listener.onDisplayAreasChanged(frontBack, wordContentDisplayAreas);
      }
    });

    popup.setOnMenuItemClickListener(handler);

    popup.show();
  }

  /**
   * True only when at least one area belongs to each side; for example {FRONT, DONT_SHOW, BACK,
   * ...} gives true, while an array with no BACK entry gives false.
   */
  public boolean isFrontAndBackVisible() {
    return ArraysKt.contains(wordContentDisplayAreas, CardSide.FRONT.getPos())
        && ArraysKt.contains(wordContentDisplayAreas, CardSide.BACK.getPos());
  }

  /**
   * Returns a boxed list copy; editing it leaves wordContentDisplayAreas unchanged.
   */
  public List<Integer> getDisplayAreaList() {
    return ArraysKt.toList(wordContentDisplayAreas);
  }

  public interface WordContentListener {

    void onDisplayAreasChanged(CardSide frontBack, int[] whichDisplayAreas);
  }

  public void setup(WordContentListener mListener, int[] wordContentDisplayAreaArray) {
    this.listener = mListener;
    this.wordContentDisplayAreas = wordContentDisplayAreaArray;
  }
}
