/*
 * One click listener shared by several screens, with kind choosing the action and target and
 * payload cast to match it. Kind 0 starts a scan-to-pay request after a tap debounce and a network
 * check. Kind 1 runs a snackbar action and then dismisses the snackbar. Kind 2 reports a tapped
 * letter to the adapter's listener. Any other kind opens a task's YouTube link when one exists.
 */
package com.valmenex;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Activity.TaskDetails_Activity;
import com.norvarex.rewardmaster.ALL_Adapter.TapLetters_Adapter;
import com.norvarex.rewardmaster.ALL_Async.ScanForPay_Async;
import com.norvarex.rewardmaster.ALL_Models.TaskOfferDetailsResponse_Models;
import com.norvarex.rewardmaster.General.General_Class;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int k, Object t, Object p) {
        kind = k;
        target = t;
        payload = p;
    }

    @Override
    public final void onClick(View v) {
        Object p = payload;
        Object t = target;
        switch (kind) {

            case 0: {
                ScanForPay_Activity host = (ScanForPay_Activity) t;
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - host.lastTick < 1000) return;
                // Refreshed on every accepted tap, even when the network check then fails, so a
                // retry must also wait a second. For example, taps at 5000 and 5600 ms run only
                // the first.
                host.lastTick = SystemClock.elapsedRealtime();
                if (General_Class.isNetworkAvailable(host)) {
                    // Here the payload is the confirmation dialog. It is dismissed only when a
                    // request will be sent.
                    Dialog dialog = (Dialog) p;
                    dialog.dismiss();
                    // The inputs are locked and the pay button is hidden before the request
                    // starts, so the values being sent cannot be edited or sent twice while
                    // isPaymentInProcess is true.
                    host.amountEditText.setEnabled(false);
                    host.amountEditText.setFocusable(false);
                    host.amountEditText.invalidate();
                    host.referenceEditText.setEnabled(false);
                    host.referenceEditText.setFocusable(false);
                    host.referenceEditText.invalidate();
                    host.appCompatButton.setVisibility(View.GONE);
                    host.upiImage.setVisibility(View.INVISIBLE);
                    host.progressBar.setVisibility(View.VISIBLE);
                    host.progressBar.invalidate();
                    host.loadingTextView.setVisibility(View.VISIBLE);
                    host.isPaymentInProcess = true;
                    // Nothing is called on the new object, so the request depends on what
                    // ScanForPay_Async does when constructed. Text inputs are trimmed, and
                    // totalLong and charges go as decimal strings.
                    new ScanForPay_Async(host, host.upiIdTextView.getText().toString().trim(), host.amountEditText.getText().toString().trim(), String.valueOf(host.totalLong), host.nameTextView.getText().toString().trim(), host.referenceEditText.getText().toString().trim(), String.valueOf(host.charges));
                } else {
                    Toast.makeText(host, "No internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                BaseTransientBottomBar snackbar = (Snackbar) t;
                View.OnClickListener listener = (View.OnClickListener) p;
                // The wrapped action runs before dismiss, so it still sees the snackbar on screen.
                listener.onClick(v);
                snackbar.dismiss();
                break;
            }
            case 2: {
                ((TapLetters_Adapter) t).listener.onLetterClick(v, (Character) p);
                break;
            }
            default: {
                TaskDetails_Activity activity = (TaskDetails_Activity) t;
                TaskOfferDetailsResponse_Models models = (TaskOfferDetailsResponse_Models) p;
                // The link is checked only for null, so an empty string is still passed to
                // openUrl.
                if (models.getTaskDetails().getYoutubeLink() != null) {
                    General_Class.openUrl(activity, models.getTaskDetails().getYoutubeLink());
                }
                break;
            }
        }
    }
}
