/*
 * Callable that carries one untyped target and, when called, casts it to the type its kind expects
 * and returns the result of the matching method. The targets come from in-app messaging, remote
 * config, Crashlytics, installations, WorkManager, Lottie and Vungle. call declares IOException,
 * so a checked failure from one of these calls reaches whoever runs the Callable instead of being
 * caught here.
 */
package com.valmenex;

import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Lazy;

public final class ObjectTaskDispatcher implements Callable {
    public final int kind;
    /**
     * Which type the target must have depends entirely on kind; a mismatch shows up only as a
     * ClassCastException when call runs.
     */
    public final Object target;

    public ObjectTaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return CampaignCacheClient.a((CampaignCacheClient) this.target);
            case 1:
                // Kinds 1 and 7 call instance methods on the target; the other kinds pass it to a
                // static method.
                return ((ConfigStorageClient) this.target).read();
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 3:
                return DisplayCallbacksImpl.e((TaskCompletionSource) this.target);
            case 4:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 5:
                return IdGenerator.b((IdGenerator) this.target);
            case 6:
                return LottieCompositionFactory.d((ByteArrayInputStream) this.target, null);
            case 7:
                return ((RemoteConfigComponent) this.target).getDefault();
            case 8:
                return UnclosedAdDetector.b((UnclosedAdDetector) this.target);
            case 9:
                return VungleInternal.b((Lazy) this.target);
            default:
                // Any kind outside 0 to 9 ends up here, so an unknown kind is not rejected but
                // cast to io.privonor.core.net.t.
                return io.privonor.core.net.j.e((io.privonor.core.net.t) this.target);
        }
    }
}
