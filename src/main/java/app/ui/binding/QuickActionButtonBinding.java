/*
 * Wraps the menu image view found beneath a root of any type, keeping the root without a cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.valriza.ielts.R;

public final class QuickActionButtonBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView menuButton;

  private QuickActionButtonBinding(@NonNull View rootView, @NonNull ImageView menuButton) {
    this.rootView = rootView;
    this.menuButton = menuButton;
  }

  @NonNull
  public static QuickActionButtonBinding bind(@NonNull View rootView) {
    int id;  //missing resource identifier
    // A single lookup needs no labeled block: a found view returns at once, and only a null result
    // falls through to the throw, where id names the absent view.
    id = R.id.btn_quick_act_menu;
    ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
    if (menuButton != null) {
      return new QuickActionButtonBinding(rootView, menuButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
