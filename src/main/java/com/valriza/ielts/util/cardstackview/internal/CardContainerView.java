package com.valriza.ielts.util.cardstackview.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One card of the stack: the adapter's view goes into the content container; the overlay container
 * sits above it and is faded in while the card leaves.
 */
public class CardContainerView extends FrameLayout {

    private final FrameLayout contentContainer;
    private final FrameLayout overlayContainer;

    public CardContainerView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        overlayContainer = new FrameLayout(context);
        overlayContainer.setAlpha(0f);
        addView(contentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public ViewGroup getOverlayContainer() {
        return overlayContainer;
    }

    /**
     * Puts the card back where it started: no offset, no rotation, overlay hidden.
     */
    public void reset() {
        setTranslationX(0f);
        setTranslationY(0f);
        setRotation(0f);
        overlayContainer.setAlpha(0f);
    }
}
