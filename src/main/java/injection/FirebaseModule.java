/*
 * Builds Firebase objects for the injection factories: a FirebaseAuth, and a FirebaseUserSession
 * that wraps a Context and that auth.
 */
package injection;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.util.FirebaseUserSession;

public class FirebaseModule {

    FirebaseAuth provideFirebaseAuth(Context context){
        // FirebaseAuth.getInstance needs a default FirebaseApp, so initialization runs first.
        FirebaseApp.initializeApp(context);
        return FirebaseAuth.getInstance();
    }

    FirebaseUserSession provideUserRepository(Context context, FirebaseAuth auth){
        return new FirebaseUserSession(context, auth);
    }
}
