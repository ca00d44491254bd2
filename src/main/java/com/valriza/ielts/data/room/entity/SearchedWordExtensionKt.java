/*
 * Converts a SearchedWord into a Word by passing through its type, id, text, saved flag and
 * synonym and antonym lists. Every remaining argument gets the same fixed value BlankWord uses,
 * such as -1, 0 or false.
 */
package com.valriza.ielts.data.room.entity;

public final class SearchedWordExtensionKt {
    public static final Word toWord(SearchedWord word) {
        return new Word(
                word.getType(),
                word.getId(),
                word.getEng(),
                word.getPronunciation(),
                word.getKor(),
                word.getSaved(),
                -1,
                word.getSyn(),
                word.getAnt(),
                word.getEx1(),
                word.getDef1(),
                0,
                0,
                0,
                0,
                false,
                -1,
                0
        );
    }
}
