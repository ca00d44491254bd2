/*
 * Keeps six booleans, indexed word, kor, syn, ant, example, example_def, that choose which word
 * parts the read-all feature covers, and mirrors them to AppPreferences. The constructor starts
 * with all six true and then overwrites them with any stored list. setReadAllContentArray replaces
 * the array and saves it, and the isRead getters index the current array directly.
 */
package com.valriza.ielts.util;

import androidx.annotation.NonNull;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import logging.Logger;

public final class ReadAllContentSettings {

    @NonNull
    private final AppPreferences sharedPreference;

    public ReadAllContentSettings(@NonNull AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
        // This default stays in place when the preferences hold nothing, because
        // loadFromPreferences returns early on a null or empty list.
        readAllContentArray = new boolean[]{true, true, true, true, true, true};
        loadFromPreferences();
    }

    private boolean[] readAllContentArray;

    public final boolean[] getReadAllContentArray() {
        return readAllContentArray;
    }
    public final String getReadAllContentText() {
        return StringExtensionKt.joinSelectedItems(readAllContentArray);
    }

    public final List<Boolean> getReadAllContentList() {
        return ArraysKt.toList(readAllContentArray);
    }

    public final void loadFromPreferences() {
        List<Boolean> storedContent = sharedPreference.getWordReadAllContent();
        List<Boolean> ttsReadContent = storedContent == null ? null : CollectionsKt.toMutableList(storedContent);
        boolean isNullOrEmpty = (ttsReadContent == null || ttsReadContent.isEmpty());
        if (isNullOrEmpty) {
            Logger.logDebug("ttsReadContent is nullOrEmpty -> return");
            return;
        }

        Logger.logDebug("readAllContentArray: " + CollectionsKt.joinToString(ttsReadContent, ",", "", "", -1, "...", null));
        // a four-entry setting is padded to six entries
        if (ttsReadContent.size() == 4) {
            // A stored list of 4 entries gains true for example and example_def, which gives the 6
            // entries the getters index; lists of other sizes are kept as they are.
            ttsReadContent.add(true);
            ttsReadContent.add(true);
        }
        boolean[] ttsReadContentArray = CollectionsKt.toBooleanArray(ttsReadContent);
        // Replaces the array instead of copying into it, so callers still holding the old array
        // from getReadAllContentArray no longer see updates.
        this.readAllContentArray = ttsReadContentArray;
    }

    public final boolean isReadAnt() {
        return readAllContentArray[3];
    }

    public final boolean isReadExampleDef() {
        return readAllContentArray[5];
    }

    public final boolean isReadWord() {
        return readAllContentArray[0];
    }

    public final boolean isReadExample() {
        return readAllContentArray[4];
    }

    public final boolean isReadKor() {
        return readAllContentArray[1];
    }

    public final boolean isReadSyn() {
        return readAllContentArray[2];
    }

    /**
     * Keeps the caller's array itself as the current state before saving it, so later changes to
     * that array alter what the getters return.
     */
    public final void setReadAllContentArray(@NonNull boolean[] wordReadAllContentArray) {
        this.readAllContentArray = wordReadAllContentArray;
        sharedPreference.saveWordReadAllContent(wordReadAllContentArray);
    }

}
