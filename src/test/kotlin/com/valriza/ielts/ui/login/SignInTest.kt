/*
 * Drives the sign-in path. A view-model flag opens the login screen, and the log-in call starts
 * Google's sign-in activity for a result. A default account fed back as that result must then set
 * the login-status flag and hide the sign-in button.
 */
package com.valriza.ielts.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun theLoginScreenSignsInWithAGoogleAccountAndTheUserInfoShowsItAtOnce() {
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        viewModel.myLiveDataCollection.ldFlagStartLoginFragButtonClicked.value = true // the flag the app observes to open it
        AppHost.waitFor { navController.currentDestination?.id == R.id.loginFragment }
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        // The sign-in button logs in once it finds Play services, which this host lacks: log in as it then does.
        viewModel.userAuthenticationViewModel.performLogIn()
        AppHost.waitFor { false }
        // Google's sign-in screen answers with an account
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        // The status flag turns true only after the returned account has been handled.
        AppHost.waitFor { viewModel.myLiveDataCollection.ldFlagLoginStatus.value == true }
        assertEquals(true, viewModel.myLiveDataCollection.ldFlagLoginStatus.value)
        assertFalse(activity.findViewById<View>(R.id.sign_in_with_google)!!.isShown)
    }
}
