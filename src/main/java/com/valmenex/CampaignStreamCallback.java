/*
 * One object serves as an RxJava Consumer, Function and Predicate over in-app messaging campaign
 * data, each forwarding to a static hook on InAppMessageStreamManager together with the captured
 * manager. The type code selects the hook for apply and accept, while test ignores it. Because the
 * casts differ per branch, a caller has to pair the type with the element type of the stream the
 * object is attached to.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class CampaignStreamCallback implements Consumer, Function, Predicate {
    public final int type;

    public final InAppMessageStreamManager manager;

    public CampaignStreamCallback(InAppMessageStreamManager inAppMessageStreamManager, int type) {
        this.type = type;
        this.manager = inAppMessageStreamManager;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Type 1 expects a String; any other type expects ThickContent, so a mismatched element
        // throws ClassCastException.
        switch (this.type) {
            case 1:
                return InAppMessageStreamManager.e(this.manager, (String) obj);
            default:
                return InAppMessageStreamManager.c(this.manager, (CampaignProto.ThickContent) obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Both branches take a fetch response; type 0 goes to B, every other value to v.
        switch (this.type) {
            case 0:
                InAppMessageStreamManager.B(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.v(this.manager, (FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.r(this.manager, (CampaignProto.ThickContent) obj);
    }
}
