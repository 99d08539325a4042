// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;
import com.vungle.ads.internal.ui.view.WebViewAPI;
import kotlinx.serialization.json.JsonObject;

public class VungleWebClient {
    public static void b(WebViewAPI.MraidDelegate a0, String a1, JsonObject a2, Handler a3, VungleWebClient a4, WebView a5) {}
}
