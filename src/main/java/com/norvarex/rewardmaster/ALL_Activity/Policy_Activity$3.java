package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

class Policy_Activity$3 implements View.OnClickListener {
	public final Policy_Activity activity;

	public Policy_Activity$3(Policy_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Declining only closes this screen and leaves isShowPolicy unset.
		activity.finish();
	}
}
