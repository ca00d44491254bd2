package com.valriza.ielts.data.room

import com.valriza.ielts.util.enums.WordEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseRepositoryKT {

    var dbRepoCallback: DatabaseRepoCallback? = null

    suspend fun updateUserCreatedWord() {
        withContext(Dispatchers.IO) {
            // The callback always runs on the main thread; a null callback makes this a no-op.
            withContext(Dispatchers.Main) {
                dbRepoCallback?.callbackFromDb(WordEventType.UPDATED_USER_CREATED_WORD)
            }
        }
    }
}
