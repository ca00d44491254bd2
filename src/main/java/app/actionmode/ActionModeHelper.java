/*
 * Keeps at most one contextual action mode for a host activity and fills its menu according to the
 * navigation destination that shows it. Call setActivity first: until then, startActionMode stores
 * null and onCreateActionMode inflates nothing. startActionMode, finishActionMode and
 * onDestroyActionMode share the actionMode field, so a new mode can start only after one of the
 * latter two has cleared it.
 */
package app.actionmode;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;

import com.valriza.ielts.R;
import com.valriza.ielts.util.ActionModeCallbackWrapper;

public final class ActionModeHelper {

    /**
     * Used both to start the mode and to get the menu inflater; it stays null until setActivity is
     * called.
     */
    private androidx.appcompat.app.AppCompatActivity activity;
    private ActionMode actionMode;
    /**
     * Holds the last menu resource chosen. It becomes null for any destination id outside the
     * three groups in the switch, and then the menu is left empty.
     */
    private Integer menuResId;

    // Chooses the contextual menu for the current destination and inflates it
    public final void onCreateActionMode(Menu menu, int destinationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        timber.log.Timber.i("[appbar]onCreateActionMode, menu: " + menu);
        switch (destinationId) {
            case R.id.myWordListFragment:
            case R.id.wrongWordFragment:
                menuResId = Integer.valueOf(R.menu.contextual_action_bar_wrong_word_list);
                break;
            case R.id.allWordListFragment:
            case R.id.newWordListFragment:
            case R.id.searchFragment:
            case R.id.smartWordListFragment:
                menuResId = Integer.valueOf(R.menu.contextual_action_bar_new_word_list);
                break;
            case R.id.quizCategoryFragment:
                menuResId = Integer.valueOf(R.menu.contextual_action_bar_quiz_cat);
                break;
            default:
                menuResId = null;
                break;
        }
        if (menuResId != null) {
            int intValue = menuResId.intValue();
            androidx.appcompat.app.AppCompatActivity hostActivity = activity;
            if (hostActivity != null) {
                MenuInflater menuInflater = hostActivity.getMenuInflater();
                if (menuInflater != null) {
                    menuInflater.inflate(intValue, menu);
                }
            }
        }
    }

    public final void onDestroyActionMode() {
        timber.log.Timber.i("[appbar]onDestroyActionMode");
        ActionMode mode = actionMode;
        if (mode != null) {
            mode.finish();
        }
        // Cleared even when no mode was active, so a later startActionMode is never blocked by a
        // stale reference.
        actionMode = null;
    }

    public final void setActivity(androidx.appcompat.app.AppCompatActivity appCompatActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        activity = appCompatActivity;
    }

    public final void finishActionMode() {
        if (actionMode == null) {
            return;
        }
        ActionMode mode = actionMode;
        kotlin.jvm.internal.Intrinsics.checkNotNull(mode);
        mode.finish();
        actionMode = null;
    }

    // Starts an action mode only if none is active
    public final void startActionMode(ActionModeCallbackWrapper safeActionModeCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(safeActionModeCallback, "safeActionModeCallback");
        if (actionMode != null) {
            return;
        }
        Activity hostActivity = activity;
        // Activity.startActionMode may return null; the field then stays null and the next call
        // tries again.
        actionMode = hostActivity == null ? null : hostActivity.startActionMode(safeActionModeCallback);
    }

    public final void setTitle(String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "s");
        ActionMode mode = actionMode;
        if (mode != null) {
            mode.setTitle(title);
        }
    }
}
