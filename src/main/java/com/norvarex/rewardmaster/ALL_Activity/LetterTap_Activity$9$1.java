package com.norvarex.rewardmaster.ALL_Activity;

import com.norvarex.rewardmaster.Ads.Ads_service;

/** After the interstitial of a won game, the result dialog closes. */
class LetterTap_Activity$9$1 implements Ads_service.VideoAdShownListener {

    public final LetterTap_Activity$9 listener;

    public LetterTap_Activity$9$1(LetterTap_Activity$9 listener) {
        this.listener = listener;
    }

    @Override
    public void a(boolean shown) {
        if (listener.dialoganswer.isShowing()) listener.dialoganswer.dismiss();
    }
}
