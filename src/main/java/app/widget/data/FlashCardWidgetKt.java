/*
 * Static helpers that read and change a FlashCardAppWidgetData in place, used by
 * FlashCardWidgetController and the widget service. They cover the word list (rotate, remove,
 * count, read by index), the folder number and its derived title and progress text, mapping
 * between folder kinds and spinner positions, card flip state, and building text-to-speech cards
 * through the app-wide word-list string extractor. Null or empty word lists are treated as empty
 * everywhere rather than raising. Some helpers change state as a side effect: buildDisplayData
 * rewrites the progress text, and the spinner mappings reset the folder on an unknown value.
 */
package app.widget.data;

import com.google.gson.Gson;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService;
import com.valriza.ielts.util.enums.CardSide;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.FolderInfoExtensionsKt;

import logging.Logger;
import app.tts.TtsCard;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class FlashCardWidgetKt {
    public static final void updateTitle(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        // The subtitle is the app's subtitle prefix followed by the current folder number, so it
        // goes stale if the number changes and this is not called again.
        flashCardAppWidgetData.setSub1FolderName(AppStrings.getSubTitlePrefix() + getFolderIcon(flashCardAppWidgetData));
    }

    public static final boolean hasBothSides(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        List<Integer> displayArea = flashCardAppWidgetData.getDisplayData().getWordContentDisplayArea();
        // True only when the area list holds both the FRONT and the BACK position values
        // somewhere, in any slot; the default layout passes.
        return displayArea.containsAll(CollectionsKt.listOf(new Integer[]{CardSide.FRONT.getPos(), CardSide.BACK.getPos()}));
    }

    public static final ArrayList<TtsCard> buildWordCards(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        ArrayList<TtsCard> arrayList = new ArrayList<>();
        // Anything other than FRONT, including BACK, counts as showing the back.
        boolean showBack = flashCardAppWidgetData.getCurrentFlipStatus() != CardSide.FRONT;
        WordApp.Companion companion = WordApp.Companion;
        // The extractor is shared app-wide state, so its word list (a copy here) and read-area
        // flags must be set before getWidgetContents reads them.
        companion.getInstance().getMyWordListStringExtractor().setWordList(new ArrayList<>(getWordList(flashCardAppWidgetData)));
        companion.getInstance().getMyWordListStringExtractor().setWordAreaToRead(CollectionsKt.toBooleanArray(flashCardAppWidgetData.getReadData().getWordContentReadArea()));
        List<Integer> displayArea = flashCardAppWidgetData.getDisplayData().getWordContentDisplayArea();
        arrayList.addAll(companion.getInstance().getMyWordListStringExtractor().getWidgetContents(displayArea, showBack, flashCardAppWidgetData.getAppWidgetId()));
        return arrayList;
    }

    public static final FlashCardWidgetDisplayData buildDisplayData(FlashCardAppWidgetData flashCardAppWidgetData, int index) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Word currentWord = getCurrentWord(flashCardAppWidgetData, index);
        // Refreshing the progress string is a side effect on the state, and it must run before the
        // display data copies that string.
        updateProgressString(flashCardAppWidgetData);
        // The area list is passed by reference, so the returned object and the state share it.
        return new FlashCardWidgetDisplayData(currentWord, flashCardAppWidgetData.getDisplayData().getWordContentDisplayArea(), flashCardAppWidgetData.getDisplayData().getProgressString());
    }

    public static final String buildTitle(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        // With an empty subtitle the result is just the root name; otherwise, for root "R" and
        // subtitle "S3", it is "R > S3".
        return flashCardAppWidgetData.getSub1FolderName().length() == 0 ? flashCardAppWidgetData.getRootFolderName() : flashCardAppWidgetData.getRootFolderName() + " > " + flashCardAppWidgetData.getSub1FolderName();
    }

    public static final int getFolderIcon(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        return FolderInfoExtensionsKt.getFolderNo(flashCardAppWidgetData.getFolderInfo());
    }

    public static final int getFolderBadge(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        return FolderInfoExtensionsKt.getFolderType(flashCardAppWidgetData.getFolderInfo());
    }

    /**
     * Scans FolderKind in declaration order and takes the first kind whose spinner position
     * matches. If none matches, the state's folder is replaced by a freshly reset one and the
     * ALPHA_NEW type is returned, so an unknown position changes the stored folder as well as the
     * result.
     */
    public static final int typeFromSpinnerPosition(FlashCardAppWidgetData flashCardAppWidgetData, int spinnerPosition) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        FolderKind[] folderKinds = FolderKind.values();
        int length = folderKinds.length;
        int index = 0;
        FolderKind found;
        FolderKind match;
        while (true) {
            found = null;
            if (index >= length) {
                match = null;
                break;
            }
            match = folderKinds[index];
            if (match.getWidgetSpinnerPosition() == spinnerPosition) {
                break;
            }
            index++;
        }
        // Unknown position: fall back to a fresh folder
        if (match == null) {
            flashCardAppWidgetData.setFolderInfo(FolderInfoExtensionsKt.resetToNewFolder(new FolderDao.FolderInfo()));
            return FolderKind.ALPHA_NEW.getFolderType();
        }
        // Repeats the same scan, so it finds the kind already matched above.
        for (FolderKind folderKind : FolderKind.values()) {
            if (folderKind.getWidgetSpinnerPosition() == spinnerPosition) {
                found = folderKind;
                break;
            }
        }
        Intrinsics.checkNotNull(found);
        return found.getFolderType();
    }

    /**
     * Mirrors typeFromSpinnerPosition the other way: the first FolderKind whose type equals
     * folderInfo.type gives the spinner position. An unknown type resets the state's folder and
     * returns the ALPHA_NEW position.
     */
    public static final int spinnerPositionFromType(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        FolderKind[] folderKinds = FolderKind.values();
        int length = folderKinds.length;
        int index = 0;
        FolderKind found;
        FolderKind match;
        while (true) {
            found = null;
            if (index >= length) {
                match = null;
                break;
            }
            match = folderKinds[index];
            if (match.getFolderType() == flashCardAppWidgetData.getFolderInfo().type) {
                break;
            }
            index++;
        }
        // Unknown type: fall back to a fresh folder
        if (match == null) {
            flashCardAppWidgetData.setFolderInfo(FolderInfoExtensionsKt.resetToNewFolder(new FolderDao.FolderInfo()));
            return FolderKind.ALPHA_NEW.getWidgetSpinnerPosition();
        }
        for (FolderKind folderKind : FolderKind.values()) {
            if (folderKind.getFolderType() == flashCardAppWidgetData.getFolderInfo().type) {
                found = folderKind;
                break;
            }
        }
        Intrinsics.checkNotNull(found);
        return found.getWidgetSpinnerPosition();
    }

    public static final String getReadSummary(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        return flashCardAppWidgetData.getReadData().getSummaryString();
    }

    /**
     * Returns a blank Word when the list is null or empty or the index is outside it; getOrNull
     * also gives null for negative indexes, so e.g. index 3 on a two-word list yields a blank
     * Word.
     */
    public static final Word getCurrentWord(FlashCardAppWidgetData flashCardAppWidgetData, int index) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        if (getWordList(flashCardAppWidgetData).isEmpty()) {
            return new Word();
        }
        Word word = CollectionsKt.getOrNull(getWordList(flashCardAppWidgetData), index);
        return word == null ? new Word() : word;
    }

    public static final List<Integer> getDisplayArea(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        return flashCardAppWidgetData.getDisplayData().getWordContentDisplayArea();
    }

    /**
     * A null or empty list gives a new empty ArrayList that is not stored, so adding to it does
     * not change the state; otherwise the state's own list is returned and edits go straight to
     * it.
     */
    public static final List<Word> getWordList(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Collection collection = flashCardAppWidgetData.getWordList();
        return ((collection == null || collection.isEmpty()) ? 1 : 0) != 0 ? new ArrayList<>() : flashCardAppWidgetData.getWordList();
    }

    /**
     * A null list counts as zero words instead of failing.
     */
    public static final int getWordCount(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Collection collection = flashCardAppWidgetData.getWordList();
        return ((collection == null || collection.isEmpty()) ? 1 : 0) != 0 ? 0 : flashCardAppWidgetData.getWordList().size();
    }

    public static final void advanceFolder(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        FolderInfoExtensionsKt.incrementFolderNo(flashCardAppWidgetData.getFolderInfo());
    }

    public static final boolean isWordListEmpty(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Collection<Word> wordList = flashCardAppWidgetData.getWordList();
        return wordList == null || wordList.isEmpty();
    }

    /**
     * Appends the same Word object to the end without removing it, so for a moment the list holds
     * it twice; callers pair this with removeFirstWord to rotate. Null or empty lists are left
     * alone.
     */
    public static final void moveFirstWordToEnd(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Collection collection = flashCardAppWidgetData.getWordList();
        if (collection == null || collection.isEmpty()) {
            return;
        }
        List<Word> wordList = flashCardAppWidgetData.getWordList();
        Intrinsics.checkNotNull(wordList);
        Word word = wordList.get(0);
        List<Word> targetList = flashCardAppWidgetData.getWordList();
        Intrinsics.checkNotNull(targetList);
        targetList.add(word);
    }

    /**
     * Does nothing on a null or empty list, so calling it on an exhausted list is harmless.
     */
    public static final void removeFirstWord(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Collection collection = flashCardAppWidgetData.getWordList();
        if (collection == null || collection.isEmpty()) {
            return;
        }
        List<Word> wordList = flashCardAppWidgetData.getWordList();
        Intrinsics.checkNotNull(wordList);
        wordList.remove(0);
    }

    /**
     * Copies the pending flip command into the side currently shown; any other command value
     * leaves the shown side as it was.
     */
    public static final void applyFlipStatus(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        switch (flashCardAppWidgetData.getWidgetDisplayCommand()) {
            case FLIP_TO_FRONT:
                flashCardAppWidgetData.setCurrentFlipStatus(CardSide.FRONT);
                break;
            case FLIP_TO_BACK:
                flashCardAppWidgetData.setCurrentFlipStatus(CardSide.BACK);
                break;
            default:
                break;
        }
    }

    public static final void setFolderField(FlashCardAppWidgetData flashCardAppWidgetData, int folderNo) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        FolderInfoExtensionsKt.setFolderNo(flashCardAppWidgetData.getFolderInfo(), folderNo);
    }

    /**
     * For title "R > S3" and 12 words the text becomes "R > S3 > 12".
     */
    public static final void updateProgressString(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        flashCardAppWidgetData.getDisplayData().setProgressString(buildTitle(flashCardAppWidgetData) + " > " + getWordCount(flashCardAppWidgetData));
    }

    public static final void setWordContentDisplayArea(FlashCardAppWidgetData flashCardAppWidgetData, List<Integer> list) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Intrinsics.checkNotNullParameter(list, "wordContentDisplayAreaArray");
        flashCardAppWidgetData.getDisplayData().setWordContentDisplayArea(list);
    }

    /**
     * Swaps the pending flip command between FLIP_TO_FRONT and FLIP_TO_BACK, logging it before and
     * after; any other value throws NoWhenBranchMatchedException and the command is not changed.
     */
    public static final void switchFlipStatus(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        Logger.log("switchCurrentFlipStatusWithWidgetDisplayCommand before widgetDisplayCommand: " + flashCardAppWidgetData.getWidgetDisplayCommand().name());
        FlashCardAppWidgetService.FlipDirection nextCommand;
        switch (flashCardAppWidgetData.getWidgetDisplayCommand()) {
            case FLIP_TO_FRONT:
                nextCommand = FlashCardAppWidgetService.FlipDirection.FLIP_TO_BACK;
                break;
            case FLIP_TO_BACK:
                nextCommand = FlashCardAppWidgetService.FlipDirection.FLIP_TO_FRONT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        flashCardAppWidgetData.setWidgetDisplayCommand(nextCommand);
        Logger.log("switchCurrentFlipStatusWithWidgetDisplayCommand after widgetDisplayCommand: " + flashCardAppWidgetData.getWidgetDisplayCommand().name());
    }

    public static final String toJson(FlashCardAppWidgetData flashCardAppWidgetData) {
        Intrinsics.checkNotNullParameter(flashCardAppWidgetData, "<this>");
        // Serialises the whole state object, word list included, with a new Gson instance on each
        // call.
        String json = new Gson().toJson(flashCardAppWidgetData);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
