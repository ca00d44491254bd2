/*
 * Orders words by rate so that the lowest rate sorts first.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * Sorts words by rate, lowest first.
 */
public final class WordRateAscComparator implements Comparator<Word> {
	@Override
	public int compare(@NotNull Word left, @NotNull Word right) {
		Intrinsics.checkNotNullParameter(left, "left");
		Intrinsics.checkNotNullParameter(right, "right");

		int lVal = left.getRate();
		int rVal = right.getRate();
		// Rates 4 and 1 give 3, a positive result, so the rate-1 word comes after the other.
		return lVal - rVal;
	}
}
