/*
 * Click listener that opens the screen a MinimumWithdraw_Model describes. On click it reads the
 * model's screen number, title, URL, ids, event name and package name, then passes them to
 * General_Class.openScreen with the ScanForPay_Activity as context. The model is read when the
 * click happens, not when the listener is built.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.view.View;

import com.norvarex.rewardmaster.ALL_Models.MinimumWithdraw_Model;
import com.norvarex.rewardmaster.General.General_Class;

class MinimumWithdrawClickListener implements View.OnClickListener
{
	// instance fields
	public final ScanForPay_Activity activity;
	public final MinimumWithdraw_Model model;

	// constructor
	public MinimumWithdrawClickListener(ScanForPay_Activity activity, MinimumWithdraw_Model model)
	{
		super();
		this.activity = activity;
		this.model = model;
	}

	// methods
	@Override
	public void onClick(View view)
	{
		String screenNo = model.getScreenNo();
		String title = model.getTitle();
		String url = model.getUrl();
		String id = model.getId();
		String taskId = model.getTaskId();
		String eventName = model.getEventName();
		String packageName = model.getPackageName();
		General_Class.openScreen(activity, screenNo, title, url, id, taskId, eventName, packageName);
	}
}
