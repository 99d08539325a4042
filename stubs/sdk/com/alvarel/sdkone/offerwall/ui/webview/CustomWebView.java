// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall.ui.webview;

import kotlin.jvm.functions.Function1;

public class CustomWebView {
    public static void d(Function1 callback, String value) {}
    public static void b(Function1 callback, String value) {}
}
