/*
 * Turns search input and search results into LiveData signals for a view, and routes per-word
 * delete, edit and save actions to shared collaborators. checkQueryTextValidity stores the input
 * and emits either the text to search or a clear signal. searchedWordObserver, once attached to a
 * result source, forwards non-empty lists or a clear signal. saveWord stages the word in
 * WordListSaveLoader and hands off to FolderManager. ldSaveWords runs its save steps on
 * folderTypeSelected changes only while it has an observer.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.SearchedWord
import com.valriza.ielts.data.room.entity.SearchedWordExtensionKt
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.level.FolderManager
import logging.Logger
import kotlinx.coroutines.launch
import app.wordlist2.WordListSaveLoader

class SearchViewModel(

    private val myLiveDataCollection: LiveDataCollection,
    private val wordListSaveLoader: WordListSaveLoader,
    private val addWordViewModel: AddWordViewModel,
    private val folderManager : FolderManager

): ViewModel() {

    var ldClearAdapterSelections = MutableLiveData<Boolean>()
    var ldUpdateSearchedText = MutableLiveData<String>()

    var ldClearSearchedWordList= MutableLiveData<Boolean>()
    var ldSetSearchedWordList = MutableLiveData<List<SearchedWord>>()

    private var userInputText: String?=null

    /**
     * Because LiveData.map is lazy, nothing here runs unless ldSaveWords is observed. Writing
     * NO_OP back at the end emits into this same map again, which then takes the NO_OP branch and
     * only logs.
     */
    var ldSaveWords : LiveData<Unit>  = myLiveDataCollection.folderTypeSelected.map { folderType ->
        when (folderType){

            SelectionMode.NO_OP -> {
                Logger.log("[save] NO_OP")
            }

            SelectionMode.SINGLE_WORD, SelectionMode.MULTIPLE_WORD ->{

                wordListSaveLoader.updateFolderWordLists()
                myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.value = true
                // Only multi-word saves raise ldWordSaved; single-word saves skip it.
                if (folderType == SelectionMode.MULTIPLE_WORD) myLiveDataCollection.ldWordSaved.value = true
                wordListSaveLoader.clearSelectedWordLists()
                ldClearAdapterSelections.value = true
                myLiveDataCollection.folderTypeSelected.value = SelectionMode.NO_OP
            }
        }
    }

    fun checkQueryTextValidity(newText:String) :Boolean {
        userInputText = newText
        // Adapter selections are cleared on every text change, whatever its length.
        ldClearAdapterSelections.value = true
        // For example, "a" returns false, clears the list and sends empty text, while "ab" returns
        // true and sends "ab".
        if (newText.isNotEmpty() && newText.length >= 2) {
            ldUpdateSearchedText.value = newText
            return true
        } else {
            ldClearSearchedWordList.value = true
            ldUpdateSearchedText.value = ""
            return false
        }
    }

    val searchedWordObserver = Observer<List<SearchedWord>> { newList ->

        if (newList.isEmpty()) {

            Logger.log("allSearchedWords.isEmpty -> clearWordList")
            // viewModelScope runs on the main dispatcher, so the value is set on the main thread.
            viewModelScope.launch {
                ldClearSearchedWordList.value = true
            }


        } else {

            viewModelScope.launch {
                Logger.log("allSearchedWords.is NOT EMPTY -> updateSearchedWordList")
                ldSetSearchedWordList.value = newList
            }
        }
    }

    fun deleteWord(searchedWord: SearchedWord){
        if (!WordApp.bookmarkManager.clickProtector.isClickAllowed()) return
        myLiveDataCollection.completelyRemoveMyUserCreatedWord(searchedWord.id)
    }

    fun editWord(searchedWord: SearchedWord) {
        if (!WordApp.bookmarkManager.clickProtector.isClickAllowed()) return
        // The same conversion is used by saveWord below.
        val editedWord = SearchedWordExtensionKt.toWord(searchedWord)
        // The converted word is staged for editing before editEnabled is raised.
        addWordViewModel.setTempWord(editedWord)
        myLiveDataCollection.editEnabled.value = true
    }

    fun saveWord(searchedWord: SearchedWord) {
        if (!WordApp.bookmarkManager.clickProtector.isClickAllowed()) return
        val savedWord = SearchedWordExtensionKt.toWord(searchedWord)
        // The single converted word becomes the whole selection before the SINGLE_WORD save is
        // requested.
        wordListSaveLoader.setSelectedWordListItems(listOf(savedWord))
        folderManager.saveWordToFolder(SelectionMode.SINGLE_WORD)
    }


}
