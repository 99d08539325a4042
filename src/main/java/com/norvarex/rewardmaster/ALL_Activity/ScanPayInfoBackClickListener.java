/*
 * Back-icon handler for the payment-info screen; it calls the activity's onBackPressed, which also
 * finishes the activity.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

class ScanPayInfoBackClickListener implements View.OnClickListener {
	public final ScanPayInfo_Activity activity;

	public ScanPayInfoBackClickListener(ScanPayInfo_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.onBackPressed();
	}
}
