/*
 * Builds a placeholder Word in which every argument is 0, -1, false, an empty string or an empty
 * list. Each call returns a new instance, so nothing is shared between calls.
 */
package com.valriza.ielts.data.room.entity;

import kotlin.collections.CollectionsKt;

public final class BlankWord {
    public final Word getNew() {
        return new Word(
                0,
                -1,
                "",
                "",
                "",
                false,
                -1,
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                "",
                "",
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
