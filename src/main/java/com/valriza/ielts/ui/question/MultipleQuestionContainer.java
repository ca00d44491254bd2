/*
 * Shows a multiple-choice question as up to four option text views from the inflated binding and
 * reports taps to one OptionClickListener. populateViews must run first: it stores the theme's
 * main text color, builds the list of the four option views with their click handlers, and shows
 * two or four of them depending on the question type. setClickablility, setTextInOptions and
 * getTextsInOption iterate that list, so they throw NullPointerException if called before it
 * exists. After that, text is written into and read from the visible options only, and
 * setColorInOptions recolors options from an answer's selected and correct positions or resets
 * them to the stored theme color.
 */
package com.valriza.ielts.ui.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.quickaction.BaseFrameLayout;
import app.quiz.AnswerButton;
import app.ui.binding.MultipleQuestionBinding;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.extensions.ContextExtensionsKt;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import logging.Logger;

import com.valriza.ielts.BuildConfig;

import kotlin.collections.CollectionsKt;

import quiz.answer.AnswerData;

import java.util.ArrayList;
import java.util.List;

public final class MultipleQuestionContainer extends BaseFrameLayout {
    private final String logTag = "[MultipleQuestionContainer]";
    /**
     * Fixed order 0 to 3, which ties each list position to the index passed to the listener and to
     * the positions held in AnswerData; null until createOptionViews runs.
     */
    private ArrayList<TextView> optionTextViews;
    private OptionClickListener listener;
    private final MultipleQuestionBinding binding;
    /**
     * Theme mainTextColor captured in populateViews; the setReset case restores every option to
     * it.
     */
    private int textColor;
    /**
     * The type given to populateViews; only 2 and 4 change visibility, and any other value leaves
     * the options as they were.
     */
    private int questionType;

    public interface OptionClickListener {
        void onOptionClicked(String selectedText, int index);
    }

