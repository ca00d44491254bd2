/*
 * Orders words so that lower frequency values come first when sorted.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * Sorts words by frequency, lowest first.
 */
public final class WordFrequencyComparator implements Comparator<Word> {
	@Override
	public int compare(@NotNull Word left, @NotNull Word right) {
		Intrinsics.checkNotNullParameter(left, "left");
		Intrinsics.checkNotNullParameter(right, "right");

		int lVal = left.getFrequency();
		int rVal = right.getFrequency();
		// Left minus right keeps ascending order: frequencies 2 and 5 give -3, placing the
		// frequency-2 word first.
		return lVal - rVal;
	}
}
