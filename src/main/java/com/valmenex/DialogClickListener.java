/*
 * Dialog button listener that forwards the click, with its dialog and button index, to one of two
 * static handlers: kind 0 goes to c2.a and every other kind to c2.d.
 */
package com.valmenex;

import android.content.DialogInterface;

import com.applovin.impl.c2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final c2 owner;

    public DialogClickListener(c2 owner, int i) {
        kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                c2.a(owner, dialogInterface, i);
                return;
            default:
                c2.d(owner, dialogInterface, i);
                return;
        }
    }
}
