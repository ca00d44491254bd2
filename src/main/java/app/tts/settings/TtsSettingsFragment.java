package app.tts.settings;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.Voice;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupKt;
import androidx.preference.PreferenceScreen;

import app.quickaction.TextToSpeechBase;

import appinfo.AppInfo;

import com.valriza.ielts.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the engine-specific parts. prefContext, screen and noVoicesText behave like
 * late-initialised properties and throw until they are set.
 */
public abstract class TtsSettingsFragment extends TextToSpeechBase {

  public Context prefContext;

  public String noVoicesText;

  public PreferenceScreen screen;

  private final List<CheckBoxPreference> voicePrefs = new ArrayList<>();

  private Map<Locale, ? extends List<? extends Voice>> voiceMap = MapsKt.emptyMap();

  private AppInfo savedTtsEngine;

  private boolean googleHelpShown;

  private boolean samsungHelpShown;

  private Preference goToTtsSettingsPref;

  @Override
  public void V2(Bundle savedInstanceState, String rootKey) {
      Timber.i("entered onCreatePreference");

      // The context and screen must be set before the init hooks run, because getScreen and
      // getPrefContext throw when unset.
      Context context = Q2().c();
      Intrinsics.checkNotNullExpressionValue(context, "preferenceManager.context");
      setPrefContext(context);

      var screen = Q2().a(x0());
      Intrinsics.checkNotNullExpressionValue(screen, "preferenceManager.createPreferenceScreen(context)");
      setScreen(screen);

      initEngineSettings();
      initSettingsLinks();

      // savedTtsEngine is read only after initEngineSettings, so a subclass can set it there.
      // Engines other than the two packages below add no voice settings.
      if (savedTtsEngine == null) {
          Timber.i("cSavedTtsEngineInfo.isNullOrEmpty()");
          addTextOnlyPreference(
              getScreen(),
              v2().getString(R.string.no_tts_engines),
              v2().getString(R.string.select_tts_engine)
          );
          c3(screen);
      }
      else {
          String packageName = savedTtsEngine.getPackageName();
          if (Intrinsics.areEqual(packageName, "com.google.android.tts")) {
              addGoogleVoiceSettings();
          } else if (Intrinsics.areEqual(packageName, "com.samsung.SMT")) {
              addSamsungVoiceSettings();
          }
      }
  }

  public final PreferenceScreen getScreen() {
      if (screen != null)
          return screen;
    else
        throw new UninitializedPropertyAccessException("screen");
  }

  /**
   * Runs as the checkbox's click listener and always returns true. Only the N0() branch selects a
   * voice, and the summary passed on is "<display country> <label>", e.g. "United States Voice2".
   */
  private static final boolean onVoicePreferenceClick(CheckBoxPreference checkBoxPref, TtsSettingsFragment this$0, Voice voice, String newTitle, Preference pref) {
      Intrinsics.checkNotNullParameter(checkBoxPref, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(voice, "$voice");
      Intrinsics.checkNotNullParameter(newTitle, "$displayTitle");

      CharSequence title = checkBoxPref.I();
      boolean isChecked = checkBoxPref.N0();
      Timber.d("onPreferenceClickListener, " + title + ", isChecked: " + isChecked);
      if (checkBoxPref.N0()) {
          this$0.uncheckOtherVoices(checkBoxPref);
          String summary = voice.getLocale().getDisplayCountry() + ' ' + newTitle;
          String voiceName = voice.getName();
          Intrinsics.checkNotNullExpressionValue(voiceName, "voice.name");
          this$0.onVoiceSelected(summary, voiceName);
      }
      return true;
  }

  public final void addTextOnlyPreference(PreferenceScreen screen, String sTitle, String sSummary) {
      Intrinsics.checkNotNullParameter(screen, "<this>");
      Intrinsics.checkNotNullParameter(sTitle, "sTitle");
      Timber.d("addTextOnlyPreferenceToScreen, sTitle: " + sTitle + ", sSummary: " + sSummary);
      // A null summary leaves the row with its title only.
      Preference textOnlyPref = new Preference(screen.p());
      textOnlyPref.H0(sTitle);
      if (sSummary != null) {
          textOnlyPref.E0(sSummary);
      }
      Timber.d("addTextOnlyPreferenceToScreen, textOnlyPref: " + textOnlyPref);
      screen.O0(textOnlyPref);
  }

  public final void addFallbackPreferences() {
      Timber.d("voiceMap == null");
      addTextOnlyPreference(getScreen(), getNoVoicesText(), null);
      c3(getScreen());

      addTextOnlyPreference(
          getScreen(),
          v2().getString(R.string.if_google_tts_installed),
          v2().getString(R.string.how_to_install_google_tts_voices)
      );
      c3(getScreen());

      addTextOnlyPreference(
          getScreen(),
          v2().getString(R.string.if_samsung_tts_installed),
          v2().getString(R.string.how_to_install_samsung_tts_voices)
      );
      c3(getScreen());
  }

  /**
   * The contains check avoids removing a row that is not in the group. The field keeps the old row
   * until the next add replaces it.
   */
  private final void removeGoToTtsSettingsPref() {
      Preference preference = goToTtsSettingsPref;
      if (preference == null) {
          return;
      }
      else if (PreferenceGroupKt.contains(R2(), preference)) {
          R2().X0(preference);
      }
  }

  private final void uncheckOtherVoices(CheckBoxPreference voicePreference) {
      int index = 0;

      for(Iterator iterator = voicePrefs.iterator(); iterator.hasNext(); ++index) {
          Object item = iterator.next();
          if (index < 0) {
              CollectionsKt.throwIndexOverflow();
          }

          CheckBoxPreference checkBox = (CheckBoxPreference) item;
          // Keeps at most one voice checked; the clicked checkbox itself is never changed here.
          if (checkBox.N0() && !Intrinsics.areEqual(checkBox, voicePreference)) {
              checkBox.O0(false);
          }
      }

  }

  private final void addGoToTtsSettingsPref() {
      Preference goToDeviceTtsSettings = new Preference(this.x0());
      goToDeviceTtsSettings.H0(goToDeviceTtsSettings.p().getString(R.string.go_to_device_tts_settings));
      goToDeviceTtsSettings.B0((pp) -> {
          return openTtsSettings(TtsSettingsFragment.this, pp);
      });
      Unit unit = Unit.INSTANCE;
      // Both engines' help toggles share this single field.
      goToTtsSettingsPref = goToDeviceTtsSettings;
      this.R2().O0(goToTtsSettingsPref);
  }

  private static final boolean openTtsSettings(TtsSettingsFragment this$0, Preference pp) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.g3().getExternalLinkViewModel().goToDeviceTtsSettings();
      return true;
  }

