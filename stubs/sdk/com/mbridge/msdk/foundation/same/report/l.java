// Stand-in for the Mintegral ads SDK (not served here): called members only; no ad is ever shown.
package com.mbridge.msdk.foundation.same.report;

public class l {
    public static class b_2 {
        public b_2(String key) {}

        public l a() {
            return new l();
        }
    }
}
