/*
 * Runs after the share delay. It dismisses the progress dialog, renders bottomLayout to a bitmap
 * through getBitmapFromView with the block_name_color colour, saves that bitmap, and shares the
 * saved image with the activity's shareText.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.widget.LinearLayout;

import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

class ShareReceiptRunnable implements Runnable {
	public final ScanPayInfo_Activity activity;
	public final LinearLayout bottomLayout;

	public ShareReceiptRunnable(ScanPayInfo_Activity activity, LinearLayout bottomLayout)
	{
		this.activity = activity;
		this.bottomLayout = bottomLayout;
	}

	@Override
	public final void run()
	{
		General_Class.dismissProgressDialog();
		// Context.getColor needs API 23 or above.
		int i = this.activity.getColor(R.color.block_name_color);
		General_Class.shareImage(this.activity, General_Class.saveBitmap(this.activity, General_Class.getBitmapFromView(this.bottomLayout, i)), this.activity.shareText);
	}
}
