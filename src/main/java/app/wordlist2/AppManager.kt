package app.wordlist2

import com.valriza.ielts.WordApp
import com.valriza.ielts.util.AppConstants

/**
 * The usage limits WordListOperator checks before a bookmark is added or a word is edited, saved
 * or deleted.
 */
object AppManager {

    /**
     * Unpaid users keep as many bookmarks as BookmarkAdapter leaves unlocked (the first one);
     * paid users have no limit.
     */
    object BookmarkLimit {
        private const val FREE_BOOKMARK_COUNT = 1

        fun canCreateBookmark(): Boolean =
            AppConstants.isAutoPlay() ||
                WordApp.instance.bookmarkManager.getBookmarks().size < FREE_BOOKMARK_COUNT
    }

    /**
     * Editing, saving and deleting words is open to every user; no limit is known for it.
     */
    object WordEditLimit {
        fun isAllowed(): Boolean = true
    }

    fun getBookmarkLimit(): BookmarkLimit = BookmarkLimit

    fun getWordEditLimit(): WordEditLimit = WordEditLimit
}
