/*
 * When run, passes its stored w3 task to one of two static w3 methods, picked by the kind given at
 * construction.
 */
package com.valmenex;

public final class TaskRunnable implements Runnable
{
    public final int kind;
    public final com.applovin.impl.w3 task;
    
    public TaskRunnable(final com.applovin.impl.w3 task, final int kind) {
        this.kind = kind;
        this.task = task;
    }
    
    @Override
    public final void run() {
        // Kind 0 selects b, and every other value, not only 1, selects a.
        switch (this.kind) {
            case 0: {
                com.applovin.impl.w3.b(this.task);
                return;
            }
            default: {
                com.applovin.impl.w3.a(this.task);
                return;
            }
        }
    }
}
