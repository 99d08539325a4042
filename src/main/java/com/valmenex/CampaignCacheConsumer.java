/*
 * RxJava callback around a CampaignCacheClient that serves as both a Predicate and a Consumer.
 * test always passes the response to CampaignCacheClient.c. accept passes its argument to b or d,
 * depending on the kind.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class CampaignCacheConsumer implements Consumer, Predicate {
    public final int kind;
    public final CampaignCacheClient client;

    public CampaignCacheConsumer(CampaignCacheClient campaignCacheClient, int i) {
        this.kind = i;
        this.client = campaignCacheClient;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object fetchEligibleCampaignsResponse) {
        return CampaignCacheClient.c(this.client, (FetchEligibleCampaignsResponse) fetchEligibleCampaignsResponse);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Kind 0 expects a FetchEligibleCampaignsResponse and any other kind expects a Throwable;
        // the wrong pairing fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                CampaignCacheClient.b(this.client, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                CampaignCacheClient.d(this.client, (Throwable) obj);
                return;
        }
    }
}
