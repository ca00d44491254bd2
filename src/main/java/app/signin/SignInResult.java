/*
 * Pairs a GoogleSignInAccount with a Status under the Play services Result interface and returns
 * both exactly as given to the constructor. Neither is checked, so either may be null.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public class SignInResult implements Result {
    private GoogleSignInAccount account;
    private Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
