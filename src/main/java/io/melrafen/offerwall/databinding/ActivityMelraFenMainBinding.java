package io.melrafen.offerwall.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.activity_ad_jump_main (root ConstraintLayout, WebView webView).
 * melraFenMainActivity inflates the layout and builds it itself, hence the public constructor.
 */
public final class ActivityMelraFenMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    public ActivityMelraFenMainBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
