// Stand-in for Google Mobile Ads (play-services-ads, not served here): called members only; shows no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
