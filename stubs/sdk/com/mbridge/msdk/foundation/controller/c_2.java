// Stand-in for the Mintegral ads SDK (not served here): called members only; no ad is ever shown.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c_2 {
    public static c_2 m() { return null; }
    public Context d() { return null; }
}
