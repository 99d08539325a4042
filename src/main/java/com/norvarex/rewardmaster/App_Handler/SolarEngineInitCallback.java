/*
 * Runs when the SolarEngine SDK reports that initialisation has ended. For a result of 0, with the
 * "isLogin" preference present, it hands the SDK the signed-in user's id and the stored
 * advertising id. Both values come from PreferenceController, which reads a missing key as "".
 * Each value's SPUtils hand-off runs only while the manager's b flag is true.
 */
package com.norvarex.rewardmaster.App_Handler;

import android.text.TextUtils;
import android.util.Log;

import com.valmenex.CommonUtils;
import com.reyun.solar.engine.Global;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.utils.CheckUtil;
import com.reyun.solar.engine.utils.Objects;
import com.reyun.solar.engine.utils.store.NativeInteractiveH5Util;
import com.reyun.solar.engine.utils.store.SPUtils;

class SolarEngineInitCallback implements OnInitializationCallback {
    public SolarEngineInitCallback() {
    }

    @Override
    public final void a(int i) {
        // Any non-zero result, or a false CommonUtils.hasPreference("isLogin"), skips all of the
        // work below.
        if (i == 0 && CommonUtils.hasPreference("isLogin")) {
            SolarEngineManager solarEngineManager = SolarEngineManager.ClassHolder.a;
            String accountID = PreferenceController.getInstance().getString("userId");

            solarEngineManager.getClass();
            Log.d("SolarEngineSDK.SolarEngine", "SolarEngineSDK Version:1.2.9.8,login: accountID = " + accountID);
            Global gl = Global.ClassHolder.a;
            gl.f().a = accountID;
            boolean saveAccountId = solarEngineManager.b;
            if (saveAccountId) {
                // TextUtils.isEmpty also covers null, so an absent id reaches SPUtils.j as ""
                // under "account_id".
                SPUtils.j("account_id", TextUtils.isEmpty(accountID) ? "" : accountID);

                if (Objects.a(accountID)) {
                    NativeInteractiveH5Util.a("_account_id", accountID);
                }
            }

            String adid = PreferenceController.getInstance().getString("AdID");
            boolean isGlobalInitSuccess = solarEngineManager.b;
            CheckUtil.a(isGlobalInitSuccess);
            if (isGlobalInitSuccess) {

                Global global = Global.ClassHolder.a;
                global.b().getClass();
                global.f().getClass();

                // The ad id comes from the "AdID" preference and is handled like the account id:
                // it goes to SPUtils.j under "adid" as "" when empty, "is_save_adid" is set to
                // true, and it goes on as "_gaid" only when Objects.a accepts it.
                SPUtils.j("adid", !TextUtils.isEmpty(adid) ? adid : "");
                SPUtils.g("is_save_adid", true);
                if (Objects.a(adid)) {
                    NativeInteractiveH5Util.a("_gaid", adid);
                }
            }
        }
    }
}
