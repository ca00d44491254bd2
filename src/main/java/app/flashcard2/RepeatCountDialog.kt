/*
 * Shows a single-choice dialog of repeat counts 1 to 6 and, on save, passes the chosen count to
 * the PositionCallback. Cancel closes the dialog without calling the listener.
 */
package app.flashcard2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.valriza.ielts.R
import logging.Logger
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RepeatCountDialog(private val context: Context) {

    /**
     * Parallel to counts: labels[i] is displayed for counts[i].
     */
    private val labels = arrayOf(
        "1번", "2번", "3번", "4번", "5번", "6번"
    )

    private val counts = arrayOf(1,2,3,4,5,6)

    private lateinit var builder: MaterialAlertDialogBuilder
    private var listener: PositionCallback? = null

    fun setDialogListener(myDialogListener: PositionCallback) {
        listener = myDialogListener
    }

    fun show() {
        // Starts at 1 on every show and is not persisted, so the first item (index 0) is always
        // preselected.
        var wordRepeatCount = 1
        builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.flash_card_repeat)
        builder.setSingleChoiceItems(
            labels,
            counts.indexOf(wordRepeatCount)
        ) { _, i ->
            wordRepeatCount = counts[i]
            Logger.log("selected i: $i, wordRepeatCount: ${wordRepeatCount}")
        }

        builder.setNegativeButton(R.string.cancel) { _, _ -> }
        // The save handler is attached in the show listener instead, because getButton returns the
        // button only once the dialog is shown.
        builder.setPositiveButton(R.string.save, null)

        val alertDialog = builder.create()
        alertDialog.setOnShowListener { di ->
            // -1 is the positive (save) button
            val positiveButton = (di as AlertDialog).getButton(-1)
            positiveButton.setOnClickListener { v ->
                Logger.log("clicked on start")
                // Sends the count value, not the index. Choosing the third item sends 3.
                listener?.onPositionChanged(wordRepeatCount)
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
    }
}
