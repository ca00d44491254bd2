package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.entity.SearchedWord
import com.valriza.ielts.data.room.entity.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun DatabaseRepositoryKT.searchedWordList(searchedString: String, orderCaseOne: String, orderCaseTwo: String): List<SearchedWord>
        = mBaseWordDao.getAllSearchedWords(searchedString, orderCaseOne, orderCaseTwo)

suspend fun CoroutineScope.getNewAlphaWordList(repository: DatabaseRepositoryKT, selectedCategory: Int): List<Word> {
    Timber.d("getNewAlphaWordList, selectedCategory: " + selectedCategory)
    // The async block is awaited at once, so the caller suspends until the DAO returns. A DAO
    // exception is rethrown by await and also cancels the receiving scope, unless that scope uses
    // a supervisor job.
    val wordList = async { repository.mBaseWordDao.getNewAlphaWordList(selectedCategory) }
    return wordList.await()
}

suspend fun CoroutineScope.getNewAlphaWordLists(repository: DatabaseRepositoryKT, levels: IntArray): List<Word> {
    // contentToString logs the level values; plain IntArray concatenation would print only the
    // array's type and identity hash.
    Timber.d("getNewAlphaWordLists, selectedLevels: " + levels.contentToString())
    val wordList = async { repository.mBaseWordDao.getNewAlphaWordLists(levels) }
    return wordList.await()
}

suspend fun CoroutineScope.getNewFreqWordList(repository: DatabaseRepositoryKT, selectedCategory: Int): List<Word> {
    Timber.d("getNewFreqWordList, selectedCategory: " + selectedCategory)
    val wordList = async { repository.mBaseWordDao.getNewFreqWordList(selectedCategory) }
    return wordList.await()
}

suspend fun CoroutineScope.getNewFreqWordLists(repository: DatabaseRepositoryKT, levels: IntArray): List<Word> {
    Timber.d("getNewFreqWordLists, selectedLevels: " + levels.contentToString())
    val wordList = async { repository.mBaseWordDao.getNewFreqWordLists(levels) }
    return wordList.await()
}

suspend fun DatabaseRepositoryKT.userFolderWordList(folderNo: Int) = mFolderDao.getUserFolderWordList(folderNo)
