/*
 * Bundles one deferred callback: an action code, a boolean, a receiver and two arguments, all held
 * as Object and cast only in run. Codes 3 to 7 and any unlisted value forward to static l2 methods
 * with ad listeners. Code 2 goes to TpatSender.a, code 1 passes a Crashlytics event to
 * SessionReportingCoordinator, and code 0 goes to EventServiceImpl.
 */
package com.valmenex;

import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.network.TpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class DispatchTask implements Runnable {
  public final int action;
  public final boolean flag;
  public final Object target;
  public final Object first;
  public final Object second;

  /**
   * The caller supplies the action code, and first and second must match the classes that code
   * casts them to in run.
   */
  public DispatchTask(boolean flag, Object target, Object first, Object second, int action) {
    this.action = action;
    this.flag = flag;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  /**
   * Always sets action 2, storing url as first and request as second, which the case 2 branch
   * casts back in that order.
   */
  public DispatchTask(TpatSender sender, TpatRequest request, String url, boolean flag) {
    this.action = 2;
    this.target = sender;
    this.second = request;
    this.first = url;
    this.flag = flag;
  }

  /**
   * Same fields as the first constructor, with the boolean placed after the arguments.
   */
  public DispatchTask(Object target, Object first, Object second, boolean flag, int action) {
    this.action = action;
    this.target = target;
    this.first = first;
    this.second = second;
    this.flag = flag;
  }

  @Override
  public final void run() {
    // Code 0 has no statements, so it falls out of the switch to EventServiceImpl.a. An unlisted
    // code such as 8 reaches the default l2.l with a MaxAd and a MaxError.
    switch (this.action) {
      default:
        com.applovin.impl.l2.l(this.flag, (MaxAdListener)this.target, (MaxAd)this.first, (MaxError)this.second);
        return;
      case 7:
        com.applovin.impl.l2.v(this.flag, (MaxAdExpirationListener)this.target, (MaxAd)this.first, (MaxAd)this.second);
        return;
      case 6:
        com.applovin.impl.l2.m(this.flag, (MaxNativeAdListener)this.target, (String)this.first, (MaxError)this.second);
        return;
      case 5:
        com.applovin.impl.l2.y(this.flag, (MaxAdListener)this.target, (MaxAd)this.first, (MaxReward)this.second);
        return;
      case 4:
        com.applovin.impl.l2.J(this.flag, (MaxNativeAdListener)this.target, (MaxNativeAdView)this.first, (MaxAd)this.second);
        return;
      case 3:
        com.applovin.impl.l2.i(this.flag, (MaxAdListener)this.target, (String)this.first, (MaxError)this.second);
        return;
      case 2:
        TpatSender.a((TpatSender)this.target, (TpatRequest)this.second, (String)this.first, this.flag);
        return;
      case 1:
        SessionReportingCoordinator.a((SessionReportingCoordinator)this.target, (CrashlyticsReport.Session.Event)this.first, (EventMetadata)this.second, this.flag);
        return;
      case 0:
    }
    EventServiceImpl.a((EventServiceImpl)this.target, (String)this.first, (Map)this.second, this.flag);
  }
}
