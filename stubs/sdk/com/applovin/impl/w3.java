// Stand-in for the AppLovin SDK (not served here): called members only; no ad is ever shown.
package com.applovin.impl;

public class w3 {
    public static void a(w3 a0) {}
    public static void b(w3 a0) {}
}
