package comparators;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

/**
 * This class implements a custom comparator for sorting Word objects by their rate in a descending order.
 * The comparator allows sorting operations to use this class' instructions for comparing two Word objects.
 */
public final class WordRateDescComparator implements Comparator<Word> {
	/**
	 * This method is part of the Comparator class, and defines the rules for comparing two given objects.
	 * This custom comparator imposes a descending order on the Word objects based on their associated rate.
	 *
	 * @param inputWord The first Word object to be compared.
	 * @param comparisonWord The second Word object to be compared.
	 * @return An int representing the sorting order. It is negative if left comes before right, positive if it
	 * comes after, and zero if they are of equal value.
	 */
	@Override
	public int compare(@NotNull Word inputWord, @NotNull Word comparisonWord) {
		Intrinsics.checkNotNullParameter(inputWord, "left");
		Intrinsics.checkNotNullParameter(comparisonWord, "right");

		// Equal rates return 0, so a stable sort such as List.sort keeps such words in their input
		// order.
		int inputRate = inputWord.getRate();
		int comparisonRate = comparisonWord.getRate();
		// For example, inputRate 3 against comparisonRate 8 returns 5, so the input word is placed
		// after.
		return comparisonRate - inputRate; // higher rates first
	}
}
