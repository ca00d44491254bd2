/*
 * Wraps the app's single NavController and turns menu selections, folder openings and popup
 * requests into navigation calls; the controller must be supplied through setNavController before
 * most methods run. Menu items pass from handleNavigationItemSelected to navigateForMenuItem,
 * which skips navigation when that screen is already shown. The safely* methods cover the time
 * before the controller is set: they retry on the main looper every 100 ms and share one
 * safeLoopCounter. Opening a word list, flash card or question screen also updates data in
 * LiveDataCollection, but only for MY, FREQ_NEW and ALPHA_NEW folders.
 */
package com.valriza.ielts.util

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.navigation.NavController
import com.google.gson.Gson
import com.valriza.ielts.R
import com.valriza.ielts.data.room.dao.FolderDao.FolderInfo
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel
import com.valriza.ielts.util.enums.FolderKind
import com.valriza.ielts.util.extensions.*
import com.valriza.ielts.util.tts.TtsPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import report.ErrorReporter

/*
* Holds the app's NavController and navigates with it
* */
class MyNavController(private val myLiveDataCollection: LiveDataCollection) {
    /**
     * Set only through setNavController; any method that reads it directly throws if called before
     * that, which is why hasNavController and the safely* retries exist.
     */
    private lateinit var navController: NavController
    /**
     * Counts failed retries; the quiz word list, settings and VIP payment retry chains all share
     * it, and it goes back to 0 on success or when the limit is hit.
     */
    private var safeLoopCounter: Int = 0
    /**
     * With the 100 ms delay, 10 failed retries give up after about one second.
     */
    private val maxLoopCount: Int = 10
    private var pendingMenuItem: MenuItem? = null

    private fun resetLoopCounter() {
        safeLoopCounter = 0
    }
    private fun hasNavController(): Boolean {
        return this::navController.isInitialized
    }

    /**
     * Uses equality, so the chain stops exactly when the counter reaches maxLoopCount; for
     * example, 10 failed retries leave it at 10, and the next safely* call resets it and returns
     * without posting.
     */
    private fun isLoopLimitReached(): Boolean {
        return (safeLoopCounter == maxLoopCount)
    }

