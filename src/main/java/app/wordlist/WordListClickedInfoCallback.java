/*
 * Pairs a WordItemOperation with the WordListAdapterClickedInfo it applies to, and offers
 * shortcuts into the clicked Word: its bookmark id, its id, its position and a one-element list.
 * Both parts are null-checked in the constructor. Equality and hashing cover both fields.
 */
package app.wordlist;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.WordItemOperation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WordListClickedInfoCallback {
    private final WordItemOperation operation;
    private final WordListAdapterClickedInfo clickedInfo;

    public WordListClickedInfoCallback(WordItemOperation operation, WordListAdapterClickedInfo clickedInfo) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(clickedInfo, "clickedInfo");

        this.operation = operation;
        this.clickedInfo = clickedInfo;
    }

    public int getBookmarkId() {
        // This getter and the ones below reach through clickedInfo on every call; the class stores
        // no Word fields of its own.
        return clickedInfo.getWord().getBmId();
    }

    public WordListAdapterClickedInfo getClickedInfo() {
        return clickedInfo;
    }

    public WordItemOperation getOperation() {
        return operation;
    }

    public int getPosition() {
        return clickedInfo.getPosition();
    }

    public Word getWord() {
        return clickedInfo.getWord();
    }

    public int getWordId() {
        return clickedInfo.getWord().getId();
    }

    public List<Word> toWordList() {
        // Wraps the single clicked Word in a one-element list for callers that take a list of
        // words.
        return CollectionsKt.listOf(clickedInfo.getWord());
    }


    @Override
    public String toString() {
        return "WordListClickedInfoCallback(operation=" + operation + ", clickedInfo=" + clickedInfo + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WordListClickedInfoCallback)) return false;

        final WordListClickedInfoCallback wordListClickedInfoCallback = (WordListClickedInfoCallback) o;
        // operation is compared by reference with !=, while clickedInfo goes through
        // Intrinsics.areEqual and so through WordListAdapterClickedInfo.equals.
        if (operation != wordListClickedInfoCallback.operation) return false;
        if (!Intrinsics.areEqual(clickedInfo, wordListClickedInfoCallback.clickedInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals field for field: for example, an operation hash of 2 and a clickedInfo
        // hash of 5 give 2*31+5=67.
        int result = operation.hashCode();
        result = result * 31 + clickedInfo.hashCode();
        return result;
    }
}
