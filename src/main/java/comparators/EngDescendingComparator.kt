/*
 * Orders words by eng text descending, swapping operands and lowercasing both under the default
 * locale.
 */
package comparators

import com.valriza.ielts.data.room.entity.Word
import java.util.Locale

class EngDescendingComparator: Comparator<Word>{
    override fun compare(left: Word, right: Word): Int = right.eng.lowercase(Locale.getDefault()).compareTo(left.eng.lowercase(Locale.getDefault()))
}
