/*
 * Handles the accept tap on the policy screen. It records that the policy was shown, then chooses
 * the next onboarding screen from stored flags and closes the policy screen. Each branch starts
 * one activity through the logging helper and then finishes the host.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvarex.rewardmaster.App_Handler.PreferenceController;
import com.valmenex.CommonUtils;
import com.safedk.android.utils.Logger;

class AcceptPolicyClickListener implements View.OnClickListener {
	public final Policy_Activity activity;

	public AcceptPolicyClickListener(Policy_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Written before any check, so Tutorial_Activity.navigateNext, which tests this key, skips
		// the policy screen from then on.
		PreferenceController.getInstance().setBoolean("isShowPolicy", true);
		boolean isLogin = PreferenceController.getInstance().getBoolean("isLogin");
		Policy_Activity policyActivity = this.activity;
		if (!isLogin)
		{
			// The not-logged-in branch starts sign-up without the clear-task flags, unlike the
			// gender and primary-screen branches.
			startActivityWithLog(policyActivity, new Intent(policyActivity, User_SignUp_Activity.class));
			policyActivity.finish();
		}
		else if (!CommonUtils.hasPreference("isShowGender"))
		{
			Intent i = new Intent(policyActivity, GenderSelection_Activity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivityWithLog(policyActivity, i);
			policyActivity.finish();
		}
		else if (!CommonUtils.hasPreference("isAllowNotifications"))
		{
			startActivityWithLog(policyActivity, new Intent(policyActivity, Notifications_Activity.class));
			policyActivity.finish();
		}
		else if (CommonUtils.hasPreference("isLogin"))
		{
			Intent i = new Intent(policyActivity, Primary_Data_Activity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivityWithLog(policyActivity, i);
			policyActivity.finish();
		}
	}

	// Logs the call and starts the activity when an intent is given.
	public static void startActivityWithLog(Context context, Intent intent)
	{
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
