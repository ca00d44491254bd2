/*
 * Orders or shuffles lists of words, folder infos and strings in place, using comparators and
 * Collections.shuffle. Every boolean helper returns false for an empty list without touching it,
 * and true after sorting or shuffling, so callers can tell whether there was anything to reorder.
 * shuffleStrings instead returns a list.
 */
package com.valriza.ielts.util.extensions;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import comparators.EngAscendingComparator;
import comparators.EngDescendingComparator;
import comparators.FolderDescComparator;
import comparators.WordFrequencyComparator;
import comparators.WordRateAscComparator;
import comparators.WordRateDescComparator;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WordListUtilsKt {
    public static final boolean sortWordsFirst(List<Word> $this$sortWordsFirst) {
        Intrinsics.checkNotNullParameter($this$sortWordsFirst, "<this>");
        // An empty list returns false before any comparator is created.
        if ($this$sortWordsFirst.isEmpty()) {
            return false;
        }
        // Collections.sort is stable, so words the comparator treats as equal keep their previous
        // relative order.
        Collections.sort($this$sortWordsFirst, new EngAscendingComparator());
        return true;
    }

    public static final boolean sortWordsSecond(List<Word> $this$sortWordsSecond) {
        Intrinsics.checkNotNullParameter($this$sortWordsSecond, "<this>");
        if ($this$sortWordsSecond.isEmpty()) {
            return false;
        }
        Collections.sort($this$sortWordsSecond, new EngDescendingComparator());
        return true;
    }

    /**
     * Accepts a list of any FolderInfo subtype and reorders it in place with FolderDescComparator.
     */
    public static final boolean sortFolderInfos(List<? extends FolderDao.FolderInfo> $this$sortFolderInfos) {
        Intrinsics.checkNotNullParameter($this$sortFolderInfos, "<this>");
        if ($this$sortFolderInfos.isEmpty()) {
            return false;
        }
        Collections.sort($this$sortFolderInfos, new FolderDescComparator());
        return true;
    }

    public static final boolean sortWordsThird(List<Word> $this$sortWordsThird) {
        Intrinsics.checkNotNullParameter($this$sortWordsThird, "<this>");
        if ($this$sortWordsThird.isEmpty()) {
            return false;
        }
        // Sorting is in place, so the caller's own list ends up ordered by
        // WordFrequencyComparator.
        Collections.sort($this$sortWordsThird, new WordFrequencyComparator());
        return true;
    }

    public static final boolean shuffleWordArrayList(ArrayList<Word> $this$shuffleWordArrayList) {
        Intrinsics.checkNotNullParameter($this$shuffleWordArrayList, "<this>");
        if ($this$shuffleWordArrayList.isEmpty()) {
            return false;
        }
        // Uses the default random source, so the order differs between calls and cannot be
        // reproduced.
        Collections.shuffle($this$shuffleWordArrayList);
        return true;
    }

    public static final boolean shuffleWords(List<Word> $this$shuffleWords) {
        Intrinsics.checkNotNullParameter($this$shuffleWords, "<this>");
        if ($this$shuffleWords.isEmpty()) {
            return false;
        }
        // Same as shuffleWordArrayList but accepts any List; the list must support set, or
        // Collections.shuffle throws UnsupportedOperationException.
        Collections.shuffle($this$shuffleWords);
        return true;
    }

    /**
     * A non-empty list is shuffled in place and that same list is returned. An empty list returns
     * kotlin.collections.CollectionsKt.emptyList() instead of the passed list.
     */
    public static final List<String> shuffleStrings(List<String> $this$shuffleStrings) {
        Intrinsics.checkNotNullParameter($this$shuffleStrings, "<this>");
        if ($this$shuffleStrings.isEmpty()) {
            // The returned empty list is read-only, so adding to the result throws
            // UnsupportedOperationException.
            return kotlin.collections.CollectionsKt.emptyList();
        }
        Collections.shuffle($this$shuffleStrings);
        return $this$shuffleStrings;
    }

    public static final boolean sortWordsFourth(List<Word> $this$sortWordsFourth) {
        Intrinsics.checkNotNullParameter($this$sortWordsFourth, "<this>");
        if ($this$sortWordsFourth.isEmpty()) {
            return false;
        }
        // An empty list returns false; a non-empty one is reordered in place by
        // WordRateAscComparator.
        Collections.sort($this$sortWordsFourth, new WordRateAscComparator());
        return true;
    }

    public static final boolean sortWordsFifth(List<Word> $this$sortWordsFifth) {
        Intrinsics.checkNotNullParameter($this$sortWordsFifth, "<this>");
        if ($this$sortWordsFifth.isEmpty()) {
            return false;
        }
        // The result is true even for a single-word list whose order cannot change.
        Collections.sort($this$sortWordsFifth, new WordRateDescComparator());
        return true;
    }
}
