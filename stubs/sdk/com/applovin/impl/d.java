// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class d {
    public interface b_2 {
        void a(android.app.Activity activity);
    }
}
