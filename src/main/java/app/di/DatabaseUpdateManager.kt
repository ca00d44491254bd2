/*
 * Fills and upgrades the local word database from bundled JSON assets and resource arrays, and
 * also handles first-start user setup and the update notice. setupDatabase is the entry point. For
 * each data set it reads a flag from AppPreferences and, if the step is not done, launches a
 * coroutine that parses an asset with JsonConverter and hands the rows to LiveDataCollection. Each
 * step runs in its own fire-and-forget coroutine, so no step waits for another and the order in
 * which they finish is not fixed. Versioned base word edits come from WordArrays, apply only to
 * rows whose app entry matches the package name, and are guarded by one boolean key per version.
 */
package app.di

import android.content.Context
import app.cache.SeenWordCache
import app.dialog.retry.BaseDialogData
import app.event.EventUserInfoData
import app.event.UserInfoModel
import logging.Logger
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.Folder
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.ui.main.BaseWordUpdates
import com.valriza.ielts.ui.main.WordArrays
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.JsonConverter
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.DictionaryTableFile
import com.valriza.ielts.util.extensions.WordIdOffsetKt
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Concentrates the jsonData loading and the database updates
 */
class DatabaseUpdateManager(private val context: Context, private val sharedPreference: AppPreferences, private val myLiveDataCollection: LiveDataCollection) {

    /**
     * 1. initializing the database
     * 2. insert minoTo data
     * 3. update baseWord entries to latest version
     * 4. square-bracket the baseWord pronunciations
     */
    fun setupDatabase() {
        CoroutineScope(Dispatchers.Main).launch {
            Logger.debug("entered setupDatabase")

            // A fresh install loads the initial base word file. Later starts apply the versioned
            // edits and the V2 file instead, so the edits never run in the same start as the first
            // fill.
            if (!sharedPreference.isBaseWordAdded) {
                Logger.debug("baseWord not added")
                CoroutineScope(Dispatchers.IO).launch {
                    fillInBaseWordTableFromLocalJsonFile(DictionaryTableFile.baseWordAdded)
                }
            } else {
                Logger.debug("baseWord added")
                updateBaseWordVersions()
            }

            // This flag is only read here, not set, so the frequency fill is tried on each start
            // until the flag becomes true.
            if (!sharedPreference.isFreqWordAdded) {
                CoroutineScope(Dispatchers.IO).launch {
                        fillInFrequencyWordTableFromLocalJsonFile()
                    }
            }

            // The folder is built with number 0 on the main thread. It is inserted and the flag is
            // marked in the same IO coroutine, so the flag is set only after insertItem returns.
            if (!sharedPreference.isBasicFolderTitleAdded) {
                val folderInformation = Folder()
                folderInformation.no = 0
                folderInformation.title = WordApp.string(R.string.basic_fldr)
                Logger.debug("folderInformation.title: " + folderInformation.title)
                CoroutineScope(Dispatchers.IO).launch {
                    myLiveDataCollection.insertItem(folderInformation)
                    sharedPreference.markBasicFolderTitleAdded()
                }
            }

            if (!sharedPreference.isMinoToAdded) {
                CoroutineScope(Dispatchers.IO).launch {
                    fillInMinoToTableFromLocalJsonFile(DictionaryTableFile.minoToAdded)
                }
            } else {
                // On a fresh install only the initial minoTo file is loaded, so the V2 step waits
                // for a later start.
                updateMinoToWordV2()
            }

            // Called on every start; its own flag decides whether any work is done.
            squareBraketifyBaseWordPronunciation()

            // The word lists' synonym/antonym links and the quiz's options read the whole word
            // list from SeenWordCache. Loaded once here; the base word and minoTo V2 steps refresh
            // it once their rows are in.
            CoroutineScope(Dispatchers.IO).launch {
                // This launch does not wait for the fill coroutines above, so the cache may be
                // read before their rows are written.
                SeenWordCache.setCache(myLiveDataCollection.databaseRepository.getAllWordListgetAllLiveDataWordListIncludingWordsWithNoLevel())
            }
        }
    }

