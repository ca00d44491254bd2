/*
 * Numbers the parts of a word card from 0 to 7: word, definition, synonym, antonym, example and
 * example translation, then the synonym and antonym titles.
 */
package com.valriza.ielts.util.enums;

public enum  WordCardItem {
    WORD(0),
    WORD_DEFINITION(1),
    SYNONYM(2),
    ANTONYM(3),
    EXAMPLE(4),
    EXAMPLE_TRANSLATION(5),
    SYNONYM_TITLE(6),
    ANTONYM_TITLE(7);

    private final int item;

    WordCardItem(int item) {
        this.item = item;
    }

    public final int getItem() {
        return item;
    }
}
