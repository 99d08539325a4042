/*
 * Receives the ads initialization callback and ignores the InitializationStatus, so no adapter
 * state is checked. Its only effect is reading a General_Class static, which initializes that
 * class on first access.
 */
package com.valmenex;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.norvarex.rewardmaster.General.General_Class;

import java.util.regex.Pattern;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Reads a static of General_Class; the value itself is not used.
        Pattern pattern = General_Class.pattern;
    }
}
