/*
 * Holds five untyped values and forwards them, cast to the types each callback needs, into one of
 * three library callbacks. As an RxJava Function it handles in-app messaging campaign fetches, as
 * a future Resolver it handles WorkManager operations, and as a Play services Task Continuation it
 * handles remote config fetches. The interface the object is used through decides how each field
 * is read. The constructor arguments must therefore match that callback, or the first cast fails
 * with ClassCastException.
 */
package com.valmenex;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class CampaignFetchTask implements Continuation, Function, CallbackToFutureAdapter.Resolver {
    public final Object owner;
    public final Object primaryTask;
    public final Object secondaryTask;
    /**
     * Read as a CampaignFilter by apply, as a Function0 by attachCompleter and as a Date by then.
     */
    public final Object dateOrCallback;
    public final Object dataHolder;

    public CampaignFetchTask(Object owner, Object primaryTask, Object secondaryTask, Object dateOrCallback, Object dataHolder) {
        this.owner = owner;
        this.primaryTask = primaryTask;
        this.secondaryTask = secondaryTask;
        this.dateOrCallback = dateOrCallback;
        this.dataHolder = dataHolder;
    }

    @Override
    public Object apply(Object obj) {
        return InAppMessageStreamManager.F((InAppMessageStreamManager) owner, (String) primaryTask, (CampaignStreamCallback) secondaryTask, (CampaignFilter) dateOrCallback, (MultiCallbackAdapter) dataHolder, (FetchEligibleCampaignsResponse) obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return OperationKt.a((Executor) owner, (Tracer) primaryTask, (String) secondaryTask, (Function0) dateOrCallback, (MutableLiveData) dataHolder, completer);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.a((ConfigFetchHandler) owner, (Task) primaryTask, (Task) secondaryTask, (Date) dateOrCallback, (Map) dataHolder, task);
    }
}
