package com.valmenex.listeners;

/**
 * Result of ValmeNex.init.
 */
public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(String message);

    void onAlreadyInitializing();
}
