package com.valriza.ielts.ui.addWord

import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.extensions.sanitizeWordText
import com.valriza.ielts.util.extensions.splitToTrimmedList
import jc.v0_2
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddWordFragment : WordModifierFragment() {

	override fun onResume() {
		super.onResume()
		Logger.info("entered onResume")
		// The draft is restored here and saved in L1, so typed input survives leaving and
		// returning.
		mainAct.addWordViewModel.loadAddWordDataFromSharedPref()
	}

	override fun L1() {
		super.L1()
		mainAct.addWordViewModel.saveAddWordDataToSharedPref()
	}

	override fun userClickedOnSaveWord() {
		// Only userCreatedWord is inserted. The two tmp objects are only stored on the view model.
		CoroutineScope(v0_2.a()).launch {
			val userCreatedWord = UserCreatedWord().apply {
				eng = binding.wordlistWordTvAwm.text.toString()
				kor = binding.wordlistMeaningEt.text.toString()
				level = -1
				ex1 = binding.wordlistExUsageEt.text.toString()
				def1 = binding.wordlistExMeaningEt.text.toString()
				pronunciation = binding.wordlistPronunciationEt.text.toString()
			}

			mainAct.addWordViewModel.tmpMyUserCreatedWordV2 = MyUserCreatedWordV2().apply {
				wordid = -1
				saved = true
				createdDate = DateHelper().currentTimeSeconds()
				folderNo = mainAct.folderViewModel.getFolderNo()
			}

			mainAct.addWordViewModel.tmpMinoToUserCreatedWordV2 = SynonymAntonymUserCreatedV2().apply {
				wordid = -1
				word = binding.wordlistWordTvAwm.text.toString()
				// Sanitizing runs before splitting, so the list is built from the cleaned text.
				antonym_list = binding.wordlistAntonymEt.text.toString().sanitizeWordText().splitToTrimmedList()
				synonym_list = binding.wordlistSynonymEt.text.toString().sanitizeWordText().splitToTrimmedList()
			}

			// The insert runs in a separate coroutine, so the outer launch does not wait for it.
			CoroutineScope(v0_2.c()).launch {
				mainAct.myLiveDataCollection.userCreatedWordDao().insert(userCreatedWord)
			}
		}
	}

	override fun onSaveClicked() {
		// clear the input fields
		clearInputFields()
	}

	private fun clearInputFields() {
		// Editing is re-enabled before every field from inputViews() is blanked.
		setEditingEnabled(true)
		setInputEnabled(true)
		for (et in inputViews()) et.text = ""
	}
}