  private final void addHowToAddVoicesPref() {
    if (savedTtsEngine == null) {
      return;
    }
    String packageName = savedTtsEngine.getPackageName();

    if (Intrinsics.areEqual(packageName , "com.google.android.tts")) {
        Preference googleMoreVoices = new Preference(x0());
        googleMoreVoices.H0(googleMoreVoices.p().getString(R.string.how_to_add_more_voices));
        googleMoreVoices.B0(googleMoreVoices1 ->
            toggleGoogleHelp(googleMoreVoices, TtsSettingsFragment.this, googleMoreVoices1));
        getScreen().O0(googleMoreVoices);
      }
      else if (Intrinsics.areEqual(packageName, "com.samsung.SMT")) {
        Preference samsungMoreVoices = new Preference(x0());
        samsungMoreVoices.H0(samsungMoreVoices.p().getString(R.string.how_to_add_more_voices));
        samsungMoreVoices.B0(samsungMoreVoices1 ->
            toggleSamsungHelp(samsungMoreVoices, TtsSettingsFragment.this, samsungMoreVoices1));
        getScreen().O0(samsungMoreVoices);
      }
  }

  private static final boolean toggleGoogleHelp(Preference googleMoreVoices, TtsSettingsFragment this$0, Preference googleMoreVoices1) {
      Intrinsics.checkNotNullParameter(googleMoreVoices, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CharSequence title = googleMoreVoices.I();
      boolean isHowToAddMoreVoiceGoogleTtsClicked = this$0.googleHelpShown;
      Timber.d("onPreferenceClickListener, " + title + ", isHowToAddMoreVoiceGoogleTtsClicked: " + isHowToAddMoreVoiceGoogleTtsClicked);
      // Each click flips the flag. Showing sets the help summary and adds the device-settings
      // link; hiding clears the summary to "" and removes the link.
      isHowToAddMoreVoiceGoogleTtsClicked = !this$0.googleHelpShown;
      this$0.googleHelpShown = isHowToAddMoreVoiceGoogleTtsClicked;
      if (!isHowToAddMoreVoiceGoogleTtsClicked) {
          this$0.removeGoToTtsSettingsPref();
          googleMoreVoices1.E0("");
    } else {
        googleMoreVoices1.E0(googleMoreVoices.p().getString(R.string.how_to_install_google_tts_voices));
        this$0.addGoToTtsSettingsPref();
    }

  return true;
  }

  private static final boolean toggleSamsungHelp(Preference samsungMoreVoices, TtsSettingsFragment this$0, Preference samsungMoreVoices1) {
      Intrinsics.checkNotNullParameter(samsungMoreVoices, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CharSequence title = samsungMoreVoices.I();
      boolean isHowToAddMoreVoiceSamsungTtsClicked = this$0.samsungHelpShown;
      Timber.d("onPreferenceClickListener, " + title + ", isHowToAddMoreVoiceSamsungTtsClicked: " + isHowToAddMoreVoiceSamsungTtsClicked);
      // Same toggle as the other engine's, using its own flag and help text.
      isHowToAddMoreVoiceSamsungTtsClicked = !this$0.samsungHelpShown;
      this$0.samsungHelpShown = isHowToAddMoreVoiceSamsungTtsClicked;
      if (!isHowToAddMoreVoiceSamsungTtsClicked) {
          this$0.removeGoToTtsSettingsPref();
          samsungMoreVoices1.E0("");
    } else {
        samsungMoreVoices1.E0(samsungMoreVoices.p().getString(R.string.how_to_install_samsung_tts_voices));
        this$0.addGoToTtsSettingsPref();
    }

      return true;
  }

  private final void addVoicePreferences() {

    // Voices are numbered from 1 within each locale category, e.g. two voices of one locale then
    // one of another are labelled voiceText+1, voiceText+2, voiceText+1.
    int index = 1;

    // The map's lists are flattened in its iteration order. A new category starts whenever the
    // locale differs from the previous voice's, so voices of one locale must be adjacent to share
    // a category.
    List<Voice> voiceList= CollectionsKt.flatten(this.voiceMap.values());
    Locale ttsLocale = null;
    PreferenceCategory voiceCatPref = null;

      int i = 0;
      int n = voiceList.size();

      for(String voiceText = this.getPrefContext().getString(R.string.voice);
          i < n;
          ++index
      ) {
          Voice voice= voiceList.get(i);
          // ttsLocale starts as null, so the first voice always opens a category.
          if (!Intrinsics.areEqual(voice.getLocale(), ttsLocale)) {
            index = 1;
            ttsLocale = voice.getLocale();
            voiceCatPref = new PreferenceCategory(x0());
            voiceCatPref.H0(voice.getLocale().getDisplayName());
            Unit unit = Unit.INSTANCE;
            Timber.i("voiceCatPref: " + voiceCatPref);
            this.getScreen().O0(voiceCatPref);
          }

          String voicePrefLabel = voiceText + index;

          CheckBoxPreference voicePref = new CheckBoxPreference(x0());
          voicePref.H0(voicePrefLabel);
          voicePref.B0((preference) -> {
            return onVoicePreferenceClick(voicePref, this, voice, voicePrefLabel, preference);
          });
          Timber.i("voicePref: " + voicePref);
          this.getVoicePrefs().add(voicePref);
          if (voiceCatPref != null) {
            voiceCatPref.O0(voicePref);
          }

          ++i;
      }

  }

    public final String getNoVoicesText() {
      if (this.noVoicesText != null)
          return this.noVoicesText;
      else
          throw new UninitializedPropertyAccessException("sNoVoices");
  }

    public final Map<Locale, List<Voice>> getVoiceMap() {
        // An unchecked view of the same map, not a copy.
        return (Map<Locale, List<Voice>>) (Map) this.voiceMap;
    }

    public final List<CheckBoxPreference> getVoicePrefs() {
        return this.voicePrefs;
    }

    public final Context getPrefContext() {
       if (this.prefContext != null)
           return this.prefContext;
      else throw new UninitializedPropertyAccessException("prefContext");
    }

    public final void setPrefContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        prefContext = context;
    }

    public final void setLocale(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
    }

    public final void setVoiceMap(Map<Locale,
                                  ? extends List<? extends Voice>> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        voiceMap = map;
    }

    public final void populateVoices() {
        // Voices are added first, so the how-to row ends up after all voice categories.
        this.addVoicePreferences();
        this.addHowToAddVoicesPref();
        this.c3(this.getScreen());
  }

  public final void clearScreenIfNotEmpty() {
      if (this.R2() == null) {
          return;
      }
      PreferenceGroup preferenceScreen = this.R2();
      Intrinsics.checkNotNullExpressionValue(preferenceScreen, "preferenceScreen");
      boolean bPreferenceScreenIsNotEmpty = preferenceScreen.T0() != 0;

      if (bPreferenceScreenIsNotEmpty) {
          this.R2().W0();
      }

  }

    public final void setSavedTtsEngine(AppInfo engineInfo) {
        this.savedTtsEngine = engineInfo;
    }

    public final void setScreen(PreferenceScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

  /**
   * Receives the display summary first and Voice.getName() second.
   */
  public abstract void onVoiceSelected(String voiceName, String voiceId);

  public abstract void initEngineSettings();

  public abstract void initSettingsLinks();

  public abstract void addGoogleVoiceSettings();

  public abstract void addSamsungVoiceSettings();
}
