/*
 * Shows the sign-in screen. A tap on the sign-in button only sets a view-model flag. The fragment
 * then observes the login-state LiveData, shows the result and clears the value so each result is
 * handled once. On success it hides the sign-in controls and sets the login-completed flag; on
 * failure it brings the controls back with a retry message.
 */
package com.valriza.ielts.ui.login;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics3.AnalyticsEvent2;
import logging.Logger;
import login.MyFirebaseUserData;
import app.ui.binding.LoginBinding;

import com.google.firebase.auth.FirebaseUser;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.ui.base.BaseFragment;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

public final class LoginFragment extends BaseFragment {

  private LoginBinding binding;
  /**
   * Valid only between onCreateView and onDestroyView; outside that window the null check throws.
   */
  private LoginBinding getBinding() {
    LoginBinding loginBinding = binding;
    Intrinsics.checkNotNull(loginBinding);
    return loginBinding;
  }

  private void observeLoginState() {
    if (getActivity() != null) {
      final LoginFragment loginFragment = LoginFragment.this;
      getViewModel().getMyLiveDataCollection().getLdUpdateLoginFragUi().observe(loginFragment.getViewLifecycleOwner(), ldLoginState -> {
        if(ldLoginState == null) return;
        Logger.debug("observed ldUpdateLoginFragUi"
            + ", isSignedIn: " + ldLoginState.isSignedIn()
            + ", firebaseUser: " + ldLoginState.getFirebaseUser());
        loginFragment.updateUi(ldLoginState);
        // Clearing the value makes the state a one-shot event; the null guard above skips the
        // cleared state, so a recreated view does not replay an old result.
        getViewModel().getMyLiveDataCollection().getLdUpdateLoginFragUi().setValue(null);
      });
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    Logger.debug("entered onViewCreated");
    super.onViewCreated(view, savedInstanceState);
    getBinding().signInButton.setOnClickListener(v -> {
      // This only signals the view model; the actual sign-in flow is started by whatever observes
      // ldFlagLoginButtonClicked.
      getViewModel().getMyLiveDataCollection().getLdFlagLoginButtonClicked().setValue(true);
      ViewExtensionsKt.logViewClick(v, AnalyticsEvent2.CLICKED_LOGIN_ITEM);
    });
    observeLoginState();
    getViewModel().getUserAuthenticationViewModel().prepareLogin();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = LoginBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  private void updateUi(MyFirebaseUserData loginState) {
    final FirebaseUser firebaseUser = loginState.getFirebaseUser();
    // The email is read only when the user is non-null, so a failed login logs null instead of
    // throwing.
    Logger.debug("entered updateUi, user: " + (firebaseUser == null ? null : firebaseUser.getEmail()));

    // If isSignedIn is true, the welcome message is shown, the sign-in controls are hidden and
    // login is marked completed. Otherwise the retry message is shown and the controls come back.
    if(loginState.isSignedIn()) {
      final String welcomeString = getResources().getString(R.string.welcome_user);
      // The welcome string is appended directly after the email, so the resource text supplies its
      // own leading spacing.
      WordApp.instance.getToastManager().show(
          getViewModel().getUserAuthenticationViewModel().getUserEmail() + welcomeString);
      getBinding().signInButton.setVisibility(View.GONE);
      getBinding().loginText.setVisibility(View.GONE);
      // Set only on the success branch; a failed attempt leaves the completed flag untouched.
      getViewModel().getMyLiveDataCollection().getLdLoginCompleted().setValue(true);
    }
    else {
      WordApp.instance.getToastManager().showToastRes(R.string.retry_login);
      getBinding().signInButton.setVisibility(View.VISIBLE);
      getBinding().loginText.setVisibility(View.VISIBLE);
    }
  }
}
