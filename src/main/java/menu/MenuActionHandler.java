/*
 * Maps a menu item id to a LiveData trigger: the save-word and delete-word items each set their
 * own trigger to TRUE, and the boolean result reports whether the id matched.
 */
package menu;

import com.valriza.ielts.R;
import com.valriza.ielts.util.LiveDataCollection;

public final class MenuActionHandler {
    private final LiveDataCollection liveDataCollection;

    public MenuActionHandler(LiveDataCollection myLiveDataCollection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myLiveDataCollection, "myLiveDataCollection");
        this.liveDataCollection = myLiveDataCollection;
    }

    /**
     * Any other id returns false and leaves both triggers untouched.
     */
    public final boolean handleMenuAction(int itemId) {
        switch (itemId) {
            case R.id.menu_action_save_word:
                liveDataCollection.getSaveWordTrigger().setValue(Boolean.TRUE);
                return true;
            case R.id.menu_action_delete_word:
                liveDataCollection.getLdClickedDeleteWord().setValue(Boolean.TRUE);
                return true;

            default:
                return false;
        }
    }
}
