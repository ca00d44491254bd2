/*
 * A filter row for a quiz category: a toggle group that picks alphabetical order, frequency order
 * or all words, plus a chapter filter button and a secondary action button. Each control forwards
 * to one optional RowFilterListener and logs a row-filter analytics event. The constructor
 * inflates the layout and defaults to alphabetical order. initViews then captures the default icon
 * tint, checks the alphabetical button and gives the chapter button its no-filter look before
 * attachClickListeners adds the handlers, so this starting state triggers no callback or
 * analytics. Callers later mirror outside state through setIsSortedAlphabetView and
 * setChapterFilterButtonSelectedState.
 */
package com.valriza.ielts.ui.quizcategory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.analytics3.AnalyticsEvent2;
import app.analytics3.EventTracker;
import app.quickaction.BaseFrameLayout;
import app.ui.binding.QuizCategoryRowBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.StarFilter;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import logging.Logger;

public final class QuizCategoryRowFilters extends BaseFrameLayout {
    private MaterialButtonToggleGroup sortToggleGroup;
    private MaterialButton chapterFilterButton;
    private Button actionButton;
    /**
     * Tracks which sort button is checked; left unchanged when all words is picked.
     */
    private boolean isSortedAlphabetical;
    private boolean chapterFilterActive;
    private RowFilterListener filterListener;
    private final QuizCategoryRowBinding binding;
    /**
     * Icon tint read from the theme's sub3TextColor and used to restore the chapter button when no
     * filter is active; if it is null, the button keeps its current tint.
     */
    private ColorStateList defaultIconTint;

    public interface RowFilterListener {
        void onSortedAlphabetically();

        void onSortedByFrequency();

        void onAllWordsSelected();

        void onChapterFilterRequested();

        void onSecondaryActionRequested();
    }

    public QuizCategoryRowFilters(Context context, AttributeSet attrs) {
        super(context, attrs);
        QuizCategoryRowBinding inflate = QuizCategoryRowBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = inflate;
        // Set before initViews, which checks the matching toggle button from this value.
        isSortedAlphabetical = true;
        // Order matters: initViews checks a toggle button before attachClickListeners registers
        // the checked-listener, so the starting state never reaches onSortToggleChanged.
        initViews();
        attachClickListeners();
    }

