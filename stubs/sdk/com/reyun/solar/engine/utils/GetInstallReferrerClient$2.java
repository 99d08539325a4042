// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package com.reyun.solar.engine.utils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class GetInstallReferrerClient$2 implements InstallReferrerStateListener {
    public GetInstallReferrerClient$2(InstallReferrerClient client, long startTime) {}

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {}

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}
