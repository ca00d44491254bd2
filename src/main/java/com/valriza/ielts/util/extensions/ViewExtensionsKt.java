/*
 * Static helpers for Android views: visibility switching, text and score colouring, click
 * analytics, drawer toggling, animations and the banner-ad container. The helpers compare
 * getVisibility() with the raw constants 0 (VISIBLE), 8 (GONE) and 4 (INVISIBLE), and several
 * build on each other. For example, setTextOrHide and setVisibleOrHide call showView, while
 * setListVisibility and setTextVisibility call hideIfVisible. Ad and analytics work goes through
 * managers reached from WordApp.Companion.getBookmarkManager(). Some helpers return quietly on a
 * null view, while others throw from the Kotlin null checks.
 */
package com.valriza.ielts.util.extensions;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.analytics3.AnalyticsEvent2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.enums.CardSide;

import java.util.List;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void activate(TextView $this$activate) {
        // A null view is ignored, and an already activated view is left alone, so
        // setActivated(true) runs only on a change.
        if ($this$activate == null || $this$activate.isActivated()) {
            return;
        }
        $this$activate.setActivated(true);
    }

    /**
     * Paid users get the container hidden and the shared ad view detached. Other users get the
     * container capped at contextMaxHeight, shown and handed to attachAdView.
     */
    public static final void setBannerAdLayout(ConstraintLayout $this$updateAdContainer, boolean isUserPaid, int contextMaxHeight) {
        Intrinsics.checkNotNullParameter($this$updateAdContainer, "<this>");
        Logger.log("entered attachAdViewContainerToAd isUserPaid: " + isUserPaid + ", contextMaxHeight: " + contextMaxHeight);
        if ("release".contentEquals("freeTablet") || "release".contentEquals("monkeyRunner")) {
            hideView($this$updateAdContainer);
            WordApp.Companion.getBookmarkManager().getAdsManager().detachAdView();
        } else if (isUserPaid) {
            Logger.log("detach adViewContainer");
            hideView($this$updateAdContainer);
            WordApp.Companion.getBookmarkManager().getAdsManager().detachAdView();
        } else {
            Logger.log("attach adViewContainer");
            // The height is capped and the container made visible before attachAdView receives it.
            $this$updateAdContainer.setMaxHeight(contextMaxHeight);
            showIfHidden($this$updateAdContainer);
            WordApp.Companion.getBookmarkManager().getAdsManager().attachAdView($this$updateAdContainer);
        }
    }

    public static final void deactivate(TextView $this$deactivate) {
        // Mirror of activate: a null view or an already inactive one is skipped.
        if ($this$deactivate == null || !$this$deactivate.isActivated()) {
            return;
        }
        $this$deactivate.setActivated(false);
    }

    public static final void hideIfVisible(View $this$hideIfVisible) {
        Intrinsics.checkNotNullParameter($this$hideIfVisible, "<this>");
        // Only a VISIBLE view is set to GONE; an INVISIBLE view stays invisible.
        if ($this$hideIfVisible.getVisibility() == 0) {
            $this$hideIfVisible.setVisibility(View.GONE);
        }
    }

    public static final void hideView(View $this$hideView) {
        // Same rule as hideIfVisible, but a null view is accepted and ignored instead of throwing.
        if ($this$hideView != null && $this$hideView.getVisibility() == 0) {
            $this$hideView.setVisibility(View.GONE);
        }
    }

    public static final void logViewClick(View $this$logViewClick, AnalyticsEvent2 fbAnalEvent) {
        String event;
        Intrinsics.checkNotNullParameter($this$logViewClick, "<this>");
        Intrinsics.checkNotNullParameter(fbAnalEvent, "fbAnalEvent");
        // The view's content description is the logged label; a null or empty description is
        // logged as an empty string.
        if ($this$logViewClick.getContentDescription() != null && $this$logViewClick.getContentDescription().length() != 0) {
            event = $this$logViewClick.getContentDescription().toString();
        } else {
            event = "";
        }
        WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager().logEvent(fbAnalEvent, event);
    }

    public static final void logMenuItemClick(MenuItem $this$logMenuItemClick, AnalyticsEvent2 fbAnalEvent) {
        String event;
        Intrinsics.checkNotNullParameter($this$logMenuItemClick, "<this>");
        Intrinsics.checkNotNullParameter(fbAnalEvent, "fbAnalEvent");
        // The menu title plays the same role as a view's content description, and a null or empty
        // title is logged as "".
        if ($this$logMenuItemClick.getTitle() != null && $this$logMenuItemClick.getTitle().length() != 0) {
            event = $this$logMenuItemClick.getTitle().toString();
        } else {
            event = "";
        }
        WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager().logEvent(fbAnalEvent, event);
    }

    public static final void toggleDrawer(DrawerLayout $this$toggleDrawer, View v) {
        Intrinsics.checkNotNullParameter($this$toggleDrawer, "<this>");
        Intrinsics.checkNotNullParameter(v, "v");
        // Opens the drawer holding v when it is closed and closes it otherwise, so repeated calls
        // alternate.
        if (!$this$toggleDrawer.isDrawerOpen(v)) {
            $this$toggleDrawer.openDrawer(v);
        } else {
            $this$toggleDrawer.closeDrawer(v);
        }
    }

    public static final String getTagText(View $this$tagText) {
        Intrinsics.checkNotNullParameter($this$tagText, "<this>");
        // Returns "" for a view without a tag, otherwise the tag's toString().
        return $this$tagText.getTag() == null ? "" : $this$tagText.getTag().toString();
    }

    public static final void setTextOrHide(TextView $this$setTextOrHide, String s) {
        Intrinsics.checkNotNullParameter($this$setTextOrHide, "<this>");
        Intrinsics.checkNotNullParameter(s, "s");
        // An empty string hides the view outright, whatever its current visibility, and leaves the
        // old text in place.
        if (s.length() == 0) {
            $this$setTextOrHide.setVisibility(View.GONE);
            return;
        }
        // showView only changes a GONE view, so a view that was INVISIBLE stays invisible even
        // after its text is set.
        showView($this$setTextOrHide);
        $this$setTextOrHide.setText(s);
    }

    public static final void setVisibleOrHide(View $this$setVisibleOrHide, boolean b) {
        if ($this$setVisibleOrHide == null) {
            return;
        }
        // A true flag turns a GONE view visible; a false flag hides only a VISIBLE one.
        if (b) {
            showView($this$setVisibleOrHide);
        } else if (!b) {
            hideIfVisible($this$setVisibleOrHide);
        }
    }

    public static final void setScoreColor(TextView $this$setScoreColor, int score) {
        Intrinsics.checkNotNullParameter($this$setScoreColor, "<this>");
        // The bands are 0–24 lime, 25–49 dark yellow and 50–74 orange. Anything else is red,
        // including negatives and 75 or more; for example, 60 gives orange and -3 gives red.
        if (score >= 0 && 24 >= score) {
            $this$setScoreColor.setTextColor(AppConstants.INSTANCE.getColorLime());
        } else if (25 <= score && 49 >= score) {
            $this$setScoreColor.setTextColor(AppConstants.INSTANCE.getColorDarkYellow());
        } else if (50 <= score && 74 >= score) {
            $this$setScoreColor.setTextColor(AppConstants.INSTANCE.getColorOrange());
        } else {
            $this$setScoreColor.setTextColor(AppConstants.INSTANCE.getColorRed());
        }
    }

    public static final void shakeView(View $this$shakeView) {
        Intrinsics.checkNotNullParameter($this$shakeView, "<this>");
        // Plays the animation library's shake technique on the view for 700 ms.
        YoYo.with(Techniques.Shake).duration(700L).playOn($this$shakeView);
    }

    public static final void crossFadeImage(ImageView $this$crossFadeImage, Context context) {
        Intrinsics.checkNotNullParameter($this$crossFadeImage, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Both animations are loaded fresh on every call, so each call gets its own listener pair.
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("fadeInAnimation END");
                // The fade-out starts only when the fade-in finishes, which chains the two into
                // one cross-fade.
                $this$crossFadeImage.startAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Logger.log("fadeInAnimation START");
            }
        });
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("fadeOutAnimation END");
                // After the fade-out the image is removed from layout, so each call ends with the
                // view GONE.
                $this$crossFadeImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // The image is made visible first, so the fade-in shows even if the view was hidden.
        $this$crossFadeImage.setVisibility(View.VISIBLE);
        $this$crossFadeImage.startAnimation(fadeInAnimation);
    }

    public static final void updateBackButtonVisibility(View $this$updateBackButtonVisibility, int position) {
        Intrinsics.checkNotNullParameter($this$updateBackButtonVisibility, "<this>");
        // The view must be an AppCompatTextView, or the cast throws ClassCastException. It stays
        // shown only when the position is the back side and its text is non-empty; every other
        // case sets it to GONE.
        if (position == CardSide.BACK.getPos()) {
            AppCompatTextView textView = (AppCompatTextView) $this$updateBackButtonVisibility;
            CharSequence charSequence = textView.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "this as AppCompatTextView).text");
            if (charSequence.length() > 0) {
                // A GONE view becomes visible; an INVISIBLE one is left as it is before returning.
                if (textView.getVisibility() == 8) {
                    textView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        $this$updateBackButtonVisibility.setVisibility(View.GONE);
    }

    public static final void updateFrontButtonVisibility(View $this$updateFrontButtonVisibility, int position) {
        Intrinsics.checkNotNullParameter($this$updateFrontButtonVisibility, "<this>");
        // Same rule as updateBackButtonVisibility, keyed to the front side's position.
        if (position == CardSide.FRONT.getPos()) {
            AppCompatTextView textView = (AppCompatTextView) $this$updateFrontButtonVisibility;
            CharSequence text = textView.getText();
            if (text.length() > 0) {
                if (textView.getVisibility() == 8) {
                    textView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        $this$updateFrontButtonVisibility.setVisibility(View.GONE);
    }

    public static final void showView(View $this$showView) {
        Intrinsics.checkNotNullParameter($this$showView, "<this>");
        // Only GONE is turned into VISIBLE; unlike showIfHidden, this leaves INVISIBLE views
        // untouched.
        if ($this$showView.getVisibility() == 8) {
            $this$showView.setVisibility(View.VISIBLE);
        }
    }

    public static final void setListVisibility(TextView $this$setListVisibility, List<String> list, boolean b) {
        Intrinsics.checkNotNullParameter($this$setListVisibility, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        // The view is shown only when the list has entries and the flag is set; an empty list
        // hides it regardless of the flag.
        if (!list.isEmpty() && b) {
            showView($this$setListVisibility);
        } else {
            hideIfVisible($this$setListVisibility);
        }
    }

    public static final void setTextVisibility(TextView $this$setTextVisibility, String s, boolean b) {
        Intrinsics.checkNotNullParameter($this$setTextVisibility, "<this>");
        Intrinsics.checkNotNullParameter(s, "s");
        // With the flag set, setTextOrHide decides: non-empty text is shown and empty text hides
        // the view.
        if (b) {
            setTextOrHide($this$setTextVisibility, s);
        } else if (!b) {
            hideIfVisible($this$setTextVisibility);
        }
    }

    public static final void showIfHidden(View $this$showIfHidden) {
        if ($this$showIfHidden == null) {
            return;
        }
        // Both GONE and INVISIBLE views are made visible, and a null view returns early.
        if ($this$showIfHidden.getVisibility() == 8 || $this$showIfHidden.getVisibility() == 4) {
            $this$showIfHidden.setVisibility(View.VISIBLE);
        }
    }
}
