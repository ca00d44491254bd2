/*
 * Shows a Material list dialog that offers to restart a quiz with every word or with only the
 * wrong ones. showRetryDialog logs an analytics event, picks a label list and wires each item to a
 * click handler. A chosen retry first tells the registered TtsListener to stop, then loads the
 * word list for the matching QuizMode on the IO dispatcher and passes it to
 * questionStarterViewModel on the Main dispatcher. setDialogListener must be called before a
 * choice is made, or the stop notice is skipped.
 */
package app.dialog.retry

import app.analytics3.AnalyticsEvent2
import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel
import com.valriza.ielts.util.enums.QuizMode
import com.valriza.ielts.util.extensions.AppStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.TtsListener
import app.wordlist2.WordListSaveLoader

class QuestionRetrySelectorDialog(
    private val context: Context,
    private val wordListSaveLoader: WordListSaveLoader,
    private val analyticsViewModel: AnalyticsViewModel,
    private val questionStarterViewModel: QuestionStarterViewModel
) {
    /**
     * This stays null until setDialogListener is called, and the safe calls then do nothing.
     */
    private var dialogListener: TtsListener? = null

    /**
     * The order of these labels must match the which values in onRetryOptionClick, where 0 means
     * all words and 1 means only wrong words.
     */
    private val fullOptionLabels = arrayOf(
        AppStrings.retryAllWordsLabel(),
        AppStrings.retryOnlyWrongWordsLabel()
    )

    private val allWordsOptionLabels = arrayOf(
        AppStrings.retryAllWordsLabel()
    )

    private fun retryAllWords() {
        dialogListener?.onTtsStopped()

        // The list is loaded off the main thread and handed back on Main. The click is logged
        // right after the launch, usually before the load ends.
        CoroutineScope(Dispatchers.IO).launch {
            val wordItemList = wordListSaveLoader.getResultWordList(QuizMode.RETRY_ALL)

            CoroutineScope(Dispatchers.Main).launch {
                questionStarterViewModel.showQuestionSelectionDialogManager(wordItemList)
            }
        }
        analyticsViewModel.logOnClick("retryAllWords")
    }

    private fun retryOnlyWrongWords() {
        dialogListener?.onTtsStopped()

        CoroutineScope(Dispatchers.IO).launch {
            val wordItemList = wordListSaveLoader.getResultWordList(QuizMode.RETRY_ONLY_WRONG)

            CoroutineScope(Dispatchers.Main).launch {
                questionStarterViewModel.showQuestionSelectionDialogManager(wordItemList)
            }
        }
        analyticsViewModel.logOnClick("retryOnlyWrongWords")
    }

    /**
     * The single-item list only has index 0, so which is not checked.
     */
    private fun onRetryAllClick(dialog: DialogInterface, which: Int) {
        retryAllWords()
    }

    private fun onRetryOptionClick(dialog: DialogInterface, which: Int) {
        // Any other index falls through with no action.
        when (which) {
            0 -> retryAllWords()
            1 -> retryOnlyWrongWords()
        }
    }

    fun setDialogListener(myDialogListener: TtsListener) {
        dialogListener = myDialogListener
    }

    fun showRetryDialog(option: Int) {
        WordApp.instance.firebaseAnalyticsManager.logEvent(
            AnalyticsEvent2.DIALOG_QUESTION_RETRY)

        val builder =  MaterialAlertDialogBuilder(context)

        builder.setTitle(AppStrings.retryDialogTitle())

        // Option 0 offers only "retry all"; otherwise both retry choices are listed
        if (option == 0) {
            builder.setItems(allWordsOptionLabels, ::onRetryAllClick)
        } else {
            builder.setItems(fullOptionLabels, ::onRetryOptionClick)
        }

        builder.setNegativeButton(AppStrings.negativeButtonLabel(), ::onNegativeClick)
        builder.show()
    }

    /**
     * The body is empty, so tapping the negative button only lets the dialog close without
     * starting a retry.
     */
    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
    }
}
