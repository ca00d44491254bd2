/*
 * Holds one shared instance of each of five TimeInterpolator kinds as static constants, and offers
 * lerp for linear interpolation between two floats.
 */
package ui.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import adapter.SharpInterpolator;
import adapter.SmoothInterpolator;
import adapter.SoftInterpolator;

public class AnimationInterpolators {

    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator sharpInterpolator = new SharpInterpolator();

    public static final TimeInterpolator softInterpolator = new SoftInterpolator();

    public static final TimeInterpolator smoothInterpolator = new SmoothInterpolator();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Returns from when fraction is 0 and to when it is 1. fraction is not clamped, so lerp(10,
     * 20, 1.5) gives 10 + 1.5 * 10 = 25.
     */
    public static float lerp(float from, float to, float fraction) {
        return from + fraction * (to - from);
    }
}
