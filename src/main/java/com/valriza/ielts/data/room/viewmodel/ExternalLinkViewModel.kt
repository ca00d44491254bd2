/*
 * Starts activities that leave the app: browser links, an email chooser, the device TTS settings
 * and store pages. It also publishes the intro or help link to open through ldGoToIntroWebsite.
 * Store pages are tried with the market: scheme first and fall back to the web address when no app
 * handles it. Accepting the review prompt records the review as done on an IO coroutine.
 */
package com.valriza.ielts.data.room.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.HelpLinkResolver
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.enums.IntroductionType
import com.valriza.ielts.util.extensions.buildFeedbackEmailBody
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExternalLinkViewModel(
    private val context: Context,
    private val activity: AppCompatActivity,
    val myLinkManager: HelpLinkResolver,
    private val myLiveDataCollection: LiveDataCollection,
    private val myNavController: MyNavController,
    private val sharedPreference: AppPreferences
) {
    /**
     * Has no catch of its own, so an ActivityNotFoundException reaches the caller, here the catch
     * block of openAppSeriesUrl.
     */
    private fun openLink(urlLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlLink)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun composeEmail(string: String, isUserSendingFeedback: Boolean) {
        // ACTION_SENDTO with a bare mailto: URI matches only email apps. The recipient comes from
        // the ContactInfo string resource, the subject from buildFeedbackEmailBody and the body
        // from the argument.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(WordApp.getStringResource(R.string.ContactInfo))
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, buildFeedbackEmailBody(isUserSendingFeedback))
        intent.putExtra(Intent.EXTRA_TEXT, string)
        // When no app can handle the intent, nothing is shown and the call returns silently.
        if (intent.resolveActivity(activity.packageManager) != null) {
            ContextCompat.startActivity(activity, Intent.createChooser(intent, activity.getString(R.string.send_mail)), null)
        }
    }

    fun goToDeviceTtsSettings() {
        try {
            val intent = Intent()
            intent.action = "com.android.settings.TTS_SETTINGS"
            // NEW_TASK lets this start from context even when it is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("opening TTS_SETTINGS activity not found exception: $e")
        }
    }

    // null opens the help link of the current fragment; any other unsupported type yields an empty link
    fun <T> goToIntroLink(value: T) {
        // An Int is treated as a fragment id for getHelpLink, and an IntroductionType goes to
        // getIntroLink.
        val introToOpen : String = when (value) {
            is Int -> {
                myLinkManager.getHelpLink(value)
            }
            is IntroductionType -> {
                myLinkManager.getIntroLink(value)
            }
            null -> {
                myLinkManager.getHelpLink(myNavController.getCurrentFragmentId())
            }
            else -> {
                ""
            }
        }

        myLiveDataCollection.ldGoToIntroWebsite.value = introToOpen
    }

    fun openAppSeriesUrl(packageName: String) {
        try {
            // The market: URI opens the store app, and the catch falls back to the web page for
            // the same package.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            ContextCompat.startActivity(activity, intent, null)
        } catch (anfe: android.content.ActivityNotFoundException) {
            openLink("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun userClickedOnConfirmInDialogAskReview() {
        val packageName: String = context.getPackageName()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            ContextCompat.startActivity(context, intent, null)
        } catch (anfe: android.content.ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            try {
                ContextCompat.startActivity(context, intent, null)
            } catch (e: ActivityNotFoundException) {
                Timber.e("opening store page activity not found exception: $e")
            }
        }
        // Runs whether or not a store page actually opened, so even the logged failure path
        // records the review as done.
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreference.markReviewDone()
        }
    }
}
