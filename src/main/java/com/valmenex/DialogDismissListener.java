/*
 * Click listener that closes a dialog; type only decides how carefully the dismiss is done.
 */
package com.valmenex;

import android.app.Dialog;
import android.view.View;

import com.norvarex.rewardmaster.ALL_Activity.Scanner_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Spinner_Activity;

public final class DialogDismissListener implements View.OnClickListener {

    public final int type;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Types 0 and 3 skip a null dialog and catch any exception from dismiss, printing its
        // stack trace. Every other type calls dismiss directly, so a null dialog there throws
        // NullPointerException from the click handler and any dismiss failure propagates to the
        // caller.
        switch (this.type) {
            case 0:
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        break;
                    }
                }
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                int i4 = Scanner_Activity.STATE;
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                        break;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        break;
                    }
                }
                break;
            case 4:
                int i5 = Spinner_Activity.STATE;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
