/*
 * Receives an activity result and hands it, together with the stored Kotlin Function1, to one of
 * two static helpers on ActivityResultCallerKt, chosen by type.
 */
package com.valmenex;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import kotlin.jvm.functions.Function1;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int type;

    public final Function1 callback;

    public ActivityResultDispatcher(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Type 0 goes to a; any other value, negative ones included, goes to b, so only 0 selects
        // the first path.
        switch (this.type) {
            case 0:
                ActivityResultCallerKt.a(this.callback, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.callback, obj);
                return;
        }
    }
}
