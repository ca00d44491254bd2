package app.cache

import com.valriza.ielts.data.room.entity.Word

/**
 * In-memory copy of the whole word list (words of every level, and those with none), used to
 * link synonyms/antonyms to their words and to draw random quiz options. Empty until setCache.
 */
object SeenWordCache {

    @Volatile
    var isLoaded = false
        private set

    @Volatile
    private var seenWords: List<Word> = emptyList()

    fun setCache(words: List<Word>) {
        seenWords = words
        isLoaded = true
    }

    fun getSeenWords(): List<Word> = seenWords

    fun contains(eng: String): Boolean = seenWords.any { it.eng == eng }

    fun findWord(eng: String): Word? = seenWords.firstOrNull { it.eng == eng }
}
