/*
 * Lets the user pick a question type from a list titled with a folder's word count. It then
 * publishes the chosen QuestionType to shared LiveData and logs the pick twice: once as an
 * app-level analytics event carrying the label text, and once as a view-model click log carrying
 * the enum name. The click position links the AppStrings label list to the questionTypes array, so
 * the two must stay in the same order.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.QuestionType;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.analytics3.AnalyticsEvent2;
import app.ui.listeners.TtsListener;

public final class QuestionTypeDialog {
    private final Context context;
    private final AnalyticsViewModel analyticsViewModel;
    private final LiveDataCollection liveDataCollection;
    // Indexed by the position of the item picked from the dialog's label list.
    private final QuestionType[] questionTypes;
    private TtsListener listener;

    public QuestionTypeDialog(Context context, AnalyticsViewModel analyticsViewModel, LiveDataCollection myLiveDataCollection) {
        this.context = context;
        this.analyticsViewModel = analyticsViewModel;
        this.liveDataCollection = myLiveDataCollection;
        // Seven entries in label order; picking the third label (i = 2) selects COMPLETE_SENTENCE.
        // The label list may hold at most seven entries, or a higher pick would index past this
        // array.
        this.questionTypes = new QuestionType[]{QuestionType.SELECT_DEFINITION, QuestionType.INPUT_WORD, QuestionType.COMPLETE_SENTENCE, QuestionType.FILL_IN_BLANK_WORD, QuestionType.TRUE_OR_FALSE, QuestionType.SYN_ANT, QuestionType.SELECT_WORD_IN_SENTENCE};
    }

    /**
     * Sets the LiveData first so observers get the new type, then records the click under the enum
     * name, e.g. SYN_ANT.
     */
    private final void selectQuestionType(QuestionType questionType) {
        this.liveDataCollection.getLdQuestionTypeSelected().setValue(questionType);
        this.analyticsViewModel.logOnClick("onQuestionTypeSelected", questionType.name());
    }

    public final void setListener(TtsListener listener) {
        this.listener = listener;
    }

    public final void showFolderDialog(FolderDao.FolderInfo folderInfo) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context);
        // Only the folder's word count is read, formatted into the title.
        builder.setTitle(StringExtensionKt.formatCountLabel(folderInfo.wordCount));
        builder.setItems(AppStrings.getQuestionTypeLabels(), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Logs the label text rather than the enum name, so this event and the view-model log
            // identify the same pick differently.
            WordApp.Companion.logEvent(AnalyticsEvent2.DIALOG_QUESTION_TYPE_SELECTION, "question_type", AppStrings.getQuestionTypeLabels()[i]);
            selectQuestionType(this.questionTypes[i]);
        });
        // Cancel only closes the dialog through the default button behaviour, so no type is
        // published and no event is logged.
        builder.setNegativeButton(AppStrings.getCancelText(), (dialogInterface, i) -> {
            /* no-op */
        });
        builder.show();
    }
}
