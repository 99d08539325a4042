package com.valmenex;

import android.view.KeyEvent;
import android.view.View;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Back on the wall's WebView goes back a page while there is one; on the first page it asks
 * whether to leave (the exit dialog).
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final melraFenMainActivity activity;

    public BackKeyListener(melraFenMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.exitDialog.show();
        }
        return true;
    }
}
