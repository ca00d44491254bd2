/*
 * Custom footer for word lists with four buttons that map to previous, stop, read-all and next
 * callbacks. The constructor prepares two icon and label pairs for the read-all button, one for
 * play/read-all and one for stop, then inflates the footer layout into this view. Each click goes
 * through a static handler that forwards to the FooterListener when one is set and then logs an
 * analytics click event. Buttons respond only after setListener runs. setReadAllBtnIcn swaps the
 * read-all button between the two prepared pairs.
 */
package com.valriza.ielts.ui.quizwordlist;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valriza.ielts.R;
import com.valriza.ielts.util.extensions.ViewExtensionsKt;

import app.ui.binding.FooterWordListBinding;

import app.analytics3.AnalyticsEvent2;

import app.quickaction.BaseFrameLayout;

import app.drawable.DrawableText;

public final class WordListFooter extends BaseFrameLayout {
    /**
     * Assigned last in the constructor; bindClickListeners and setReadAllBtnIcn both read it.
     */
    private final FooterWordListBinding binding;
    /**
     * Stays null until setListener runs; every handler checks it before forwarding.
     */
    private FooterListener listener;
    /**
     * Shown on the read-all button when nothing is being read; stopItem is shown while reading.
     */
    private final DrawableText readAllItem;
    private final DrawableText stopItem;

    public interface FooterListener {
        void onNextClick();

        void onPrevClick();

        void onReadAllClick();

        void onStopClick();
    }

    /**
     * Throws if context or attrs is null, so this view cannot be built in code with a null
     * AttributeSet.
     */
    public WordListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // getDrawable returns null if the resource cannot be loaded, and checkNotNull then makes
        // construction fail.
        Drawable playDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_play_circle_outline_grey_24dp);
        Intrinsics.checkNotNull(playDrawable);
        Intrinsics.checkNotNullExpressionValue(playDrawable, "getDrawable(context, R.drawable.ic_play_circle_outline_grey_24dp)!!");
        String string = getContext().getString(R.string.read_all);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.read_all)");
        this.readAllItem = new DrawableText(playDrawable, string);
        Drawable stopDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_stop_grey_24dp);
        Intrinsics.checkNotNull(stopDrawable);
        Intrinsics.checkNotNullExpressionValue(stopDrawable, "getDrawable(context, R.drawable.ic_stop_grey_24dp)!!");
        String stopString = getContext().getString(R.string.read_stop);
        Intrinsics.checkNotNullExpressionValue(stopString, "context.getString(R.string.read_stop)");
        this.stopItem = new DrawableText(stopDrawable, stopString);
        // Passing true attaches the inflated footer as a child of this layout, and the returned
        // binding is kept for later access to the buttons.
        FooterWordListBinding inflate = FooterWordListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
    }

    /**
     * Buttons get click handling only once setListener runs. The mapping is btnActionStartQuestion to
     * onPrevClick, btnActionStartNotification to onStopClick, btnActionReadAll to onReadAllClick and
     * btnActionStartFlashCard to onNextClick.
     */
    private final void bindClickListeners() {
        // setOnClickListener replaces any earlier listener, so calling setListener again rebinds
        // the buttons without stacking handlers.
        this.binding.btnActionStartQuestion.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WordListFooter.handlePrevClick(WordListFooter.this, view);
            }
        });
        this.binding.btnActionStartNotification.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WordListFooter.handleStopClick(WordListFooter.this, view);
            }
        });
        this.binding.btnActionReadAll.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WordListFooter.handleReadAllClick(WordListFooter.this, view);
            }
        });
        this.binding.btnActionStartFlashCard.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                WordListFooter.handleNextClick(WordListFooter.this, view);
            }
        });
    }

    /**
     * Forwards first and logs second. The analytics event is logged even when no listener is set,
     * and every button logs the same event.
     */
    private static final void handlePrevClick(WordListFooter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FooterListener footerListener = this$0.listener;
        if (footerListener != null) {
            footerListener.onPrevClick();
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_WORD_LIST_FOOTER_ITEM);
    }

    /**
     * Same pattern as handlePrevClick, forwarding to onStopClick.
     */
    private static final void handleStopClick(WordListFooter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FooterListener footerListener = this$0.listener;
        if (footerListener != null) {
            footerListener.onStopClick();
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_WORD_LIST_FOOTER_ITEM);
    }

    /**
     * Same pattern as handlePrevClick, forwarding to onReadAllClick.
     */
    private static final void handleReadAllClick(WordListFooter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FooterListener footerListener = this$0.listener;
        if (footerListener != null) {
            footerListener.onReadAllClick();
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_WORD_LIST_FOOTER_ITEM);
    }

    /**
     * Same pattern as handlePrevClick, forwarding to onNextClick.
     */
    private static final void handleNextClick(WordListFooter this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FooterListener footerListener = this$0.listener;
        if (footerListener != null) {
            footerListener.onNextClick();
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewExtensionsKt.logViewClick(it, AnalyticsEvent2.CLICKED_WORD_LIST_FOOTER_ITEM);
    }

    /**
     * The listener is stored before the buttons are bound, and the handlers read the field at
     * click time, so a later call switches every button to the new listener.
     */
    public final void setListener(FooterListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        bindClickListeners();
    }

    /**
     * When isReading is true the button shows the stop icon and the read-stop label; when false it
     * shows the play icon and the read-all label.
     */
    public final void setReadAllBtnIcn(boolean isReading) {
        DrawableText newOption;
        if (isReading) {
            newOption = this.stopItem;
        } else {
            newOption = this.readAllItem;
        }
        Drawable drawable = newOption.getDrawable();
        String text = newOption.getText();
        // The drawable goes in the top slot with its intrinsic bounds, and the start, end and
        // bottom slots are cleared.
        this.binding.btnActionReadAll.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
        this.binding.btnActionReadAll.setText(text);
    }
}