    public MultipleQuestionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        MultipleQuestionBinding binding = MultipleQuestionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;
    }

    private void createOptionViews() {
        Logger.debug(logTag + " entered createTextViewArrayList");
        binding.root.setVisibility(View.VISIBLE);
        // The list is rebuilt on each populateViews call, and the click handlers set below replace
        // any earlier ones on the same views.
        optionTextViews = CollectionsKt.<TextView>arrayListOf(
                binding.option0Text,
                binding.option1Text,
                binding.option2Text,
                binding.option3Text
        );

        int index = 0;
        for (TextView textView : optionTextViews) {
            // Copied into a final local so each anonymous handler captures its own position; for
            // example, the third view always reports 2.
            final int position = index;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    handleOptionClick(MultipleQuestionContainer.this, textView, position, view);
                }
            });
            index++;
        }
    }


    // 2: only the first two options are shown, 4: all options are shown
    private void updateForQuestionType() {
        switch (questionType) {
            case 4:
                showAllOptions();
                break;

            case 2:
                showTwoOptions();
                break;
        }
    }

    private void showAllOptions() {
        for (TextView textView : optionTextViews) {
            ViewExtensionsKt.showIfHidden(textView);
        }
    }

    private void showTwoOptions() {

        int lastIndex = optionTextViews.size() - 1;
        if (lastIndex < 0) return;

        // Walks every option up to lastIndex, showing positions 0 and 1 and hiding the rest; with
        // four options, 2 and 3 are hidden.
        for (int i = 0; ; i++) {
            if (i < 2) {
                ViewExtensionsKt.showIfHidden(optionTextViews.get(i));
            } else {
                ViewExtensionsKt.hideView(optionTextViews.get(i));
            }
            if (i == lastIndex) break;
        }
    }


    /**
     * Applies to all four options, hidden ones included.
     */
    public final void setClickablility(boolean clickable) {
        for (TextView textView : optionTextViews) {
            textView.setClickable(clickable);
        }
    }

    public final void setTextInOptions(List<String> sList) {
        WordExtensionsKt.logListItemsWithTag(sList, "setTextInOptions");

        Logger.debug("sList: " + BuildConfig.DEBUG);
        Logger.debug("setTextInOptions, sList.size: " + sList.size());

        int i = 0;
        for (Object item : optionTextViews) {
            TextView textView = (TextView) item;
            Logger.debug("multipleQuestionOptionTextViews[" + i + "]: " + textView.getText());
            // getOrNull gives null when sList is shorter than the options, so a two-item list
            // fills options 0 and 1 and leaves 2 and 3 with their old text. Hidden options
            // (visibility other than 0, View.VISIBLE) are skipped, so an item for a hidden
            // position is dropped rather than shifted onto a visible one.
            String receivedText = (String) CollectionsKt.getOrNull(sList, i);

            if (receivedText != null && textView.getVisibility() == 0) {
                textView.setText(receivedText);

                Logger.debug("receivedText: " + receivedText);
            }
            i++;
        }
    }

    public final void populateViews(int type) {
        Logger.debug("entered populateViews");

        Context context = getContext();
        textColor = ContextExtensionsKt.resolveThemeAttribute(context, R.attr.mainTextColor, null, false, 6, null);
        this.questionType = type;
        this.createOptionViews();
        this.updateForQuestionType();
    }

    public final List<String> getTextsInOption() {
        List<String> list = new ArrayList<String>();
        for (TextView textView : optionTextViews) {
            // 0 is View.VISIBLE; hidden options are left out, so in two-option mode the result has
            // two entries in on-screen order.
            if (textView.getVisibility() == 0) {
                list.add(textView.getText().toString());
            }
        }
        return list;
    }


    public final void setColorInOptions(AnswerButton answerButton) {
        applyOptionState(answerButton.getType(), answerButton.getAnswerData());
    }


    private void applyOptionState(String type, AnswerData answerData) {
        String logTag = this.logTag + " entered, type: " + type + ", userSelection: " + answerData.getUserInputString() + ", answer: " + answerData.getAnswerString();
        Logger.info(logTag);
        // Color requests that arrive before populateViews has built the list are ignored.
        if (optionTextViews == null) {
            Logger.debug("multipleQuestionOptionTextViews not initialized -> return");
            return;
        }

        switch (type) {
            case "setCorrect":
                // -1 means no position; any other value indexes the option list directly, so it
                // must be in 0 to 3.
                if (answerData.getUserSelectedPos() != -1) {
                    optionTextViews.get(answerData.getUserSelectedPos()).setTextColor(AppConstants.INSTANCE.getColorCorrect());
                }
                break;

            case "setWrong":
                if (answerData.getUserSelectedPos() != -1) {
                    optionTextViews.get(answerData.getUserSelectedPos()).setTextColor(AppConstants.INSTANCE.getColorWrong());
                    // The user's pick is colored wrong and shaken, and the real answer is colored
                    // correct, so both show at once; if the two positions are equal, the correct
                    // color is applied last.
                    ViewExtensionsKt.shakeView(optionTextViews.get(answerData.getUserSelectedPos()));
                }
                if (answerData.getAnswerPos() != -1) {
                    optionTextViews.get(answerData.getAnswerPos()).setTextColor(AppConstants.INSTANCE.getColorCorrect());
                }
                break;

            case "setReset":
                // Resets indices 0 to 3, which relies on the list always holding exactly four
                // options.
                for (int index = 0; ; index++) {
                    optionTextViews.get(index).setTextColor(textColor);
                    if (index == 3) {
                        break;
                    }
                }
                break;
        }
    }

    private static final void handleOptionClick(MultipleQuestionContainer container, TextView textView, int index, View view) {
        // clicks are ignored while the app-wide click guard does not allow them
        if (!WordApp.Companion.getBookmarkManager().getClickProtector().isClickAllowed()) {
            return;
        }
        // The listener is read at click time, so one set later through setListener still receives
        // clicks; with none set, the click is dropped.
        OptionClickListener listener = container.listener;
        if (listener != null) {
            listener.onOptionClicked(textView.getText().toString(), index);
        }
    }


    public final void setListener(OptionClickListener listener) {
        this.listener = listener;
    }
}
