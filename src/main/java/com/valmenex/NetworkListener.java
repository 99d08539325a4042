package com.valmenex;

/**
 * Told when the connection comes or goes: the wall (WallStateListener) gets onResult/onUpdate, the
 * URL tracking screen (OfferWallCallbackAdapter) onEnabled/onDisabled.
 */
public interface NetworkListener {
    default void onResult(boolean value) {}

    default void onUpdate(boolean value) {}

    default void onEnabled(boolean enabled) {}

    default void onDisabled(boolean disabled) {}
}
