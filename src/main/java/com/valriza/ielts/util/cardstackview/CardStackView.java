/*
 * Turns the first few items of a BaseAdapter into a stack of card views and moves the top card,
 * either by touch or by animations the caller gives. initialize rebuilds everything from the
 * adapter. It runs on setAdapter, on every data-set change the observer hears, and after each
 * swipe through onSwiped, so the stack always reflects the adapter's current contents. Only the
 * top card has a touch listener. Its drag is tracked in the shared CardStackState from down to up.
 * A release past the threshold in an allowed direction flies the card away and ends in onSwiped;
 * any other release springs it back.
 */
package com.valriza.ielts.util.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.valriza.ielts.util.cardstackview.internal.CardContainerView;

import java.util.LinkedList;

import app.cardstack.CardStackMath;
import app.cardstack.CardStackOptions;
import app.cardstack.CardStackState;

/**
 * A stack of cards filled from a BaseAdapter: position 0 is the top card, the next ones show
 * below it, smaller and shifted down. The top card is dragged by touch or flung with swipe(...);
 * when it has left, the listener hears onCardSwiped and the stack is filled again from the
 * adapter (whose owner removes or moves the swiped item).
 */
public class CardStackView extends FrameLayout {

    /**
     * Callbacks for the host; each call is skipped while no listener is set. onCardDragged gets
     * the offset as fractions of this view's width and height, onCardClicked is only ever called
     * with 0 (the top card), and onCardAppeared follows every rebuild that leaves at least one
     * card.
     */
    public interface CardEventListener {
        void onCardDragged(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        void onCardClicked(int index);

        void onCardAppeared();
    }

    private final CardStackOptions option = new CardStackOptions();
    private final CardStackState state = new CardStackState();
    /**
     * Cards on screen, top card first. The child order in this layout is the reverse, so the first
     * entry is the last child added and draws above the rest.
     */
    private final LinkedList<CardContainerView> containers = new LinkedList<>();
    /**
     * Distance in pixels a finger must move before a touch counts as a drag rather than a click.
     */
    private final int touchSlop;
    private BaseAdapter adapter;
    private CardEventListener cardEventListener;

    /**
     * Any change or invalidation of the adapter's data drops every card and rebuilds, so card
     * positions always match the adapter.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initialize();
        }

        @Override
        public void onInvalidated() {
            initialize();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The old adapter's observer is removed first, so its changes no longer rebuild this stack;
     * the new adapter must not be null, since it is registered right away.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        initialize();
    }

    public void setCardEventListener(CardEventListener listener) {
        this.cardEventListener = listener;
    }

    /**
     * On an empty stack this is a card with no content, so a swipe still plays and is reported.
     */
    public CardContainerView getTopView() {
        return containers.isEmpty() ? new CardContainerView(getContext()) : containers.getFirst();
    }

