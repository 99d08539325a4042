package io.privonor.sdk.custom;

public final class AppDetails {

    /**
     * Untyped and mutable, so readers must know its runtime type.
     */
    public Object payload;
}