    private void attachClickListeners() {
        Logger.debug("entered attachOnClickListeners");

        if (sortToggleGroup != null) {
            final QuizCategoryRowFilters quizCategoryRowFilters = this;
            sortToggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {

                @Override
                public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
                    QuizCategoryRowFilters.onSortToggleChanged(quizCategoryRowFilters, materialButtonToggleGroup, i, z);
                }
            });
        }

        if (chapterFilterButton != null) {
            final QuizCategoryRowFilters quizCategoryRowFilters2 = this;
            chapterFilterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    QuizCategoryRowFilters.onChapterFilterButtonClicked(quizCategoryRowFilters2, view);
                }
            });
        }

        if (actionButton != null) {
            final QuizCategoryRowFilters quizCategoryRowFilters3 = this;
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    QuizCategoryRowFilters.onSecondaryButtonClicked(quizCategoryRowFilters3, view);
                }
            });
        }
    }

    private static final void onSortToggleChanged(QuizCategoryRowFilters filters, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        Logger.debug("toggle clicked, group: " + group + ", checkedId: " + checkedId + ", isChecked: " + isChecked);

        // The group also reports buttons being unchecked, including those cleared by clearChecked
        // below; only a newly checked button acts.
        if (!isChecked) return;

        switch (checkedId) {
            case R.id.category_type_all_words:

                if (filters.filterListener != null) {
                    filters.filterListener.onAllWordsSelected();
                }

                // All words acts once per tap: clearing the group leaves no button checked, the
                // sort buttons included, while isSortedAlphabetical keeps its last value.
                if (filters.sortToggleGroup != null) {
                    filters.sortToggleGroup.clearChecked();
                }

                EventTracker eventTrackerProfileBottomNav = WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager();
                AnalyticsEvent2 event = AnalyticsEvent2.CLICKED_CATEGORY_ROW_FILTER_ITEM;

                // The analytics value is the label text resolved from resources for the current
                // locale, not a fixed key; the other two branches work the same way.
                String v2 = filters.getContext().getString(R.string.retry_question_all);

                eventTrackerProfileBottomNav.logEvent(event, v2);
                break;
            case R.id.category_type_alphabet:
                filters.isSortedAlphabetical = true;
                // Re-checks the alphabet button, which this tap has already checked, so the view
                // and the flag agree.
                filters.setIsSortedAlphabetView(true);

                if (filters.filterListener != null) {
                    filters.filterListener.onSortedAlphabetically();
                }

                EventTracker eventTracker = WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager();
                AnalyticsEvent2 event1 = AnalyticsEvent2.CLICKED_CATEGORY_ROW_FILTER_ITEM;

                String v1 = filters.getContext().getString(R.string.order_alphabet);

                eventTracker.logEvent(event1, v1);
                break;
            case R.id.category_type_frequency:
                filters.isSortedAlphabetical = false;
                filters.setIsSortedAlphabetView(false);

                if (filters.filterListener != null) {
                    filters.filterListener.onSortedByFrequency();
                }

                EventTracker eventTracker2 = WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager();
                AnalyticsEvent2 event2 = AnalyticsEvent2.CLICKED_CATEGORY_ROW_FILTER_ITEM;
                String string = filters.getContext().getString(R.string.order_frequency);

                eventTracker2.logEvent(event2, string);
                break;
        }
    }

    private static final void onChapterFilterButtonClicked(QuizCategoryRowFilters filters, View view) {

        if (filters.filterListener != null) {
            filters.filterListener.onChapterFilterRequested();
        }
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CATEGORY_ROW_FILTER_ITEM);
    }

    private static final void onSecondaryButtonClicked(QuizCategoryRowFilters filters, View view) {

        if (filters.filterListener != null) {
            filters.filterListener.onSecondaryActionRequested();
        }

        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CATEGORY_ROW_FILTER_ITEM);
    }

    private void initViews() {
        TypedValue typedValue = new TypedValue();
        TypedArray a = this.getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.sub3TextColor});

        // Index 0 of the returned array holds the single requested attribute, sub3TextColor.
        defaultIconTint = a.getColorStateList(0);

        sortToggleGroup = binding.categoryTypeToggle;
        chapterFilterButton = binding.filterScoreButton;
        actionButton = binding.initAllProgressButton;


        setIsSortedAlphabetView(isSortedAlphabetical);
        // Starts in the no-filter state, so the chapter icon uses defaultIconTint.
        setChapterFilterButtonSelectedState(StarFilter.NO_FILTER.getValue());
    }

    public final void setChapterFilterButtonSelectedState(int filterValue) {
        String str = "setChapterFilterButtonSelectedState, filterValue: " + filterValue;
        Logger.debug(str);

        // Any value other than NO_FILTER's counts as active and turns the icon to the accent
        // color.
        boolean isActive = filterValue != StarFilter.NO_FILTER.getValue();
        chapterFilterActive = isActive;
        if (isActive) {

            MaterialButton btn = chapterFilterButton;
            if (btn != null) {
                btn.setIconTintResource(R.color.accent);
            }
        } else {

            if (defaultIconTint != null) {
                MaterialButton btn = chapterFilterButton;
                if (btn != null) {
                    btn.setIconTint(defaultIconTint);
                }
            }
        }
    }

    /**
     * Called after construction, this checks a toggle button. If that button was not already
     * checked, the group's checked-listener runs onSortToggleChanged, which calls the filter
     * listener and logs analytics as if the button were tapped.
     */
    public final void setIsSortedAlphabetView(boolean isSortedAlphabetical) {
        this.isSortedAlphabetical = isSortedAlphabetical;

        if (isSortedAlphabetical) {
            MaterialButtonToggleGroup sortToggleGroup = this.sortToggleGroup;
            if (sortToggleGroup != null) {
                sortToggleGroup.check(R.id.category_type_alphabet);
            }
        } else {
            MaterialButtonToggleGroup sortToggleGroup2 = this.sortToggleGroup;
            if (sortToggleGroup2 != null) {
                sortToggleGroup2.check(R.id.category_type_frequency);
            }
        }
    }


    /**
     * Read on each event, so a new listener takes effect on the next tap; with null, callbacks
     * stop but analytics are still logged.
     */
    public final void setListener(RowFilterListener listener) {
        this.filterListener = listener;
    }
}
