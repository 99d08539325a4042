/*
 * Handles the three taps on a withdrawal history row for WithdrawHistory_Fragment, reading the
 * tapped entry from the fragment's model__History by position. Each handler first checks
 * General_Class.isNetworkAvailable and, when it is false, only warns the user. The ticket handler
 * records the position in the fragment's requestedPosition and starts Contact_Activity for a
 * result with request code 1000; the fragment's onActivityResult relies on both to write back the
 * returned ticket id. Exceptions thrown inside the try blocks are caught and printed, so a bad
 * position leaves the screen as it was.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvarex.rewardmaster.ALL_Adapter.RedeemHistory_Adapter;
import com.norvarex.rewardmaster.General.General_Class;

class HistoryItemClickListener implements RedeemHistory_Adapter.ListItemClick {

    public final WithdrawHistory_Fragment host;

    public HistoryItemClickListener(WithdrawHistory_Fragment host) {
        this.host = host;
    }

    @Override
    public final void onTicketClick(int position) {
        if (General_Class.isNetworkAvailable(host.getActivity())) {
            try {
                // Stored before launching so onActivityResult knows which row the returned ticket
                // id belongs to; the fragment resets it to -1 after any result.
                host.requestedPosition = position;
                // A ticket id for which General_Class.isStringNullOrEmpty is true, or one equal to "0", counts as
                // not yet raised. Any other id is passed on to the status screen.
                if (General_Class.isStringNullOrEmpty(host.model__History.get(position).getRaisedTicketId()) ||
                        (host.model__History.get(position).getRaisedTicketId().equals("0"))) {
                    // Request code 1000 must match the check in
                    // WithdrawHistory_Fragment.onActivityResult, or the new ticket id is never
                    // stored in the row.
                    host.startActivityForResult(new Intent(host.getActivity(), Contact_Activity.class)
                            .putExtra("withdrawId", host.model__History.get(position).getId().toString())
                            .putExtra("transactionId", host.model__History.get(position).getTxnID())
                            .putExtra("title", "Raise a Ticket"), 1000);
                } else {
                    // Same request code and extras as the raise branch, plus the existing ticketId
                    // and a different title.
                    host.startActivityForResult(new Intent(host.getActivity(), Contact_Activity.class)
                            .putExtra("withdrawId", host.model__History.get(position).getId().toString())
                            .putExtra("transactionId", host.model__History.get(position).getTxnID())
                            .putExtra("title", "Check Ticket Status")
                            .putExtra("ticketId", host.model__History.get(position).getRaisedTicketId()), 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            General_Class.showNoInternetDialog(host.getActivity(), true, () -> {});
        }
    }

    @Override
    public final void onStatusClick(int position) {
        if (General_Class.isNetworkAvailable(host.getActivity())) {
            try {
                // Only withdraw type "10" opens a status screen; taps on rows of any other type do
                // nothing. A null type throws here, and the catch below swallows it.
                if (host.model__History.get(position).getWithdraw_type().equals("10")) {
                    Intent intent = new Intent(host.getActivity(), ScanPayInfo_Activity.class);
                    intent.putExtra("withdrawID", host.model__History.get(position).getId());
                    host.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            General_Class.showNoInternetDialog(host.getActivity(), true, () -> {});
        }
    }

    @Override
    public final void onDetailsClick(int position) {
        if (General_Class.isNetworkAvailable(host.getActivity())) {
            try {
                String promo = host.model__History.get(position).getCouponeCode();
                // A null coupon code means there is nothing to copy, so the tap makes no change
                // and shows no message.
                if (promo != null) {
                    ClipboardManager clipboard = (ClipboardManager) host.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied Text", promo);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(host.requireContext(), "Copied!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Unlike the other two handlers, this one shows a toast instead of calling
            // General_Class.showNoInternetDialog.
            Toast.makeText(host.requireContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
