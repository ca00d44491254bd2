/*
 * Builds a preference screen that lists text-to-speech voices, grouped by locale, as checkboxes
 * that uncheck one another, and leaves the engine-specific steps to subclass hooks.
 * onCreatePreferences creates the shared screen and runs initEngineSettings and initSettingsLinks.
 * It then shows a no-engine notice when no engine was set, or calls the hook matching the saved
 * engine's package name. populateVoices turns the map given to setVoiceMap into categories and
 * checkboxes, plus a how-to help row for the two recognized engines. addFallbackPreferences adds
 * plain text rows instead, and both install the shared screen. Checking a voice unchecks the
 * others and passes the choice to onVoiceSelected.
 */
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

import app.quickaction.MainToolbarFragment;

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

public abstract class TtsSettingsFragment extends MainToolbarFragment {

  /**
   * Set from the preference manager in onCreatePreferences; getPrefContext throws until then.
   */
  public Context prefContext;

  /**
   * Has no setter, so a subclass must assign it before addFallbackPreferences, which reads it
   * through getNoVoicesText.
   */
  public String noVoicesText;

  /**
   * Built in onCreatePreferences and shared by every builder method. It becomes the displayed
   * screen only when passed to setPreferenceScreen.
   */
  public PreferenceScreen screen;

  /**
   * Holds every voice checkbox created by addVoicePreferences, across all locale categories.
   * uncheckOtherVoices walks this list to keep a single voice checked.
   */
  private final List<CheckBoxPreference> voicePrefs = new ArrayList<>();

  private Map<Locale, ? extends List<? extends Voice>> voiceMap = MapsKt.emptyMap();

  /**
   * Null means no engine is known. onCreatePreferences then shows the no-engine notice, and
   * addHowToAddVoicesPref adds nothing.
   */
  private AppInfo savedTtsEngine;

  /**
   * Toggle state for the help row: true while its install summary and the device-settings row are
   * shown.
   */
  private boolean googleHelpShown;

  private boolean samsungHelpShown;

  /**
   * The latest device-settings row added by addGoToTtsSettingsPref, kept so the help toggles can
   * remove it again.
   */
  private Preference goToTtsSettingsPref;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      Timber.i("entered onCreatePreference");

