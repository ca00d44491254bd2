/*
 * Keeps the user's searched words, recent search strings, search text and one pending word in
 * memory, and copies them to and from AppPreferences. The load, the save and setSearchedEngWords
 * each launch a coroutine on Dispatchers.Default and return at once, so the fields change some
 * time after the call. Reading them straight after a load can still see the old values.
 */
package addword

import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.extensions.toBaseWord
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddWordManager(
  val sharedPreference: AppPreferences
) {

  // temp variables
  private var wordList: List<BaseWord> = ArrayList()
  private var recentSearches: List<String> = ArrayList()
  private var searchText: String = ""
  private var tempWord: BaseWord = BaseWord()


  /**
   * Plain list indexing, so an idx outside wordList's range throws.
   */
  fun getWord(idx: Int) = wordList[idx]

  fun loadAllDataFromSharedPref() {
    CoroutineScope(Dispatchers.Default).launch {
      wordList = sharedPreference.searchedWordsList
      recentSearches = sharedPreference.engWordsList
      searchText = sharedPreference.searchText
      // A word set through setTempWordFrom before loading is kept, because the stored item only
      // replaces one that still equals a fresh BaseWord().
      if (tempWord == BaseWord())
        tempWord = sharedPreference.searchItem
    }
  }

  fun saveAllDataToSharedPref() {
    CoroutineScope(Dispatchers.Default).launch {
      sharedPreference.saveSearchedWordsList(wordList)
      sharedPreference.saveEngWordsList(recentSearches)
      sharedPreference.saveSearchText(searchText)
      sharedPreference.saveSearchItem(tempWord)
    }
  }

  fun setTempWordFrom(tempWord: Word) {
    this.tempWord = tempWord.toBaseWord()
  }

  fun setSearchText(s: String) {
    searchText = s
  }

  fun setSearchedEngWords(list: List<BaseWord>) {
    CoroutineScope(Dispatchers.Default).launch {

      // toList copies the list, so later changes to the caller's mutable list do not reach
      // wordList.
      wordList = list.toList()

      Logger.print(wordList.toString())
    }
  }
}
