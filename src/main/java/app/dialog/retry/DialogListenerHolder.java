/*
 * Holds one DialogListener, replaced on each setListener call; DialogListener itself declares no
 * methods.
 */
package app.dialog.retry;

import android.content.Context;

public final class DialogListenerHolder {
    private DialogListener listener;

    public DialogListenerHolder(Context context) {
    }

    public final void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public static interface DialogListener {
    }
}
