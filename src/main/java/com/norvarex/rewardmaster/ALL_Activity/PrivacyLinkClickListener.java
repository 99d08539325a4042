/*
 * Opens the privacy policy page in the in-app Webpage screen when the link is tapped. The page
 * address, a title from string resources and a UserConsent source tag are passed as intent extras.
 * Without a network a toast is shown instead, and exceptions are only printed.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;
import com.safedk.android.utils.Logger;

class PrivacyLinkClickListener implements View.OnClickListener {
	public final Policy_Activity activity;

	public PrivacyLinkClickListener(Policy_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Policy_Activity policyActivity = this.activity;
		try {
			// The network check comes before the intent is built, so an offline tap never starts
			// Webpage.
			if (General_Class.isNetworkAvailable(policyActivity)) {
				Intent intent = new Intent(policyActivity, Webpage.class).putExtra("URL", "https://app-host.example/PrivacyPolicy.html").putExtra("Title", policyActivity.getResources().getString(R.string.privacy_policy)).putExtra("Source", "UserConsent");
				startActivityWithLog(policyActivity, intent);
			} else
				Toast.makeText(policyActivity, "No internet connection", Toast.LENGTH_SHORT).show();
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
	}

	// Logs the call and starts the activity when an intent is given.
	public static void startActivityWithLog(Context context, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		// The log line is written first, so it appears even when the intent is null and nothing
		// starts.
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
