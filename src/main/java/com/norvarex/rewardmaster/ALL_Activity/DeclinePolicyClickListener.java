/*
 * Closes the policy screen on decline without storing isShowPolicy, so the policy screen is
 * offered again later.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

class DeclinePolicyClickListener implements View.OnClickListener {
	public final Policy_Activity activity;

	public DeclinePolicyClickListener(Policy_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
