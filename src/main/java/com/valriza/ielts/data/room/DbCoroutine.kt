/*
 * Inserts lists of base words and synonym/antonym rows through DAOs on the IO dispatcher, then on
 * the main thread sets a completion flag in preferences and notifies a registered callback. Each
 * public insert launches its own main-thread coroutine, calls a private suspend helper that
 * returns -1 for an empty list or a result count, and stops early on -1. setDbRepoCallback must be
 * called first for the flag and event to happen.
 */
package com.valriza.ielts.data.room

import com.valriza.ielts.data.room.dao.BaseWordDao
import com.valriza.ielts.data.room.dao.SynonymAntonymDao
import com.valriza.ielts.data.room.entity.BaseWord
import com.valriza.ielts.data.room.entity.SynonymAntonymV2
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.enums.DbUpdateEvent
import com.valriza.ielts.util.enums.DictionaryTableFile
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DbCoroutine(private val sharedPreference: AppPreferences) {

    /**
     * Stays null until setDbRepoCallback; while null, inserts still run but no preference flag is
     * written and no event is sent.
     */
    private var migrationDbRepoCallback: MigrationDbRepoCallback? = null

    // region insert
    private suspend fun kAddBaseWordList(dao: BaseWordDao, list: List<BaseWord>): Int {
        return withContext(Dispatchers.IO) {
            // -1 is reserved for empty input so callers can tell "nothing to insert" from a count;
            // otherwise the count of what the DAO insert returns is passed back.
            if (list.isEmpty()) -1
            else {
                val ls = dao.insertBaseWordList(list)
                Logger.log("kAddBaseWordList, result: $ls")
                ls.count()
            }
        }
    }

    private suspend fun kAddMinoToWordList(dao: SynonymAntonymDao, list: List<SynonymAntonymV2>): Int {
        return withContext(Dispatchers.IO) {
            if (list.isEmpty()) -1
            else {
                val ls = dao.insertSynonymAntonymList(list)
                ls.count()
            }
        }
    }

    fun insertBaseWordList(dao: BaseWordDao, list: List<BaseWord>, dbUpdateInfo: DictionaryTableFile) {
        CoroutineScope(Dispatchers.Main).launch {
            val result: Int = kAddBaseWordList(dao, list)
            // Empty input leaves the dbUpdateInfo flag unset and sends no event.
            if (result == -1) {
                return@launch
            } else {
                Logger.log("complete kAddBaseWordList")
            }

            // The flag is written before the callback, so the receiver can already read the table
            // as done.
            migrationDbRepoCallback?.let { callback ->
                sharedPreference.putBoolean(dbUpdateInfo.key, true)
                callback.migrationDbCallback(DbUpdateEvent.DB_UPDATE_INFO_RECEIVED, dbUpdateInfo)
            }
        }
    }

    fun insertMinoToWordList(dao: SynonymAntonymDao, list: List<SynonymAntonymV2>, dbUpdateInfo: DictionaryTableFile) {
        // A new scope per call, tied to no lifecycle, so this coroutine is never cancelled with
        // its caller.
        CoroutineScope(Dispatchers.Main).launch {
            val result: Int = kAddMinoToWordList(dao, list)
            if (result == -1) {
                return@launch
            } else {
                Logger.log("complete kAddMinoToWordList")
            }

            migrationDbRepoCallback?.let { callback ->
                sharedPreference.putBoolean(dbUpdateInfo.key, true)
                callback.migrationDbCallback(DbUpdateEvent.DB_UPDATE_INFO_RECEIVED, dbUpdateInfo)
            }
        }
    }
    // endregion insert

    fun setDbRepoCallback(migrationDbRepoCallback: MigrationDbRepoCallback) {
        this.migrationDbRepoCallback = migrationDbRepoCallback
    }
}
