/*
 * Builds, in code, a preference screen that lists the installed text-to-speech engines. It adds
 * one entry each for the Samsung and Google engines when the app's package manager reports them
 * installed, or a single entry that opens the Google TTS market page when neither is. Clicking an
 * engine entry logs the click and calls the matching abstract callback, which subclasses
 * implement; onViewReady is left empty.
 */
package app.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.HelpLinkResolver;

import app.quickaction.MainToolbarFragment;

import timber.log.Timber;

public abstract class BaseEnginePreferenceFragment extends MainToolbarFragment {

    public abstract void onSamsungTtsSelected();

    public abstract void onGoogleTtsSelected();

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences are built with the preference manager's context, which the no-engine click
        // handler also reuses to open the market page.
        final Context context = getPreferenceManager().getContext();
        final PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(context);

        WordApp.Companion companion = WordApp.Companion;
        boolean support_samsung_tts = companion.getInstance().getMyPackageManager().isSamsungTtsInstalled();
        boolean support_google_tts = companion.getInstance().getMyPackageManager().isGoogleTtsInstalled();

        // The two checks are independent, so both entries appear when both engines are installed.
        if (support_samsung_tts) {
            Preference samsungTtsEnginePreference = new Preference(context);
            samsungTtsEnginePreference.setKey("samsung_tts_engine");
            samsungTtsEnginePreference.setTitle(context.getString(R.string.samsung_tts_engine));
            samsungTtsEnginePreference.setOnPreferenceClickListener((final Preference clicked) -> {
                Timber.i("clicked samsungTtsEngine");
                onSamsungTtsSelected();
                return true;
            });
            preferenceScreen.addPreference(samsungTtsEnginePreference);
        }

        if (support_google_tts) {
            Preference googleTtsEnginePreference = new Preference(context);
            googleTtsEnginePreference.setKey("google_tts_engine");
            googleTtsEnginePreference.setTitle(context.getString(R.string.google_tts_engine));
            googleTtsEnginePreference.setOnPreferenceClickListener((final Preference clicked) -> {
                Timber.i("clicked googleTtsEnginePreference");
                onGoogleTtsSelected();
                return true;
            });
            preferenceScreen.addPreference(googleTtsEnginePreference);
        }

        // Shown only when neither engine is installed, so the screen is never left empty.
        if (!support_samsung_tts && !support_google_tts) {

            Preference noTtsEnginePreference = new Preference(context);
            noTtsEnginePreference.setKey("no_tts_engines_available");
            noTtsEnginePreference.setTitle(context.getString(R.string.no_tts_engines));

            noTtsEnginePreference.setSummary(context.getString(R.string.click_link_to_download_google_tts));

            noTtsEnginePreference.setOnPreferenceClickListener((final Preference clicked) -> {
                Timber.i("clicked noTtsEnginesAvailablePreference");
                // The view model is read at click time, because onCreatePreferences runs before
                // onViewCreated sets it.
                HelpLinkResolver ttsHelpLinkResolver = getViewModel()
                        .getExternalLinkViewModel()
                        .getMyLinkManager();
                ttsHelpLinkResolver.openTtsMarket(context);
                return true;
            });
            preferenceScreen.addPreference(noTtsEnginePreference);
        }

        // rootKey is not used; the screen is always the one built here.
        setPreferenceScreen(preferenceScreen);
    }

    @Override
    public void onViewReady() {
        // Does nothing
    }
}
