/*
 * Adapter that lets one AnalyticsDeferredProxy act as breadcrumb source, analytics event logger
 * and deferred handler at once. Each interface method passes its arguments unchanged to a
 * different static method of the proxy class, together with the held proxy, so all three roles act
 * on the same proxy instance.
 */
package com.valmenex;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.proxy = analyticsDeferredProxy;
    }

    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }

    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(this.proxy, str, bundle);
    }

    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
    }
}
