/*
 * Wraps NavController navigation for the app's screens and records each move as an ENTERED_FRAG
 * analytics event with a readable route text. navigateForFolderType picks the word-list screen for
 * a folder type. The private list navigators use a source-specific action when the current
 * destination is the matching parent screen and otherwise fall back to a global action.
 */
package com.valriza.ielts.util.extensions;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.analytics3.AnalyticsEvent2;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.util.enums.FolderKind;

import logging.Logger;

/**
 * Navigation helpers that navigate and then log the entered fragment as an analytics event.
 */
public final class NavControllerExtensionsKt {
    public static final void navigateToAddWord(NavController navController) {
        // navigate throws IllegalArgumentException when the action is unknown from the current
        // destination, and the log below then never runs; every helper here logs only after
        // navigating.
        navController.navigate(R.id.action_global_addWordFragment);
        logNavigation("Global -> addWord");
    }
    public static final void navigateToAppSeries(NavController navController) {
        // Uses the destination id directly, unlike most helpers here, which use global actions.
        navController.navigate(R.id.appSeriesFragment);
        logNavigation("settings->AppSeries");
    }

    public static final void navigateToLogin(NavController navController) {
        navController.navigate(R.id.action_global_loginFragment);
        logNavigation("Global -> login");
    }

    public static final void navigateToQuiz(NavController navController) {
        // The flag is set before navigating, so it is already in place when the quiz screen
        // starts.
        QuestionViewModel.Companion.setQuestionStartedFresh(true);
        navController.navigate(R.id.action_global_quizFragment);
        logNavigation("Global -> quiz");
    }

    public static final void navigateToChangeWord(NavController navController) {
        navController.navigate(R.id.action_global_changeWordFragment);
        logNavigation("Global -> changeWord");
    }

    public static final void navigateToMyFolderSelector(NavController navController) {
        Logger.debug("[nav] forceNavigateToMyFolderSelectorFrag");
        // Uses the same action as navigateToMyFolder; only the log text and the debug line differ.
        navController.navigate(R.id.action_global_myFolderFragment);
        logNavigation("Global -> my_folder_frag");
    }

    public static final void navigateToSmartFolder(NavController navController) {
        // Uses the same action as navigateToSmartFolderScreen; only the logged route text differs.
        navController.navigate(R.id.action_global_smartFolderFragment);
        logNavigation("Global -> smart_folder_frag");
    }

    public static final int getCurrentDestinationId(NavController navController) {
        NavDestination navDestination = navController.getCurrentDestination();
        // getCurrentDestination is null before a graph is set, which makes this throw
        // NullPointerException.
        return navDestination.getId();
    }

    /**
     * Logs the navigation as an ENTERED_FRAG analytics event whose parameter
     * holds a readable description of the navigation.
     */
    private static final void logNavigation(String fragParam) {
        // Every route text goes under the same parameter key, fragParam.
        WordApp.Companion.logEventWithParam(AnalyticsEvent2.ENTERED_FRAG, "fragParam", fragParam);
    }

    public static final void navigateForFolderType(NavController navController, int folderType) {
        // The checks run in this order and the first match wins, so a type that also falls inside
        // the DATE to MAGICAL range goes to its earlier target.
        if (folderType == FolderKind.ALPHA_NEW.getFolderType() || folderType == FolderKind.FREQ_NEW.getFolderType()) {
            navigateToNewWordList(navController);
            return;
        }
        if (folderType == FolderKind.MY.getFolderType()) {
            navigateToMyWordList(navController);
            return;
        }
        if (folderType == FolderKind.ALL.getFolderType()) {
            navigateToAllWordList(navController);
            return;
        }
        if (folderType == FolderKind.WRONG_FRAG.getFolderType()) {
            navigateToWrongWordList(navController);
            return;
        }
        // The range is inclusive and compares raw type numbers, so any number between DATE's and
        // MAGICAL's counts as a smart list. For example, if DATE were 5 and MAGICAL 9, type 7
        // would open the smart list, while 10 would reach the error log unless it equals ETC's.
        if ((folderType >= FolderKind.DATE.getFolderType() && folderType <= FolderKind.MAGICAL.getFolderType()) || folderType == FolderKind.ETC.getFolderType()) {
            navigateToSmartWordList(navController);
        } else {
            // Unknown types only log an error, and no navigation happens.
            Logger.error("something went wrong in forceNavigateMyOrSmartWordList");
        }
    }

