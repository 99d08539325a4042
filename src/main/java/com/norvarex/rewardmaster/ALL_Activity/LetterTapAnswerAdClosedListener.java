package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.Ads.Ads_service;

/** After the interstitial of a won game, the result dialog closes. */
class LetterTapAnswerAdClosedListener implements Ads_service.VideoAdShownListener {

    public final LetterTapAnswerClickListener listener;

    public LetterTapAnswerAdClosedListener(LetterTapAnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFinished(boolean shown) {
        if (listener.dialoganswer.isShowing()) listener.dialoganswer.dismiss();
    }
}
