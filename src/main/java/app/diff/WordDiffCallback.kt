package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.valriza.ielts.data.room.entity.Word

/**
 * Diff of two word lists for BaseWordListAdapter: a row is the same word when type and id match,
 * and unchanged when every field is equal.
 */
class WordDiffCallback(
    private val oldList: List<Word>,
    private val newList: List<Word>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldWord = oldList[oldItemPosition]
        val newWord = newList[newItemPosition]
        return oldWord.type == newWord.type && oldWord.id == newWord.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
