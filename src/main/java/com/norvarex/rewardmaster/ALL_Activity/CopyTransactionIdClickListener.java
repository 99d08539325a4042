/*
 * Copies the transaction id shown on the payment-info screen to the system clipboard when its text
 * view is tapped, and confirms with a short toast.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyTransactionIdClickListener implements View.OnClickListener {
	public final ScanPayInfo_Activity activity;

	public CopyTransactionIdClickListener(ScanPayInfo_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		ScanPayInfo_Activity scanPayInfoActivity = this.activity;
		try {
			// An empty id, as before bindPointHistory sets one, copies nothing and shows no toast;
			// any exception from the clipboard work is only printed.
			if (scanPayInfoActivity.txnIdText.getText().length() > 0) {
				ClipboardManager clipboard = (ClipboardManager) scanPayInfoActivity.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copied Text", scanPayInfoActivity.txnIdText.getText());
				clipboard.setPrimaryClip(clip);
				Toast.makeText(scanPayInfoActivity, "Copied!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
