package com.valriza.ielts.ui.wordpopup

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.valriza.ielts.data.room.entity.Word

/**
 * The word popup that MyNavController.showWordPopup opens: the word passed as Gson JSON under
 * "popupWord" is shown with its meaning, pronunciation, example, definition, synonyms and antonyms.
 */
class WordPopupDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val word = Gson().fromJson(requireArguments().getString("popupWord"), Word::class.java)
        val lines = listOf(word.kor, word.pronunciation, word.ex1, word.def1,
            word.syn.joinToString(", "), word.ant.joinToString(", ")).filter { it.isNotBlank() }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(word.eng)
            .setMessage(lines.joinToString("\n"))
            .setNegativeButton(android.R.string.ok, null)
            .create()
    }
}
