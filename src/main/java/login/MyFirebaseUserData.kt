package login

import com.google.firebase.auth.FirebaseUser

/**
 * What the login screen shows: needsLogin true once the user is signed in (welcome), false to ask
 * again; firebaseUser is the signed-in user, if any.
 */
data class MyFirebaseUserData(
    val needsLogin: Boolean,
    val firebaseUser: FirebaseUser? = null
)
