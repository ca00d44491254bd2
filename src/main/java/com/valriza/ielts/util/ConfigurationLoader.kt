/*
 * Reads saved user settings off the main thread and publishes each into its own LiveData for
 * observers. Each loader reads one AppPreferences value in a coroutine on Dispatchers.Default,
 * then launches a second coroutine on Dispatchers.Main to assign it. loadAll starts every loader
 * and returns at once, so values arrive later and in no fixed order; callers should observe the
 * fields rather than read them right after loadAll.
 */
package com.valriza.ielts.util

import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.data.sharedpref.AppPreferences
import app.flashcard2.FlashCardDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class ConfigurationLoader(
    val sharedPreference: AppPreferences,
    private val flashCardDataManager: FlashCardDataManager
) {
    /**
     * Each field is created without a value, so observers are not called until its loader's
     * main-thread assignment runs.
     */
    val enableRandomFlashCard = MutableLiveData<Boolean>()
    val enableRandomQuestion = MutableLiveData<Boolean>()
    val quizCategorySortedType = MutableLiveData<Boolean>()
    val screenOnOff = MutableLiveData<Boolean>()
    val maxNoOfMinoTo = MutableLiveData<Int>()
    val textSize = MutableLiveData<Float>()
    val wordListSortType = MutableLiveData<Int>()

    private fun loadEnableRandomFlashCardValue() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.isRandomFlashCardEnabled()

            // LiveData.value may only be set on the main thread, so the value read on Default is
            // handed over here.
            CoroutineScope(Dispatchers.Main).launch {
                enableRandomFlashCard.value = value
            }
        }
    }

    private fun loadEnableRandomQuestionValue() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.isRandomQuestionEnabled()

            CoroutineScope(Dispatchers.Main).launch {
                enableRandomQuestion.value = value
            }
        }
    }

    /**
     * Unlike the other loaders this starts no coroutine, so loadFlashCardSettings runs on the
     * thread that called loadAll.
     */
    private fun loadFlashCardData() {
        flashCardDataManager.loadFlashCardSettings()
    }

    private fun loadMaxNoOfMinoTo() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.getMaxNoOfMinoTo()

            CoroutineScope(Dispatchers.Main).launch {
                maxNoOfMinoTo.value = value
            }
        }
    }

    private fun loadQuizCategorySortedType() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.isFragmentQuizCategorySortType()

            CoroutineScope(Dispatchers.Main).launch {
                quizCategorySortedType.value = value
            }
        }
    }

    private fun loadScreenOnOffValue() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.isScreenOnOff()

            CoroutineScope(Dispatchers.Main).launch {
                screenOnOff.value = value
            }
        }
    }

    private fun loadTextSize() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.getTextSizeStep()

            CoroutineScope(Dispatchers.Main).launch {
                Logger.log("[fontSize] loadTextSize before: " + value)
                textSize.value = value
            }
        }
    }

    private fun loadWordListSortType() {
        CoroutineScope(Dispatchers.Default).launch {
            val value = sharedPreference.getWordListSortType()
            CoroutineScope(Dispatchers.Main).launch {
                wordListSortType.value = value
            }
        }
    }

    /**
     * This order only sets launch order; completion order of the coroutine-based loaders is not
     * guaranteed.
     */
    fun loadAll() {
        loadQuizCategorySortedType()
        loadTextSize()
        loadMaxNoOfMinoTo()
        loadFlashCardData()
        loadWordListSortType()
        loadScreenOnOffValue()
        loadEnableRandomFlashCardValue()
        loadEnableRandomQuestionValue()
    }
}
