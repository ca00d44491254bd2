/*
 * Reads word-list entries aloud by turning words into read data and handing them to the shared
 * TtsPlayer. Each read method works on the Default dispatcher. It builds card-located read data
 * for the current fragment and installs it as a read session together with the folder info. Only
 * then does it switch to Main to write the LiveData flags that observers act on. The
 * ldTtsReadAllService value works as both a state and a repeat count: any non-null value other
 * than TTS_READ_STOP means read-all is active.
 */
package app.wordlist2

import logging.Logger
import app.settings.FolderContents
import app.tts.CardLocationInfo
import app.wordlist.WordListAdapterClickedInfo
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.Word
import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.tts.TtsPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordListReader(
    private val autoReadStarterViewModel: AutoReadStarterViewModel,
    private val myLiveDataCollection: LiveDataCollection,
    private val myNavController: MyNavController,
    private val sharedPreference: AppPreferences,
    private val folderManager: FolderManager
) {
    /**
     * Works as a toggle: a running read-all is stopped by writing TTS_READ_STOP, and a null or
     * stopped state starts reading through the view model.
     */
    fun onReadAllClicked() {
        Logger.d("clickedBtnReadAll")

        // Clicks rejected by the shared click protector do nothing, so a burst of taps cannot flip
        // the toggle several times.
        if (!WordApp.getInstance2().clickProtector.isClickAllowed()) {
            Logger.d("!isItOkayToClick -> return")
            return
        }

        Logger.d("ldTtsReadAllService? ${myLiveDataCollection.ldTtsReadAllService.value}")
        if (myLiveDataCollection.ldTtsReadAllService.value != null &&
            myLiveDataCollection.ldTtsReadAllService.value != TtsReadState.TTS_READ_STOP.i
        ) {
            Logger.d("ldTtsReadAllService != TTS_READ_STOP")
            myLiveDataCollection.ldTtsReadAllService.value = TtsReadState.TTS_READ_STOP.i
            Logger.i("[tts_read_all] clickedBtnReadAll, calling TTS_READ_STOP")
        }
        else {
            Logger.d("ldTtsReadAllService == TTS_READ_STOP || null")
            autoReadStarterViewModel.startAutoReadWordList()
        }
    }

    fun readMultipleWords(wordList: List<Word>) {
        Logger.i("[tts] readMultipleWords, selectedWordCount: ${wordList.size}")

        CoroutineScope(Dispatchers.Default).launch {
            // An empty selection returns before the current session or the LiveData state is
            // touched.
            if (wordList.isEmpty()) return@launch

            val readAllSetting = sharedPreference.wordListReadAllSettings

            val currentFragmentId = myNavController.getCurrentFragmentId()
            // The index is the word's position within the selection. Each word's read entries are
            // flattened in order, so two words giving three entries each make one six-entry list.
            val readDataList = wordList.flatMapIndexed { index, word ->
                word.getReadDataInCard(CardLocationInfo(
                    CardLocationInfo.CardLocationType.FRAGMENT,
                    currentFragmentId,
                    index,
                    word
                )).toMutableList()
            }.toCollection(ArrayList())

            TtsPlayer.instance.setReadSession(
                FolderContents(folderManager.folderInfo, readDataList)
            )

            // LiveData.value must be set on the main thread, and this launch runs only after
            // setReadSession has returned.
            CoroutineScope(Dispatchers.Main).launch {
                // The repeat count itself becomes the read-all state, which onReadAllClicked
                // treats as running unless it equals TTS_READ_STOP.
                myLiveDataCollection.ldTtsReadAllService.value = readAllSetting.repeatEntireWordListCount
            }
        }
    }

    fun readSingleWord(word: Word, position: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            // The read-content settings are reloaded; the new session below replaces any prior one.
            WordApp.getInstance2().readContentManager.loadFromPreferences()

            val readDatas = word.getReadDataInCard(CardLocationInfo(
                CardLocationInfo.CardLocationType.FRAGMENT,
                myNavController.getCurrentFragmentId(),
                position,
                word
            )).toCollection(ArrayList())

            TtsPlayer.instance.setReadSession(
                FolderContents(folderManager.folderInfo, readDatas)
            )

            CoroutineScope(Dispatchers.Main).launch {
                // Read-all is marked stopped before the card-read flag is raised, so the
                // single-card read is not taken as part of a read-all run.
                myLiveDataCollection.ldTtsReadAllService.value = TtsReadState.TTS_READ_STOP.i
                Logger.i("[tts_read_all] readSingleWord, calling TTS_READ_STOP")
                myLiveDataCollection.ldStartTtsReadCardItem.value = true
            }
        }
    }

    fun onWordClicked(clickedInfo: WordListAdapterClickedInfo) {
        // The adapter's position becomes the card index for the single-word read.
        readSingleWord(clickedInfo.word, clickedInfo.position)
    }
}
