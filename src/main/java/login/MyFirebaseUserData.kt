package login

import com.google.firebase.auth.FirebaseUser

/**
 * What the login screen shows: isSignedIn true once the user is signed in (welcome), false to ask
 * again; firebaseUser is the signed-in user, if any.
 */
data class MyFirebaseUserData(
    val isSignedIn: Boolean,
    val firebaseUser: FirebaseUser? = null
)
