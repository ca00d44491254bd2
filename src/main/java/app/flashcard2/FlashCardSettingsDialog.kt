/*
 * Labels and values are parallel arrays: option i shows labels[i] and stands for values[i], so
 * options 0 to 5 give 0 to 5 and the last option gives 100. selectedIndex holds the chosen value,
 * not its position, both when it preselects an option and when it is reported. Set selectedIndex
 * and the listener before show().
 */
package app.flashcard2

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valriza.ielts.R
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.extensions.AppStrings
import logging.Logger

/**
 * Builds a single-choice dialog and, on save, reports the chosen value to the listener.
 */
class FlashCardSettingsDialog(private val context: Context,
                              sharedPreference: AppPreferences) {
    private var listener: SelectionCallback? = null

    private val labels = arrayOf("0${AppStrings.numberSuffix()}",
        "1${AppStrings.numberSuffix()}",
        "2${AppStrings.numberSuffix()}",
        "3${AppStrings.numberSuffix()}",
        "4${AppStrings.numberSuffix()}",
        "5${AppStrings.numberSuffix()}",
        AppStrings.maxChoiceLabel())

    /**
     * Must stay the same length and order as labels.
     */
    private val values = arrayOf(0, 1, 2, 3, 4, 5, 100)

    var selectedIndex = 0
    private lateinit var builder: MaterialAlertDialogBuilder
    private lateinit var dialog: AlertDialog

    fun setListener(listener: SelectionCallback) {
        this.listener = listener
    }

    fun show() {
        builder = MaterialAlertDialogBuilder(context)
        builder.apply {
            setTitle(AppStrings.choiceDialogTitle())
            setSingleChoiceItems(labels,
                values.indexOf(selectedIndex)) { _, i ->
                Logger.info("selected i: $i")
                selectedIndex = values[i]
            }
            // Cancel only closes the dialog; the listener is not called.
            setNegativeButton(R.string.cancel) { _, _ ->
            }
            // The save handler is attached in the show listener below, where it reports the value
            // and then dismisses the dialog itself.
            setPositiveButton(R.string.save, null)
        }

        dialog = builder.create().apply {
            setOnShowListener { dialogInterface ->
                (dialogInterface as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    Logger.info("clicked on save, listener: $listener")
                    listener?.onSelectionChanged(selectedIndex)
                    dialog.dismiss()
                }
            }
            show()
        }
    }
}
