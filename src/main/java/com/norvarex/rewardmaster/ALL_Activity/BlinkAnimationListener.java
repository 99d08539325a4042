/*
 * Restarts the stored animation on the given view every time an animation it listens to ends, so
 * attaching it to that same animation keeps the view blinking in a loop.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.view.animation.Animation;

class BlinkAnimationListener implements Animation.AnimationListener
{
	// instance fields
	public final View blinkView;
	public final Animation animation;

	// constructor
	public BlinkAnimationListener(View blinkView, Animation animation)
	{
		super();
		this.blinkView = blinkView;
		this.animation = animation;
	}

	// methods
	@Override
	public void onAnimationEnd(Animation animation)
	{
		blinkView.startAnimation(this.animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}
}
