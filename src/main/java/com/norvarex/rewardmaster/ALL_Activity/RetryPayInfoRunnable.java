/*
 * Keeps the activity and withdraw id given at construction; each run creates a new
 * ScanPayinfo_Async from them and does not keep the instance.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.ALL_Async.ScanPayinfo_Async;

class RetryPayInfoRunnable implements Runnable {
	public final ScanPayInfo_Activity activity;
	public final String withdrawId;

	public RetryPayInfoRunnable(ScanPayInfo_Activity activity, String withdrawId)
	{
		this.activity = activity;
		this.withdrawId = withdrawId;
	}

	@Override
	public final void run()
	{
		new ScanPayinfo_Async(this.activity, this.withdrawId);
	}
}
