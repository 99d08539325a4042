/*
 * Adapts an androidx Function to two AppLovinNativeAdImpl static mappers bound to one ad. Kind 0
 * passes a v4 to AppLovinNativeAdImpl.a, any other kind passes a JSONArray to
 * AppLovinNativeAdImpl.x, and apply returns what that call produced.
 */
package com.valmenex;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdMapper implements Function
{
    public final AppLovinNativeAdImpl adImpl;
    public final int kind;
    
    public NativeAdMapper(final AppLovinNativeAdImpl adImpl, final int kind) {
        this.kind = kind;
        this.adImpl = adImpl;
    }
    
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            default: {
                input = AppLovinNativeAdImpl.x(this.adImpl, (JSONArray)input);
                break;
            }
            case 0: {
                input = AppLovinNativeAdImpl.a(this.adImpl, (com.applovin.impl.v4)input);
                break;
            }
        }
        // The input parameter is reused to hold the mapped result, so this returns the helper's
        // value, not the original input.
        return input;
    }
}
