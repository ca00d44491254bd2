/*
 * Binds the sign-in screen: a text view and a sign-in button under a ConstraintLayout root. It can
 * be built from an existing view through bind, or created fresh through inflate, which calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.valriza.ielts.R;

public final class LoginBinding {
    private final ConstraintLayout rootView;
    public final TextView loginText;
    public final SignInButton signInButton;
    private LoginBinding(ConstraintLayout rootView, TextView loginText, SignInButton signInButton) {
        this.rootView = rootView;
        this.loginText = loginText;
        this.signInButton = signInButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The text view is searched for first, so if both children are missing the message names
     * login_text. The root is cast only after both children are found.
     */
    public static LoginBinding bind(View view) {
        int id = R.id.login_text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.login_text);
        if (text != null) {
            id = R.id.sign_in_with_google;
            SignInButton button = (SignInButton) ViewBindings.findChildViewById(view, R.id.sign_in_with_google);
            if (button != null) {
                return new LoginBinding((ConstraintLayout) view, text, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added only when attachToParent is true. In that
        // case parent must not be null.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return LoginBinding.bind(view);
    }
}
