// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class g4 {
    public interface b_2 {
        void a(boolean flag, Object first, Object second);
    }
    public static void b(Runnable a0, boolean a1, Object a2, Object a3) {}
}