    /**
     * Each branch first checks the current destination and returns if it is already that screen,
     * so reselecting the shown menu item does nothing; item IDs not listed fall through without
     * effect.
     */
    private fun navigateForMenuItem(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_item_alarm -> {
                if (FragmentIdChecksKt.isAlarmFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToAlarm(navController)
            }
            R.id.menu_item_my_folder_selector -> {
                if (FragmentIdChecksKt.isMyFolderFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToMyFolder(navController)
            }
            R.id.menu_item_profile -> {
                if (FragmentIdChecksKt.isProfileFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToProfile(navController)
            }
            R.id.menu_item_quiz_category -> {
                if (FragmentIdChecksKt.isQuizCategoryFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToQuizCategory(navController)
            }
            R.id.menu_item_search -> {
                if (FragmentIdChecksKt.isSearchFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToSearch(navController)
            }
            R.id.menu_item_settings -> {
                if (FragmentIdChecksKt.isSettingsFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToSettings(navController)
            }
            R.id.menu_item_smart_folder_selector -> {
                if (FragmentIdChecksKt.isSmartFolderFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToSmartFolderScreen(navController)
            }
            R.id.menu_item_wrong_word -> {
                if (FragmentIdChecksKt.isWrongWordFragment(getCurrentFragmentId())) return
                NavControllerExtensionsKt.navigateToWrongWord(navController)
            }
        }
    }

    private fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Runs on the main looper after the 100 ms delay. On success it navigates by folder type,
     * updates the word list data and resets the counter. Otherwise it counts the failure and calls
     * safelyNavigateToQuizWordList again, which either posts another try or stops at the limit.
     */
    private fun retryNavigateToQuizWordList(myNavController: MyNavController, folderInfo: FolderInfo) {
        if (myNavController.hasNavController()) {
            NavControllerExtensionsKt.navigateForFolderType(myNavController.navController, folderInfo.type)
            myNavController.increaseWordListOpenCount(folderInfo)
            myNavController.resetLoopCounter()
        }
        else {
            myNavController.incrementSafeLoopCounter()
            Logger.i("[Check] safeLoopCounter: $safeLoopCounter")
            myNavController.safelyNavigateToQuizWordList(folderInfo)
        }
    }

    /**
     * Same retry step as for the quiz word list, without any count update.
     */
    private fun retryNavigateToSettings(myNavController: MyNavController) {
        if (myNavController.hasNavController()) {
            myNavController.navigateToSettings()
            myNavController.resetLoopCounter()
        } else {
            myNavController.incrementSafeLoopCounter()
            Logger.i("[Check] safeLoopCounter: $safeLoopCounter")
            myNavController.safelyNavigateToSettings()
        }
    }

    /**
     * Same retry step; each round goes back through safelyNavigateToVipPayment, so the TTS
     * highlight is cleared again on every try.
     */
    private fun retryNavigateToVipPayment(myNavController: MyNavController) {
        if (myNavController.hasNavController()) {
            myNavController.navigateToVipPaymentDialog()
            myNavController.resetLoopCounter()
        } else {
            myNavController.incrementSafeLoopCounter()
            Logger.i("[Check] safeLoopCounter: $safeLoopCounter")
            myNavController.safelyNavigateToVipPayment()
        }
    }

    /**
     * Dispatched to the main thread because LiveData.value may only be set there; publishes the
     * current TTS card to ldTtsClearHighlightedText before a dialog is opened.
     */
    private fun clearHighlightInTtsCard() {
        CoroutineScope(Dispatchers.Main).launch { myLiveDataCollection.ldTtsClearHighlightedText.value = TtsPlayer.getCurrentTtsCard() }
    }

    /**
     * Navigates for the held menu item, if any, then clears it so it is used only once.
     */
    private fun forceNavigateToPendingMenuItem() {
        pendingMenuItem?.let {
            Logger.i("forceNavigateToFragmentIfPreviouslySelected, $it")
            navigateForMenuItem(it)
            pendingMenuItem = null
        }
    }

    private fun navigateToVipPaymentDialog() {
        clearHighlightInTtsCard()
        navController.navigate(R.id.action_global_vipPaymentDialogFragment)
    }

    private fun incrementSafeLoopCounter() {
        safeLoopCounter++
    }

    /**
     * Only the MY, FREQ_NEW and ALPHA_NEW folder types trigger updateWordScore with the folder
     * number; any other type is ignored, since the when has no else branch.
     */
    fun increaseWordListOpenCount(folderInfo: FolderInfo) {
        Logger.i("increaseWordListOpenCount, folderType: ${folderInfo.type}")
        when (folderInfo.type) {
            FolderKind.MY.folderType, FolderKind.FREQ_NEW.folderType, FolderKind.ALPHA_NEW.folderType -> myLiveDataCollection.updateWordScore(folderInfo.type, folderInfo.folderNo)
        }
    }

    /*
    * notify/compare if it is the same fragment ID as the one in the current destination
    *
    * */
    fun isCurrentFragment(fragId: Int): Boolean {
        Logger.i("received fragId: $fragId, current fragId: ${getCurrentFragmentId()}")
        return fragId == getCurrentFragmentId()
    }

    fun navigateTo(fragmentId: Int) {
        Logger.i("[navigate] navigateTo fragmentId: $fragmentId")
        navController.navigate(fragmentId)
    }

    /**
     * Needs the NavController to be set already; use safelyNavigateToQuizWordList when it may not
     * be.
     */
    fun navigateToQuizWordList(folderInfo: FolderInfo) {
        Logger.i("[Check] navigateToQuizWordList, folderInfo: ${folderInfo.folderName}")
        NavControllerExtensionsKt.navigateForFolderType(navController, folderInfo.type)
        increaseWordListOpenCount(folderInfo)
    }
    /*
    * retries every 100 ms until the NavController is set, giving up after maxLoopCount tries
    *
    * */
    fun safelyNavigateToQuizWordList(folderInfo: FolderInfo) {
        Logger.i("[Check] safelyNavigateToQuizWordList, folderInfo: ${folderInfo.folderName}")
        // Checked before posting, so a chain that has used up its tries ends here and leaves the
        // counter at 0 for the next request.
        if (isLoopLimitReached()) {
            resetLoopCounter()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            retryNavigateToQuizWordList(this@MyNavController, folderInfo)
        }, 100L)
    }

    fun safelyNavigateToSettings() {
        if (isLoopLimitReached()) {
            resetLoopCounter()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            retryNavigateToSettings(this@MyNavController)
        }, 100L)
    }

    /**
     * Clears the TTS highlight before the limit check, so it runs even when no navigation follows.
     */
    fun safelyNavigateToVipPayment() {
        clearHighlightInTtsCard()
        if (isLoopLimitReached()) {
            resetLoopCounter()
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            retryNavigateToVipPayment(this@MyNavController)
        }, 100L)
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * Forwards only the eight menu IDs that navigateForMenuItem handles; anything else is just
     * logged.
     */
    fun handleNavigationItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_item_alarm, R.id.menu_item_my_folder_selector, R.id.menu_item_profile, R.id.menu_item_quiz_category,
            R.id.menu_item_search, R.id.menu_item_settings, R.id.menu_item_smart_folder_selector, R.id.menu_item_wrong_word -> {
                navigateForMenuItem(item)
            }
            else -> {
                Logger.i("something else was selected in usserSelectedNavigationItem")
            }
        }
    }

    /**
     * navigateUp runs first, so any pending menu item is navigated to from the screen below the
     * one that was closed.
     */
    fun closeCurrentFragment() {
        Logger.i("entered closeCurrentFragment")
        navigateUp()
        forceNavigateToPendingMenuItem()
    }

    /**
     * The home screen here is the add-word destination.
     */
    fun navigateToHome() {
        NavControllerExtensionsKt.navigateToAddWord(navController)
    }

    fun navigateToFlashCardHome() {
        NavControllerExtensionsKt.navigateToFlashCard(navController)
    }

    fun navigateToFolderList() {
        NavControllerExtensionsKt.navigateToMyFolder(navController)
    }

    fun forceNavigateToQuestionFragment() {
        Logger.i("[quiz] entered forceNavigateQuestionFrag")
        NavControllerExtensionsKt.navigateToQuiz(navController)
    }

    fun navigateToMyWordList() {
        NavControllerExtensionsKt.navigateToMyWordList(navController)
    }

    fun navigateToBookmarkDialog() {
        clearHighlightInTtsCard()
        navController.navigate(R.id.action_global_bookmarkDialogFragment)
    }

    fun navigateToWordSearch() {
        NavControllerExtensionsKt.navigateToSearch(navController)
    }

    /**
     * The static flag is set before navigating, so it is already true whenever the flash card
     * screen reads it; the folder's open count is updated afterwards.
     */
    fun startFlashCard(folderInfo: FolderInfo) {
        FlashCardViewModel.isFlashCardStartedFresh = true
        NavControllerExtensionsKt.navigateToFlashCard(navController)
        increaseFlashCardOpenCount(folderInfo)
    }

    fun navigateToFolderSelector() {
        NavControllerExtensionsKt.navigateToMyFolderSelector(navController)
    }

    fun navigateToSettings() {
        NavControllerExtensionsKt.navigateToSettings(navController)
    }

    /**
     * The word is passed as Gson JSON under the "popupWord" argument key, so the popup must read
     * that key and parse it back into a Word.
     */
    fun showWordPopup(word: Word) {
        clearHighlightInTtsCard()
        val bundle = Bundle()
        bundle.putString("popupWord", Gson().toJson(word))
        navController.navigate(R.id.action_global_wordPopupDialogFragment, bundle)
    }

    /**
     * Throws if the NavController is unset, because of the lateinit field, or has no current
     * destination, because of !!; the menu checks in navigateForMenuItem depend on this method.
     */
    fun getCurrentFragmentId(): Int {
        return navController.currentDestination!!.id
    }

    /**
     * Guarded form used for analytics: returns the destination label as text, or an empty string
     * before setNavController is called; it still throws if there is no current destination.
     */
    fun getCurrentFragmentIdString(): String {
        if (hasNavController()) {
            return navController.currentDestination!!.label.toString()
        }
        return ""
    }

    /**
     * Maps the current screen to a folder type: myWordListFragment gives MY and wrongWordFragment
     * gives WRONG_FRAG. Any other screen is reported through ErrorReporter and yields null, which
     * callers must handle.
     */
    fun getCurrentFolderType(): Int? {
        return when (val currentFragId: Int = NavControllerExtensionsKt.getCurrentDestinationId(navController)) {
            R.id.myWordListFragment -> {
                Logger.i("must show MyWordListFragment")
                FolderKind.MY.folderType
            }
            R.id.wrongWordFragment -> {
                Logger.i("must show WrongWordFragment")
                FolderKind.WRONG_FRAG.folderType
            }
            else -> {
                ErrorReporter.report("something went wrong in clickedFabDeleteWord, currentFragId: $currentFragId")
                null
            }
        }
    }

    fun getNavController(): NavController {
        return navController
    }

    /**
     * Same folder type filter as increaseWordListOpenCount, but calls increaseOpenCount.
     */
    fun increaseFlashCardOpenCount(folderInfo: FolderInfo) {
        Logger.i("increaseFlashCardOpenCount, folderType: ${folderInfo.type}")
        when (folderInfo.type) {
            FolderKind.MY.folderType, FolderKind.FREQ_NEW.folderType, FolderKind.ALPHA_NEW.folderType ->
                myLiveDataCollection.increaseOpenCount(folderInfo.type, folderInfo.folderNo)
        }
    }

    /**
     * Same filter again; here the matched folders go to updateWordLevel.
     */
    fun increaseQuestionOpenCount(folderInfo: FolderInfo) {
        Logger.i("increaseQuestionOpenCount, folderType: ${folderInfo.type}")
        when (folderInfo.type) {
            FolderKind.MY.folderType, FolderKind.FREQ_NEW.folderType, FolderKind.ALPHA_NEW.folderType ->
                myLiveDataCollection.updateWordLevel(folderInfo.type, folderInfo.folderNo)
        }
    }

}
