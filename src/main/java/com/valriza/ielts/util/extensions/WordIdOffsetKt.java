/*
 * Adds one to the id of every word, frequency word or synonym/antonym record in a list, unless the
 * package name equals "com.example.ksat". Each function copies the list into a new mutable list,
 * edits the records in it and returns a read-only copy.
 */
package com.valriza.ielts.util.extensions;

import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.FrequencyWord;
import com.valriza.ielts.data.room.entity.SynonymAntonymV2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordIdOffsetKt {
    public static final List<BaseWord> shiftBaseWordIds(List<? extends BaseWord> list, String packageName) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Only the list is copied; the word objects are shared with the caller, so the id change
        // is also visible through the caller's list.
        List words = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
        // Ids are shifted by one in every package except the KSAT one
        if (!Intrinsics.areEqual(packageName, "com.example.ksat")) {
            for (BaseWord word : (List<BaseWord>) words) {
                // Example: id 41 becomes 42, and calling twice on the same objects shifts them by
                // two.
                word.setId(word.getId() + 1);
            }
        }
        return kotlin.collections.CollectionsKt.toList(words);
    }

    public static final List<FrequencyWord> shiftFrequencyWordIds(List<? extends FrequencyWord> list, String packageName) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        List words = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
        // Same package rule as shiftBaseWordIds, applied to the wordid field.
        if (!Intrinsics.areEqual(packageName, "com.example.ksat")) {
            for (FrequencyWord word : (List<FrequencyWord>) words) {
                word.setWordid(word.getWordid() + 1);
            }
        }
        return kotlin.collections.CollectionsKt.toList(words);
    }

    public static final List<SynonymAntonymV2> shiftSynonymAntonymIds(List<? extends SynonymAntonymV2> list, String packageName) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        List words = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
        if (!Intrinsics.areEqual(packageName, "com.example.ksat")) {
            for (SynonymAntonymV2 word : (List<SynonymAntonymV2>) words) {
                // Changes the SynonymAntonymV2 objects shared with the caller, just as the other
                // two functions do.
                word.setWordid(word.getWordid() + 1);
            }
        }
        return kotlin.collections.CollectionsKt.toList(words);
    }
}
