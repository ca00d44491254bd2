/*
 * Shared base for the app's screens that sets up the toolbar and its menu, runs the contextual
 * action mode, tracks how long each screen is visible and routes generic navigation requests.
 * onViewCreated gets the activity-scoped MainViewModelKT and observes navigationRequest. onResume
 * works out the screen type and starts a visit record, and onPause stamps the exit time and sends
 * that record to server analytics. Action mode is delegated to ActionModeHelper, with this
 * fragment wrapped as its callback. Because viewModel is set only in onViewCreated, toolbar, menu
 * and listener code must run after it.
 */
package com.valriza.ielts.ui.base

import app.analytics3.AnalyticsEvent2
import report.ErrorReporter
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.actionmode.ActionModeHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.ui.addWord.AddWordFragment
import com.valriza.ielts.ui.alarm.FragmentAlarm
import com.valriza.ielts.ui.appseries.AppSeriesFragment
import com.valriza.ielts.ui.changeWord.ChangeWordFragment
import com.valriza.ielts.ui.flashcard.FlashCardFragment
import com.valriza.ielts.ui.folder.MyFolderFragment
import com.valriza.ielts.ui.folder.SmartFolderFragment
import com.valriza.ielts.ui.login.LoginFragment
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.ui.profile.ProfileFragment
import com.valriza.ielts.ui.question.QuizFragment
import com.valriza.ielts.ui.quizcategory.QuizCategoryFragment
import com.valriza.ielts.ui.quizwordlist.allwordlist.AllWordListFragment
import com.valriza.ielts.ui.quizwordlist.mywordlist.MyWordListFragment
import com.valriza.ielts.ui.quizwordlist.newwordlist.NewWordListFragment
import com.valriza.ielts.ui.quizwordlist.smartwordlist.SmartWordListFragment
import com.valriza.ielts.ui.search.SearchFragment
import com.valriza.ielts.ui.wrongword.WrongWordFragment
import com.valriza.ielts.util.ActionModeCallbackWrapper
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.enums.ScreenName
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import app.dialog.retry.BaseDialogData
import app.event.EventTimeSpentOnEachLocation
import app.event.EventTimeSpentOnEachLocationData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Implements ActionMode.Callback so that every screen can be the callback for its own contextual
 * bar, through ActionModeCallbackWrapper.
 */
abstract class BaseFragment : Fragment(), ActionMode.Callback, LifecycleObserver {
    /**
     * Gets its activity in onViewCreated, and any mode it opened is finished in onDestroyView.
     */
    private var actionModeManager = ActionModeHelper()
    /**
     * Shared with the host activity, so LiveData flags set here reach other screens; reading it
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModelKT

    /**
     * Null until onResume, and stays null for a fragment not matched in setScreenTypeFromFragment,
     * which turns off visit tracking for it.
     */
    private var screenType: ScreenName? = null

    /**
     * Created on resume, completed and sent on pause, then cleared.
     */
    private var visitRecord: EventTimeSpentOnEachLocation? = null

