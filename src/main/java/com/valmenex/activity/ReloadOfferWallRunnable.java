package com.valmenex.activity;

/** The page asked for the wall to be loaded again. */
public final class ReloadOfferWallRunnable implements Runnable {
    public final OfferWallBridge bridge;

    public ReloadOfferWallRunnable(OfferWallBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.activity.reloadWall();
    }
}
