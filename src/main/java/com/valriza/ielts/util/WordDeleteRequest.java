/*
 * Value object holding a removal flag, a folder type number and a list of words, with equality and
 * hashing computed over all three fields.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.room.entity.Word;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Objects;

public final class WordDeleteRequest {
    private final boolean needsRemoval;
    private final int folderType;
    @NotNull
    private final List<Word> wordList;

    public WordDeleteRequest(boolean needsRemoval, int folderType, @NotNull List<Word> wordList) {
        this.needsRemoval = needsRemoval;
        this.folderType = folderType;
        this.wordList = wordList;
    }

    @NotNull
    public final List<Word> getWordList() {
        return this.wordList;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference gives true at once; otherwise the other object must be a
        // WordDeleteRequest with the same flag and folder type and a list that is equal by
        // List.equals.
        if (this != other) {
            if (other instanceof WordDeleteRequest) {
                WordDeleteRequest request = (WordDeleteRequest)other;
                if (this.needsRemoval == request.needsRemoval && this.folderType == request.folderType && Objects.equals(this.wordList, request.wordList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The fields combine as (flag * 31 + folderType) * 31 + list hash; true, folder type 2 and
        // an empty list (hash 1) give (31 + 2) * 31 + 1 = 1024.
        int removalHash = this.needsRemoval ? 1 : 0;

        int result = removalHash * 31 + this.folderType;
        return result * 31 + this.wordList.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DataDeleteWord(needsRemoval=" + this.needsRemoval + ", folderType=" + this.folderType + ", wordList=" + this.wordList + ")";
    }
}
