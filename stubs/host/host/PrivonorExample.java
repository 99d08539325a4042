package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Process;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;
import io.privonor.core.net.ErrorReporter;
import io.privonor.core.net.Severity;
import io.privonor.protection.core.AppUsageRecord;
import io.privonor.protection.core.UsageStatsReader;
import io.privonor.sdk.internal.AppEnvironment;
import io.privonor.sdk.internal.PlaytimePartnerApp;

/**
 * Example of the privonor library as a caller uses it, on the device stand-in's host (Robolectric).
 * Arguments: FILE [MESSAGE]. FILE is JSON: "Usage" ([{"package", "minutesAgo"}]) is what the phone
 * recorded of the apps used, read back with UsageStatsReader once the user allows usage access;
 * the file goes to PlaytimePartnerApp.parseApps ("Apps", "RewardConfigs") and each of "Campaigns"
 * to PlaytimePartnerApp.parse. ErrorReporter then reports MESSAGE with the first failure of the
 * parsing over HTTPS to rewardmaster.privonor.sentry.url, here the backend replacement's /sdk/
 * stand-in with a key made at start, which keeps it in target/device/backend.jsonl. Prints each result.
 */
@RunWith(HostRunner.class)
public class PrivonorExample {

    public static void main(String[] args) throws Exception {
        System.setProperty("example.args", String.join("\n", args));
        Result r = new JUnitCore().run(PrivonorExample.class);
        r.getFailures().forEach(f -> System.out.println("== failed: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String[] args = System.getProperty("example.args").split("\n");
        Context c = RuntimeEnvironment.getApplication();
        JSONObject json = new JSONObject(Files.readString(Path.of(args[0])));
        shadowOf(c.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        JSONArray usage = json.optJSONArray("Usage");
        long now = System.currentTimeMillis();
        for (int i = 0; usage != null && i < usage.length(); i++) {
            long at = now - usage.getJSONObject(i).getLong("minutesAgo") * 60_000;
            shadowOf(c.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder()
                    .setPackageName(usage.getJSONObject(i).getString("package")).setFirstTimeStamp(at).setLastTimeStamp(at).setLastTimeUsed(at).build());
        }
        for (AppUsageRecord used : UsageStatsReader.queryRecentApps(c))
            System.out.println("== used " + used.packageName + " " + (now - used.timestamp) / 60_000 + " min ago");

        Exception failure = null;
        try {
            for (PlaytimePartnerApp app : PlaytimePartnerApp.Companion.parseApps(json)) System.out.println("== partner app " + text(app));
        } catch (Exception e) {
            failure = e;
            System.out.println("== parseApps threw " + e);
        }
        JSONArray campaigns = json.optJSONArray("Campaigns");
        for (int i = 0; campaigns != null && i < campaigns.length(); i++) {
            try {
                System.out.println("== campaign " + text(PlaytimePartnerApp.Companion.parse(campaigns.getJSONObject(i))));
            } catch (Exception e) {
                if (failure == null) failure = e;
                System.out.println("== parse threw " + e);
            }
        }

        Files.createDirectories(Device.STATE);
        BackendServer server = BackendServer.start(0, Device.STATE.resolve("backend.jsonl"));
        HttpsURLConnection.setDefaultSSLSocketFactory(server.startTls().getSocketFactory());
        System.setProperty("rewardmaster.privonor.sentry.url", server.sdkTlsUrl() + "privonor/sentry");
        int kept = server.sdkPosts.size();
        AppEnvironment.AppInfo info = new AppEnvironment.AppInfo(() -> c.getSharedPreferences("privonor", Context.MODE_PRIVATE), "example", "example");
        String message = String.join(" ", Arrays.asList(args).subList(1, args.length));
        new ErrorReporter(info, "error", "android").log("PartnerApps", message, failure, Severity.ERROR);
        List<ShadowLog.LogItem> log;
        for (int t = 0; (log = ShadowLog.getLogsForTag("SdkSentry")).size() < 2 && t < 200; t++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.sdkPosts.subList(kept, server.sdkPosts.size()).forEach(p -> System.out.println("== report " + p));
        System.out.println("== library: " + log.get(log.size() - 1).msg);
        server.stop();
    }

    static String text(PlaytimePartnerApp app) {
        return app.getAppId() + " icon " + app.getIconUrl() + " creative set " + app.getCreativeSetUuid() + " levels "
                + app.getRewardConfig().stream().map(l -> l.getLevel() + ": " + l.getSeconds() + " s " + l.getCoins() + " " + l.getCurrency())
                .collect(Collectors.joining(", "));
    }
}
