// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal.ui.view;

public interface WebViewAPI {
    interface MraidDelegate {}
}
