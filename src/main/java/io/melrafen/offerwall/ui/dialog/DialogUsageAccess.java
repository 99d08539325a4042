package io.melrafen.offerwall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Window;

import io.melrafen.offerwall.R;
import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Explains why the wall needs usage access. Allow opens the system's usage-access settings (the
 * wall screen checks again in onResume); Cancel closes the wall screen, which can't work without it.
 */
public class DialogUsageAccess extends Dialog {
    public DialogUsageAccess(Context context, melraFenMainActivity activity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_usage_access);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        findViewById(R.id.allowButton).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        });
        findViewById(R.id.cancelButton).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
