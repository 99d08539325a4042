package io.melrafen.offerwall.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import io.melrafen.offerwall.R;
import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * Asks before leaving the wall: Exit closes the wall screen, Stay only closes the dialog.
 */
public class DialogExit extends Dialog {
    public DialogExit(Context context, melraFenMainActivity activity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.stay).setOnClickListener(v -> dismiss());
        findViewById(R.id.exit).setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }
}