    private static final void navigateToAllWordList(NavController navController) {
        NavDestination currentDest = navController.getCurrentDestination();
        // A null current destination falls through to the global action.
        if (currentDest != null && currentDest.getId() == R.id.quizCategoryFragment) {
            navController.navigate(R.id.action_quizCategoryFragment_to_allWordListFragment);
            logNavigation("QuizCat -> AllWordList");
        } else {
            navController.navigate(R.id.action_global_allWordListFragment);
            logNavigation("Global -> AllWordList");
        }
    }

    public static final void navigateToFlashCard(NavController navController) {
        navController.navigate(R.id.action_global_flashCardFragment);
        logNavigation("Global -> flashCard");
    }

    public static final void navigateToAlarm(NavController navController) {
        navController.navigate(R.id.action_global_alarmFragment);
        logNavigation("Global -> alarm");
    }

    public static final void navigateToProfile(NavController navController) {
        navController.navigate(R.id.action_global_profileFragment);
        logNavigation("Global -> profile");
    }

    public static final void navigateToSearch(NavController navController) {
        navController.navigate(R.id.action_global_searchFragment);
        logNavigation("Global -> search");
    }

    public static final void navigateToSettings(NavController navController) {
        // Navigates by destination id, like navigateToAppSeries, while its route text is labelled
        // Global.
        navController.navigate(R.id.settingsFragment);
        logNavigation("Global -> settings");
    }

    public static final void navigateToWrongWord(NavController navController) {
        navController.navigate(R.id.action_global_wrongWordFragment);
        logNavigation("Global -> wrongWord");
    }

    public static final void navigateToMyFolder(NavController navController) {
        navController.navigate(R.id.action_global_myFolderFragment);
        logNavigation("Global -> myFolderFrag");
    }

    public static final void navigateToMyWordList(NavController navController) {
        NavDestination currentDest = navController.getCurrentDestination();
        // Only the folder screen has its own action to this list; any other or missing destination
        // uses the global action.
        if (currentDest != null && currentDest.getId() == R.id.myFolderFragment) {
            navController.navigate(R.id.action_myFolderFragment_to_myWordListFragment);
            logNavigation("MyFolder -> MyWordList");
        } else {
            navController.navigate(R.id.action_global_myWordListFragment);
            logNavigation("Global -> MyWordList");
        }
    }

    private static final void navigateToNewWordList(NavController navController) {
        NavDestination currentDest = navController.getCurrentDestination();
        // Makes the same quiz-category-or-global choice as navigateToAllWordList.
        if (currentDest != null && currentDest.getId() == R.id.quizCategoryFragment) {
            navController.navigate(R.id.action_quizCategoryFragment_to_newWordListFragment);
            logNavigation("QuizCat -> NewWordList");
        } else {
            navController.navigate(R.id.action_global_newWordListFragment);
            logNavigation("Global -> NewWordList");
        }
    }

    public static final void navigateToQuizCategory(NavController navController) {
        navController.navigate(R.id.action_global_quizCategoryFragment);
        logNavigation("Global -> quizCategory");
    }

    public static final void navigateToSmartFolderScreen(NavController navController) {
        navController.navigate(R.id.action_global_smartFolderFragment);
        logNavigation("Global -> smartFolderFrag");
    }

    private static final void navigateToSmartWordList(NavController navController) {
        NavDestination currentDest = navController.getCurrentDestination();
        // Mirrors the other list navigators: the smart folder screen uses its own action, and
        // anything else uses the global one.
        if (currentDest != null && currentDest.getId() == R.id.smartFolderFragment) {
            navController.navigate(R.id.action_smartFolderFragment_to_smartWordListFragment);
            logNavigation("SmartFolder -> SmartWordList");
        } else {
            navController.navigate(R.id.action_global_smartWordListFragment);
            logNavigation("Global -> SmartWordList");
        }
    }

    private static final void navigateToWrongWordList(NavController navController) {
        NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest != null && currentDest.getId() == R.id.quizCategoryFragment) {
            // From the quiz category this goes to the destination id directly, not through an
            // action.
            navController.navigate(R.id.wrongWordFragment);
            logNavigation("QuizCat -> WrongWordList");
        } else {
            // navigateToWrongWord logs its own route, so this path records two ENTERED_FRAG
            // events.
            navigateToWrongWord(navController);
            logNavigation("Global -> WrongWordList");
        }
    }
}
