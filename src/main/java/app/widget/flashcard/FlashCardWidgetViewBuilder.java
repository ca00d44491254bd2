/*
 * Turns one FlashCardWidgetDisplayData into the RemoteViews of a single flash card item.
 * createRemoteViews stores the data and the flip direction in fields, fills the texts only when
 * the load state is COMPLETE, and then calls displayFrontOrBack. displayFrontOrBack uses the
 * stored direction to choose flipCardToFront or flipCardToBack. Both walk the display-area list,
 * where each position is a card item and each value is the side that item belongs to, and
 * showIfFront or showIfBack sets each view to VISIBLE or GONE. The private methods depend on
 * createRemoteViews having set both fields first, and every call overwrites them.
 */
package app.widget.flashcard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.widget.data.FlashCardWidgetDisplayData;
import com.valriza.ielts.R;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService;
import com.valriza.ielts.util.enums.CardSide;
import com.valriza.ielts.util.enums.WordCardItem;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import logging.Logger;

/**
 * Builds the RemoteViews of a flash card widget item.
 */
public final class FlashCardWidgetViewBuilder {

    private final Context context;
    private final String logTag = "[widget, flashCardFrontBackDisplayer]";
    /**
     * Both fields are null until the first createRemoteViews call, which replaces them on every
     * call; the flip methods read them instead of taking parameters.
     */
    private FlashCardWidgetDisplayData displayData;

    private FlashCardAppWidgetService.FlipDirection widgetDisplayCommand;


    public FlashCardWidgetViewBuilder(Context context) {
        this.context = context;
    }

