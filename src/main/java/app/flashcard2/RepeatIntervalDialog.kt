/*
 * Shows a single-choice dialog of word repeat intervals, preselecting the interval stored in
 * preferences, and passes the chosen value to the DelayCallback on save. The chosen value only
 * goes to the listener; it is not written back to preferences here.
 */
package app.flashcard2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.valriza.ielts.R
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.extensions.repeatIntervalLabels
import com.valriza.ielts.util.extensions.repeatIntervalValues
import logging.Logger
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RepeatIntervalDialog(
    private val context: Context,
    private val sharedPreference: AppPreferences
) {
    /**
     * The 500 default is replaced by the stored interval at the start of every show.
     */
    private var repeatInterval: Long = 500
    private lateinit var builder: MaterialAlertDialogBuilder
    private lateinit var dialog: AlertDialog
    private var listener: DelayCallback? = null

    fun setDialogListener(myDialogListener: DelayCallback) {
        listener = myDialogListener
    }

    fun show() {
        repeatInterval = sharedPreference.flashCardReadAllSettings.intervalBetweenWord
        builder = MaterialAlertDialogBuilder(context)

        builder.setTitle(R.string.flash_card_repeat_interval)
        // If the stored interval is not in repeatIntervalValues, indexOf returns -1 and no item
        // starts checked.
        builder.setSingleChoiceItems(
            repeatIntervalLabels,
            repeatIntervalValues.indexOf(repeatInterval)
        ) { _, i ->
            Logger.log("selected i: $i")
            // Labels and values are matched by index, so entry i of repeatIntervalLabels stands
            // for repeatIntervalValues[i].
            repeatInterval = repeatIntervalValues[i]
        }

        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        // A null handler here lets the show listener install one that dismisses explicitly after
        // notifying the listener.
        builder.setPositiveButton(R.string.save, null)

        val alertDialog = builder.create()
        alertDialog.setOnShowListener { di ->
            // -1 is the positive (save) button
            val positiveButton = (di as AlertDialog).getButton(-1)
            positiveButton.setOnClickListener { v ->
                Logger.log("clicked on start")
                listener?.onDelay(repeatInterval)
                // Dismisses through the dialog field, which is assigned right after show returns,
                // before any click can be handled.
                dialog.dismiss()
            }
        }

        alertDialog.show()
        // This must stay assigned here because the save handler reads dialog, not alertDialog.
        dialog = alertDialog
    }
}
