/*
 * Packs a target and two arguments into one Runnable, so that calls into ad, work-scheduling,
 * database, performance and config libraries can be queued and run later. The constructor fixes a
 * mode. run then switches on that mode, casts target, first and second to the types the branch
 * expects, and calls a static method with them. The fields are final and set only in the
 * constructors, so running a task again repeats the same call. Callers must store objects whose
 * types match the mode, because a mismatch shows up only at run time as a ClassCastException.
 */
package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r4;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.LogEntry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.collections.builders.ListBuilder;

/* Runs one of several deferred callbacks, chosen by mode, with the stored target and arguments. */
public final class ArgDispatchTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each have their own case, and anything else,
     * negatives included, falls through to the final g4 branch.
     */
    public final int mode;

    /**
     * Holds the first argument of the chosen static call. In most modes this is the object that
     * owns the method, but in mode 0 it is a Sdk.SDKError.Reason and in mode 6 a BiConsumer.
     */
    public final Object target;

    /**
     * Holds an argument whose position in the call depends on the mode, because modes 1 and 20
     * pass second before first.
     */
    public final Object first;

    public final Object second;

    /**
     * Fixes mode 20 and stores the String in first and the WebView in second, the reverse of the
     * parameter order. Case 20 swaps them back, so VungleWebClient.d receives the WebView before
     * the String.
     */
    public ArgDispatchTask(VungleWebClient client, WebView webView, String value) {
        this.mode = 20;
        this.target = client;
        this.first = value;
        this.second = webView;
    }

    /**
     * The caller picks the mode, and obj, obj2 and obj3 become target, first and second without
     * checks. A null passes the later casts unchanged and reaches the called method.
     */
    public ArgDispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one static method runs per
        // invocation.
        switch (this.mode) {
            case 0:
                AnalyticsClient.c((Sdk.SDKError.Reason) this.target, (String) this.first, (LogEntry) this.second);
                return;
            // Passes second as the AppLovinAd and first as the listener, so a mode 1 task must be
            // built with the listener before the ad.
            case 1:
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) this.target, (AppLovinAd) this.second, (AppLovinAdLoadListener) this.first);
                return;
            // Unlike mode 1, the error sits in first and the listener in second, in field order.
            case 2:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.first, (AppLovinAdLoadListener) this.second);
                return;
            // Here the target slot holds the DownloadRequest, and the downloader itself goes in
            // first.
            case 3:
                AssetDownloader.a((DownloadRequest) this.target, (AssetDownloader) this.first, (AssetDownloadListener) this.second);
                return;
            case 4:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) this.target, (DownloadRequest) this.first, (AssetDownloadListener.DownloadError) this.second);
                return;
            case 5:
                CancelWorkRunnable.a((WorkDatabase) this.target, (String) this.first, (WorkManagerImpl) this.second);
                return;
            // The target slot carries a BiConsumer callback rather than an object that owns the
            // method.
            case 6:
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.first, (ConfigContainer) this.second);
                return;
            case 7:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.first, (Map) this.second);
                return;
            case 8:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) this.target, (Placement) this.first, (Response) this.second);
                return;
            case 9:
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.first, (TaskCompletionSource) this.second);
                return;
            case 10:
                ImageViewUtils.g((com.applovin.impl.sdk.k) this.target, (Bitmap) this.first, (ImageView) this.second);
                return;
            case 11:
                MaxAdViewImpl.m((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a_2.a_3) this.first, (com.applovin.impl.h) this.second);
                return;
            case 12:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 13:
                Processor.c((Processor) this.target, (ListenableFuture) this.first, (WorkerWrapper) this.second);
                return;
            // Modes 14 and 15 share a QueryInterceptorDatabase target and a String in first. They
            // differ in second, which is an Object array for mode 14 and a ListBuilder for mode
            // 15.
            case 14:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.target, (String) this.first, (Object[]) this.second);
                return;
            case 15:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, (String) this.first, (ListBuilder) this.second);
                return;
            case 16:
                SessionManager.d((SessionManager) this.target, (Context) this.first, (PerfSession) this.second);
                return;
            // Modes 17, 18 and 19 each pair a metric with an ApplicationProcessState. Only the
            // metric type expected in first tells them apart, so the mode must match the metric
            // stored.
            case 17:
                TransportManager.f((TransportManager) this.target, (GaugeMetric) this.first, (ApplicationProcessState) this.second);
                return;
            case 18:
                TransportManager.c((TransportManager) this.target, (TraceMetric) this.first, (ApplicationProcessState) this.second);
                return;
            case 19:
                TransportManager.d((TransportManager) this.target, (NetworkRequestMetric) this.first, (ApplicationProcessState) this.second);
                return;
            case 20:
                VungleWebClient.d((VungleWebClient) this.target, (WebView) this.second, (String) this.first);
                return;
            // Unlike mode 20, this branch expects the WebView in second and a Handler in first.
            case 21:
                VungleWebClient.c((VungleWebClient) this.target, (Handler) this.first, (WebView) this.second);
                return;
            case 22:
                WorkLauncherImpl.a((WorkLauncherImpl) this.target, (StartStopToken) this.first, (WorkerParameters.RuntimeExtras) this.second);
                return;
            case 23:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.target, (String) this.first, (String) this.second);
                return;
            // Modes 24 and 25 both expect a CustomTabsSession in second. They differ in first,
            // which holds an ad object for mode 24 and a List for mode 25.
            case 24:
                com.applovin.impl.a1.c((com.applovin.impl.a1) this.target, (com.applovin.impl.sdk.ad.b_2) this.first, (CustomTabsSession) this.second);
                return;
            case 25:
                com.applovin.impl.a1.a((com.applovin.impl.a1) this.target, (List) this.first, (CustomTabsSession) this.second);
                return;
            case 26:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d) this.first, (AppLovinPostbackListener) this.second);
                return;
            case 27:
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) this.target, (com.applovin.impl.sdk.ad.b_2) this.first, (com.applovin.impl.sdk.c_2.b_2) this.second);
                return;
            case 28:
                com.applovin.impl.d5.e((com.applovin.impl.d5) this.target, (r4) this.first, (com.applovin.impl.q4.a_2) this.second);
                return;
            // Reached for mode 29 and for every value not matched above. A mode set by mistake
            // lands here and throws ClassCastException unless the slots hold a g4, an Executor and
            // a g4.b_2, or nulls.
            default:
                g4.a((g4) this.target, (Executor) this.first, (g4.b_2) this.second);
                return;
        }
    }
}
