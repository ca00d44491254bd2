/*
 * Orders words by their eng text ascending, ignoring case by lowercasing both under the default
 * locale.
 */
package comparators

import com.valriza.ielts.data.room.entity.Word
import java.util.Locale

class EngAscendingComparator: Comparator<Word> {
    override fun compare(left: Word, right: Word): Int = left.eng.lowercase(Locale.getDefault()).compareTo(right.eng.lowercase(Locale.getDefault()))
}
