// Stand-in for Firebase In-App Messaging (not served here): called members only; shows no message.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class FetchEligibleCampaignsResponse {
}
