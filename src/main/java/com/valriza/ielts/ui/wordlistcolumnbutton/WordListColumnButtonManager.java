/*
 * A frame layout that inflates a row of four buttons and, for each click, calls the matching
 * method on one optional listener and then logs an analytics click event. The binding and all
 * click handlers are set up in the constructor, so buttons respond as soon as the view exists. The
 * listener can be attached or replaced later, and until one is set a click is only logged.
 * clickPlayButton runs the sort button's handler from code, taking the same path as a real tap.
 */
package com.valriza.ielts.ui.wordlistcolumnbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.quickaction.BaseFrameLayout;

import app.analytics3.AnalyticsEvent2;

import app.ui.binding.WordListSettingsBinding;

import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import logging.Logger;

public final class WordListColumnButtonManager extends BaseFrameLayout {

    /**
     * Inflated with this layout as parent and attached at once, so the buttons are children of
     * this view before any handler is bound.
     */
    private final WordListSettingsBinding binding;

    /**
     * The callbacks map to buttons as follows: btnTriggerAll calls onTitleClicked, btnSort calls
     * onPlayClicked, btnWordContentVisibility calls onVisibilityClicked and btnListenSettings
     * calls onDetailClicked. Every callback except onTitleClicked receives the clicked view.
     */
    public interface ColumnButtonListener {
        void onTitleClicked();
        void onPlayClicked(View view);
        void onVisibilityClicked(View view);
        void onDetailClicked(View view);
    }


    /**
     * Null until setColumnButtonListener is called. Every handler checks it before calling it.
     */
    private ColumnButtonListener columnButtonListener;

    public WordListColumnButtonManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 1. Inflate the layout and initialize the binding
        binding = WordListSettingsBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // 2. Log the context
        Logger.debug("entered init, context: " + getContext());

        // 3. Setup the UI
        bindClickListeners();
    }

    /**
     * Must run after the binding is inflated, because it reads the button fields from it.
     */
    private void bindClickListeners() {
        binding.btnTriggerAll.setOnClickListener(view -> {

            if (columnButtonListener != null) columnButtonListener.onTitleClicked();
              // The analytics event is logged after the listener call and even when no listener is
              // set. All four buttons log the same event, so the clicked view is the only thing
              // that tells them apart.
              ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_WORD_LIST_COLUMN_ITEM);

        });

        binding.btnSort.setOnClickListener(view -> {

            if (columnButtonListener != null) columnButtonListener.onPlayClicked(view);
              ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_WORD_LIST_COLUMN_ITEM);
        });

        binding.btnWordContentVisibility.setOnClickListener(view -> {
            Logger.info("[visibility] clicked columnTabsManagerBinding.btnWordContentVisibility");

            if (columnButtonListener != null) columnButtonListener.onVisibilityClicked(view);
              ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_WORD_LIST_COLUMN_ITEM);
        });

        binding.btnListenSettings.setOnClickListener(view -> {

            if (columnButtonListener != null) columnButtonListener.onDetailClicked(view);
              ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_WORD_LIST_COLUMN_ITEM);
        });

    }

    // Simulates a click on the play button
    public final void clickPlayButton() {binding.btnSort.performClick();}

    /**
     * Replaces any earlier listener. Passing null turns off forwarding but leaves the analytics
     * logging in place.
     */
    public final void setColumnButtonListener(ColumnButtonListener columnButtonListener) {
        this.columnButtonListener = columnButtonListener;
    }

}
