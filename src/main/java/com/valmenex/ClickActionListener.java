/*
 * Click listener with two behaviours chosen by type. Type 0 serves ScanForPay_Activity: it closes
 * the dialog passed as extra and then either opens the task list or opens the scan-and-pay offer
 * screen described by the activity's primary_models. Any other type forwards the target, activity,
 * extra and clicked view to com.applovin.impl.u1.X. The task-list launch goes through
 * startActivityWithBrandSafety.
 */
package com.valmenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvarex.rewardmaster.ALL_Activity.ScanForPay_Activity;
import com.norvarex.rewardmaster.ALL_Activity.TaskList_Activity;
import com.norvarex.rewardmaster.General.General_Class;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ClickActionListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final Object extra;

    public final Activity activity;

    public ClickActionListener(Object obj, Activity activity, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.activity = activity;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.extra;
        Activity activity = this.activity;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ScanForPay_Activity scanForPay_Activity = (ScanForPay_Activity) obj2;
                // getClass() makes a null target fail here with NullPointerException before any
                // dialog or screen work is done.
                scanForPay_Activity.getClass();
                // The dialog is dismissed only while the activity is not finishing; either way the
                // navigation below still runs.
                if (!activity.isFinishing()) {
                    ((Dialog) obj).dismiss();
                }
                // Only the exact string "1" redirects to TaskList_Activity; null, empty or any
                // other value, such as "0", falls through to the offer screen.
                if (!General_Class.isStringNullOrEmpty(scanForPay_Activity.primary_models.getIsRedirectTaskScreen()) && scanForPay_Activity.primary_models.getIsRedirectTaskScreen().equals("1")) {
                    startActivityWithBrandSafety(scanForPay_Activity, new Intent(scanForPay_Activity, TaskList_Activity.class));
                } else {
                    // The fixed "notEnoughPoints_scanClick" argument is passed along with the
                    // offer's screen number, title, URL, id, task id and package name, all read
                    // from primary_models.
                    General_Class.openScreen(scanForPay_Activity, scanForPay_Activity.primary_models.getScanAndPayofferScreenNo(), scanForPay_Activity.primary_models.getScanAndPayofferTitle(), scanForPay_Activity.primary_models.getScanAndPayofferUrl(), scanForPay_Activity.primary_models.getScanAndPayofferId(), scanForPay_Activity.primary_models.getScanAndPayofferTaskId(), "notEnoughPoints_scanClick", scanForPay_Activity.primary_models.getScanAndPayofferPackageName());
                }
                break;
            default:
                com.applovin.impl.u1.X((com.applovin.impl.u1) obj2, activity, (com.applovin.impl.sdk.k) obj, view);
                break;
        }
    }

    // Logs the call and reports the intent to SafeDK brand safety before starting it.
    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged above, but nothing is reported or started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        context.startActivity(intent);
    }
}
