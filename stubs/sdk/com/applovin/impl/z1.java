// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

import java.util.List;

public class z1 {
    public static void b(z1 a0, y1 a1, List a2) {}
}
