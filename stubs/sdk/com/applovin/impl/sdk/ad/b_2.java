// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.v4;
import org.json.JSONArray;

public class b_2 {
    public static Object E(b_2 a0, v4 a1) { return null; }
    public static Object g(b_2 a0, v4 a1) { return null; }
    public static Object d(b_2 a0, v4 a1) { return null; }
    public static Object e(b_2 a0, v4 a1) { return null; }
    public static Object x(b_2 a0, v4 a1) { return null; }
    public static Object f(b_2 a0, v4 a1) { return null; }
    public static Object v(b_2 a0, v4 a1) { return null; }
    public static Object A(b_2 a0, v4 a1) { return null; }
    public static Object a(b_2 a0, v4 a1) { return null; }
    public static Object F(b_2 a0, v4 a1) { return null; }
    public static Object w(b_2 a0, v4 a1) { return null; }
    public static Object h(b_2 a0, v4 a1) { return null; }
    public static Object B(b_2 a0, JSONArray a1) { return null; }
    public static Object c(b_2 a0, MotionEvent a1, boolean a2, v4 a3) { return null; }
    public static void K(String a0, v4 a1) {}
}
