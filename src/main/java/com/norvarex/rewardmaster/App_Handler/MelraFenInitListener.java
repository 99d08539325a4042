/*
 * Starts the MelraFen offer wall once its SDK reports initialisation, first calling
 * owner.initMelraFen() if the static App_Handler.melraFen is still null.
 */
package com.norvarex.rewardmaster.App_Handler;

import io.melrafen.offerwall.MelraFen;

class MelraFenInitListener implements MelraFen.InitialisationListener {
    public final App_Handler owner;

    public MelraFenInitListener(App_Handler owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitialised() {
        if (App_Handler.melraFen == null) {
            this.owner.initMelraFen();
        }
        App_Handler.melraFen.startOfferwall();
    }
}
