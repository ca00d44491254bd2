package comparators;

import util.collections.i_2;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * Sorts words by frequency, lowest first.
 */
public final class WordFrequencyComparator implements Comparator<Word> {
	@Override
	public int compare(@NotNull Word left, @NotNull Word right) {
		i_2.e(left, "left");
		i_2.e(right, "right");

		int lVal = left.getFrequency();
		int rVal = right.getFrequency();
		// For example, frequency 2 against 5 gives -3, so 2 sorts first. Equal frequencies give 0.
		return lVal - rVal;
	}
}
