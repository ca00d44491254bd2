package quizcategory

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows the app's short toasts. A new toast replaces the one still on screen, so quick repeated
 * actions do not queue up messages.
 */
class ToastManager(private val context: Context) {

    private var toast: Toast? = null

    fun show(text: String) = showToastText(text)

    fun show(resId: Int) = showToast(resId)

    fun showToast(resId: Int) = showToastText(context.getString(resId))

    fun showToastRes(resId: Int) = showToast(resId)

    fun showToast(text: String) = showToastText(text)

    fun showToastText(text: String) {
        Handler(Looper.getMainLooper()).post { // callers show toasts from background coroutines too
            toast?.cancel()
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    fun cancelToast() {
        toast?.cancel()
        toast = null
    }
}
