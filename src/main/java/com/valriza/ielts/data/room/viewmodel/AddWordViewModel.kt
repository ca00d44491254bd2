/*
 * Holds a word being added until it has a database id, and forwards add-word search state to
 * AddWordManager and the current word to TempWordHolder. Pending user-created word data waits in
 * the two public tmp fields until addMyUserCreatedWordAndMinoToUserCreatedWordWithWordId stamps it
 * with the id and publishes it through LiveDataCollection. Most other methods pass straight
 * through.
 */
package com.valriza.ielts.data.room.viewmodel

import addword.AddWordManager
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.MyUserCreatedWordV2
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.level.TempWordHolder
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddWordViewModel(
    private val tempWordManager: TempWordHolder,
    private val addWordManager: AddWordManager,
    private val myLiveDataCollection: LiveDataCollection,
) {

    fun getTempWord(): Word? {
        return tempWordManager.getTempWord()
    }

    /**
     * Set by callers before the word id is known; cleared when the word id arrives.
     */
    var tmpMyUserCreatedWordV2: MyUserCreatedWordV2? = null
    var tmpMinoToUserCreatedWordV2: SynonymAntonymUserCreatedV2? = null
    fun setTempWord(word: Word) {
        tempWordManager.setTempWord(word)
    }

    /**
     * If both pending fields are null nothing is published, including the saved flag; otherwise
     * ldUserCreatedWordSaved becomes true even if only one of the two was pending.
     */
    fun addMyUserCreatedWordAndMinoToUserCreatedWordWithWordId(wordId: Int) {
        if(tmpMyUserCreatedWordV2 == null && tmpMinoToUserCreatedWordV2 == null) {
            return // nothing to save
        }
        val myUserCreatedWord = tmpMyUserCreatedWordV2
        val synonymAntonymUserCreated = tmpMinoToUserCreatedWordV2
        // The fields are copied to locals and cleared before the coroutine starts, so a repeated
        // call finds nothing and cannot publish the same objects twice.
        tmpMyUserCreatedWordV2 = null
        tmpMinoToUserCreatedWordV2 = null

        // Runs on the Main dispatcher, so wordid is set and each setValue call happens on the main
        // thread, in the order written, with the saved flag last.
        CoroutineScope(Dispatchers.Main).launch {
            if(myUserCreatedWord != null) {
                myUserCreatedWord.wordid = wordId
                myLiveDataCollection.myUserCreatedWord.setValue(myUserCreatedWord)
            }

            if(synonymAntonymUserCreated != null) {
                synonymAntonymUserCreated.wordid = wordId
                myLiveDataCollection.synonymAntonymUserCreated.setValue(synonymAntonymUserCreated)
            }

            myLiveDataCollection.ldUserCreatedWordSaved.setValue(true)
        }
    }

    fun setAddWordSearchedEngWords(searchedEngWords: List<BaseWord>) {
        addWordManager.setSearchedEngWords(searchedEngWords)
    }
    fun setAddWordSearchEngText(text: String) {
        addWordManager.setSearchText(text)
    }
    fun saveAddWordDataToSharedPref() {
        addWordManager.saveAllDataToSharedPref()
    }

    fun loadAddWordDataFromSharedPref() {
        addWordManager.loadAllDataFromSharedPref()
    }

    fun clickedAddWordEngWordItem(index: Int): BaseWord? {
        return addWordManager.getWord(index)
    }

    /**
     * A missing temp word only logs and returns, leaving the add-word manager's state as it was.
     */
    fun setAddWordItemFromTempWord() {
        val tempWord = tempWordManager.getTempWord()
        if(tempWord == null) {
            Logger.info("entered setAddWordItemFromTempWord, tempWord == null")
            return
        } else {
            Logger.info("entered setAddWordItemFromTempWord, tempWord: ${tempWord.id}")
            addWordManager.setTempWordFrom(tempWord)
        }
    }

    fun initTempWord() {
        tempWordManager.clearTempWord()
    }

}
