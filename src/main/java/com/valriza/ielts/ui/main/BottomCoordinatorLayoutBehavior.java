/*
 * A CoordinatorLayout behavior that slides its child down out of view as vertical nested scrolling
 * moves content, and back as scrolling reverses. It accepts only vertical nested scrolls. It then
 * adds each consumed scroll distance to the child's Y translation, clamped between zero and the
 * child's height.
 */
package com.valriza.ielts.ui.main;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BottomCoordinatorLayoutBehavior extends CoordinatorLayout.Behavior<CoordinatorLayout> {

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, CoordinatorLayout child, int layoutDirection) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        int height1 = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, CoordinatorLayout child, View directTargetChild, View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // Accepting the scroll is what makes CoordinatorLayout deliver the onNestedScroll calls
        // below; horizontal-only scrolls are ignored.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override public void onNestedScroll(CoordinatorLayout coordinatorLayout, CoordinatorLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // Clamped to [0, height]. With height 120 and translation 100, dyConsumed 50 gives
        // min(120, 150) = 120, fully hidden. From 10, dyConsumed -30 gives max(0, -20) = 0, fully
        // shown.
        child.setTranslationY(Math.max(0.0f, Math.min(child.getHeight(), child.getTranslationY() + dyConsumed)));
    }
}
