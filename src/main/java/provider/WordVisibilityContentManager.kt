/*
 * Loads saved word-visibility flags from AppPreferences into LiveData and writes the current value
 * back on request. initWordVisibilityContent reads on the IO dispatcher, pads a four-entry list to
 * six with true, and sets the LiveData on Main. A missing or empty saved list leaves the LiveData
 * unset, and then saveResult stores nothing.
 */
package provider

import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.data.sharedpref.AppPreferences
import logging.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordVisibilityContentManager(private val sharedPreference: AppPreferences) {

    private val visibilityLiveData = MutableLiveData<BooleanArray>()
    val visibility: MutableLiveData<BooleanArray>
        get() = visibilityLiveData


    fun initWordVisibilityContent() {
        CoroutineScope(Dispatchers.IO).launch {
            val wordVisibility = sharedPreference.wordVisibilityContent?.toMutableList()
            wordVisibility?.let {
                if (wordVisibility.isNotEmpty()) {
                    // Older saved lists have 4 entries; extend them to 6
                    if (wordVisibility.size == 4) {
                        "wordContentVis mutableList size is 4. Need to increase to 6.".log()
                        // Both new entries default to visible.
                        wordVisibility.add(true)
                        wordVisibility.add(true)
                        "size: ${wordVisibility.size}".log()
                    }

                    // LiveData.value may only be set on the main thread, so the result is handed
                    // back to Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        visibility.value = wordVisibility.toBooleanArray()
                    }
                }
            }
        }
    }

    fun saveResult() {
        CoroutineScope(Dispatchers.IO).launch {
            // Skips saving while no value has been set.
            visibility.value?.let { sharedPreference.saveWordVisibility(it) }
        }
    }
}
