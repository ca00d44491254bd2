package login

import android.content.Intent

/**
 * The host activity starts the Google sign-in screen and hands its result back to LoginManager;
 * after a sign-in or a sign-out it resets the shown user info.
 */
interface LoginListener {
    fun startLoginIntent(loginIntent: Intent)
    fun resetUserInfo()
}
