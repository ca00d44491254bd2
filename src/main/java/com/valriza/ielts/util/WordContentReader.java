/*
 * Builds the ordered list of text-to-speech cards for one word of a word list, for either a flash
 * card screen or a widget. Callers set the word list and, optionally, the six per-area read flags.
 * getFlashCardContents or getWidgetContents then picks the word at position and tags it with a
 * location. collectContents walks a display list that says which card side each content area sits
 * on. For every area on the requested side, buildContents turns the word's fields into one or two
 * TtsCard entries.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.enums.CardSide;
import com.valriza.ielts.util.enums.WordCardItem;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.TtsTextKt;

import app.tts.CardLocationInfo;
import app.tts.TtsCard;
import app.tts.TtsReadData;

import java.util.ArrayList;
import java.util.List;

public final class WordContentReader {
    /**
     * Held by reference, not copied, so later changes to the caller's list show up here. It stays
     * empty until setWordList is called.
     */
    private ArrayList<Word> wordList;
    /**
     * One flag per content area, indexed by WordCardItem item values; all six default to true. A
     * replacement array must be long enough for every item value used.
     */
    private boolean[] wordAreaToRead;
    private int position;

    public WordContentReader(AppPreferences sharedPreference) {
        this.wordList = new ArrayList<>();
        this.wordAreaToRead = new boolean[]{true, true, true, true, true, true};
    }

    public final void setWordList(ArrayList<Word> wordList) {
        this.wordList = wordList;
    }

    public final void setWordAreaToRead(boolean[] wordAreaToRead) {
        this.wordAreaToRead = wordAreaToRead;
    }

    private final String getItemEngInPos() {
        timber.log.Timber.i("getItemEngInPos, eng: " + wordList.get(position).getEng());
        return wordList.get(position).getEng();
    }

    private final String getSynonymText() {
        return StringExtensionKt.sanitizeText(wordList.get(position).getCombinedSynString());
    }

    private final String getAntonymText() {
        return StringExtensionKt.sanitizeText(wordList.get(position).getCombinedAntString());
    }

    private final String getItemKorInPos() {
        return TtsTextKt.toTtsText(wordList.get(position).getKor());
    }

    private final String getItemDefInPos() {
        return TtsTextKt.toTtsText(wordList.get(position).getDef1());
    }

    private final String getItemExInPos() {
        return wordList.get(position).getEx1();
    }

    /**
     * Maps one content area to cards for the word at position. WORD, EXAMPLE, WORD_DEFINITION and
     * EXAMPLE_TRANSLATION always yield exactly one card, with empty text when their flag is off,
     * so the area keeps its slot. SYNONYM and ANTONYM yield a title card plus a text card only
     * when the flag is on and the word's list is non-empty; otherwise they yield nothing. An
     * unmatched value yields an empty list.
     */
    private final ArrayList<TtsCard> buildContents(int wordContent, CardLocationInfo location) {
        WordCardItem word;
        ArrayList<TtsCard> readList = new ArrayList<>();

        if (wordList.isEmpty()) {
            return new ArrayList<>();
        }

        if (wordContent == WordCardItem.WORD.getItem()) {
            if (wordAreaToRead[WordCardItem.WORD.getItem()]) {
                word = WordCardItem.WORD;
                // The first TtsReadData argument is 0 here and for the synonym, antonym and
                // example text. It is 1 for both titles, the kor-based definition and the
                // def1-based translation.
                readList.add(new TtsCard(location, new TtsReadData(0, word, getItemEngInPos())));
            } else {
                word = WordCardItem.WORD;
                readList.add(new TtsCard(location, new TtsReadData(0, word, "")));
            }
        } else if (wordContent == WordCardItem.SYNONYM.getItem()) {
            if (wordAreaToRead[WordCardItem.SYNONYM.getItem()] && !StringExtensionKt.isListEmpty(wordList.get(position).getSyn())) {
                word = WordCardItem.SYNONYM_TITLE;
                readList.add(new TtsCard(location, new TtsReadData(1, word, AppStrings.getSynonymTitle())));

                word = WordCardItem.SYNONYM;
                readList.add(new TtsCard(location, new TtsReadData(0, word, getSynonymText())));
            }
        } else if (wordContent == WordCardItem.ANTONYM.getItem()) {
            if (wordAreaToRead[WordCardItem.ANTONYM.getItem()] && !StringExtensionKt.isListEmpty(wordList.get(position).getAnt())) {
                word = WordCardItem.ANTONYM_TITLE;
                readList.add(new TtsCard(location, new TtsReadData(1, word, AppStrings.getAntonymTitle())));

                word = WordCardItem.ANTONYM;
                readList.add(new TtsCard(location, new TtsReadData(0, word, getAntonymText())));
            }
        } else if (wordContent == WordCardItem.EXAMPLE.getItem()) {
            if (wordAreaToRead[WordCardItem.EXAMPLE.getItem()]) {
                word = WordCardItem.EXAMPLE;
                readList.add(new TtsCard(location, new TtsReadData(0, word, getItemExInPos())));
            } else {
                word = WordCardItem.EXAMPLE;
                readList.add(new TtsCard(location, new TtsReadData(0, word, "")));
            }
        } else if (wordContent == WordCardItem.WORD_DEFINITION.getItem()) {
            if (wordAreaToRead[WordCardItem.WORD_DEFINITION.getItem()]) {
                word = WordCardItem.WORD_DEFINITION;
                readList.add(new TtsCard(location, new TtsReadData(1, word, getItemKorInPos())));
            } else {
                word = WordCardItem.WORD_DEFINITION;
                readList.add(new TtsCard(location, new TtsReadData(1, word, "")));
            }
        } else if (wordContent == WordCardItem.EXAMPLE_TRANSLATION.getItem()) {
            if (wordAreaToRead[WordCardItem.EXAMPLE_TRANSLATION.getItem()]) {
                word = WordCardItem.EXAMPLE_TRANSLATION;
                readList.add(new TtsCard(location, new TtsReadData(1, word, getItemDefInPos())));
            } else {
                word = WordCardItem.EXAMPLE_TRANSLATION;
                readList.add(new TtsCard(location, new TtsReadData(1, word, "")));
            }
        }
        return readList;
    }

    /**
     * The position of each display-list entry is the content area, and its value is the card side.
     * For example, with entries [BACK, FRONT, BACK] and isBack true, buildContents runs for areas
     * 0 and 2, in that order, and their cards are appended in list order.
     */
    private final ArrayList<TtsCard> collectContents(List<Integer> wordContentDisplayList, boolean isBack, CardLocationInfo location) {
        ArrayList<TtsCard> readList = new ArrayList<>();
        int wordContent = 0;

        for (Integer element : wordContentDisplayList) {
            int contentIndex = wordContent;
            wordContent++;
            // Guards against the index counter wrapping past Integer.MAX_VALUE, matching Kotlin's
            // indexed iteration.
            if (contentIndex < 0) { kotlin.collections.CollectionsKt.throwIndexOverflow(); }

            int displayPos = element.intValue();
            boolean isFront = !isBack;
            timber.log.Timber.i("entered getCardContentToRead, wordContent: " + contentIndex + ", isFront: " + isFront
                    + ", displayPos: " + displayPos);

            if (!isBack && displayPos == CardSide.FRONT.getPos()) {
                timber.log.Timber.i("entered isFront");
                readList.addAll(buildContents(contentIndex, location));
            }
            if (isBack && displayPos == CardSide.BACK.getPos()) {
                timber.log.Timber.i("entered isBack");
                readList.addAll(buildContents(contentIndex, location));
            }
        }
        return readList;
    }

    public final ArrayList<TtsCard> getFlashCardContents(List<Integer> wordContentDisplayList, boolean isBack) {
        // getOrNull returns null for an empty list or an out-of-range position, so the caller gets
        // an empty list instead of an exception.
        Word word = kotlin.collections.CollectionsKt.getOrNull(wordList, position);
        if (word == null) { return new ArrayList<>(); }
        // Tags every card with the flash card fragment id and this word.
        CardLocationInfo location = new CardLocationInfo(CardLocationInfo.CardLocationType.FRAGMENT, R.id.flashCardFragment, word);
        return collectContents(wordContentDisplayList, isBack, location);
    }

    public final ArrayList<TtsCard> getWidgetContents(List<Integer> wordContentDisplayList, boolean isBack, int widgetId) {
        Word word = kotlin.collections.CollectionsKt.getOrNull(wordList, position);
        if (word == null) { return new ArrayList<>(); }

        // Same pipeline as the flash card path, but the cards carry the widget id so they are tied
        // to that widget.
        CardLocationInfo location = new CardLocationInfo(CardLocationInfo.CardLocationType.WIDGET, widgetId, word);
        return collectContents(wordContentDisplayList, isBack, location);
    }
}
