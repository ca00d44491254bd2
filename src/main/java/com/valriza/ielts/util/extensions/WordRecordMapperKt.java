/*
 * Converts a Word into a NotificationWord. It copies id, eng, pronunciation, kor, ex1 and def1 as
 * they are, and turns the antonym and synonym into text through format strings.
 */
package com.valriza.ielts.util.extensions;

import app.notification.NotificationWord;

import com.valriza.ielts.data.room.entity.Word;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WordRecordMapperKt {
    public static final NotificationWord toWordRecord(Word word) {
        Intrinsics.checkNotNullParameter(word, "<this>");
        // Each format string receives one argument and is applied with the default locale; a
        // format with no placeholder simply drops the value.
        NotificationWord wordRecord = new NotificationWord(word.getId(), word.getEng(), word.getPronunciation(), word.getKor(), word.getEx1(), word.getDef1(), String.format(AppStrings.getAntonymFormat(), Arrays.copyOf(new Object[]{word.getAnt()}, 1)), String.format(AppStrings.getSynonymFormat(), Arrays.copyOf(new Object[]{word.getSyn()}, 1)));
        return wordRecord;
    }
}