    /** Loads the user info and, on the first start, sends it to the server.
     * The uuid and the action title are set at once, before the first screen's events and the
     * websocket's first message are built.
     */
    fun checkIfUserIsNew() {
        // The coroutine below tests speakingEnabled rather than the preference, because
        // markFirstStartDone changes the preference before the event is built.
        AppConstants.speakingEnabled = sharedPreference.isFirstStart
        AppConstants.searchQuery = sharedPreference.userUuid

        // An empty stored uuid means none was made yet. A new random one is saved so that later
        // starts reuse the same value.
        if (AppConstants.searchQuery.isEmpty()) {
            //if user uuid is empty give a new uuid
            AppConstants.searchQuery =  UUID.randomUUID().toString()

            sharedPreference.userUuid = AppConstants.searchQuery
        }

        // Example: package p and uuid u give the action title "p-u".
        AppConstants.actionTitle = context.packageName + "-" + AppConstants.searchQuery

        CoroutineScope(Dispatchers.Main).launch {
            if (AppConstants.speakingEnabled) {
                // The first-start flag is cleared before the event is built, so a later start does
                // not send the event again.
                sharedPreference.markFirstStartDone()
                WordApp.instance.serverAnalytics.logEvent(
                        UserInfoModel(
                                EventUserInfoData(AppConstants.actionTitle, AppConstants.lastFolderName, AppConstants.wordListTitle, DateHelper().todayDateTime, (WordApp.instance.myPackageManager.hasTtsEngine()))
                        )
                )
            }
        }
    }

    fun checkIfUpdateDialogIsNeeded() {
        CoroutineScope(Dispatchers.Main).launch {
            Logger.debug("entered")
            // oldString is null when no text was ever stored. In that case no dialog is shown, and
            // the current text is simply saved.
            val oldString = sharedPreference.updateInfo
            val newString = WordApp.string(R.string.update_info_content)
            Logger.debug("oldString: $oldString")
            Logger.debug("newString: $newString")

            // Saving before comparing is harmless because oldString is already held in a local
            // value; the save runs in its own main-thread coroutine.
            saveUpdateInfoToSharedPreference(newString)

            // Example: a stored "A" and a resource "B" post the UPDATE_INFO dialog and store "B",
            // so the next start sees equal strings and skips the dialog. postValue is used because
            // the post happens on an IO thread.
            if (oldString != null && oldString != newString) {
                CoroutineScope(Dispatchers.IO).launch {
                    myLiveDataCollection.ldBaseDialogData.postValue(BaseDialogData(DialogType.UPDATE_INFO))
                }
            } else {
                Logger.debug("don't show updateDialog")
            }
        }
        // launches a job that does nothing
        CoroutineScope(Dispatchers.Main).launch {
        }
    }

    /**
     * Versions are launched in order 1 to 16, but each runs in its own coroutine, so they are not
     * guaranteed to finish in that order. A new version needs a new line here with its own number,
     * because the number forms its preference key.
     */
    fun updateBaseWordVersions() {
        updateBaseWordWithVersion(1, BaseWordUpdates.update1)
        updateBaseWordWithVersion(2, BaseWordUpdates.update2)
        updateBaseWordWithVersion(3, BaseWordUpdates.update3)
        updateBaseWordWithVersion(4, BaseWordUpdates.update4)
        updateBaseWordWithVersion(5, BaseWordUpdates.update5)
        updateBaseWordWithVersion(6, BaseWordUpdates.update6)
        updateBaseWordWithVersion(7, BaseWordUpdates.update7)
        updateBaseWordWithVersion(8, BaseWordUpdates.update8)
        updateBaseWordWithVersion(9, BaseWordUpdates.update9)
        updateBaseWordWithVersion(10, BaseWordUpdates.update10)
        updateBaseWordWithVersion(11, BaseWordUpdates.update11)
        updateBaseWordWithVersion(12, BaseWordUpdates.update12)
        updateBaseWordWithVersion(13, BaseWordUpdates.update13)
        updateBaseWordWithVersion(14, BaseWordUpdates.update14)
        updateBaseWordWithVersion(15, BaseWordUpdates.update15)
        updateBaseWordWithVersion(16, BaseWordUpdates.update16)
        updateBaseWordV2()
    }

