/*
 * Drives the app's settings screen. It inflates the preference hierarchy from XML, attaches a
 * click or change listener to each entry, and keeps the entries' summaries in step with app state.
 * Clicks hand work off to the view model's dialog presenter, navigation, LiveData flags or
 * app-wide managers. Summaries are refreshed along two paths: LiveData observers registered in
 * onViewReady, and the SharedPreferences listener, which is active only between onResume and
 * onPause. Both paths write through preference references cached in onCreatePreferences, so that
 * setup must run before either path can change a summary.
 */
package com.valriza.ielts.ui.settings

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.quickaction.MainToolbarFragment
import app.billing.PaymentMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.enums.IntroductionType
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.extensions.AppStrings
import com.valriza.ielts.util.extensions.buildFlashCardSummary
import com.valriza.ielts.util.extensions.logListItemsWithTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.settings.FlashCardReadAllSettingsKt
import app.settings.QuestionReadAllSettingsKt
import app.wordlist.WordListSettingsKt
import kotlin.math.roundToInt

/**
 * Registers itself as the SharedPreferences listener, so onSharedPreferenceChanged sees every key
 * change on the preference manager's storage while registered. Keys without a branch there are
 * ignored.
 */
class SettingsFragment : MainToolbarFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Entries cached by the setup methods. Each stays null until its setup runs, which is why the
     * update paths reach them through safe calls or an early return.
     */
    private var vipStatusPref: Preference? = null
    private var ttsSpeedPref : Preference? = null
    private var wordReadAllContentPref : Preference? = null
    private var wordListReadAllPref : Preference? = null
    private var questionReadAllPref : Preference? = null
    private var flashCardReadAllPref : Preference? = null
    private var targetFolderPref : Preference? = null
    private var ttsAutoScrollSwitch: SwitchPreference? = null
    private var enableRandomQuestionSwitch: SwitchPreference? = null
    private var ttsHighlighterSwitch: SwitchPreference? = null
    private var enableRandomFlashCardSwitch: SwitchPreference? = null
    private var screenOnSwitch: SwitchPreference? = null
    private var flashCardDisplayPref: Preference? = null
    private var textSizePref: Preference? = null
    private var maxMinoToPref: Preference? = null
    
    override fun onPause() {
        super.onPause()
        
        // Pairs with the registration in onResume. A key changed while the screen is paused never
        // reaches onSharedPreferenceChanged later, so only the LiveData-driven summaries catch up
        // on return.
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this@SettingsFragment)
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume, so a key written while this screen is shown refreshes the
        // matching summary at once.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this@SettingsFragment)
    }

    /**
     * Every setup method looks its entry up by key and casts the result to a non-null type. Each
     * key must therefore exist in R.xml.preferences, or the cast throws during creation.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        Logger.info("entered")
        // Must come first: findPreference finds nothing until the hierarchy is inflated, and every
        // setup call below depends on it.
        setPreferencesFromResource(R.xml.preferences, rootKey)
        setupVip()
        setupGeneralPreferences()
        setupMaxMinoToSummary()
        setupFlashCardPreferences()
        setupRandomQuestionPrefs()
        setupPreferences()
        setupAllMiscPreferences()
    }

    /**
     * With no host activity it returns before adding any observer. Otherwise each observer is tied
     * to viewLifecycleOwner, receives the current value once active and is dropped when the view
     * is destroyed.
     */
    override fun onViewReady() {
        if (activity == null) { return }

        // The payment status drives the VIP entry's summary. A null status leaves the summary
        // unchanged.
        viewModel.myLiveDataCollection.syncStatus.observe(viewLifecycleOwner) { onPaymentStatusChanged(it) }
        viewModel.myLiveDataCollection.ldTtsSpeechRate.observe(viewLifecycleOwner) { onTtsSpeedLiveChanged(it) }
        viewModel.configurationManager.ldTextSize.observe(viewLifecycleOwner) { onTextSizeValueChanged(it) }
        viewModel.configurationManager.ldMaxNoOfMinoTo.observe(viewLifecycleOwner) { onMaxMinoToChanged(it) }
        viewModel.flashCardViewModel.mapLdFlashCardWordContentDisplayArea.observe(viewLifecycleOwner) { onFlashCardDisplayAreaChanged(it) }
        viewModel.folderManager.folderNameLiveData.observe(viewLifecycleOwner) { onSubtitleChanged(it) }
    }

    private fun onPaymentStatusChanged(newStatus: PaymentMessage?) {
        if (newStatus == null) { return }

        updateVipStatus(newStatus)
    }

    private fun onTtsSpeedLiveChanged(newValue: Float?) {
        // The rate is shown through Float.toString. For example, 1.5f becomes summaryPrefix +
        // "1.5" + summarySuffix.
        updateTtsSpeedSummary(newValue.toString())
    }

    private fun onTextSizeValueChanged(newSize: Float?) {
        // Requires a non-null size; the !! throws if the LiveData holds null.
        updateTextSizeSummary(newSize!!)
    }

    private fun onMaxMinoToChanged(newValue: Int?) {
        // Same precondition as the text size: a null count makes the !! throw.
        updateMaxMinoToSummary(newValue!!)
    }

    private fun onFlashCardDisplayAreaChanged(displayList: List<Int>) {
        Logger.debug("observed mapLdFlashCardWordContentDisplayArea(), list: ${displayList.logListItemsWithTag("settingsFrag")}")

        // Build the summary off the main thread, then apply it on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // The list of selected display areas is the only input. The resulting text replaces
            // the whole summary, not part of it.
            val summary = displayList.buildFlashCardSummary()

            CoroutineScope(Dispatchers.Main).launch {
                flashCardDisplayPref?.setSummary(summary)
            }
        }
    }

    private fun onSubtitleChanged(folderName: String) {
        // The folder name from folderManager becomes the target folder entry's summary verbatim.
        updateSubtitle(folderName)
    }

    /**
     * Setup for VIP payment and intro links.
     */
    private fun setupVip() {
        // setupVipStatus only caches the entry. Its summary keeps the inflated value until the
        // first payment status arrives through onViewReady.
        setupVipStatus()
        setupVipIntro()
    }

    /**
     * Setup for all general preferences in the Settings screen.
     */
    private fun setupGeneralPreferences() {
        setupNightModePref()
        setupTextSize()
        setupScreenOnSwitch()
        setupBackupSettings()
        setupTargetFolder()
    }

    /**
     * Setup max synonyms/antonyms preference.
     */
    private fun setupMaxMinoToSummary() {
        // Only caches and wires the entry. Its summary is filled later, either by ldMaxNoOfMinoTo
        // or by a change to the max_no_of_syn_ant key.
        setupMaxMinoToPref()
    }

    /**
     * Setup flash-card related preferences.
     */
    private fun setupFlashCardPreferences() {
        setupEnableRandomFlashCard()
        setupFlashCardDisplayPref()
    }

    /**
     * Configure listeners for "Read All" and TTS options.
     */
    private fun setupPreferences() {
        // setupReadAllSettings and setupWordReadAllContent write summaries straight from stored
        // values. The TTS speed summary waits for ldTtsSpeechRate.
        setupReadAllSettings()
        setupTtsSpeed()
        setupWordReadAllContent()
        setupTtsPronunciation()
        setupTtsAutoScroll()
        setupTtsHighlighter()
    }

    private fun setupTtsSpeed() {
        // No summary is set here; the speed text appears only when ldTtsSpeechRate emits.
        ttsSpeedPref = findPreference<Preference>("tts_speed_float") as Preference
        Logger.info("ttsSpeedPref: $ttsSpeedPref")

        ttsSpeedPref?.setOnPreferenceClickListener { onTtsSpeedClicked(it) }
    }

    private fun onTtsSpeedClicked(preference: Preference): Boolean {
        Logger.info("ttsSpeedPref onPrefClickListener")
        // This class never writes the speed itself. A new rate reaches the summary only through
        // the ldTtsSpeechRate observer.
        viewModel.myDialogShowRoom.showDialog(DialogType.TTS_SPEED)

        return true
    }

    private fun setupScreenOnSwitch() {
        screenOnSwitch = findPreference<SwitchPreference>("SCREEN_ON_OFF_VALUE") as SwitchPreference

        screenOnSwitch!!.setOnPreferenceChangeListener { pref, newValue ->
            onScreenOnChanged(pref, newValue)
        }
    }

    /**
     * newValue is a Boolean for a SwitchPreference, so the cast holds. Returning true lets the
     * switch store the value as well as publishing it to ldKeepScreenOn.
     */
    private fun onScreenOnChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("entered setOnPreferenceChangeListener, pref: $pref, newVal: $newValue")

        viewModel.configurationManager.ldKeepScreenOn.value = newValue as Boolean
        return true
    }

    // TTS speed preference
    private fun updateTtsSpeedSummary(newValue: String) {
        // For example, "1.0" yields summaryPrefix + "1.0" + summarySuffix.
        ttsSpeedPref?.setSummary("${AppStrings.summaryPrefix}${newValue}${AppStrings.summarySuffix}")
    }

    /**
     * Setup preference for the Word Read All content.
     */
    private fun setupWordReadAllContent() {
        val pref = findPreference<Preference>("WORD_READ_ALL_CONTENT") as Preference
        // Read once here. Later changes arrive through the WORD_READ_ALL_CONTENT branch of
        // onSharedPreferenceChanged, which rebuilds the same text.
        pref.setSummary("${AppStrings.summaryPrefix}${WordApp.instance.readContentManager.getReadAllContentText()}")

        pref.setOnPreferenceClickListener { onWordReadAllClicked(it) }

        // Cached only after setup, so a key change before this point finds a null field and
        // returns early.
        wordReadAllContentPref = pref
    }

    private fun onWordReadAllClicked(preference: Preference): Boolean {
        viewModel.myDialogShowRoom.showDialog(DialogType.WORD_READ_ALL_SELECTOR)

        return true
    }

    private fun setupTtsHighlighter() {
        ttsHighlighterSwitch = findPreference<SwitchPreference>("TTS_HIGH_LIGHTER_ON_OFF") as SwitchPreference
        ttsHighlighterSwitch!!.setOnPreferenceChangeListener { pref, newValue ->
            onTtsHighlighterChanged(pref, newValue)
        }
    }

    private fun onTtsHighlighterChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("switchPrefTtsHilighter setOnPreferenceChangeListener, pref: $pref, newVal: $newValue")
        val ttsHighlightManager = WordApp.instance.ttsHighlightManager
        // The new state goes straight to the manager, not through a LiveData. Returning true also
        // lets the switch keep the value.
        ttsHighlightManager.setHighlightEnabled(newValue as Boolean)

        return true
    }

    private fun setupTtsPronunciation() {
        val pref = findPreference<Preference>("tts_pronunciation") as Preference
        pref.setOnPreferenceClickListener { onTtsPronunciationClicked(it) }
    }

    private fun onTtsPronunciationClicked(preference: Preference): Boolean {
        // The navigation graph reachable from this fragment must contain this destination, or
        // navigate throws.
        NavHostFragment.findNavController(this).navigate(R.id.ttsPronunciationSettingsFragment)
        return true
    }

    private fun setupReadAllSettings() {
        val wordListreadAllPref = findPreference<Preference>("WORD_LIST_READ_ALL_SETTINGS") as Preference
        // Each of the three read-all entries gets its summary from the stored mode here, and again
        // from the matching branch of onSharedPreferenceChanged when that key changes.
        wordListreadAllPref.setSummary(WordListSettingsKt.toLabel(WordApp.instance.sharedPreference.wordListReadAllMode()))
        wordListreadAllPref.setOnPreferenceClickListener { onWordListReadAllClicked(it) }
        // The local name differs from the field only in letter case, so this line stores the local
        // into the field.
        wordListReadAllPref = wordListreadAllPref

        val questionReadAllPref = findPreference<Preference>("QUESTION_READ_ALL_SETTINGS") as Preference
        questionReadAllPref.setSummary(QuestionReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.questionReadAllMode()))
        questionReadAllPref.setOnPreferenceClickListener { onQuestionReadAllClicked(it) }
        // The local shadows the field of the same name, so this. is needed to assign the field.
        this.questionReadAllPref = questionReadAllPref

        val flashCardReadAllPref = findPreference<Preference>("FLASH_CARD_READ_ALL_SETTINGS") as Preference
        flashCardReadAllPref.setSummary(FlashCardReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.flashCardReadAllMode()))
        flashCardReadAllPref.setOnPreferenceClickListener { onFlashCardReadAllClicked(it) }
        this.flashCardReadAllPref = flashCardReadAllPref
    }

    private fun onWordListReadAllClicked(it: Preference): Boolean {
        // From settings, the word-list dialog is opened in its variant that does not start
        // reading.
        viewModel.myDialogShowRoom.showDialog(DialogType.WORD_LIST_READ_ALL_SETTINGS_WITHOUT_START_READ_ALL)

        return true
    }

    private fun onQuestionReadAllClicked(it: Preference): Boolean {
        // Only this handler turns the auto-start option off before showing. The other show calls
        // leave it as it is.
        viewModel.myDialogShowRoom.setCancelable(false)
        viewModel.myDialogShowRoom.showDialog(DialogType.READ_ALL_SETTINGS_QUESTION)

        return true
    }

    private fun onFlashCardReadAllClicked(it: Preference): Boolean {
        viewModel.myDialogShowRoom.showDialog(DialogType.FLASH_CARD_READ_ALL_SETTINGS)

        return true
    }

    /**
     * TTS auto scroll switch.
     */
    private fun setupTtsAutoScroll() {
        ttsAutoScrollSwitch = findPreference<SwitchPreference>("TTS_AUTO_SCROLL_ON_OFF") as SwitchPreference
        // Cast and !! both need the TTS_AUTO_SCROLL_ON_OFF key to exist as a SwitchPreference.
        ttsAutoScrollSwitch!!.setOnPreferenceChangeListener { pref, newValue ->
            onTtsAutoScrollChanged(pref, newValue)
        }
    }

    private fun onTtsAutoScrollChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("entered setOnPreferenceChangeListener, pref: $pref, newVal: $newValue")
        val ttsAutoScrollManager = WordApp.instance.ttsAutoScrollManager
        // Pushed directly to the app-wide manager; returning true lets the switch persist the same
        // value.
        ttsAutoScrollManager.setAutoScrollEnabled(newValue as Boolean)

        return true
    }

    /**
     * Enables/disables random question mode.
     */
    private fun setupEnableRandomQuestion() {
        // Reached only through setupRandomQuestionPrefs.
        enableRandomQuestionSwitch = findPreference<SwitchPreference>("ENABLE_RANDOM_QUESTION") as SwitchPreference
        enableRandomQuestionSwitch!!.setOnPreferenceChangeListener { pref, newValue ->
            onEnableRandomQuestionChanged(pref, newValue)
        }
    }

    private fun onEnableRandomQuestionChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("enable_random_question setOnPreferenceChangeListener, pref: $pref, newVal: $newValue")
        // Published to ldEnableRandomQuestion for other observers; the stored switch value follows
        // because the listener returns true.
        viewModel.configurationManager.ldEnableRandomQuestion.value = newValue as Boolean

        return true
    }

    /**
     * Setup for Payment Intro link.
     */
    private fun setupVipIntro() {
        val pref = findPreference<Preference>("vip_intro") as Preference
        pref.setOnPreferenceClickListener { onVipIntroClicked(it) }
    }

    /**
     * Setup for Backup Settings link.
     */
    private fun setupBackupSettings() {
        val pref = findPreference<Preference>("check_backup_settings") as Preference
        // The captured entry supplies the Context for the intent; the clicked preference passed
        // beside it is the same object.
        pref.setOnPreferenceClickListener { onBackupSettingsClicked(pref, it) }
    }

    /**
     * Shows the VIP payment info dialog.
     */
    private fun onVipIntroClicked(it: Preference): Boolean {
        viewModel.myDialogShowRoom.showDialog(DialogType.VIP_PAYMENT_INFO)

        return true
    }

    private fun onBackupSettingsClicked(backupSettingsPref: Preference, it: Preference): Boolean {
        try {
            Intent().apply {
                // The explicit component names the system Settings app's privacy screen, which
                // some devices do not provide.
                component = ComponentName("com.android.settings",
                    "com.android.settings.Settings\$PrivacySettingsActivity")

                // When nothing resolves, the method does nothing and shows no toast. The catch
                // covers only startActivity throwing after resolution.
                if (resolveActivity(backupSettingsPref.context.packageManager) != null) {
                    backupSettingsPref.context.startActivity(this)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // The failure is logged to Crashlytics before the user sees the not-supported toast.
            FirebaseCrashlytics.getInstance().recordException(e)
            WordApp.instance.toastManager.show(R.string.function_not_supprorted_on_device)
        }

        // Returns true whether or not an activity started, so the click always counts as handled.
        return true
    }

    /**
     * Setup opinion preference.
     */
    private fun setupOpinionPref() {
        val preference = findPreference<Preference>("opinion_send") as Preference
        preference.setOnPreferenceClickListener { onOpinionClicked(it) }
    }

    private fun onOpinionClicked(preference: Preference): Boolean {
        viewModel.myDialogShowRoom.showDialog(DialogType.USER_OPINION)

        return true
    }

    // Version
    private fun setupVersionPref() {
        val versionPref = findPreference<Preference>("info_version") as Preference
        // The summary is this literal string, not a value read from the package, so it changes
        // only when edited here.
        versionPref.setSummary("1.11.7")
    }

    // VIP status
    private fun setupVipStatus() {
        vipStatusPref = findPreference<Preference>("vip_status") as Preference
    }

    private fun updateVipStatus(newStatus: PaymentMessage) {
        Logger.info("entered")
        // false shows the not_purchased resource. true shows the status's own message text, for
        // example whatever text the payment layer put in it.
        val isSuccess = newStatus.isSuccess

        if (!isSuccess) {
            vipStatusPref?.setSummary(R.string.not_purchased)
        } else if (isSuccess) {
            vipStatusPref?.setSummary(newStatus.message)
        }
    }

    /**
     * Setup "Other App" preference.
     */
    private fun setupOtherAppPref() {
        val preference = findPreference<Preference>("info_other_app") as Preference
        preference.setOnPreferenceClickListener { onOtherAppClicked(it) }
    }

    private fun onOtherAppClicked(preference: Preference): Boolean {
        // Only raises the flag on the shared LiveData; whatever observes otherAppRequest carries
        // out the request.
        viewModel.myLiveDataCollection.otherAppRequest.value = true

        return true
    }

    /**
     * Setup "Share" preference.
     */
    private fun setupSharePref() {
        val preference = findPreference<Preference>("info_share") as Preference
        preference.setOnPreferenceClickListener { onShareClicked(it) }
    }

    private fun onShareClicked(preference: Preference): Boolean {
        // Like the other-app entry, this only sets a flag and leaves the action to observers of
        // ldFlagShareApp.
        viewModel.myLiveDataCollection.ldFlagShareApp.value = true

        return true
    }

    /**
     * Sets up "Visit Website" preference.
     */
    private fun setupVisitWebsite() {
        val preference = findPreference<Preference>("visit_website") as Preference
        preference.setOnPreferenceClickListener { onVisitWebsiteClicked(it) }
    }

    private fun onVisitWebsiteClicked(preference: Preference): Boolean {
        // The link is chosen by IntroductionType inside externalLinkViewModel, not built here.
        viewModel.externalLinkViewModel.goToIntroLink(IntroductionType.VISIT_WEBSITE)

        return true
    }

    private fun setupMaxMinoToPref() {
        val maxNoOfMinoToPref = findPreference<Preference>("max_no_of_syn_ant") as Preference
        maxNoOfMinoToPref.setOnPreferenceClickListener { onMaxMinoToClicked(it) }

        maxMinoToPref = maxNoOfMinoToPref
    }

    private fun updateMaxMinoToSummary(newValue: Int) {
        // 6 stands for "no limit"
        if (newValue == 6) {
            maxMinoToPref?.setSummary("${AppStrings.summaryPrefix}${WordApp.getResString(R.string.no_limit)}")
        } else {
            // For example, 3 gives summaryPrefix + "3" followed by the profile_no string.
            maxMinoToPref?.setSummary("${AppStrings.summaryPrefix}${newValue}${WordApp.getResString(R.string.profile_no)}")
        }
    }

    private fun onMaxMinoToClicked(preference: Preference): Boolean {
        Logger.info("clicked textSizeSelectorPref")
        viewModel.myDialogShowRoom.showDialog(DialogType.WORD_LIST_MAX_NO_SYN_ANT)

        return true
    }

    /**
     * Updates preference summaries when the related shared preferences change.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A null store or key is ignored, so no summary changes.
        if (sharedPreferences == null || key == null) { return }

        Logger.debug("entered onSharedPrefChanged, key: $key")

        when (key) {
            "text_size_step" -> {
                // A missing key falls back to 1.0f, which updateTextSizeSummary shows as 100%.
                updateTextSizeSummary(sharedPreferences.getFloat(key, 1.0f))
            }
            "max_no_of_syn_ant" -> {
                // A missing key falls back to 3, shown as summaryPrefix + "3" + the profile_no
                // string.
                updateMaxMinoToSummary(sharedPreferences.getInt(key, 3))
            }
            "WORD_LIST_READ_ALL_SETTINGS" -> {
                // Returns if setupReadAllSettings has not yet cached the entry; the other read-all
                // branches follow the same rule.
                val pref = wordListReadAllPref ?: return

                pref.setSummary(WordListSettingsKt.toLabel(WordApp.instance.sharedPreference.wordListReadAllMode()))
            }
            "QUESTION_READ_ALL_SETTINGS" -> {
                val pref = questionReadAllPref ?: return

                pref.setSummary(QuestionReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.questionReadAllMode()))
            }
            "FLASH_CARD_READ_ALL_SETTINGS" -> {
                val pref = flashCardReadAllPref ?: return

                pref.setSummary(FlashCardReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.flashCardReadAllMode()))
            }
            "WORD_READ_ALL_CONTENT" -> {
                val pref = wordReadAllContentPref ?: return

                pref.setSummary("${AppStrings.summaryPrefix}${WordApp.instance.readContentManager.getReadAllContentText()}")
            }
        }
    }

    /**
     * Setup opinion, info, version, other app, share and website preferences.
     */
    private fun setupAllMiscPreferences() {
        setupOpinionPref()
        setupInfoPreferences()
        setupVersionPref()
        setupOtherAppPref()
        setupSharePref()
        setupVisitWebsite()
    }

    /**
     * Sets up the APP FAQ and help page preferences.
     */
    private fun setupInfoPreferences() {
        val infoHelpPref = findPreference<Preference>("info_help") as Preference
        infoHelpPref.setOnPreferenceClickListener { onHelpClicked(it) }

        val infoFaqPref = findPreference<Preference>("info_faq") as Preference
        infoFaqPref.setOnPreferenceClickListener { onFaqClicked(it) }
    }

    private fun onHelpClicked(preference: Preference): Boolean {
        // Help and FAQ both set the same LiveData and differ only in the link resource passed.
        viewModel.myLiveDataCollection.ldGoToIntroWebsite.value = WordApp.getResString(R.string.link_info_main)

        return true
    }

    private fun onFaqClicked(preference: Preference): Boolean {
        viewModel.myLiveDataCollection.ldGoToIntroWebsite.value = WordApp.getResString(R.string.link_faq)

        return true
    }

    /**
     * Setup random question preferences.
     */
    private fun setupRandomQuestionPrefs() {
        setupEnableRandomQuestion()
    }

    private fun setupEnableRandomFlashCard() {
        enableRandomFlashCardSwitch = findPreference<SwitchPreference>("ENABLE_RANDOM_FLASH_CARD") as SwitchPreference
        enableRandomFlashCardSwitch!!.setOnPreferenceChangeListener { pref, newValue ->
            onEnableRandomFlashCardChanged(pref, newValue)
        }
    }

    private fun onEnableRandomFlashCardChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("enable_random_flash_card setOnPreferenceChangeListener, pref: $pref, newVal: $newValue")
        // Published to ldEnableRandomFlashCard; the switch itself stores the value because true is
        // returned.
        viewModel.configurationManager.ldEnableRandomFlashCard.value = newValue as Boolean
        return true
    }

    // Night mode
    private fun setupNightModePref() {
        val switchPref = findPreference<SwitchPreference>("NIGHT_MODE") as SwitchPreference

        switchPref.setOnPreferenceChangeListener { pref, newValue ->
            onNightModeChanged(pref, newValue)
        }
    }

    private fun onNightModeChanged(pref: Preference, newValue: Any): Boolean {
        Logger.debug("entered nightMode onPreferenceChangeListener, pref: $pref, newVal: $newValue")
        val nightModeManager = WordApp.instance.nightModeManager
        // newValue is not read; toggle() on the manager decides the new mode by itself.
        nightModeManager.toggle()

        return true
    }

    private fun updateTextSizeSummary(textSizeStep: Float) {
        // The stored step is a scale factor. For example, 1.25 becomes 125 and 0.875 rounds 87.5
        // up to 88, shown as summaryPrefix + "88%".
        val textSize = (textSizeStep * 100).roundToInt()
        textSizePref?.setSummary("${AppStrings.summaryPrefix}$textSize" + "%")
    }

    private fun setupTextSize() {
        val preference = findPreference<Preference>("text_size") as Preference
        preference.setOnPreferenceClickListener { onTextSizeClicked(it) }

        // Cached so the LiveData observer and the text_size_step branch can both update this
        // entry's summary.
        textSizePref = preference
    }

    private fun onTextSizeClicked(preference: Preference): Boolean {
        Logger.info("clicked textSizeSelectorPref")
        viewModel.myDialogShowRoom.showDialog(DialogType.TEXT_SIZE_SELECTOR)

        return true
    }

    private fun setupFlashCardDisplayPref() {
        val preference = findPreference<Preference>("flash_card_display_content") as Preference
        preference.setOnPreferenceClickListener { onFlashCardDisplayClicked(it) }

        flashCardDisplayPref = preference
    }

    private fun onFlashCardDisplayClicked(preference: Preference): Boolean {
        Logger.debug("clicked flashCardWordContentDisplayArea")
        // Opens the front/back selection dialog without starting flash cards. The new summary
        // arrives through mapLdFlashCardWordContentDisplayArea.
        viewModel.myDialogShowRoom.showDialog(DialogType.FLASH_CARD_FRONT_BACK_SELECTION_WITHOUT_START_FLASH_CARD)

        return true
    }

    private fun setupTargetFolder() {
        val preference = findPreference<Preference>("TARGET_FOLDER") as Preference
        preference.setOnPreferenceClickListener { onTargetFolderClicked(it) }

        targetFolderPref = preference
    }

    private fun onTargetFolderClicked(preference: Preference): Boolean {
        // Opens the selector in NO_OP mode. The chosen folder comes back through
        // folderNameLiveData and onSubtitleChanged.
        viewModel.folderManager.showTargetFolderSelectorDialog(SelectionMode.NO_OP)

        return true
    }

    private fun updateSubtitle(folderName: String) {
        // A safe call, so a name delivered before setupTargetFolder ran is dropped.
        targetFolderPref?.setSummary(folderName)
    }
}
