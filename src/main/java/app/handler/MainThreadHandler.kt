/*
 * Builds Handler instances, preferring asynchronous ones whose messages skip synchronization
 * barriers, and keeps one such handler for the main looper.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    private val handler: Handler? = kotlin.run {
        // Any reflection failure while building the main-looper handler is swallowed here, leaving
        // the field null.
        runCatching {
            createHandler(Looper.getMainLooper(), true)
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Prefers an asynchronous handler, which is only reachable through reflection before API 28.
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // Below API 16 (JELLY_BEAN), or when async is false, a plain synchronous Handler is
        // returned.
        return if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // The hidden (Looper, Callback, Boolean) constructor is tried first; if it is
                // absent, the result silently falls back to a synchronous handler.
                try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        .newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