    private fun updateBaseWordWithVersion(version: Int, baseWordUpdateData: WordArrays) {
        // Example: version 3 uses the key BASE_WORD_UPDATE_3. Once that key is true, version 3 is
        // skipped on every later start.
        val key = "BASE_WORD_UPDATE_$version"
        CoroutineScope(Dispatchers.Main).launch {
            val isDone = sharedPreference.getBoolean(key)

            if (isDone) {
                Logger.info("already updated $key -> return")
                return@launch
            }

            CoroutineScope(Dispatchers.IO).launch {
                updateBaseWord(baseWordUpdateData)
                // The key is set when updateBaseWord returns, which is after its per-row writes
                // have been launched, not after they have finished.
                sharedPreference.putBoolean(key, true)
                Logger.info("updated baseWord key : $key")
            }
        }
    }

    private fun updateBaseWordV2() {
        CoroutineScope(Dispatchers.Main).launch {
            // The V2 file is skipped once its key is true. The key is only read here, never
            // written.
            val isDone = sharedPreference.getBoolean(DictionaryTableFile.baseWordV2Added.key)

            if (isDone) {
                return@launch
            }

            CoroutineScope(Dispatchers.IO).launch {
                Logger.info("updateBaseWordV2")
                fillInBaseWordTableFromLocalJsonFile(DictionaryTableFile.baseWordV2Added)
            }
        }
    }

    /**
     * Public entry to the minoTo upgrade; the V2 step is the only one it runs.
     */
    fun updateMinoToWord() {
        updateMinoToWordV2()
    }

    private fun updateMinoToWordV2() {
        CoroutineScope(Dispatchers.Main).launch {
            // Same flag pattern as updateBaseWordV2: the check runs on the main thread and the
            // file load runs on IO.
            val isDone = sharedPreference.getBoolean(DictionaryTableFile.minoToV2Added.key)

            if (isDone) {
                return@launch
            }

            CoroutineScope(Dispatchers.IO).launch {
                Logger.info("updateSynAntWordV2")
                fillInMinoToTableFromLocalJsonFile(DictionaryTableFile.minoToV2Added)
            }
        }
    }

    private fun squareBraketifyBaseWordPronunciation() {
        CoroutineScope(Dispatchers.Main).launch {
            // This key is only read here. If it stays false, encloseAllPronunciationInBrackets is
            // called again on each start.
            val isDone = sharedPreference.getBoolean(DictionaryTableFile.baseWordV2PronunciationSquareBraketify.key)

            if (isDone) {
                return@launch
            }

            CoroutineScope(Dispatchers.IO).launch {
                Logger.info("squareBraketifyBaseWordPronunciation")
                myLiveDataCollection.encloseAllPronunciationInBrackets()
            }
        }
    }

    private fun saveUpdateInfoToSharedPreference(info: String) {
        // Writes on a separate main-thread coroutine, so the new value is stored after the
        // caller's coroutine yields or ends.
        CoroutineScope(Dispatchers.Main).launch {
            sharedPreference.updateInfo = info
        }
    }

    private fun readAssetFile(fileName: String): String? {
        Logger.debug("entered, fileName: $fileName")
        try {
            val inputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            // A null result tells each caller to return without writing any rows.
            return null
        }
    }

