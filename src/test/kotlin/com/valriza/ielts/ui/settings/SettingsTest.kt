/*
 * Checks the settings screens end to end: each test starts the app, reaches settings through the
 * drawer, acts on one preference and checks the saved value, the window flag, the navigation
 * destination or the intent the app started. openSettings gives the settings fragment that the
 * tests start from. installGoogleTts prepares the shadow package manager and ShadowTextToSpeech
 * before the app starts, so engine and voice lists have something to show. The TTS tests then
 * answer each TextToSpeech instance's init listener by hand, because no engine calls back on its
 * own.
 */
package com.valriza.ielts.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.voice.VoiceOptionPrimary
import appinfo.InstalledApp
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.ui.settings.pronunciation.PronunciationPreferenceFragment
import com.valriza.ielts.ui.settings.pronunciation.engine.EngTtsEnginePreferenceFragment
import com.valriza.ielts.ui.settings.pronunciation.voice.EngTtsVoicePreferenceFragment
import com.valriza.ielts.util.tts.TtsService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theScreenOnSwitchKeepsTheScreenOnAndOtherAppsOpensTheAppSeries() {
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
            .menu.performIdentifierAction(R.id.menu_item_settings, 0)
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment

        // The same key is read back from the default shared preferences below.
        val screenOn = settings.findPreference<SwitchPreference>("SCREEN_ON_OFF_VALUE")!!
        val wasOn = screenOn.isChecked
        screenOn.performClick()
        // Waits on a condition that never holds, only to give the click's queued work time to run
        // before the flag is read.
        AppHost.waitFor { false }
        // The infix and binds tighter than !=, so this tests whether the keep-screen-on bit is
        // set.
        val flagOn = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertEquals(!wasOn, flagOn)
        // The default is the old value, so a switch that never wrote the key fails the check.
        assertEquals(!wasOn, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SCREEN_ON_OFF_VALUE", wasOn))

        settings.findPreference<Preference>("info_other_app")!!.performClick()
        AppHost.waitFor { host.navController.currentDestination?.id == R.id.appSeriesFragment }
        // Compares resource entry names so that a failure shows a readable destination.
        assertEquals("appSeriesFragment", host.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }

    @Test
    fun textSizeOffersItsStepsAndTheChosenStepIsSavedAndApplied() {
        val activity = AppHost.startMainActivity()
        val textSize = openSettings(activity).findPreference<Preference>("text_size")!!
        textSize.performClick()
        val steps = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The dialog's list offers exactly these four steps, in this order.
        assertEquals(listOf("85%", "100%", "115%", "130%"), (0 until steps.adapter.count).map { steps.adapter.getItem(it).toString() })
        // Position 2 is "115%", which is stored as 1.15f and shown as "Current: 115%" below.
        steps.performItemClick(steps.getChildAt(2), 2, 2)
        AppHost.waitFor { activity.isDestroyed } // the activity is made again with the new font scale
        assertEquals(1.15f, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("text_size_step", 1f))
        assertEquals("Current: 115%", textSize.summary.toString())
        assertEquals(true, activity.isDestroyed)
    }

    @Test
    fun theBackupSettingsRowOpensTheSystemBackupSettings() {
        val activity = AppHost.startMainActivity()
        val backup = openSettings(activity).findPreference<Preference>("check_backup_settings")!!
        assertEquals("Backup settings", backup.title.toString())
        // The component that the backup row is expected to start; it is registered so that the
        // shadow package manager can resolve the intent.
        val privacySettings = ComponentName("com.android.settings", "com.android.settings.Settings\$PrivacySettingsActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(privacySettings)
        backup.performClick()
        // nextStartedActivity is null when nothing was started, which makes the component null and
        // fails the check.
        assertEquals(privacySettings, shadowOf(activity).nextStartedActivity?.component)
    }

    @Test
    fun theToolbarsBackArrowLeadsBackHome() {
        val activity = AppHost.startMainActivity()
        val toolbar = openSettings(activity).requireView().findViewById<Toolbar>(R.id.my_toolbar)
        // The first ImageButton found in the toolbar, which the test treats as its navigation
        // button.
        AppHost.tap(AppHost.find(toolbar) { it is ImageButton }!!) // the navigation button
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment).navController
        // quizCategoryFragment is the destination that the back arrow on the settings screen is
        // expected to reach.
        AppHost.waitFor { navController.currentDestination?.id == R.id.quizCategoryFragment }
        assertEquals("quizCategoryFragment", navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }

    @Test
    fun thePronunciationScreensAreTitledAndTheirBackArrowLeadsBack() {
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        // Each screen has its own toolbar, so the lambda reads the current fragment's toolbar
        // every time it is called.
        val toolbar = { host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Toolbar>(R.id.my_toolbar) }
        openSettings(activity).findPreference<Preference>("tts_pronunciation")!!.performClick()
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is PronunciationPreferenceFragment }
        assertEquals("Pronunciation settings", toolbar().title.toString())
        (host.childFragmentManager.primaryNavigationFragment as PronunciationPreferenceFragment).findPreference<Preference>("TTS_ENG_INFO")!!.performClick()
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is EngTtsEnginePreferenceFragment }
        assertEquals("English engine", toolbar().title.toString())
        AppHost.tap(AppHost.find(toolbar()) { it is ImageButton }!!) // the navigation button
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is PronunciationPreferenceFragment }
        assertEquals("ttsPronunciationSettingsFragment", host.navController.currentDestination?.id?.let(activity.resources::getResourceEntryName))
    }

    @Test
    fun theSharedTextPutsASpaceBeforeTheAppsLink() {
        val activity = AppHost.startMainActivity()
        openSettings(activity).findPreference<Preference>("info_share")!!.performClick()
        AppHost.waitFor { false }
        // The started activity is a chooser, and the share intent itself travels inside it as
        // EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Exactly one space must separate the fixed text from the store link.
        assertEquals("Share the app ${activity.getString(R.string.app_store_link)}", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun openSettings(activity: MainActivity): SettingsFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.fragmentNavigationView)
            .menu.performIdentifierAction(R.id.menu_item_settings, 0)
        AppHost.waitFor { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /** The phone has Google's TTS engine with one offline English voice. */
    private fun installGoogleTts() {
        // Installs the package and lists a service for the TTS service intent, so a query for TTS
        // engines finds it.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.google.android.tts" })
        pm.addResolveInfoForIntent(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.tts"; name = "TtsService" } })
        // A single English voice whose network flag is false, so it counts as offline.
        ShadowTextToSpeech.addVoice(Voice("en-x-test-local", Locale.ENGLISH, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
    }

    @Test
    fun choosingTheGoogleEngineOpensItsEnglishVoicesNumberedFromVoice1() {
        // This must run before the app starts, because the app reads engines and voices from the
        // shadows set here.
        installGoogleTts()
        val activity = AppHost.startMainActivity()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        openSettings(activity).findPreference<Preference>("tts_pronunciation")!!.performClick()
        AppHost.waitFor { shown() is PronunciationPreferenceFragment }
        (shown() as PronunciationPreferenceFragment).findPreference<Preference>("TTS_ENG_INFO")!!.performClick()
        AppHost.waitFor { shown() is EngTtsEnginePreferenceFragment }
        (shown() as EngTtsEnginePreferenceFragment).findPreference<Preference>("google_tts_engine")!!.performClick()

        AppHost.waitFor { shown() is EngTtsVoicePreferenceFragment }
        // the voice screen asks for the engines, then for Google's voices: the phone's TTS service answers each
        repeat(2) {
            // Always answers the newest TextToSpeech instance, so the second round reaches the
            // instance made after the first answer.
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
            AppHost.waitFor { false }
        }
        // the voices of a locale are listed under its category
        val english = { (shown() as? EngTtsVoicePreferenceFragment)?.preferenceScreen?.getPreference(0) as? PreferenceCategory }
        AppHost.waitFor { (english()?.preferenceCount ?: 0) > 0 }
        // The voice is listed as "Voice 1" and not under its raw name "en-x-test-local".
        assertEquals("Voice 1", english()!!.getPreference(0).title.toString())
    }

    @Test
    fun aSavedEnglishEngineThatWasUninstalledGivesWayToGoogles() {
        installGoogleTts()
        // English becomes an available language, and a US voice is added next to the English one
        // from installGoogleTts.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH)
        ShadowTextToSpeech.addVoice(Voice("en-us-x-test-local", Locale.US, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        // The saved English engine names a package that is never installed here; the saved voice
        // is "Voice 1".
        WordApp.instance.sharedPreference.saveEnglishTtsEngineInfo(InstalledApp("Samsung", "com.samsung.SMT"))
        WordApp.instance.sharedPreference.saveEnglishTtsVoiceInfo(VoiceOptionPrimary("Voice 1", "en-x-test-local"))
        AppHost.startMainActivity()
        Robolectric.buildService(TtsService::class.java).create() // the phone creates the TTS service the app binds
        // the phone's TTS service answers each engine the app binds, the newest each time, until no new one comes
        var answered: TextToSpeech? = null
        // waitFor gives true once an instance newer than the last one answered appears; answered
        // starts as null, so the first instance counts, and the loop stops when a wait passes with
        // no new one.
        while (AppHost.waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance() !== answered }) {
            answered = ShadowTextToSpeech.getLastTextToSpeechInstance()
            shadowOf(answered).onInitListener.onInit(TextToSpeech.SUCCESS)
            AppHost.waitFor { false }
        }
        // After every bound engine has answered, the saved English engine must be the installed
        // com.google.android.tts package.
        assertEquals("com.google.android.tts", WordApp.instance.sharedPreference.englishTtsEngineInfo?.packageName)
    }
}
