/*
 * Animator update listener whose type code decides how the untyped target is cast. Type 0 treats
 * it as a LottieDrawable that is refreshed on each frame. Any other type treats it as a
 * MatchColor_Activity whose round ends once the falling view drops far enough.
 */
package com.valmenex;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
  public final int type;
  
  public final Object target;
  
  public AnimatorUpdateHandler(Object target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (this.type) {
      default:
        MatchColor_Activity activity = (MatchColor_Activity)this.target;
        // At a translationY of 950 or more, the animator is cancelled before endRound(false), so
        // no later frame repeats the call.
        if (activity.dropView.getTranslationY() >= 950.0F) {
          activity.dropAnimator.cancel();
          activity.endRound(false);
        } 
        return;
      case 0:
        break;
    } 
    boolean ignored = LottieDrawable.V;
    LottieDrawable lottieDrawable = (LottieDrawable)this.target;
    AsyncUpdates asyncUpdates = lottieDrawable.P;
    if ((asyncUpdates == null ? com.airbnb.lottie.L.a : asyncUpdates) == AsyncUpdates.ENABLED) {
      lottieDrawable.invalidateSelf();
    } else {
      CompositionLayer compositionLayer = lottieDrawable.s;
      if (compositionLayer != null)
        compositionLayer.s(lottieDrawable.b.c()); 
    } 
  }
}
