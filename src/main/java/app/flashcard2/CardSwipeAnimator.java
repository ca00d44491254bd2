/*
 * Builds a swipe animation for the top card of a CardStackView, so a card can be sent left or
 * right without a drag. setCardStackView must be called first; until then both swipe methods
 * return without doing anything. Each swipe builds two AnimatorSets. One tilts the card and slides
 * it off to the side, and the other fades in the card's overlay container. Both sets go to
 * CardStackView.swipe together with the direction.
 */
package app.flashcard2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.ViewGroup;

import com.valriza.ielts.util.cardstackview.CardStackView;
import com.valriza.ielts.util.cardstackview.SwipeDirection;
import com.valriza.ielts.util.cardstackview.internal.CardContainerView;

public final class CardSwipeAnimator {
   /**
    * Stays null until setCardStackView is called, and both swipe methods return early while it is
    * null.
    */
   private CardStackView cardStackView;

   public final void setCardStackView(CardStackView cardStackView) {
      this.cardStackView = cardStackView;
   }

   public final void swipeLeft() {
      if (this.cardStackView == null) {
         return;
      }
      CardContainerView target = this.cardStackView.getTopView();
      ViewGroup view = this.cardStackView.getTopView().getOverlayContainer();
      // Given a single value, the animator starts from the card's current rotation and ends at -10
      // degrees after 200 ms.
      ObjectAnimator rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("rotation", -10.0F));
      rotationAnimator.setDuration(200L);
      ObjectAnimator translationXAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("translationX", 0.0F, -2000.0F));
      // Both translations start 50 ms in and last 150 ms, so they end at 200 ms, together with the
      // tilt. Meanwhile the card moves 2000 px left and 500 px down.
      translationXAnimator.setStartDelay(50L);
      translationXAnimator.setDuration(150L);
      ObjectAnimator translationYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("translationY", 0.0F, 500.0F));
      translationYAnimator.setStartDelay(50L);
      translationYAnimator.setDuration(150L);
      AnimatorSet cardAnimatorSet = new AnimatorSet();
      cardAnimatorSet.playTogether(rotationAnimator, translationXAnimator, translationYAnimator);
      // The overlay fades from transparent to opaque in 100 ms, in its own set passed separately
      // from the card set.
      ObjectAnimator overlayAppearAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
      overlayAppearAnimator.setDuration(100L);
      AnimatorSet overlayAnimatorSet = new AnimatorSet();
      overlayAnimatorSet.playTogether(overlayAppearAnimator);
      this.cardStackView.swipe(SwipeDirection.Left, cardAnimatorSet, overlayAnimatorSet);
   }

   public final void swipeRight() {
      if (this.cardStackView == null) {
         return;
      }
      CardContainerView target = this.cardStackView.getTopView();
      ViewGroup view = this.cardStackView.getTopView().getOverlayContainer();
      // Mirrors swipeLeft: the card tilts to +10 degrees and slides 2000 px right, while the 500
      // px drop and all timings stay the same.
      ObjectAnimator rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("rotation", 10.0F));
      rotationAnimator.setDuration(200L);
      ObjectAnimator translationXAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("translationX", 0.0F, 2000.0F));
      translationXAnimator.setStartDelay(50L);
      translationXAnimator.setDuration(150L);
      ObjectAnimator translationYAnimator = ObjectAnimator.ofPropertyValuesHolder(target,
            PropertyValuesHolder.ofFloat("translationY", 0.0F, 500.0F));
      translationYAnimator.setStartDelay(50L);
      translationYAnimator.setDuration(150L);
      AnimatorSet cardAnimatorSet = new AnimatorSet();
      cardAnimatorSet.playTogether(rotationAnimator, translationXAnimator, translationYAnimator);
      ObjectAnimator overlayAppearAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
      overlayAppearAnimator.setDuration(100L);
      AnimatorSet overlayAnimatorSet = new AnimatorSet();
      overlayAnimatorSet.playTogether(overlayAppearAnimator);
      this.cardStackView.swipe(SwipeDirection.Right, cardAnimatorSet, overlayAnimatorSet);
   }
}
