/*
 * Finishes the activity held by a ReloadBridge; that bridge posts it to the UI thread when the
 * page asks for a reload.
 */
package com.valmenex.activity;

public final class FinishActivityRunnable implements Runnable
{
    public final ReloadBridge reloadBridge;

    public FinishActivityRunnable(ReloadBridge reloadBridge)
    {
        this.reloadBridge = reloadBridge;
    }

    @Override
    public final void run()
    {
        reloadBridge.activity.finish();
    }
}
