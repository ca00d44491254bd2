/*
 * Holds at most one Word: setTempWord stores a non-null word and logs its English text and
 * bookmark flag, getTempWord returns it or null, and clearTempWord empties it.
 */
package com.valriza.ielts.util.level;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TempWordHolder {
    public Word getTempWord() {
        return this.tempWord;
    }

    public void clearTempWord() {
        this.tempWord = null;
    }

    public void setTempWord(@NotNull Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        Logger.info("[bookmark] setTempWord,eng: " + word.getEng() + ", bm: " + word.isBookmarked());
        this.tempWord = word;
    }

    @Nullable
    private Word tempWord;
}
