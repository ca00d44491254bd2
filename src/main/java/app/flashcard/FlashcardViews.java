/*
 * Controls which text rows of a flashcard item binding are visible. showOnlyItem and hideAllItems
 * switch the eight content rows on or off through the activate and deactivate extensions, and
 * neither touches the pronunciation row. applyTextSizes and applyTextColors walk a list of
 * integers by position. They pass each value to a per-view extension call for the row whose
 * WordCardItem getItem matches that position, then make the synonym and antonym titles follow
 * their rows. hasCardContent reports whether a card container has any child views. The methods are
 * static, share no state and need no call order.
 */
package app.flashcard;

import android.widget.TextView;

import com.valriza.ielts.util.cardstackview.internal.CardContainerView;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import app.ui.binding.FlashCardItemBinding;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class FlashcardViews {
	/**
	 * Returns false for a null view, a null content container or a container with zero children,
	 * so only a container holding at least one child counts as content; getContentContainer is
	 * read twice, once for the null check and once for the count.
	 */
	public static final boolean hasCardContent(CardContainerView view) {
		if (view == null) {
			return false;
		}
		return view.getContentContainer() != null && view.getContentContainer().getChildCount() != 0;
	}

	/**
	 * Leaves exactly one of the eight content rows active and deactivates the other seven, so
	 * calling it again with another value switches rows without a separate reset. WORD_DEFINITION
	 * maps to flashcardItemKor and EXAMPLE_TRANSLATION to flashcardItemDefinition, not to rows
	 * with matching names.
	 */
	public static final void showOnlyItem(FlashCardItemBinding with,
			com.valriza.ielts.util.enums.WordCardItem wordContent) {
		// A null wordContent makes the enum switch throw NullPointerException before any view
		// changes.
		switch (wordContent) {
			case WORD:
				ViewExtensionsKt.activate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case WORD_DEFINITION:
				ViewExtensionsKt.activate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case SYNONYM_TITLE:
				ViewExtensionsKt.activate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case SYNONYM:
				ViewExtensionsKt.activate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case ANTONYM_TITLE:
				ViewExtensionsKt.activate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case ANTONYM:
				ViewExtensionsKt.activate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case EXAMPLE:
				ViewExtensionsKt.activate(with.flashcardItemExample);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemDefinition);
				break;
			case EXAMPLE_TRANSLATION:
				ViewExtensionsKt.activate(with.flashcardItemDefinition);
				ViewExtensionsKt.deactivate(with.flashcardItemEng);
				ViewExtensionsKt.deactivate(with.flashcardItemKor);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemSynonym);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonymTitle);
				ViewExtensionsKt.deactivate(with.flashcardItemAntonym);
				ViewExtensionsKt.deactivate(with.flashcardItemExample);
				break;
			// Any constant without a case leaves every row as it was.
			default:
		}
	}

	/**
	 * The list index, not the value, picks the target row: index i is compared with each
	 * WordCardItem getItem in turn, and the element's int value goes to updateBackButtonVisibility
	 * on that row. For instance, if WORD.getItem() returned 0, element 0 would be applied to both
	 * flashcardItemEng and flashcardItemPronunciation. Indexes matching no branch are skipped and
	 * an empty list changes nothing. If two constants shared a getItem value, only the first
	 * branch in this chain would run.
	 */
	public static final void applyTextSizes(FlashCardItemBinding with,
			java.util.List<Integer> intList) {
		Iterator<Integer> it = intList.iterator();
		int i = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int i2 = i + 1;
			// i only turns negative after wrapping past Integer.MAX_VALUE, and throwIndexOverflow
			// then throws instead of letting positions repeat.
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			// A null element fails here with NullPointerException, after rows for earlier indexes
			// have already been updated.
			int intValue = ((Number) next).intValue();
			if (i == com.valriza.ielts.util.enums.WordCardItem.WORD.getItem()) {
				TextView textView = with.flashcardItemEng;
				ViewExtensionsKt.updateBackButtonVisibility(textView, intValue);
				TextView textView2 = with.flashcardItemPronunciation;
				ViewExtensionsKt.updateBackButtonVisibility(textView2, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.WORD_DEFINITION.getItem()) {
				TextView textView3 = with.flashcardItemKor;
				ViewExtensionsKt.updateBackButtonVisibility(textView3, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.SYNONYM.getItem()) {
				TextView textView4 = with.flashcardItemSynonym;
				ViewExtensionsKt.updateBackButtonVisibility(textView4, intValue);
				// the title follows the visibility of its content
				if (with.flashcardItemSynonym.getVisibility() == 0) {
					TextView textView5 = with.flashcardItemSynonymTitle;
					ViewExtensionsKt.showView(textView5);
				} else {
					TextView textView6 = with.flashcardItemSynonymTitle;
					ViewExtensionsKt.hideIfVisible(textView6);
				}
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.ANTONYM.getItem()) {
				TextView textView7 = with.flashcardItemAntonym;
				ViewExtensionsKt.updateBackButtonVisibility(textView7, intValue);
				// Visibility 0 is View.VISIBLE, so an INVISIBLE or GONE antonym row hides its
				// title too; the row must be updated first so the title reads its new state.
				if (with.flashcardItemAntonym.getVisibility() == 0) {
					TextView textView8 = with.flashcardItemAntonymTitle;
					ViewExtensionsKt.showView(textView8);
				} else {
					TextView textView9 = with.flashcardItemAntonymTitle;
					ViewExtensionsKt.hideIfVisible(textView9);
				}
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.EXAMPLE.getItem()) {
				TextView textView10 = with.flashcardItemExample;
				ViewExtensionsKt.updateBackButtonVisibility(textView10, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.EXAMPLE_TRANSLATION.getItem()) {
				TextView textView11 = with.flashcardItemDefinition;
				ViewExtensionsKt.updateBackButtonVisibility(textView11, intValue);
			}
			// i2 was computed before the checks, so the index advances even for elements that
			// match no row.
			i = i2;
		}
	}

	/**
	 * Uses the same index-to-row mapping, overflow check, null behaviour and title rule as
	 * applyTextSizes, but each value goes to updateFrontButtonVisibility instead.
	 */
	public static final void applyTextColors(FlashCardItemBinding with,
			java.util.List<Integer> intList) {
		Iterator<Integer> it = intList.iterator();
		int i = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int i2 = i + 1;
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			int intValue = ((Number) next).intValue();
			// Each getItem is called afresh for every element, and the first matching branch wins.
			if (i == com.valriza.ielts.util.enums.WordCardItem.WORD.getItem()) {
				TextView textView = with.flashcardItemEng;
				ViewExtensionsKt.updateFrontButtonVisibility(textView, intValue);
				TextView textView2 = with.flashcardItemPronunciation;
				ViewExtensionsKt.updateFrontButtonVisibility(textView2, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.WORD_DEFINITION.getItem()) {
				TextView textView3 = with.flashcardItemKor;
				ViewExtensionsKt.updateFrontButtonVisibility(textView3, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.SYNONYM.getItem()) {
				TextView textView4 = with.flashcardItemSynonym;
				ViewExtensionsKt.updateFrontButtonVisibility(textView4, intValue);
				// the title follows the visibility of its content
				if (with.flashcardItemSynonym.getVisibility() == 0) {
					TextView textView5 = with.flashcardItemSynonymTitle;
					ViewExtensionsKt.showView(textView5);
				} else {
					TextView textView6 = with.flashcardItemSynonymTitle;
					ViewExtensionsKt.hideIfVisible(textView6);
				}
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.ANTONYM.getItem()) {
				TextView textView7 = with.flashcardItemAntonym;
				ViewExtensionsKt.updateFrontButtonVisibility(textView7, intValue);
				if (with.flashcardItemAntonym.getVisibility() == 0) {
					TextView textView8 = with.flashcardItemAntonymTitle;
					ViewExtensionsKt.showView(textView8);
				} else {
					TextView textView9 = with.flashcardItemAntonymTitle;
					ViewExtensionsKt.hideIfVisible(textView9);
				}
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.EXAMPLE.getItem()) {
				TextView textView10 = with.flashcardItemExample;
				ViewExtensionsKt.updateFrontButtonVisibility(textView10, intValue);
			} else if (i == com.valriza.ielts.util.enums.WordCardItem.EXAMPLE_TRANSLATION.getItem()) {
				TextView textView11 = with.flashcardItemDefinition;
				ViewExtensionsKt.updateFrontButtonVisibility(textView11, intValue);
			}
			i = i2;
		}
	}

	/**
	 * Deactivates all eight content rows that showOnlyItem manages; the pronunciation row keeps
	 * whatever state it had, so callers wanting it hidden must handle it separately.
	 */
	public static final void hideAllItems(FlashCardItemBinding with) {
		TextView textView = with.flashcardItemEng;
		ViewExtensionsKt.deactivate(textView);
		TextView textView2 = with.flashcardItemKor;
		ViewExtensionsKt.deactivate(textView2);
		TextView textView3 = with.flashcardItemSynonymTitle;
		ViewExtensionsKt.deactivate(textView3);
		TextView textView4 = with.flashcardItemSynonym;
		ViewExtensionsKt.deactivate(textView4);
		TextView textView5 = with.flashcardItemAntonymTitle;
		ViewExtensionsKt.deactivate(textView5);
		TextView textView6 = with.flashcardItemAntonym;
		ViewExtensionsKt.deactivate(textView6);
		TextView textView7 = with.flashcardItemExample;
		ViewExtensionsKt.deactivate(textView7);
		TextView textView8 = with.flashcardItemDefinition;
		ViewExtensionsKt.deactivate(textView8);
	}
}
