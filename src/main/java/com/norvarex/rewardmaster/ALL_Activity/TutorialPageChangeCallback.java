/*
 * Keeps the tutorial's dot row and arrow buttons in step with the selected page. The selected dot
 * gets the selected drawable and every other dot the unselected one. The back button is hidden on
 * the first page and the next button on the last.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norvarex.rewardmaster.R;

class TutorialPageChangeCallback extends ViewPager2.OnPageChangeCallback {
	public final Tutorial_Activity activity;

	public TutorialPageChangeCallback(Tutorial_Activity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int i)
	{
		super.onPageSelected(i);
		// The loop paints every dot first, and only when j passes the last dot does it set the
		// buttons and return.
		int j = 0;
		while (true)
			{
				if (j >= this.activity.dotViews.size())
					{
						ImageView backButton = this.activity.backButton;
						if(i == Tutorial_Activity.FIRST_PAGE) {
							backButton.setVisibility(View.GONE);
						} else {
							backButton.setVisibility(View.VISIBLE);
						}

						TextView nextButton = this.activity.nextButton;
						// The last index is items.size() - 1, so with three pages, page 2 hides
						// next; with one page, page 0 hides both buttons.
						if(i == this.activity.pagerAdapter.items.size() - 1) {
							nextButton.setVisibility(View.GONE);
						} else {
							nextButton.setVisibility(View.VISIBLE);
						}
						return;
					}
				if (j == i)
					(this.activity.dotViews.get(j)).setImageDrawable(this.activity.getDrawable(R.drawable.custom_dot_selected));
				else
					(this.activity.dotViews.get(j)).setImageDrawable(this.activity.getDrawable(R.drawable.custom_dot_not_selected));
				j = j + 1;
			}
	}
}
