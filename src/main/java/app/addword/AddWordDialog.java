/*
 * Shows a Material list dialog offering three ways to add words, and turns each tap into one
 * action plus analytics. The constructor captures the collaborators and builds the option labels
 * once. show() first opens the add-word introduction if preferences report a first opening, then
 * displays the list. A tap reaches OnOptionClicked with its row index, which opens the
 * introduction link, asks for external-storage read permission, or navigates home; each of those
 * branches logs through Logger, AnalyticsViewModel and WordApp.logEvent.
 */
package app.addword;

import android.content.Context;
import android.content.DialogInterface;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.enums.IntroductionType;
import com.valriza.ielts.util.extensions.AppStrings;

import app.analytics3.AnalyticsEvent2;
import logging.Logger;
import permission.PermissionManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AddWordDialog {

    private final AppPreferences sharedPreference;
    private final Context context;
    private final ExternalLinkViewModel externalLinkViewModel;
    private final AnalyticsViewModel mAnalyticsViewModel;
    private final PermissionManager permissionManager;
    private final MyNavController navController;
    private final WordApp app;
    private final String[] options;

    public AddWordDialog(
            AppPreferences sharedPreference,
            Context context,
            ExternalLinkViewModel externalLinkViewModel,
            AnalyticsViewModel analyticsViewModel,
            PermissionManager permissionManager,
            MyNavController navController) {
        this.sharedPreference = sharedPreference;
        this.context = context;
        this.externalLinkViewModel = externalLinkViewModel;
        this.mAnalyticsViewModel = analyticsViewModel;
        this.permissionManager = permissionManager;
        this.navController = navController;

        // Labels are read through the application instance, not the passed context; the context is
        // only used to build the dialog in show().
        this.app = WordApp.Companion.getInstance();
        // The order here is the contract with OnOptionClicked: index 0 is the introduction, 1 the
        // CSV file, 2 the typed word, so reordering this array changes which action each label
        // triggers.
        this.options = new String[]{
                this.app.getString(R.string.settings_how_to_use_app),
                this.app.getString(R.string.load_csv_file),
                this.app.getString(R.string.user_input_word),
        };
    }

    /**
     * Logs the type selected by the user in the dialog.
     * @param type is text label for the type of "Add word" feature chosen by the user
     */
    private void recordAddWordType(String type) {
        // Each handled option ends here with a fixed value (showInstructions, csvFile or
        // inputWord) under the key add_word_type, separate from its logOnClick call.
        WordApp.Companion.logEvent(AnalyticsEvent2.DIALOG_ADD_WORD_TYPE,
                "add_word_type",
                type);
    }

    /**
     * Static, with the dialog instance passed in explicitly, so all state comes from that
     * argument. Indexes outside 0..2 fall to default and do nothing, and the DialogInterface is
     * not used.
     */
    private static void OnOptionClicked(
            AddWordDialog addWordDialog,
            DialogInterface dialog, int i) {
        switch (i) {
            case 0:
                Logger.log("clickedOn i: " + i + ", showInstructions");
                // Same introduction link that showIntroIfFirstOpened opens, but on demand and
                // without touching the first-open preference.
                addWordDialog.externalLinkViewModel.goToIntroLink(IntroductionType.INTRODUCTION_ADD_WORD);
                addWordDialog.recordAddWordType("showInstructions");
                addWordDialog.mAnalyticsViewModel.logOnClick(
                        "userSelectedAddWordIntroduction"
                );
                break;

            case 1:
                Logger.log("clickedOn i: " + i + ", loadCsvFile");
                // Only the permission request is issued here; no file is read in this method.
                addWordDialog.permissionManager.requestReadExternalStoragePermission();
                addWordDialog.mAnalyticsViewModel.logOnClick(
                        "userSelectedAddWordTypeCsvFile"
                );
                addWordDialog.recordAddWordType("csvFile");
                break;

            case 2:
                Logger.log("clickedOn i: " + i + ", userInputWord");
                // The typed-word path is reached by navigating home; this dialog has no input
                // field of its own.
                addWordDialog.navController.navigateToHome();
                addWordDialog.mAnalyticsViewModel.logOnClick(
                        "userSelectedAddWordTypeInputWord"
                );
                addWordDialog.recordAddWordType("inputWord");
                break;

            default:
                break;
        }
    }

    private static void ignoreClick(DialogInterface dialog, int i) {
        // ignore when cancel is pressed
    }

    /**
     * After opening the introduction it marks the dialog as shown, so later show() calls skip this
     * block as long as the preference reports it.
     */
    private void showIntroIfFirstOpened() {
        Logger.log("entered showIntroIfUserFirstOpenedDialog()");
        if (this.sharedPreference.isFirstTimeOpeningAddWordDialog()) {
            externalLinkViewModel.goToIntroLink(IntroductionType.INTRODUCTION_ADD_WORD);
            mAnalyticsViewModel.logOnClick(
                    "userSelectedAddWordIntroduction"
            );
            this.sharedPreference.markAddWordDialogShown();
        }
    }

    /**
     * Shows the dialog for choosing how to add words
     */
    public final void show() {
        // The introduction is triggered before the dialog is built, and the list dialog is still
        // shown afterwards on that first opening.
        this.showIntroIfFirstOpened();
        MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(this.context);
        b.setTitle(R.string.title_activity_addword);
        b.setItems(
                this.options,
                (dialog, i) -> OnOptionClicked(AddWordDialog.this, dialog, i)
        );
        // The negative button's listener is a no-op; closing the dialog is left to the builder's
        // default button behaviour.
        b.setNegativeButton(
                AppStrings.getCancel(),
                (dialog, i) -> ignoreClick(dialog, i)
        );
        b.show();
    }
}
