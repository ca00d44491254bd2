/*
 * Pairs each dictionary table step with a key string and a relative JSON file path under words/,
 * both read through getters. Constant names and key strings differ: minoToAdded, for example,
 * carries the key SYNONYM_ANTONYM_ADDED. Code must therefore use getKey, not name(), to get the
 * key.
 */
package com.valriza.ielts.util.enums;

public enum  DictionaryTableFile {
    baseWordAdded("BASE_WORD_ADDED", "words/basetable.json"),
    minoToAdded("SYNONYM_ANTONYM_ADDED", "words/synanttable.json"),
    freqWordAdded("FREQUENCY_WORD_ADDED", "words/freqtable.json"),
    baseWordV2Added("BASE_WORD_V2_ADDED", "words/basetable_2.json"),
    minoToV2Added("SYN_ANT_WORD_V2_ADDED", "words/synanttable_2.json"),
    /**
     * This entry's file name is empty, unlike every other entry.
     */
    baseWordV2PronunciationSquareBraketify("BASE_WORD_V2_SQUARE_BRAKETIFY", "");

    private final String key;
    private final String fileName;

    DictionaryTableFile(String key, String fileName) {
        this.key = key;
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getKey() {
        return key;
    }
}
