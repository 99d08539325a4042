/*
 * Builds and shares an image receipt of the payment shown on the payment-info screen. On a tap
 * that passes the one-second debounce and has a network, it fills a receipt layout from the
 * screen's current views and fields and shows a progress dialog. It then posts
 * ShareReceiptRunnable on the main thread one second later to capture bottomLayout and share it.
 * An offline tap only shows a toast.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

class ShareReceiptClickListener implements View.OnClickListener {
	public final ScanPayInfo_Activity activity;

	public ShareReceiptClickListener(ScanPayInfo_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		ScanPayInfo_Activity scanPayInfoActivity = this.activity;
		// Ignore taps that come within a second of the previous one.
		if (SystemClock.elapsedRealtime() - scanPayInfoActivity.lastClickTime < 1000)
			return;
		// The timestamp is stored before the network check, so an offline tap also starts a new
		// 1000 ms window.
		scanPayInfoActivity.lastClickTime = SystemClock.elapsedRealtime();
		if (General_Class.isNetworkAvailable(scanPayInfoActivity))
		{
			ImageView powerdByImage = scanPayInfoActivity.findViewById(R.id.powerdByImage);
			ImageView scanCode = scanPayInfoActivity.findViewById(R.id.scanCode);
			try {
				// Without a powered-by image address the view is hidden instead of left blank; a
				// null homeData throws here, is only printed, and leaves the view unchanged.
				if (!General_Class.isStringNullOrEmpty(scanPayInfoActivity.homeData.getPoweredByScanAndImage()))
					Glide.with(scanPayInfoActivity).load(scanPayInfoActivity.homeData.getPoweredByScanAndImage()).into(powerdByImage);
				else
					powerdByImage.setVisibility(View.GONE);
				powerdByImage.invalidate();
			} catch (Exception exception1) {
				exception1.printStackTrace();
			}
			try {
				// Reuses the drawable already in upiImage instead of loading the address again; if
				// that load has not finished, scanCode gets whatever upiImage shows at the moment.
				scanCode.setImageDrawable(scanPayInfoActivity.upiImage.getDrawable());
				scanCode.invalidate();
			} catch (Exception exception2) {
				exception2.printStackTrace();
			}
			TextView shareDate = scanPayInfoActivity.findViewById(R.id.shareDate);
			TextView shareTxnNo = scanPayInfoActivity.findViewById(R.id.shareTxnNo);
			TextView shareFrom = scanPayInfoActivity.findViewById(R.id.shareFrom);
			TextView shareMobileNo = scanPayInfoActivity.findViewById(R.id.shareMobileNo);
			TextView shareEmailId = scanPayInfoActivity.findViewById(R.id.shareEmailId);
			TextView shareAmount = scanPayInfoActivity.findViewById(R.id.shareAmount);
			TextView shareStatus = scanPayInfoActivity.findViewById(R.id.shareStatus);
			LinearLayout bottomLayout = scanPayInfoActivity.findViewById(R.id.bottomLayout);
			ImageView statusDone = scanPayInfoActivity.findViewById(R.id.statusDone);
			// Any status other than "1", pending included, gets the red cross.
			if (scanPayInfoActivity.paymentStatus.equals("1"))
				statusDone.setImageResource(R.drawable.ic_green_right);
			else
				statusDone.setImageResource(R.drawable.ic_red_cross);
			shareEmailId.setText(scanPayInfoActivity.emailText.getText());
			shareFrom.setText(scanPayInfoActivity.paymentFromText.getText());
			shareTxnNo.setText(scanPayInfoActivity.txnIdText.getText());
			// Unlike the other fields, this value comes from the stored record rather than a view,
			// so it needs bindPointHistory to have run; a null pointHistory throws here, outside
			// any try.
			shareMobileNo.setText(scanPayInfoActivity.pointHistory.getPayment().getMobileNo());
			shareAmount.setText(scanPayInfoActivity.amountText.getText());
			shareDate.setText(scanPayInfoActivity.dateText.getText());
			shareStatus.setText(scanPayInfoActivity.statusText.getText());
			// The dialog stays up until ShareReceiptRunnable dismisses it.
			General_Class.showProgressDialog(scanPayInfoActivity);

			try {
				Handler handler = new Handler(Looper.getMainLooper());
				// The 1000 ms delay gives the views filled above a chance to be laid out, and
				// Glide a chance to load, before the layout is captured.
				handler.postDelayed(new ShareReceiptRunnable(scanPayInfoActivity, bottomLayout), 1000);
			} catch (Exception exception14) {
				exception14.printStackTrace();
			}
		}
		else {
			Toast.makeText(scanPayInfoActivity, "No internet connection", Toast.LENGTH_SHORT).show();
		}
	}
}
