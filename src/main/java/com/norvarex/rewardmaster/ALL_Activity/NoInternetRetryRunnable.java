/*
 * Retry action whose run body is empty, so a retry does nothing.
 */
package com.norvarex.rewardmaster.ALL_Activity;

class NoInternetRetryRunnable implements Runnable {
	@Override
	public final void run()
	{
	}

	public NoInternetRetryRunnable()
	{
	}
}
