/*
 * Action-expand listener that returns false for both expand and collapse, so neither is allowed to
 * happen; its package-private constructor limits creation to this package.
 */
package popup;

import android.view.MenuItem;

public final class NoOpActionExpandListener implements MenuItem.OnActionExpandListener {
  NoOpActionExpandListener() {}

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    return false;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    return false;
  }
}
