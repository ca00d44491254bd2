package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.valriza.ielts.data.room.dao.FolderDao

/**
 * Diff of two chapter lists for QuizCategoryAdapterV2: a row is the same folder when type and
 * folder number match, and unchanged when name, word count and, for chapters, score and open
 * counts are equal.
 */
class FolderInfoDiffCallback(
    private val oldList: List<FolderDao.FolderInfo>,
    private val newList: List<FolderDao.FolderInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldInfo = oldList[oldItemPosition]
        val newInfo = newList[newItemPosition]
        return oldInfo.type == newInfo.type && oldInfo.folderNo == newInfo.folderNo
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldInfo = oldList[oldItemPosition]
        val newInfo = newList[newItemPosition]
        if (oldInfo.folderName != newInfo.folderName || oldInfo.wordCount != newInfo.wordCount) return false
        if (oldInfo is FolderDao.NewFolderInfo && newInfo is FolderDao.NewFolderInfo) {
            if (oldInfo.score != newInfo.score) return false
            val oldCounter = oldInfo.folderCounter
            val newCounter = newInfo.folderCounter
            if (oldCounter == null || newCounter == null) return oldCounter === newCounter
            return oldCounter.wordListOpenCount == newCounter.wordListOpenCount &&
                oldCounter.flashCardOpenCount == newCounter.flashCardOpenCount &&
                oldCounter.questionOpenCount == newCounter.questionOpenCount
        }
        return true
    }
}
