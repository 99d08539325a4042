// Stand-in for the alvarel OfferWall SDK (absent here): called members only; shows no offerwall.
package com.alvarel.sdkone.offerwall;

import retrofit2.Call;

public class p {
    public static void a(Call call, p callback) {}
}
