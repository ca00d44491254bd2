/*
 * Shows a popup listing the repeat-count labels from AppConstants, and passes the text of the
 * chosen label to a listener.
 */
package popup;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.valriza.ielts.util.AppConstants;

import java.util.Map;

import logging.Logger;

public final class StringChoicePopup {

  private final Context context;

  private StringChoiceListener listener;

  public interface StringChoiceListener {

    void onItemSelected(String item);
  }

  public StringChoicePopup(Context context) {
    this.context = context;
  }

  public void showPopup(StringChoiceListener mListener, View v) {
    this.listener = mListener;

    PopupMenu popup = new PopupMenu(context, v);
    Menu menu = popup.getMenu();
    // Items are added in the map's iteration order and carry only a title; the Integer keys are
    // not kept.
    for (Map.Entry<Integer, String> entry : AppConstants.Companion.getRepeatCountLabels().entrySet()) {
      menu.add(entry.getValue());
    }

    // Returns true so the click counts as handled; the callback goes to the mListener argument,
    // and the stored field is not read here.
    popup.setOnMenuItemClickListener(item1 -> {
      Logger.debug("onMenuItemClickListener: item[" + item1 + "]");
      mListener.onItemSelected(item1.getTitle().toString());
      return true;
    });

    popup.show();
  }
}