    /**
     * Plays the given animations on the top card and its overlay, then ends the swipe.
     */
    public void swipe(final SwipeDirection direction, final AnimatorSet cardAnimatorSet, AnimatorSet overlayAnimatorSet) {
        // The listener removes itself, so a reused AnimatorSet does not call onSwiped again on a
        // later run.
        cardAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cardAnimatorSet.removeListener(this);
                onSwiped(direction);
            }
        });
        // Both sets start together, but only the end of the card set finishes the swipe.
        overlayAnimatorSet.start();
        cardAnimatorSet.start();
    }

    /**
     * Rebuilds the visible cards from the adapter. The top card is built last, so it is the last
     * view the adapter made and lies above the others.
     */
    private void initialize() {
        // State and views are cleared before the null check, so a stack with no adapter is empty.
        state.reset();
        removeAllViews();
        containers.clear();
        if (adapter == null) {
            return;
        }
        // Example: if visibleCount is 3 and the adapter holds 5 items, positions 2, 1 and 0 are
        // built, in that order.
        int count = Math.min(option.visibleCount, adapter.getCount());
        for (int i = count - 1; i >= 0; i--) {
            CardContainerView container = new CardContainerView(getContext());
            // Each card gets a new content container and no view is recycled, so the adapter's
            // convertView is always null.
            View view = adapter.getView(i, null, container.getContentContainer());
            container.getContentContainer().addView(view);
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // addFirst while counting down leaves containers in position order: index 0 holds
            // position 0.
            containers.addFirst(container);
        }
        float interval = CardStackMath.dpToPx(getContext(), option.translationInterval);
        // Each card below the top sits one interval lower and one scale step smaller; with an 8 px
        // interval and a scaleInterval of 0.02, index 2 is 16 px down and scaled to 0.96.
        for (int i = 0; i < containers.size(); i++) {
            CardContainerView container = containers.get(i);
            container.setTranslationY(i * interval);
            container.setScaleX(1.0f - i * option.scaleInterval);
            container.setScaleY(1.0f - i * option.scaleInterval);
        }
        if (!containers.isEmpty()) {
            final CardContainerView top = containers.getFirst();
            // Cards below the top get no listener until a rebuild makes one of them the top.
            top.setOnTouchListener((v, event) -> onTopCardTouched(top, event));
            if (cardEventListener != null) {
                cardEventListener.onCardAppeared();
            }
        }
    }

    private boolean onTopCardTouched(CardContainerView top, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offsets right while the card itself moves under
                // the finger.
                state.startPoint = new Point((int) event.getRawX(), (int) event.getRawY());
                state.isSwiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded down point, such as one left over after the up cleared
                // it, is not consumed.
                if (state.startPoint == null) {
                    return false;
                }
                state.offsetX = (int) event.getRawX() - state.startPoint.x;
                state.offsetY = (int) event.getRawY() - state.startPoint.y;
                // Once past the slop, the gesture stays a drag even if the finger comes back.
                if (Math.abs(state.offsetX) > touchSlop || Math.abs(state.offsetY) > touchSlop) {
                    state.isSwiping = true;
                }
                if (state.isSwiping) {
                    // Using max(..., 1) avoids dividing by zero before layout. Example: 540 px on
                    // a 1080 px wide view gives 0.5, which means a rotation of 10 degrees and an
                    // overlay alpha of 0.5.
                    float percentX = state.offsetX / (float) Math.max(getWidth(), 1);
                    float percentY = state.offsetY / (float) Math.max(getHeight(), 1);
                    top.setTranslationX(state.offsetX);
                    top.setTranslationY(state.offsetY);
                    top.setRotation(percentX * 20f);
                    top.getOverlayContainer().setAlpha(Math.min(1f, Math.abs(percentX)));
                    if (cardEventListener != null) {
                        cardEventListener.onCardDragged(percentX, percentY);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state.startPoint == null) {
                    return false;
                }
                // A gesture that never passed the slop is a click, but only an up reports it; a
                // cancel just resets.
                if (!state.isSwiping) {
                    state.reset();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && cardEventListener != null) {
                        cardEventListener.onCardClicked(0);
                    }
                    return true;
                }
                // Direction comes from the horizontal offset alone, and an offset of exactly 0
                // counts as Right.
                SwipeDirection direction = state.offsetX < 0 ? SwipeDirection.Left : SwipeDirection.Right;
                boolean enabled = direction == SwipeDirection.Left ? option.leftSwipeEnabled : option.rightSwipeEnabled;
                // Example: with a width of 1000 and a swipeThreshold of 0.3, the card must have
                // moved more than 150 px.
                boolean farEnough = Math.abs(state.offsetX) > getWidth() * option.swipeThreshold / 2f;
                if (enabled && farEnough && option.swipeDirections.contains(direction)) {
                    Point target = CardStackMath.getTargetPoint(state.startPoint.x, state.startPoint.y, event.getRawX(), event.getRawY());
                    // The end action calls onSwiped once the 200 ms animation finishes.
                    top.animate().translationX(target.x).translationY(-target.y).setDuration(200L)
                            .withEndAction(() -> onSwiped(direction)).start();
                } else {
                    top.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(200L).start();
                    top.getOverlayContainer().setAlpha(0f);
                }
                // Cleared at once while the fly-out may still be running; nulling startPoint makes
                // any later move or up of this gesture go unconsumed.
                state.reset();
                state.startPoint = null;
                return true;
            default:
                return false;
        }
    }

    /**
     * Shared end of both swipe paths. The listener runs before the rebuild, so adapter changes it
     * makes appear in the new stack.
     */
    private void onSwiped(SwipeDirection direction) {
        state.isSwiped = true;
        if (cardEventListener != null) {
            cardEventListener.onCardSwiped(direction);
        }
        initialize();
    }
}
