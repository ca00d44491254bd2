/*
 * Lets the user edit an existing word. On view creation it reads the temp word from
 * addWordViewModel, copies its fields into the form, and starts observing whether that word's id
 * already has a synonym/antonym row. On save it builds a UserCreatedWord and a
 * SynonymAntonymUserCreatedV2 from the form and posts both to LiveData in myLiveDataCollection.
 * The wordIdExists flag decides whether the synonym/antonym row is posted as an update or as a new
 * entry. Form state is saved to shared preferences on pause and reloaded on resume.
 */
package com.valriza.ielts.ui.changeWord

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.ui.addWord.WordModifierFragment
import com.valriza.ielts.util.extensions.sanitizeWordText
import com.valriza.ielts.util.extensions.splitToTrimmedList
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeWordFragment : WordModifierFragment() {

    /**
     * The word being edited, set only in loadTempWord; while it is null the form stays empty and
     * no id observation starts.
     */
    private var mTempWord: Word? = null
    /**
     * Starts false and becomes true on the first non-null emission; nothing sets it back to false,
     * so a save before any emission takes the new-entry path.
     */
    private var wordIdExists = false

    private fun observeWordIdExists(wordId: Int) {
        viewModel.myLiveDataCollection.databaseRepository.run {
            getReturnOneIfWordIdExistsInMinoToUserCreated(wordId).observe(
                viewLifecycleOwner,
                Observer<Int?> { integer ->
                    onWordIdExistsChanged(integer)
                }
            )
        }
    }

    private fun onWordIdExistsChanged(integer: Int?) {
        // A null emission leaves the flag unchanged, so saving posts the synonym/antonym row as a
        // new entry.
        if (null == integer) return
        Timber.d("maxId = $integer")
        wordIdExists = true
    }

    private fun fillInTextViews() {
        Timber.i("entered fillInTextViews, mTempWord: $mTempWord")
        mTempWord?.let {
            setEnglish(it.eng)
            setKorean(it.kor)
            setPronunciation(it.pronunciation)
            setExample(it.ex1)
            setDefinition(it.def1)
            // syn and ant pass through toString() before sanitizeWordText, so the form shows their
            // string form whatever type they hold.
            setSynonym(it.syn.toString().sanitizeWordText())
            setAntonym(it.ant.toString().sanitizeWordText())
        }

    }

    private fun loadTempWord() {
        Timber.i("before getTempWord, mTempWord: $mTempWord")
        // If getTempWord returns null, the Elvis return keeps the previous mTempWord instead of
        // clearing it.
        mTempWord = viewModel.addWordViewModel.getTempWord() ?: return
        Timber.i("after getTempWord, mTempWord: $mTempWord")
    }

    override fun onPause() {
        super.onPause()
        viewModel.addWordViewModel.saveAddWordDataToSharedPref()
    }

    override fun onResume() {
        super.onResume()
        viewModel.addWordViewModel.loadAddWordDataFromSharedPref()
    }

    override fun saveWordInDb() {
        CoroutineScope(Dispatchers.Main).launch {
            Timber.i("entered userClickedOnSaveWord()")
            // With no temp word the save ends silently and nothing is posted.
            val tempWord = viewModel.addWordViewModel.getTempWord() ?: return@launch
            val level = tempWord.level
            Timber.i("tempWord: $tempWord, level: $level")

            val userCreatedWord = UserCreatedWord().apply {
                // The id and level come from the temp word rather than the form, so the update
                // refers to the same word id.
                id = tempWord.id

                eng = binding.addWordActvEng.text.toString()
                kor = binding.addWordTietKor.text.toString()
                pronunciation = binding.addWordTietPronunciation.text.toString()
                ex1 = binding.addWordTietEx.text.toString()
                def1 = binding.addWordTietDef.text.toString()
                this.level = tempWord.level
            }

            val userCreatedMinoTo = SynonymAntonymUserCreatedV2().apply {
                word = binding.addWordActvEng.text.toString()
                wordid = tempWord.id
                antonym_list =
                    binding.addWordTietAntonym.text.toString().sanitizeWordText().splitToTrimmedList()
                synonym_list =
                    binding.addWordTietSynonym.text.toString().sanitizeWordText().splitToTrimmedList()
            }

            // Runs on an IO thread, so LiveData must use postValue; the user word is posted first,
            // then one of two synonym/antonym streams.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.myLiveDataCollection.ldUpdateUserCreatedWord.postValue(userCreatedWord)
                if (wordIdExists) {
                    Timber.i("wordIdExistsInSynAntUCV2")
                    viewModel.myLiveDataCollection.ldUpdateSynonymAntonymUserCreatedV2.postValue(userCreatedMinoTo)
                } else {
                    Timber.i("!wordIdExistsInMinoToUCV2")
                    viewModel.myLiveDataCollection.synonymAntonymUserCreated.postValue(userCreatedMinoTo)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.addWordViewModel.setAddWordItemFromTempWord()

        loadTempWord()
        fillInTextViews()

        // Observation starts only when a temp word was loaded, keyed by that word's id.
        mTempWord?.let {
            observeWordIdExists(it.id)
        }
    }

    override fun onSavedFinished() {
        // Runs after saving finishes; tempWordInitialized is set with setValue, which needs the
        // main thread.
        viewModel.addWordViewModel.initTempWord()
        viewModel.myLiveDataCollection.tempWordInitialized.value = true
    }

}