      Context context = getPreferenceManager().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "preferenceManager.context");
      setPrefContext(context);

      // Only stored here. In the engine branches nothing installs it until a later
      // setPreferenceScreen, e.g. through populateVoices or addFallbackPreferences.
      var screen = getPreferenceManager().createPreferenceScreen(getContext());
      Intrinsics.checkNotNullExpressionValue(screen, "preferenceManager.createPreferenceScreen(context)");
      setScreen(screen);

      // Both hooks run before the savedTtsEngine check. So the engine has to be set by this point,
      // for example from within these hooks.
      initEngineSettings();
      initSettingsLinks();

      if (savedTtsEngine == null) {
          Timber.i("cSavedTtsEngineInfo.isNullOrEmpty()");
          addTextOnlyPreference(
              getScreen(),
              requireContext().getString(R.string.no_tts_engines),
              requireContext().getString(R.string.select_tts_engine)
          );
          setPreferenceScreen(screen);
      }
      else {
          String packageName = savedTtsEngine.getPackageName();
          // An exact package match. Any other engine package adds nothing here and leaves the
          // screen uninstalled.
          if (Intrinsics.areEqual(packageName, "com.google.android.tts")) {
              addGoogleVoiceSettings();
          } else if (Intrinsics.areEqual(packageName, "com.samsung.SMT")) {
              addSamsungVoiceSettings();
          }
      }
  }

  /**
   * Throws if read before onCreatePreferences has stored the screen.
   */
  public final PreferenceScreen getScreen() {
      if (screen != null)
          return screen;
    else
        throw new UninitializedPropertyAccessException("screen");
  }

  /**
   * Runs as the checkbox's click listener and always returns true. Only the isChecked() branch selects a
   * voice, and the summary passed on is "<display country> <label>", e.g. "United States Voice2".
   */
  private static final boolean onVoicePreferenceClick(CheckBoxPreference checkBoxPref, TtsSettingsFragment this$0, Voice voice, String newTitle, Preference pref) {
      Intrinsics.checkNotNullParameter(checkBoxPref, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(voice, "$voice");
      Intrinsics.checkNotNullParameter(newTitle, "$displayTitle");

      CharSequence title = checkBoxPref.getTitle();
      boolean isChecked = checkBoxPref.isChecked();
      Timber.d("onPreferenceClickListener, " + title + ", isChecked: " + isChecked);
      // A checkbox toggles itself before its click listener runs, so this is already the new
      // state. Unchecking a voice reports nothing.
      if (checkBoxPref.isChecked()) {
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
      // Built from the screen's context and given no click listener, so the row only displays
      // text. A null sSummary leaves the summary unset.
      Preference textOnlyPref = new Preference(screen.getContext());
      textOnlyPref.setTitle(sTitle);
      if (sSummary != null) {
          textOnlyPref.setSummary(sSummary);
      }
      Timber.d("addTextOnlyPreferenceToScreen, textOnlyPref: " + textOnlyPref);
      screen.addPreference(textOnlyPref);
  }

  public final void addFallbackPreferences() {
      Timber.d("voiceMap == null");
      // The same screen is installed again after each of the three rows. The first row throws if
      // noVoicesText was never assigned.
      addTextOnlyPreference(getScreen(), getNoVoicesText(), null);
      setPreferenceScreen(getScreen());

      addTextOnlyPreference(
          getScreen(),
          requireContext().getString(R.string.if_google_tts_installed),
          requireContext().getString(R.string.how_to_install_google_tts_voices)
      );
      setPreferenceScreen(getScreen());

      addTextOnlyPreference(
          getScreen(),
          requireContext().getString(R.string.if_samsung_tts_installed),
          requireContext().getString(R.string.how_to_install_samsung_tts_voices)
      );
      setPreferenceScreen(getScreen());
  }

  private final void removeGoToTtsSettingsPref() {
      Preference preference = goToTtsSettingsPref;
      if (preference == null) {
          return;
      }
      else if (PreferenceGroupKt.contains(getPreferenceScreen(), preference)) {
          getPreferenceScreen().removePreference(preference);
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
          // Skips the clicked box. Checking Voice3 while Voice1 is checked leaves only Voice3
          // checked, even when the two sit in different locale categories.
          if (checkBox.isChecked() && !Intrinsics.areEqual(checkBox, voicePreference)) {
              checkBox.setChecked(false);
          }
      }

  }

  private final void addGoToTtsSettingsPref() {
      Preference goToDeviceTtsSettings = new Preference(this.getContext());
      goToDeviceTtsSettings.setTitle(goToDeviceTtsSettings.getContext().getString(R.string.go_to_device_tts_settings));
      goToDeviceTtsSettings.setOnPreferenceClickListener((pp) -> {
          return openTtsSettings(TtsSettingsFragment.this, pp);
      });
      Unit unit = Unit.INSTANCE;
      goToTtsSettingsPref = goToDeviceTtsSettings;
      // Appended at the end of the displayed screen, below the help row, and the field is
      // overwritten with this new row.
      this.getPreferenceScreen().addPreference(goToTtsSettingsPref);
  }

  /**
   * Returning true marks the click as handled.
   */
  private static final boolean openTtsSettings(TtsSettingsFragment this$0, Preference pp) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getViewModel().getExternalLinkViewModel().goToDeviceTtsSettings();
      return true;
  }

  private final void addHowToAddVoicesPref() {
    // Adds no help row when there is no engine, or for packages other than the two checked below.
    if (savedTtsEngine == null) {
      return;
    }
    String packageName = savedTtsEngine.getPackageName();

    if (Intrinsics.areEqual(packageName , "com.google.android.tts")) {
        Preference googleMoreVoices = new Preference(getContext());
        googleMoreVoices.setTitle(googleMoreVoices.getContext().getString(R.string.how_to_add_more_voices));
        googleMoreVoices.setOnPreferenceClickListener(googleMoreVoices1 ->
            toggleGoogleHelp(googleMoreVoices, TtsSettingsFragment.this, googleMoreVoices1));
        getScreen().addPreference(googleMoreVoices);
      }
      else if (Intrinsics.areEqual(packageName, "com.samsung.SMT")) {
        Preference samsungMoreVoices = new Preference(getContext());
        samsungMoreVoices.setTitle(samsungMoreVoices.getContext().getString(R.string.how_to_add_more_voices));
        samsungMoreVoices.setOnPreferenceClickListener(samsungMoreVoices1 ->
            toggleSamsungHelp(samsungMoreVoices, TtsSettingsFragment.this, samsungMoreVoices1));
        getScreen().addPreference(samsungMoreVoices);
      }
  }

  private static final boolean toggleGoogleHelp(Preference googleMoreVoices, TtsSettingsFragment this$0, Preference googleMoreVoices1) {
      Intrinsics.checkNotNullParameter(googleMoreVoices, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CharSequence title = googleMoreVoices.getTitle();
      boolean isHowToAddMoreVoiceGoogleTtsClicked = this$0.googleHelpShown;
      Timber.d("onPreferenceClickListener, " + title + ", isHowToAddMoreVoiceGoogleTtsClicked: " + isHowToAddMoreVoiceGoogleTtsClicked);
      // Flips the flag. The first click shows the install text and adds the device-settings row;
      // the next click clears the summary and removes that row.
      isHowToAddMoreVoiceGoogleTtsClicked = !this$0.googleHelpShown;
      this$0.googleHelpShown = isHowToAddMoreVoiceGoogleTtsClicked;
      if (!isHowToAddMoreVoiceGoogleTtsClicked) {
          this$0.removeGoToTtsSettingsPref();
          googleMoreVoices1.setSummary("");
    } else {
        googleMoreVoices1.setSummary(googleMoreVoices.getContext().getString(R.string.how_to_install_google_tts_voices));
        this$0.addGoToTtsSettingsPref();
    }

  return true;
  }

  /**
   * The same toggle as toggleGoogleHelp, driven by samsungHelpShown and its own install text.
   */
  private static final boolean toggleSamsungHelp(Preference samsungMoreVoices, TtsSettingsFragment this$0, Preference samsungMoreVoices1) {
      Intrinsics.checkNotNullParameter(samsungMoreVoices, "$this_apply");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      CharSequence title = samsungMoreVoices.getTitle();
      boolean isHowToAddMoreVoiceSamsungTtsClicked = this$0.samsungHelpShown;
      Timber.d("onPreferenceClickListener, " + title + ", isHowToAddMoreVoiceSamsungTtsClicked: " + isHowToAddMoreVoiceSamsungTtsClicked);
      isHowToAddMoreVoiceSamsungTtsClicked = !this$0.samsungHelpShown;
      this$0.samsungHelpShown = isHowToAddMoreVoiceSamsungTtsClicked;
      if (!isHowToAddMoreVoiceSamsungTtsClicked) {
          this$0.removeGoToTtsSettingsPref();
          samsungMoreVoices1.setSummary("");
    } else {
        samsungMoreVoices1.setSummary(samsungMoreVoices.getContext().getString(R.string.how_to_install_samsung_tts_voices));
        this$0.addGoToTtsSettingsPref();
    }

      return true;
  }

  private final void addVoicePreferences() {

    int index = 1;

    // Voices are laid out in the map's iteration order, with each list's voices following one
    // another.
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
          // A new category starts whenever the locale differs from the previous voice's, and the
          // counter restarts. For example, two en_US voices then one fr_FR voice give labels
          // ending 1 and 2 under the first category and 1 under the second.
          if (!Intrinsics.areEqual(voice.getLocale(), ttsLocale)) {
            index = 1;
            ttsLocale = voice.getLocale();
            voiceCatPref = new PreferenceCategory(getContext());
            voiceCatPref.setTitle(voice.getLocale().getDisplayName());
            Unit unit = Unit.INSTANCE;
            Timber.i("voiceCatPref: " + voiceCatPref);
            this.getScreen().addPreference(voiceCatPref);
          }

          // The R.string.voice text followed by the per-category number. The for-update increments
          // that number after each voice.
          String voicePrefLabel = voiceText + index;

          CheckBoxPreference voicePref = new CheckBoxPreference(getContext());
          voicePref.setTitle(voicePrefLabel);
          // The listener captures this checkbox, its voice and its label, so each click reports
          // the voice that checkbox was built for.
          voicePref.setOnPreferenceClickListener((preference) -> {
            return onVoicePreferenceClick(voicePref, this, voice, voicePrefLabel, preference);
          });
          Timber.i("voicePref: " + voicePref);
          this.getVoicePrefs().add(voicePref);
          if (voiceCatPref != null) {
            voiceCatPref.addPreference(voicePref);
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
        // Returns the stored map itself, seen through an unchecked cast, not a copy.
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
        // Only stores the map; the screen changes when populateVoices is called.
        voiceMap = map;
    }

    public final void populateVoices() {
        // Appends the voice categories, then the help row, to whatever the screen already holds,
        // and then installs it. Clearing is the separate clearScreenIfNotEmpty step.
        this.addVoicePreferences();
        this.addHowToAddVoicesPref();
        this.setPreferenceScreen(this.getScreen());
  }

  public final void clearScreenIfNotEmpty() {
      // Nothing is installed before the first setPreferenceScreen call, so the method does nothing
      // then.
      if (this.getPreferenceScreen() == null) {
          return;
      }
      PreferenceGroup preferenceScreen = this.getPreferenceScreen();
      Intrinsics.checkNotNullExpressionValue(preferenceScreen, "preferenceScreen");
      boolean bPreferenceScreenIsNotEmpty = preferenceScreen.getPreferenceCount() != 0;

      if (bPreferenceScreenIsNotEmpty) {
          this.getPreferenceScreen().removeAll();
      }

  }

    public final void setSavedTtsEngine(AppInfo engineInfo) {
        // Accepts null, which onCreatePreferences treats as no engine.
        this.savedTtsEngine = engineInfo;
    }

    public final void setScreen(PreferenceScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "<set-?>");
        this.screen = screen;
    }

  /**
   * Receives the summary text built in onVoicePreferenceClick first and Voice.getName() second.
   */
  public abstract void onVoiceSelected(String voiceName, String voiceId);

  public abstract void initEngineSettings();

  public abstract void initSettingsLinks();

  public abstract void addGoogleVoiceSettings();

  public abstract void addSamsungVoiceSettings();
}
