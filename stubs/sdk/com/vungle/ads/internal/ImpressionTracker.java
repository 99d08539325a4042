// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public static boolean a(ImpressionTracker a0) { return false; }
}
