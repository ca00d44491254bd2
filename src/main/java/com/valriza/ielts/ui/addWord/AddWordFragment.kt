/*
 * Handles creating a new user word. Its input draft is restored from shared preferences on resume
 * and written back on pause. On save, it reads every field and stages two records in the view
 * model: one with the folder and creation time, and one with the synonym and antonym lists. It
 * then inserts the word itself off the main thread. Once saving finishes, all suggestion fields
 * are cleared.
 */
package com.valriza.ielts.ui.addWord

import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.extensions.sanitizeWordText
import com.valriza.ielts.util.extensions.splitToTrimmedList
import kotlinx.coroutines.Dispatchers
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddWordFragment : WordModifierFragment() {

	override fun onResume() {
		super.onResume()
		Logger.info("entered onResume")
		// The draft is restored here and saved in onPause, so typed input survives leaving and
		// returning.
		viewModel.addWordViewModel.loadAddWordDataFromSharedPref()
	}

	override fun onPause() {
		super.onPause()
		viewModel.addWordViewModel.saveAddWordDataToSharedPref()
	}

	override fun saveWordInDb() {
		// View text is read on the main thread; only the database insert moves to IO.
		CoroutineScope(Dispatchers.Main.immediate).launch {
			val userCreatedWord = UserCreatedWord().apply {
				eng = binding.addWordActvEng.text.toString()
				kor = binding.addWordTietKor.text.toString()
				level = -1
				ex1 = binding.addWordTietEx.text.toString()
				def1 = binding.addWordTietDef.text.toString()
				pronunciation = binding.addWordTietPronunciation.text.toString()
			}

			viewModel.addWordViewModel.tmpMyUserCreatedWordV2 = MyUserCreatedWordV2().apply {
				wordid = -1
				saved = true
				createdDate = DateHelper().currentTimeSeconds()
				folderNo = viewModel.folderViewModel.getFolderNo()
			}

			viewModel.addWordViewModel.tmpMinoToUserCreatedWordV2 = SynonymAntonymUserCreatedV2().apply {
				wordid = -1
				word = binding.addWordActvEng.text.toString()
				// Both lists are built the same way: the raw text is sanitized first and then
				// split into trimmed entries.
				antonym_list = binding.addWordTietAntonym.text.toString().sanitizeWordText().splitToTrimmedList()
				synonym_list = binding.addWordTietSynonym.text.toString().sanitizeWordText().splitToTrimmedList()
			}

			// The staged records are assigned before this launch, so they are already in the view
			// model when the insert runs.
			CoroutineScope(Dispatchers.IO).launch {
				viewModel.myLiveDataCollection.insertUserCreatedWord(userCreatedWord)
			}
		}
	}

	override fun onSavedFinished() {
		// clear the input fields
		clearInputFields()
	}

	private fun clearInputFields() {
		// Empty input is allowed again before every field from suggestionViews is blanked.
		setEngEmptyAllowed(true)
		setKorEmptyAllowed(true)
		for (et in suggestionViews) et.text = ""
	}
}
