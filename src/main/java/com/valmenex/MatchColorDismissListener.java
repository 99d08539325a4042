/*
 * Dismiss listener that, once its dialog closes, hands the ColorResponse_Model captured at
 * construction to the MatchColor_Activity through setColorData.
 */
package com.valmenex;

import android.content.DialogInterface;

import com.norvarex.rewardmaster.ALL_Activity.MatchColor_Activity;
import com.norvarex.rewardmaster.ALL_Models.ColorResponse_Model;

public final class MatchColorDismissListener implements DialogInterface.OnDismissListener {

    public final MatchColor_Activity activity;

    public final ColorResponse_Model model;

    public MatchColorDismissListener(MatchColor_Activity matchColor_Activity, ColorResponse_Model colorResponse_Model) {
        this.activity = matchColor_Activity;
        this.model = colorResponse_Model;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = MatchColor_Activity.STATE;
        // Runs on every dismissal, whatever closed the dialog, and applies the same stored model
        // each time the listener fires.
        this.activity.setColorData(this.model);
    }
}
