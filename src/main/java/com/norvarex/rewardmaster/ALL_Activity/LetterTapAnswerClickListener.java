package com.norvarex.rewardmaster.ALL_Activity;

import android.app.Dialog;
import android.view.View;

import com.norvarex.rewardmaster.General.General_Class;

/**
 * Click listener for the answer dialog; it acts only while General_Class reports interstitial ads
 * enabled, and closes the dialog otherwise.
 */
class LetterTapAnswerClickListener  implements View.OnClickListener{

    public final LetterTap_Activity activity;
    public final Dialog dialoganswer ;
    public final String code ;

    public LetterTapAnswerClickListener(LetterTap_Activity givendegit , String correctans , Dialog dialog){
        this.activity = givendegit ;
        this.code = correctans ;
        this.dialoganswer = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (General_Class.isInterstitialAdEnabled()) {
            // A null code or any value but "1" does nothing, leaving the dialog open.
            if (code != null && code.equals("1")) {
                // Hand the follow-up work to General_Class with this listener's callback
                LetterTapAnswerAdClosedListener callback = new LetterTapAnswerAdClosedListener(this);
                General_Class.showInterstitialAd(activity, callback);
            }
        }else {
            // Dismissed only while showing, so repeated clicks are harmless.
            if (dialoganswer.isShowing())
                dialoganswer.dismiss();
        }
    }
}
