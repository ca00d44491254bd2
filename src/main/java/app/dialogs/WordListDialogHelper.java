/*
 * Shows a result-management list dialog whose actions work on a quiz's words. Both labels are read
 * once in the constructor through the app's string lookup, and the two option arrays share the
 * same save label. Words from the WRONG folder get two choices, removing correctly answered words
 * from the wrong-word list or saving words to a folder, while any other source gets only the save
 * choice.
 */
package app.dialogs;

import android.content.Context;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.util.enums.WordFolderKind;
import com.valriza.ielts.util.enums.SelectionMode;
import com.valriza.ielts.util.level.FolderManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.TtsListener;

public final class WordListDialogHelper {
	private final Context context;
	private final QuestionViewModel questionViewModel;
	private final FolderManager folderManager;
	private TtsListener listener;

	private final String removeCorrectLabel;
	private final String saveIncorrectLabel;
	private final String[] wrongWordOptions;
	private final String[] saveOnlyOptions;

	public WordListDialogHelper(Context context,
								QuestionViewModel questionViewModel,
								FolderManager folderManager
								)
	{
		this.context = context;
		this.questionViewModel = questionViewModel;
		this.folderManager = folderManager;

		WordApp.Companion companion = WordApp.Companion;
		this.removeCorrectLabel = companion.getString2(R.string.remove_correct_word_from_wrong_word_list);
		this.saveIncorrectLabel = companion.getString2(R.string.save_incorrect_word);
		// The click handler's switch relies on this order: index 0 removes, index 1 saves, so
		// reordering swaps the actions.
		this.wrongWordOptions = new String[]{removeCorrectLabel, saveIncorrectLabel};
		this.saveOnlyOptions = new String[]{saveIncorrectLabel};
	}

	public final void setDialogListener(TtsListener listener) {
		this.listener = listener;
	}

	/**
	 * Nothing calls this yet: the quiz's end (COMPLETE_QUESTION) offers only the retry dialog, and no
	 * screen, menu or dialog offers "Manage results" or tells which WordFolderKind the quiz's words
	 * came from.
	 */
	public final void showDialog(WordFolderKind wordSource) {
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context);
		builder.setTitle(R.string.result_manage);
		if (wordSource == WordFolderKind.WRONG) {
			builder.setItems(this.wrongWordOptions,
					(dialog, which) -> {
						switch (which) {
							case 0:
								questionViewModel.removeWrongWordsIfCorrect();
								break;
							case 1:
								// Saves in multiple-word mode, the same call the save-only dialog
								// makes.
								folderManager.saveWordToFolder(SelectionMode.MULTIPLE_WORD);
								break;
							default:
						}
					}
			);
		}
		else {
			// With a single item, the handler ignores the index and always saves.
			builder.setItems(this.saveOnlyOptions,
					(dialog, which) ->
							folderManager.saveWordToFolder(SelectionMode.MULTIPLE_WORD)
			);
		}
		// The empty handler adds nothing beyond the builder's default dismiss on click.
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
		builder.show();
	}
}
