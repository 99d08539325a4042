/*
 * One class implementing many callback interfaces, where an int type fixed at construction picks
 * the branch inside the methods that switch on it. Callers create it with the type matching the
 * interface they will use; each switching method gives meaning to only a few values and sends
 * every other value to its default branch. Five methods ignore type altogether and always do the
 * same forwarding.
 */
package com.valmenex;

import android.content.Context;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.util.FileUtility;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

public final class SwitchingCallback implements OnApplyWindowInsetsListener, Function, ComponentRegistrarProcessor, ObjectConstructor, Transformer, Consumer, Continuation, FileUtility.ObjectInputStreamProvider, LibraryVersionComponent.VersionExtractor, OnFailureListener, OnSuccessListener, SuccessContinuation, io.reactivex.functions.Function {

    /**
     * Type values are shared across all methods, so a type meant for one interface still reaches
     * the default branch of any other; for example, type 13 passed to apply falls to
     * Observable.fromIterable and needs a List argument, otherwise ClassCastException.
     */
    public final int type;

    public SwitchingCallback(int i) {
        this.type = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Type 13 passes the throwable to DisplayCallbacksImpl.b; all other types use c. Both
        // branches cast obj to Throwable.
        switch (this.type) {
            case 13:
                DisplayCallbacksImpl.b((Throwable) obj);
                break;
            default:
                DisplayCallbacksImpl.c((Throwable) obj);
                break;
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Types 1, 12, 27 and 28 cast the input to the class their helper expects; type 27
        // serialises the PerfMetric to bytes, and every other type wraps a List as an Observable
        // that emits its items in iteration order.
        switch (this.type) {
            case 1:
                return AppLovinNativeAdImpl.u((com.applovin.impl.v4) obj);
            case 12:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 27:
                return ((PerfMetric) obj).toByteArray();
            case 28:
                return ((CampaignImpressionList) obj).c();
            default:
                return Observable.fromIterable((List) obj);
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Types 3 to 10 each map to their own ConstructorConstructor helper and any other type
        // uses t; no argument is taken, so each call returns whatever that helper supplies.
        switch (this.type) {
            case 3:
                return ConstructorConstructor.p();
            case 4:
                return ConstructorConstructor.c();
            case 5:
                return ConstructorConstructor.j();
            case 6:
                return ConstructorConstructor.a();
            case 7:
                return ConstructorConstructor.h();
            case 8:
                return ConstructorConstructor.b();
            case 9:
                return ConstructorConstructor.l();
            case 10:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Types 18, 19 and 20 use FirebaseCommonRegistrar c, b and d, and every other type uses a;
        // the argument must be a Context.
        switch (this.type) {
            case 18:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 19:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 20:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Ignores type and returns whatever AdActivity.a returns for this view and insets.
        return AdActivity.a(view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Ignores type; every failure exception is passed to FirebaseCrashlytics.a.
        FirebaseCrashlytics.a(exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Ignores type; the success result is cast to String, so any other result type throws
        // ClassCastException.
        FirebaseInAppMessaging.b((String) obj);
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Ignores type and returns the registrar's component list without changes.
        return componentRegistrar.getComponents();
    }

    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Ignores type and lets an IOException from creating the stream reach the caller.
        return FileUtility.a(inputStream);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Type 24 passes a FetchResponse to g, type 25 a ConfigContainer to d, and any other type
        // a FetchResponse to f.
        switch (this.type) {
            case 24:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 25:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Type 15 passes the finished task to FcmBroadcastProcessor.d; every other type uses c.
        switch (this.type) {
            case 15:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }
}
