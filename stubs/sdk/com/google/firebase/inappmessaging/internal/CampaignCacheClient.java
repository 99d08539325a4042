// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public class CampaignCacheClient {
    public static void b(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
    }

    public static boolean c(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        return false;
    }

    public static void d(CampaignCacheClient client, Throwable error) {
    }
}
