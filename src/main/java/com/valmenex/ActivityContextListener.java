/*
 * Once a context becomes available, passes the stored activity and that context to one of two
 * static callbacks, chosen by the kind fixed at construction.
 */
package com.valmenex;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ActivityContextListener implements OnContextAvailableListener
{
    public final int kind;
    public final ComponentActivity activity;
    
    public ActivityContextListener(final ComponentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(final Context context) {
        // Kind 0 uses the ComponentActivity callback. Any other kind casts the activity to
        // FragmentActivity, so a plain ComponentActivity with a nonzero kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ComponentActivity.b(this.activity, context);
                return;
            }
            default: {
                FragmentActivity.g((FragmentActivity)this.activity, context);
                return;
            }
        }
    }
}
