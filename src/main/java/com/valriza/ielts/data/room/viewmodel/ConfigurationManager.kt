/*
 * Exposes the settings held by a ConfigurationLoader as LiveData and routes the user's setting
 * changes through one place. Each ld property is a getter that reads the loader's field on every
 * access, so observers get the loader's own objects. Each change method writes the new value into
 * that LiveData and stores it, either through the preferences on an IO coroutine or through a
 * manager from WordApp.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.ConfigurationLoader
import com.valriza.ielts.util.LiveDataCollection
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigurationManager(
    private val configurationLoader: ConfigurationLoader,
    private val myLiveDataCollection: LiveDataCollection,
    private val sharedPreference: AppPreferences
) {

    // LiveData references
    val ldEnableRandomFlashCard: MutableLiveData<Boolean> get() = configurationLoader.enableRandomFlashCard
    val ldEnableRandomQuestion: MutableLiveData<Boolean> get() = configurationLoader.enableRandomQuestion
    val ldIsFragmentQuizSortedAlphabet: MutableLiveData<Boolean> get() = configurationLoader.quizCategorySortedType
    val ldKeepScreenOn: MutableLiveData<Boolean> get() = configurationLoader.screenOnOff
    val ldMaxNoOfMinoTo: MutableLiveData<Int> get() = configurationLoader.maxNoOfMinoTo
    val ldTextSize: MutableLiveData<Float> get() = configurationLoader.textSize
    val ldWordListSortType: MutableLiveData<Int> get() = configurationLoader.wordListSortType

    fun initConfigurationValues() {
        configurationLoader.loadAll()
    }

    fun saveWordListSortType(type: Int) {
        // The LiveData value is set on the calling thread, which LiveData requires to be the main
        // thread. Only the preference write moves to IO, so observers see the new sort type before
        // it is stored.
        configurationLoader.wordListSortType.value = type
        CoroutineScope(Dispatchers.IO).launch {
            Timber.i("entered saveWordListSortType, type: $type")
            sharedPreference.setWordListSortType(type)
        }
    }

    fun userSelectedMaxNoMinoTo(value: Int) {
        WordApp.getInstance().myMaxNoOfMinoToManager.setMaxNoOfMinoTo(value)
        configurationLoader.maxNoOfMinoTo.value = value
    }

    /**
     * After the size is stored in the text size manager and the LiveData, it raises
     * ldFlagRestartApp.
     */
    fun userSelectedTextSize(newTextSize: Float) {
        WordApp.getInstance().myTextSizeManager.setTextSizeStep(newTextSize)
        configurationLoader.textSize.value = newTextSize
        myLiveDataCollection.ldFlagRestartApp.value = true
    }

}
