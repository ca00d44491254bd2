/*
 * A header with two entries, my folders and smart folders, that forwards each tap to an optional
 * CategoryHeaderListener and logs it to analytics. The click handlers are wired once in the
 * constructor, right after the layout is inflated. The listener field is read on every tap, so a
 * listener set later through setListener takes effect on the next click.
 */
package com.valriza.ielts.ui.quizcategory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.analytics3.AnalyticsEvent2;
import app.quickaction.BaseFrameLayout;
import app.ui.binding.QuizCategoryHeadersBinding;

import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import logging.Logger;

public final class QuizCategoryHeaders extends BaseFrameLayout {
    private final QuizCategoryHeadersBinding binding;
    private CategoryHeaderListener categoryListener;

    public interface CategoryHeaderListener {
        void onMyFoldersClicked();

        void onSmartFoldersClicked();
    }

    public QuizCategoryHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        QuizCategoryHeadersBinding inflate = QuizCategoryHeadersBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = inflate;
        bindClickListeners();
    }


    private void bindClickListeners() {
        final QuizCategoryHeaders quizCategoryHeaders = this;
        binding.myFolders.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuizCategoryHeaders.onMyFoldersButtonClicked(quizCategoryHeaders, view);
            }
        });
        binding.smartFoldersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuizCategoryHeaders.onSmartFoldersButtonClicked(quizCategoryHeaders, view);
            }
        });
    }

    private static final void onMyFoldersButtonClicked(QuizCategoryHeaders filters, View view) {
        Logger.debug("clicked on myFolders");
        // With no listener set, the callback is skipped, but the tap is still logged below.
        if (filters.categoryListener != null) {
            CategoryHeaderListener categoryHeaderListener = filters.categoryListener;
            categoryHeaderListener.onMyFoldersClicked();
        }
        // Both entries log the same event type, told apart only by the clicked view passed along.
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CATEGORY_HEADER_ITEM);
    }

    private static final void onSmartFoldersButtonClicked(QuizCategoryHeaders filters, View view) {
        Logger.debug("clicked on smartFolders");
        if (filters.categoryListener != null) {
            CategoryHeaderListener categoryHeaderListener = filters.categoryListener;
            categoryHeaderListener.onSmartFoldersClicked();
        }
        ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_CATEGORY_HEADER_ITEM);
    }


    public final void setListener(CategoryHeaderListener listener) {
        categoryListener = listener;
    }
}
