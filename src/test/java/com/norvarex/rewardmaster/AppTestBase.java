package com.norvarex.rewardmaster;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norvarex.rewardmaster.ALL_Activity.Launcher_Activity;
import com.norvarex.rewardmaster.ALL_Activity.Primary_Data_Activity;
import com.norvarex.rewardmaster.ALL_Activity.User_SignUp_Activity;
import com.norvarex.rewardmaster.App_Handler.PreferenceController;

import io.melrafen.offerwall.apiServices.RetrofitInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import backend.BackendServer;
import host.Device;
import host.HostRunner;

/** Each test talks to its own backend replacement and drives the app as the start does. */
@RunWith(HostRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;
    protected final Device device = new Device();

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("rewardmaster.backend.url", server.baseUrl());
        System.setProperty("rewardmaster.valmenex.url", server.wallUrl());
        System.setProperty("rewardmaster.valmenex.api.url", server.wallUrl().replace("wall", ""));
        System.setProperty("rewardmaster.melrafen.url", server.melraFenUrl());
        System.setProperty("rewardmaster.melrafen.wall.url", server.melraFenUrl() + "explore");
        // the app's MelraFen Retrofit is kept in a static field; each test is a new app process with a new port
        RetrofitInstance.retrofit = null;
        RetrofitInstance.apiServices = null;
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected PreferenceController prefs() {
        return PreferenceController.getInstance();
    }

    /** Opens the app from the launcher, waits (up to ms) until the splash has moved on, lets the next screen load. */
    protected Activity launch(long ms, String... extras) throws Exception {
        android.content.Context c = ApplicationProvider.getApplicationContext();
        Intent intent = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        device.start(intent);
        for (long t = 0; t < ms && device.top() instanceof Launcher_Activity; t += 250) device.settle(250);
        device.settle(1500);
        return device.top();
    }

    /**
     * After onboarding, the Google account (null: the default new one; a seeded one such as
     * asha.verma@example.com) signs in, with the referral code if not null, and lands on home.
     */
    protected void signInToHome(String account, String referralCode) throws Exception {
        onboardedUpToSignIn();
        prefs().setBoolean("isShowGender", true);
        prefs().setBoolean("isAllowNotifications", true);
        if (account != null) System.setProperty("rewardmaster.google.account", account);
        try {
            launch(20000);
            if (referralCode != null) device.step("type", "referralinput", referralCode);
            device.step("tap", "lGradient");
            for (long t = 0; t < 20000 && device.top() instanceof User_SignUp_Activity; t += 250) device.settle(250);
            device.settle(2000);
        } finally {
            System.clearProperty("rewardmaster.google.account");
        }
        assertTrue(device.top() instanceof Primary_Data_Activity);
    }

    /** Onboarding done as far as sign-in: the next launch shows the sign-up screen. */
    protected void onboardedUpToSignIn() {
        prefs().setBoolean("isShowTutorial", true);
        prefs().setBoolean("isShowPolicy", true);
        prefs().setBoolean("isShowLamguage", true);
    }
}