    private fun fillInBaseWordTableFromLocalJsonFile(dbUpdateInfo: DictionaryTableFile) {
        Logger.debug("entered fillInBaseWordTableFromLocalJsonFile, dbUpdateInfo: $dbUpdateInfo")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonString = readAssetFile(dbUpdateInfo.fileName) ?: return@launch
                // Only the initial file's ids are shifted by package name through WordIdOffsetKt.
                // The V2 file's ids are used exactly as parsed.
                val baseWordList = if (dbUpdateInfo == DictionaryTableFile.baseWordAdded) {
                    WordIdOffsetKt.shiftBaseWordIds(JsonConverter.parseBaseWords(jsonString), context.packageName)
                } else {
                    JsonConverter.parseBaseWords(jsonString)
                }
                CoroutineScope(Dispatchers.IO).launch {
                    myLiveDataCollection.addBaseWordList(baseWordList, dbUpdateInfo)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun fillInMinoToTableFromLocalJsonFile(dbUpdateInfo: DictionaryTableFile) {
        Logger.debug("entered fillInMinoToTableFromLocalJsonFile, dbUpdateInfo: $dbUpdateInfo")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonString = readAssetFile(dbUpdateInfo.fileName) ?: return@launch
                // Only the initial minoTo file's ids are shifted by package name; V2 rows keep
                // their parsed ids.
                val minoToWordList = if (dbUpdateInfo == DictionaryTableFile.minoToAdded) {
                    WordIdOffsetKt.shiftSynonymAntonymIds(JsonConverter.parseSynonymAntonyms(jsonString), context.packageName)
                } else {
                    JsonConverter.parseSynonymAntonyms(jsonString)
                }
                CoroutineScope(Dispatchers.IO).launch {
                    myLiveDataCollection.addSynonymAntonymList(minoToWordList, dbUpdateInfo)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    private fun fillInFrequencyWordTableFromLocalJsonFile() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonString = readAssetFile(DictionaryTableFile.freqWordAdded.fileName) ?: return@launch
                val baseWordList = JsonConverter.parseFrequencyWords(jsonString)
                // Unlike the other two fills, frequency word ids are always shifted, because there
                // is a single frequency file.
                val shiftedBaseWordList = WordIdOffsetKt.shiftFrequencyWordIds(baseWordList, context.packageName)
                CoroutineScope(Dispatchers.IO).launch {
                    myLiveDataCollection.insertAllFrequencyWord(shiftedBaseWordList)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }


    private fun updateBaseWord(baseWordUpdateData: WordArrays) {
        this.run {
            val appContext = WordApp.appContext
            // Walks every index of appArray and reads each other array at the same index, so all
            // eight arrays must be parallel and at least as long as appArray.
            for (i in 0..baseWordUpdateData.appArray.length() - 1) {
                // Rows tagged for another package are skipped, so a shared resource array can
                // carry edits for several apps.
                if (baseWordUpdateData.appArray.getString(i) == appContext.packageName) {
                    Logger.debug("entered same packageName. id: ${baseWordUpdateData.idArray.getInt(i, -1)},eng: ${baseWordUpdateData.engArray.getString(i)},")
                    // A missing id or level reads as -1 through the getInt default. A missing
                    // string fails at the !! check.
                    val baseWordInfo = createBaseWord(
                            id = baseWordUpdateData.idArray.getInt(i, -1),
                            eng = baseWordUpdateData.engArray.getString(i)!!,
                            kor = baseWordUpdateData.korArray.getString(i)!!,
                            level = baseWordUpdateData.levelArray.getInt(i, -1),
                            ex1 = baseWordUpdateData.exArray.getString(i)!!,
                            def1 = baseWordUpdateData.defArray.getString(i)!!,
                            pronunciation = baseWordUpdateData.pronunciationArray.getString(i)!!
                    )
                    // Each matching row is written in its own coroutine, so rows of one version
                    // can be written in any order.
                    CoroutineScope(Dispatchers.IO).launch {
                        myLiveDataCollection.databaseRepository.updateBaseWord(baseWordInfo)
                    }
                }
            }

            // Don't forget to recycle the typed array
            baseWordUpdateData.appArray.recycle()
            // Once recycled, none of these arrays may be read again, so a WordArrays object can
            // pass through this method only once.
            baseWordUpdateData.idArray.recycle()
            baseWordUpdateData.engArray.recycle()
            baseWordUpdateData.korArray.recycle()
            baseWordUpdateData.levelArray.recycle()
            baseWordUpdateData.exArray.recycle()
            baseWordUpdateData.defArray.recycle()
            baseWordUpdateData.pronunciationArray.recycle()
        }
    }

    private fun createBaseWord(
        id: Int,
        eng: String,
        kor: String,
        level: Int,
        ex1: String,
        def1: String,
        pronunciation: String
    ): BaseWord {
        // Only these seven fields are set; every other BaseWord field keeps the value its
        // constructor gives it.
        val baseWordModel = BaseWord()
        baseWordModel.id = id
        baseWordModel.eng = eng
        baseWordModel.kor = kor
        baseWordModel.level = level
        baseWordModel.ex1 = ex1
        baseWordModel.def1 = def1
        baseWordModel.pronunciation = pronunciation
        return baseWordModel
    }
}
