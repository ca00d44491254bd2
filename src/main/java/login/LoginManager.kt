/*
 * Drives sign-in for one host activity. prepareLogin builds the Google client and publishes any
 * Firebase user already signed in, and logIn hands that client's sign-in intent to the listener.
 * authenticateWithFirebase turns the returned Google account into a Firebase credential. Each
 * result reaches the login screen as MyFirebaseUserData on ldUpdateLoginFragUi. The listener
 * resets user info after a successful sign-in and after every sign-out. With no listener set,
 * logIn drops the intent without notice.
 */
package login

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.valriza.ielts.util.FirebaseUserSession
import com.valriza.ielts.util.LiveDataCollection
import logging.Logger

/**
 * Google sign-in, then Firebase sign-in with the Google account; the outcome goes to the login
 * screen through ldUpdateLoginFragUi, and a successful sign-in refreshes the shown user info.
 */
class LoginManager(
    private val context: Context,
    private val activity: AppCompatActivity,
    private val firebaseAuth: FirebaseAuth,
    private val userSession: FirebaseUserSession,
    private val myLiveDataCollection: LiveDataCollection
) {
    private var listener: LoginListener? = null
    /**
     * Null until prepareLogin runs; logIn builds it on demand, and signOut skips the Google
     * sign-out while it is still null.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    fun setListener(listener: LoginListener) {
        this.listener = listener
    }

    /** Builds the Google sign-in client; a user already signed in is shown as signed in. */
    fun prepareLogin() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val client = GoogleSignIn.getClient(context, options)
        googleSignInClient = client
        // The session gets the same client instance that logIn later asks for its sign-in intent.
        userSession.bindGoogleSignInClient(client)
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            myLiveDataCollection.ldUpdateLoginFragUi.value = MyFirebaseUserData(true, currentUser)
        }
    }

    fun logIn() {
        if (googleSignInClient == null) prepareLogin()
        googleSignInClient?.let { listener?.startLoginIntent(it.signInIntent) }
    }

    fun authenticateWithFirebase(account: GoogleSignInAccount) {
        Logger.info("authenticateWithFirebase, account: ${account.id}")
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        // Passing the activity ties the callback to it, so the result arrives on the main thread,
        // where setting LiveData value is allowed. The result is dropped once the activity stops.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            Logger.info("signInWithCredential, isSuccessful: ${task.isSuccessful}")
            // The stored email is cleared on both outcomes, before the new state is posted.
            userSession.clearUserEmail()
            myLiveDataCollection.ldUpdateLoginFragUi.value =
                if (task.isSuccessful) MyFirebaseUserData(true, firebaseAuth.currentUser) else MyFirebaseUserData(false)
            if (task.isSuccessful) listener?.resetUserInfo()
        }
    }

    fun signOut() {
        firebaseAuth.signOut()
        googleSignInClient?.signOut()
        userSession.clearUserEmail()
        listener?.resetUserInfo()
    }
}