    /**
     * The scroll request and click log are skipped while the activity is finishing, but the
     * scroll-to-top analytics event is still sent, with an empty label when screenType is null.
     */
    val fabClickListener = View.OnClickListener {
        if (!requireActivity().isFinishing) {
            viewModel.myLiveDataCollection.scrollToTopRequest.value = true
            viewModel.analyticsViewModel.logOnClick("fab_go_to_top")
        }

        WordApp.get().firebaseAnalyticsManager.logEvent(AnalyticsEvent2.CLICKED_SCROLL_TO_TOP, screenType?.name ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Closes any open contextual bar so it does not outlive the view it acted on.
        actionModeManager.finishActionMode()
    }


    /**
     * Extension for subclasses; the text comes from titleManager rather than from the fragment.
     */
    fun MaterialToolbar.setToolbarTitle() {
        title = viewModel.titleManager.resolveFolderTitle()
    }

    private fun inflateMainMenu(toolbar: MaterialToolbar) {
        toolbar.inflateMenu(R.menu.menu_main_activity)
    }

    private fun inflateMyWordListMenu(toolbar: MaterialToolbar) {
        toolbar.inflateMenu(R.menu.menu_my_word_list_fragment)
    }

    private fun clearBackPressed() {
        viewModel.backPressedManager.resetExitArm()
    }

    private fun onNavigationClick(v: View) {

        // Assumes the host is MainActivity; up navigation is left to the activity's own handling.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.onSupportNavigateUp()
    }

    private fun setupToolbarMenu(toolbar: MaterialToolbar) {
        // MyWordListFragment gets its own menu resource, and every other screen gets the main
        // activity menu.
        if (this is MyWordListFragment) {
            inflateMyWordListMenu(toolbar)
        } else {
            inflateMainMenu(toolbar)
        }
        toolbar.setOnMenuItemClickListener { onMenuItemSelected(this, it) }
    }

    /**
     * Each known id returns true even when the activity is finishing, so the click counts as
     * handled without acting; unknown ids return false.
     */
    private fun onMenuItemSelected(
        fragment: BaseFragment,
        item: MenuItem
    ): Boolean {
        // log
        ViewExtensionsKt.logMenuItemClick(item, AnalyticsEvent2.CLICKED_MENU_ITEM)

        return when (item.itemId) {
            R.id.menu_info -> {
                if ((activity as MainActivity).isFinishing) return true

                Logger.debug("clicked menu_info, currentFragment: $fragment")

                // The intro link is picked by the current navigation destination id.
                viewModel.externalLinkViewModel.goToIntroLink(viewModel.myNavController.getCurrentFragmentId())

                true
            }

            R.id.menu_show_bookmark -> {
                if ((activity as MainActivity).isFinishing) return true

                viewModel.myLiveDataCollection.ldShowBookmarkDialog.value = true

                true
            }
            R.id.menu_settings -> {
                if ((activity as MainActivity).isFinishing) return true

                viewModel.myNavController.navigateToSettings()

                true
            }

            R.id.menu_action_delete_folder -> {
                if ((activity as MainActivity).isFinishing) return true

                // Only posts the dialog request; whoever observes ldBaseDialogData shows it.
                viewModel.myLiveDataCollection.ldBaseDialogData
                    .value = BaseDialogData(DialogType.CONFIRM_DELETE_FOLDER)

                true
            }

            R.id.menu_action_change_folder_name -> {
                if ((activity as MainActivity).isFinishing) return true

                viewModel.myLiveDataCollection.ldBaseDialogData
                    .value = BaseDialogData(DialogType.FOLDER_EDIT)


                true
            }
            else -> false
        }
    }

    /**
     * The first matching type wins; if none matches, an error is reported and screenType keeps its
     * old value, which is null on the first resume.
     */
    private fun setScreenTypeFromFragment() {
        if (this is QuizCategoryFragment) screenType = ScreenName.QUIZ_CATEGORY
        else if (this is MyWordListFragment) screenType = ScreenName.MY_WORD_LIST
        else if (this is SmartWordListFragment) screenType = ScreenName.SMART_WORD_LIST
        else if (this is NewWordListFragment) screenType = ScreenName.NEW_WORD_LIST
        else if (this is WrongWordFragment) screenType = ScreenName.WRONG_WORD_LIST
        else if (this is AllWordListFragment) screenType = ScreenName.ALL_WORD_LIST
        else if (this is FragmentAlarm) screenType = ScreenName.ALARM
        else if (this is ProfileFragment) screenType = ScreenName.PROFILE
        else if (this is SearchFragment) screenType = ScreenName.SEARCH
        else if (this is QuizFragment) screenType = ScreenName.QUIZ
        else if (this is FlashCardFragment) screenType = ScreenName.FLASH_CARD
        else if (this is AddWordFragment) screenType = ScreenName.ADD_WORD
        else if (this is ChangeWordFragment) screenType = ScreenName.CHANGE_WORD
        else if (this is AppSeriesFragment) screenType = ScreenName.APP_SERIES
        else if (this is LoginFragment) screenType = ScreenName.LOGIN
        else if (this is MyFolderFragment) screenType = ScreenName.MY_FOLDER
        else if (this is SmartFolderFragment) screenType = ScreenName.SMART_FOLDER
        else ErrorReporter.report("something went wrong in setQuickActionAccordingToFragment")

        // Published on every resume, null included, so the quick-action view always follows the
        // visible screen.
        viewModel.myLiveDataCollection.ldInflateQuickActionNavigationView.value = screenType
    }

    fun MaterialToolbar.setupToolbar() {

        // The quiz category screen shows a menu icon and all others a back arrow, but both icons
        // route the click to onSupportNavigateUp.
        if (this@BaseFragment is QuizCategoryFragment) {
            setNavigationIcon(R.drawable.ic_baseline_menu_24)
        } else
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        setupToolbarMenu(this)
        setupNavigationClick(this)
    }

    private fun setupNavigationClick(toolbar: MaterialToolbar) {
        toolbar.setNavigationOnClickListener { onNavigationClick(it) }
    }

    /**
     * With no screen type no record is made, so fillExitTimeAndLog later finds nothing to send.
     */
    private fun fillEnteredTime() {
        if (screenType == null)
            return

        // The record is built on the Default dispatcher, so visitRecord is assigned after onResume
        // returns.
        CoroutineScope(Dispatchers.Default).launch {
            visitRecord = EventTimeSpentOnEachLocation(EventTimeSpentOnEachLocationData(
                AppConstants.actionTitle,
                screenType!!.name,
                DateHelper().todayDateTime,
            ))

            Logger.debug("enteredTime: ${visitRecord?.data?.enteredTime}")
        }
    }

    private fun resetVisitRecord() {
        visitRecord = null
    }

    /**
     * lastView is updated off the main thread with the fragment's toString, and the back-press
     * exit arm is reset each time the screen shows.
     */
    override fun onResume() {
        super.onResume()

        CoroutineScope(Dispatchers.Default).launch {
            WordApp.get().updateUsersLastView(this@BaseFragment.toString())
        }

        clearBackPressed()
        // DO NOT reorder
        setScreenTypeFromFragment()
        fillEnteredTime()
    }

    /**
     * Nothing is sent for a screen that has no record.
     */
    private fun fillExitTimeAndLog() {
        if (visitRecord == null) return

        CoroutineScope(Dispatchers.Default).launch {
            // A record with an empty category is dropped without logging and is not cleared; the
            // next resume replaces it.
            if (visitRecord!!.data.category.isEmpty()) return@launch

            visitRecord!!.data.exitTime = DateHelper().todayDateTime

            Logger.debug("exitTime: ${visitRecord!!.data.exitTime}")

            // log
            WordApp.get().serverAnalytics.logEvent(visitRecord!!)

            // Clearing stops a later pause from sending the same visit twice.
            resetVisitRecord()
        }
    }

    override fun onPause() {
        Logger.debug("[baseFrag], $this entered onPause")
        super.onPause()

        fillExitTimeAndLog()

        // Ads are paused with the screen.
        WordApp.get().adsManager.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no attached activity nothing below runs and viewModel stays uninitialized.
        val hostActivity = activity
        if (hostActivity != null) {
            // Asks the host to rebuild its options menu for the screen now shown.
            hostActivity.invalidateOptionsMenu()

            actionModeManager.setActivity(hostActivity as AppCompatActivity)
            // Scoped to the activity, so all screens get the same instance.
            viewModel = ViewModelProvider(hostActivity).get(MainViewModelKT::class.java)

            // observe for navigation
            viewModel.myLiveDataCollection.navigationRequest.observe(viewLifecycleOwner) {
                // Only a true value is a request; the reset below fires this observer again with
                // false, which returns here.
                if (!it) return@observe

                // the request is routed to the screen-specific flag, then cleared
                val currentDestinationId = viewModel.myNavController.getCurrentFragmentId()
                // For example, a true request on the alarm screen becomes addAlarmRequested, on
                // the folder screen createFolderRequest, and on any other destination
                // ldGoToAddWordFragment.
                if (currentDestinationId == R.id.alarmFragment) {
                    viewModel.myLiveDataCollection.addAlarmRequested.value = true
                } else if (currentDestinationId == R.id.myFolderFragment) {
                    viewModel.myLiveDataCollection.createFolderRequest.value = true
                } else {
                    viewModel.myLiveDataCollection.ldGoToAddWordFragment.value = true
                }

                // LiveData hands its last value to new observers, so without this reset a
                // recreated view would replay the same request.
                viewModel.myLiveDataCollection.navigationRequest.value = false
            }

        }

    }

    fun onSelectionActive() {
        // The wrapper forwards the mode's callbacks back to the overrides below.
        actionModeManager.startActionMode(ActionModeCallbackWrapper(this))
    }

    fun setActionModeTitle(s: String) {
        actionModeManager.setTitle(s)
    }

    fun onSelectionCleared() {
        actionModeManager.finishActionMode()
    }


    override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?
    ): Boolean {
        // A null item reports not handled; otherwise the click is logged and actionModeProcessor
        // decides by id, and its result says whether the click was consumed.
        Logger.debug("[appbar]onActionItemClicked, mode: $mode, item: $item")

        if (item == null)
            return false

        ViewExtensionsKt.logMenuItemClick(item, AnalyticsEvent2.CLICKED_MENU_ITEM)

        val itemId = item.itemId

        return viewModel.actionModeProcessor.handleMenuAction(itemId)
    }


    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // A null menu returns false, which under ActionMode.Callback stops the mode from starting;
        // otherwise the helper fills the menu for the current destination.
        Logger.debug("[appbar]onCreateActionMode, mode: $mode, menu: $menu")

        if (menu == null)
            return false

        actionModeManager.onCreateActionMode(menu, viewModel.myNavController.getCurrentFragmentId())

        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Lets the helper drop its state once the mode is gone.
        Logger.debug("[appbar]onDestroyActionMode, mode: $mode")
        actionModeManager.onDestroyActionMode()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        Logger.debug("[appbar]onPrepareActionMode, mode: $mode, menu: $menu")

        // Always false: under ActionMode.Callback this means the menu was not changed on prepare.
        return false
    }
}
