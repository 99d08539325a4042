// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import io.reactivex.MaybeEmitter;

public class InAppMessageStreamManager {
    public static void B(InAppMessageStreamManager manager, FetchEligibleCampaignsResponse response) {
    }

    public static Object C(CampaignProto.ThickContent content, Boolean isTest) {
        return null;
    }

    public static void G(CampaignProto.ThickContent content, Boolean isTest) {
    }

    public static Object c(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return null;
    }

    public static Object e(InAppMessageStreamManager manager, String event) {
        return null;
    }

    public static void f(MaybeEmitter emitter, Exception error) {
    }

    public static void m(MaybeEmitter emitter, Object value) {
    }

    public static Object o(CampaignProto.ThickContent content, Boolean isTest) {
        return null;
    }

    public static boolean r(InAppMessageStreamManager manager, CampaignProto.ThickContent content) {
        return false;
    }

    public static void v(InAppMessageStreamManager manager, FetchEligibleCampaignsResponse response) {
    }
}