    private void displayFrontOrBack(RemoteViews remoteViews) {
        Logger.log(logTag + " displayFrontOrBack, widgetDisplayCommand: " + widgetDisplayCommand);
        // widgetDisplayCommand must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (widgetDisplayCommand) {
            case FLIP_TO_FRONT:
                flipCardToFront(remoteViews);
                break;
            case FLIP_TO_BACK:
                flipCardToBack(remoteViews);
                break;
            default:
                // Any other direction leaves the visibilities as the layout, or the code before
                // this call, set them.
                break;
        }
    }

    // the list index is the card item, the value is the side it is shown on
    private void flipCardToBack(RemoteViews remoteViews) {
        // idx tracks the list position, because the for-each loop gives only values; it advances
        // even for positions that match no WordCardItem, so those entries are skipped.
        int idx = 0;
        // Each element is cast to Integer and unboxed, so a non-Integer element throws
        // ClassCastException and a null element throws NullPointerException.
        for (Object value : displayData.getWordContentDisplayArea()) {
            if (idx == WordCardItem.WORD.getItem()) {
                // The word and its pronunciation share one setting: if the WORD entry equals
                // BACK's position, both views become visible, otherwise both become GONE.
                showIfBack(remoteViews, R.id.app_widget_flashcard_item_eng, (Integer) value);
                showIfBack(remoteViews, R.id.app_widget_flashcard_item_pronunciation, (Integer) value);
            } else if (idx == WordCardItem.WORD_DEFINITION.getItem()) {
                showIfBack(remoteViews, R.id.app_widget_flashcard_item_kor, (Integer) value);
            } else if (idx == WordCardItem.SYNONYM.getItem()) {
                // The synonym title follows its content, and this runs after createRemoteViews set
                // the title from whether the synonym list is empty, so this result overrides that
                // earlier setting.
                if (showIfBack(remoteViews, R.id.app_widget_flashcard_item_synonym, (Integer) value)) {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.GONE);
                }
            } else if (idx == WordCardItem.ANTONYM.getItem()) {
                if (showIfBack(remoteViews, R.id.app_widget_flashcard_item_antonym, (Integer) value)) {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.GONE);
                }
            } else if (idx == WordCardItem.EXAMPLE.getItem()) {
                showIfBack(remoteViews, R.id.app_widget_flashcard_item_example, (Integer) value);
            } else if (idx == WordCardItem.EXAMPLE_TRANSLATION.getItem()) {
                // The EXAMPLE_TRANSLATION entry controls the definition view, which
                // createRemoteViews fills with def1.
                showIfBack(remoteViews, R.id.app_widget_flashcard_item_definition, (Integer) value);
            }
            idx++;
        }
    }

    private void flipCardToFront(RemoteViews remoteViews) {
        // This is the mirror of flipCardToBack: the same position-to-view mapping, but tested
        // against FRONT's position.
        Logger.log(logTag + " flipCardToFront, widgetDisplayCommand: " + widgetDisplayCommand);

        int idx = 0;
        for (Object value : displayData.getWordContentDisplayArea()) {
            if (idx == WordCardItem.WORD.getItem()) {
                showIfFront(remoteViews, R.id.app_widget_flashcard_item_eng, (Integer) value);
                showIfFront(remoteViews, R.id.app_widget_flashcard_item_pronunciation, (Integer) value);
            } else if (idx == WordCardItem.WORD_DEFINITION.getItem()) {
                showIfFront(remoteViews, R.id.app_widget_flashcard_item_kor, (Integer) value);
            } else if (idx == WordCardItem.SYNONYM.getItem()) {
                if (showIfFront(remoteViews, R.id.app_widget_flashcard_item_synonym, (Integer) value)) {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.GONE);
                }
            } else if (idx == WordCardItem.ANTONYM.getItem()) {
                if (showIfFront(remoteViews, R.id.app_widget_flashcard_item_antonym, (Integer) value)) {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.GONE);
                }
            } else if (idx == WordCardItem.EXAMPLE.getItem()) {
                showIfFront(remoteViews, R.id.app_widget_flashcard_item_example, (Integer) value);
            } else if (idx == WordCardItem.EXAMPLE_TRANSLATION.getItem()) {
                showIfFront(remoteViews, R.id.app_widget_flashcard_item_definition, (Integer) value);
            }
            idx++;
        }
    }

    /**
     * Returns true only when the view was made visible, that is, when value equals BACK's
     * position; callers use the result to set the matching title view.
     */
    private boolean showIfBack(RemoteViews remoteViews, int resId, int value) {
        boolean ret = true;
        if (value == CardSide.BACK.getPos()) {
            remoteViews.setViewVisibility(resId, View.VISIBLE);
        } else {
            ret = false;
            remoteViews.setViewVisibility(resId, View.GONE);
        }
        return ret;
    }

    /**
     * Same as showIfBack, but it tests FRONT's position; a value equal to neither side hides the
     * view on both flips.
     */
    private boolean showIfFront(RemoteViews remoteViews, int resId, int value) {
        boolean ret = true;
        if (value == CardSide.FRONT.getPos()) {
            remoteViews.setViewVisibility(resId, View.VISIBLE);
        } else {
            ret = false;
            remoteViews.setViewVisibility(resId, View.GONE);
        }
        return ret;
    }

    /**
     * Builds a fresh item layout on every call. displayData is read only when loadingStatus is
     * COMPLETE; in any other state the returned view has just the click fill-in intent and the
     * layout's default texts and visibility.
     */
    public RemoteViews createRemoteViews(FlashCardWidgetDisplayData displayData, FlashCardAppWidgetService.LoadState loadingStatus, FlashCardAppWidgetService.FlipDirection widgetDisplayCommand) {
        this.displayData = displayData;
        this.widgetDisplayCommand = widgetDisplayCommand;
        Word word;

        RemoteViews view = new RemoteViews(
                context.getPackageName(),
                R.layout.flash_card_app_widget_item);
        // A tap on the card is handed by the stack to its flip template (FlashCardAppWidget).
        view.setOnClickFillInIntent(R.id.app_widget_flashcard_card, new Intent());
        if (loadingStatus == FlashCardAppWidgetService.LoadState.COMPLETE) {

            word = displayData.getWord();
            // The progress string comes from displayData, while every other text comes from its
            // Word.
            view.setTextViewText(R.id.word_number, displayData.getProgressString());
            view.setTextViewText(R.id.app_widget_flashcard_item_eng, word.getEng());
            view.setTextViewText(R.id.app_widget_flashcard_item_kor, word.getKor());
            view.setTextViewText(R.id.app_widget_flashcard_item_pronunciation, word.getPronunciation());
            view.setTextViewText(R.id.app_widget_flashcard_item_example, word.getEx1());
            view.setTextViewText(R.id.app_widget_flashcard_item_definition, word.getDef1());

            // A synonym list that isn't empty shows the combined string and both the synonym
            // layout and its title; an empty one hides both, and the flip below can still change
            // the title.
            if (!StringExtensionKt.isListEmpty(word.getSyn())) {
                view.setTextViewText(R.id.app_widget_flashcard_item_synonym, word.getCombinedSynString());
                view.setViewVisibility(R.id.app_widget_flashcard_layout_synonym, View.VISIBLE);
                view.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.VISIBLE);
            } else {
                view.setViewVisibility(R.id.app_widget_flashcard_layout_synonym, View.GONE);
                view.setViewVisibility(R.id.app_widget_flashcard_item_synonym_title, View.GONE);
            }

            if (!StringExtensionKt.isListEmpty(word.getAnt())) {
                view.setTextViewText(R.id.app_widget_flashcard_item_antonym, word.getCombinedAntString());
                view.setViewVisibility(R.id.app_widget_flashcard_layout_antonym, View.VISIBLE);
                view.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.VISIBLE);
            } else {
                view.setViewVisibility(R.id.app_widget_flashcard_layout_antonym, View.GONE);
                view.setViewVisibility(R.id.app_widget_flashcard_item_antonym_title, View.GONE);
            }

            // This must run last, because the side rule overrides the visibilities set above for
            // the item views and titles.
            displayFrontOrBack(view);
        }

        return view;
    }
}
