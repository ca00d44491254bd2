package comparators;

import util.collections.i_2;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * Sorts words by rate, lowest first.
 */
public final class WordRateAscComparator implements Comparator<Word> {
	@Override
	public int compare(@NotNull Word left, @NotNull Word right) {
		i_2.e(left, "left");
		i_2.e(right, "right");

		int lVal = left.getRate();
		int rVal = right.getRate();
		// For example, rate 2 against 5 gives -3, so the lower rate sorts first. Equal rates give
		// 0.
		return lVal - rVal;
	}
}
