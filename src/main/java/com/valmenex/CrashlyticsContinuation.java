/*
 * Adapts one Runnable to two callback shapes: as a Tasks Continuation it hands the runnable and
 * the finished task to CrashlyticsWorker.d, and as a g4.b_2 listener it hands the runnable and the
 * three callback arguments to g4.b.
 */
package com.valmenex;

import com.applovin.impl.g4;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class CrashlyticsContinuation implements Continuation, g4.b_2 {
    public final Runnable runnable;

    public CrashlyticsContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        g4.b(this.runnable, flag, first, second);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return CrashlyticsWorker.d(this.runnable, task);
    }
}
