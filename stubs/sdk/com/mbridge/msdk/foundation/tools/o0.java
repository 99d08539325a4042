// Stand-in for the Mintegral ads SDK (not served here): called members only; no ad is ever shown.
package com.mbridge.msdk.foundation.tools;

public class o0 {
    public static void b(String tag, String message) {}
}
