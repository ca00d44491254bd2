/*
 * Abstract FrameLayout base that adds no behavior, passing the context and optional XML attributes
 * straight to FrameLayout.
 */
package app.quickaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
