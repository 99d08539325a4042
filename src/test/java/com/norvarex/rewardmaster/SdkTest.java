/*
 * Calls the SDK classes directly from test code against the test backend: the analytics batcher
 * and uploader, the error reporter, the HTTPS-only request helper, the usage stats reader and the
 * partner app parser. HTTP callbacks and retries are posted to Robolectric's main looper and run
 * only when it is idled. So pump and waitFor idle it in small steps while they wait. Endpoints are
 * pointed at the backend through system properties. The HTTPS tests swap the default
 * SSLSocketFactory for one that trusts the backend's TLS listener, and restore the old one in
 * finally.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alvarel.caterpillar.analytics.AppendBatchRequest;
import com.alvarel.caterpillar.analytics.Event;
import com.alvarel.caterpillar.analytics.EventBatcher;
import com.alvarel.caterpillar.analytics.EventUploader;
import com.alvarel.caterpillar.analytics.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import androidx.test.core.app.ApplicationProvider;

import io.privonor.core.net.ErrorReporter;
import io.privonor.core.net.ExtraFields;
import io.privonor.core.net.HttpRequest;
import io.privonor.core.net.HttpResponse;
import io.privonor.core.net.ResponseListener;
import io.privonor.protection.core.HttpUtils;
import io.privonor.protection.core.UsageStatsReader;
import io.privonor.sdk.internal.AppEnvironment;
import io.privonor.sdk.internal.PlaytimePartnerApp;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.net.ServerSocket;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Analytics batches, error reports, usage stats and partner apps: the SDK classes as their callers use them. */
public class SdkTest extends AppTestBase {

    /** Runs the main looper (where the HTTP callbacks and retries land) for up to ms of device time. */
    static void pump(Deferred<?> call, long ms) throws InterruptedException {
        // Each pass sleeps 20 ms of real time so the IO threads can progress, then idles 250 ms of
        // looper time. It stops once the call completes, so ms counts looper time: 10000 allows at
        // most 40 passes.
        for (long t = 0; t < ms && !call.isCompleted(); t += 250) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Each call uses a new RetrofitClient, and the upload URL property is set before every call
     * here.
     */
    static Deferred<String> upload(AppendBatchRequest request) {
        EventUploader uploader = new EventUploader(new RetrofitClient());
        // Runs sendEvent as an async coroutine on the IO dispatcher and returns its Deferred, so
        // the test thread is free to pump the looper while the upload runs.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> uploader.sendEvent("batch", request, cont));
    }

    @Test
    public void eventsAreBatchedThenUploaded() throws Exception {
        // The assertions below expect no batch larger than 10, the second argument.
        EventBatcher batcher = new EventBatcher(300, 10);
        // A copy-on-write list, because the collector adds from an IO thread while the test thread
        // reads.
        List<List<Event>> batches = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> batcher.getBatchEvents().collect((batch, c) -> {
                    batches.add(batch);
                    return Unit.INSTANCE;
                }, cont));
        // Gives the collector 200 ms to subscribe before the first event is enqueued.
        Thread.sleep(200);
        // 25 events with distinct names. With at most 10 per batch, they need at least three
        // batches.
        for (int i = 0; i < 25; i++) batcher.enqueue(new Event("level_" + i, Map.of("coins", "5"), 0L));
        List<Event> all = new ArrayList<>();
        // Polls for up to 100 × 50 ms = 5 s, rebuilding the flattened list each time until all 25
        // events are there.
        for (int t = 0; t < 100 && all.size() < 25; t++) {
            Thread.sleep(50);
            all.clear();
            batches.forEach(all::addAll);
        }
        // every event arrives once, in batches of at most 10
        assertEquals(25, all.size());
        // 25 distinct names among 25 events means no event arrived twice.
        assertEquals(25, all.stream().map(Event::getName).distinct().count());
        assertTrue(batches.stream().allMatch(b -> b.size() <= 10));

        // Points the uploader at the backend's caterpillar path. The request is expected at
        // v1/batch under it.
        System.setProperty("rewardmaster.caterpillar.url", "http://127.0.0.1:" + server.port() + "/sdk/caterpillar/");
        Deferred<String> call = upload(new AppendBatchRequest("job-7", batches.get(0)));
        pump(call, 10000);
        // The Deferred's String is the response body, which must start with {"ok":true,.
        assertTrue(call.getCompleted(), call.getCompleted().startsWith("{\"ok\":true,"));
        // Exactly one post. Each recorded entry is the path, a space, then the body, and the body
        // must carry job_id and the first event's name.
        assertEquals(1, server.sdkPosts.size());
        String post = server.sdkPosts.get(0);
        assertTrue(post, post.startsWith("/sdk/caterpillar/v1/batch ") && post.contains("\"job_id\":\"job-7\"")
                && post.contains("\"name\":\"" + batches.get(0).get(0).getName() + "\""));
    }

    @Test
    public void failedUploadIsRetriedUntilTheServerAnswers() throws Exception {
        // Binds a free port and closes it at once, so nothing is listening there and the first
        // uploads cannot connect.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("rewardmaster.caterpillar.url", "http://127.0.0.1:" + port + "/sdk/caterpillar/");
        Deferred<String> call = upload(new AppendBatchRequest("job-8", List.of(new Event("open", Map.of(), 0L))));
        pump(call, 1000);
        // After 1 s of looper time the call is still pending: it is being retried, not failed.
        assertFalse(call.isCompleted());
        // A server started later on that same port lets a following retry succeed. Up to 2 minutes
        // of looper time is allowed for the retry delays.
        BackendServer late = BackendServer.start(port);
        try {
            pump(call, Duration.ofMinutes(2).toMillis());
            assertTrue(call.getCompleted(), call.getCompleted().startsWith("{\"ok\":true,"));
            // Exactly one post reached it: the earlier attempts never connected, and the
            // successful one was not repeated.
            assertEquals(1, late.sdkPosts.size());
        } finally {
            late.stop();
        }
    }

    /** The error reports' endpoint: HTTPS only, so the stand-in's HTTPS listener, whose fresh self-signed key the client trusts. */
    void trustReportServer() throws Exception {
        // Replaces the process-wide default factory, so each HTTPS test saves the old factory
        // first and puts it back in finally.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.startTls().getSocketFactory());
        System.setProperty("rewardmaster.privonor.sentry.url", server.sdkTlsUrl() + "sentry");
    }

    /**
     * Waits until the list holds n entries: up to 200 × 25 ms = 5 s, idling the main looper each
     * pass so posted callbacks run.
     */
    static void waitFor(List<?> list, int n) throws InterruptedException {
        for (int t = 0; t < 200 && list.size() < n; t++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void errorReportsAreSentWithTheirContext() throws Exception {
        SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        trustReportServer();
        try {
            Context c = ApplicationProvider.getApplicationContext();
            // The user's id goes under "f" and the name under "c". The report's user section reads
            // them through the PreferenceProvider lambda below. commit writes them before the
            // report is built.
            android.content.SharedPreferences user = c.getSharedPreferences("user", Context.MODE_PRIVATE);
            user.edit().putString("f", "u-17").putString("c", "asha").commit();
            // "build-42" shows up as the app.build_id tag and "wall" as the report's logger.
            AppEnvironment.AppInfo app = new AppEnvironment.AppInfo(() -> user, "build-42", "wall");
            ExtraFields fields = new ExtraFields();
            // Extra fields become tags, so screen=offers sits next to the tag, platform and build
            // id tags.
            fields.put("screen", "offers");
            // a frame without a file name (generated code) is reported too
            IllegalStateException e = new IllegalStateException("no offers", new java.io.IOException("timeout"));
            e.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.game.Wall", "load", null, -1)});
            // logError, called on what execute returns, sends one report with the message, the
            // exception chain and "Wall" as its tag.
            new ErrorReporter(app, "error", "android").execute(fields).logError("Wall", "load failed", e);
            waitFor(server.sdkPosts, 1);
            assertEquals(1, server.sdkPosts.size());
            // The recorded entry is "/sdk/sentry " followed by the JSON body. The prefix is cut
            // off before parsing.
            JSONObject report = new JSONObject(server.sdkPosts.get(0).substring("/sdk/sentry ".length()));
            assertEquals("error", report.getString("level"));
            assertEquals("wall", report.getString("logger"));
            assertEquals("load failed", report.getJSONObject("message").getString("formatted"));
            JSONObject tags = report.getJSONObject("tags");
            assertEquals("offers|Wall|android|build-42", tags.getString("screen") + "|" + tags.getString("tag") + "|"
                    + tags.getString("platform") + "|" + tags.getString("app.build_id"));
            assertEquals("u-17 asha", report.getJSONObject("user").getString("id") + " " + report.getJSONObject("user").getString("username"));
            // The exception and its cause come as two entries, outer first.
            assertEquals("IllegalStateException IOException", report.getJSONObject("exception").getJSONArray("values").getJSONObject(0)
                    .getString("type") + " " + report.getJSONObject("exception").getJSONArray("values").getJSONObject(1).getString("type"));

            // an empty log level turns reporting off
            new ErrorReporter(app, "", "android").logError("Wall", "load failed", e);
            // Nothing is expected to arrive, so the test waits a fixed 500 ms and idles the looper
            // once before counting posts.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertEquals(1, server.sdkPosts.size());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        }
    }

    @Test
    public void sdkRequestsGoOverHttpsOnlyAndAnswerOnTheMainThread() throws Exception {
        SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
        trustReportServer();
        List<String> replies = new CopyOnWriteArrayList<>();
        ResponseListener listener = new ResponseListener() {
            @Override public void onResponse(HttpResponse r) {
                // Each reply records the status code, whether it ran on the main looper, and the
                // error field.
                replies.add(r.code + (Looper.myLooper() == Looper.getMainLooper() ? " main " : " other ") + r.error);
            }
            @Override public void onError(Exception e) {
                replies.add("error " + e);
            }
        };
        try {
            HttpUtils.executeAsync(new HttpRequest(server.sdkTlsUrl() + "usage",
                    new HashMap<>(), Map.of("app", "com.game.puzzle"), "{\"minutes\":5}"), listener);
            waitFor(replies, 1);
            // Status 200, delivered on the main looper, with a null error.
            assertEquals(List.of("200 main null"), replies);
            // The backend recorded the path and the unchanged JSON body.
            assertEquals(List.of("/sdk/usage {\"minutes\":5}"), server.sdkPosts);

            // plain HTTP is refused before anything is sent, and the failure comes back as the reply
            HttpUtils.executeAsync(new HttpRequest("http://127.0.0.1:" + server.port() + "/sdk/usage", new HashMap<>(), null, "{}"), listener);
            waitFor(replies, 2);
            // The second reply must start with "-998 main" and mention Only Https. The post count
            // stays at 1.
            assertTrue(replies.get(1), replies.get(1).startsWith("-998 main") && replies.get(1).contains("Only Https"));
            assertEquals(1, server.sdkPosts.size());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);
        }
    }

    @Test
    public void recentAppUsageIsReadOnlyWithUsageAccess() {
        Context c = ApplicationProvider.getApplicationContext();
        long now = System.currentTimeMillis();
        UsageStatsManager usage = c.getSystemService(UsageStatsManager.class);
        // One aggregate entry, last used 600000 ms (10 minutes) ago.
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder().setPackageName("com.game.puzzle")
                .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now - 60_000).setLastTimeUsed(now - 600_000).build());
        // Two type-12 events for com.chat.app, 15 and 5 minutes ago. Then type 12 for
        // com.android.systemui and type 1 for com.news.app, neither of which is in the expected
        // result.
        shadowOf(usage).addEvent("com.chat.app", now - 900_000, 12);
        shadowOf(usage).addEvent("com.chat.app", now - 300_000, 12);
        shadowOf(usage).addEvent("com.android.systemui", now - 200_000, 12);
        shadowOf(usage).addEvent("com.news.app", now - 100_000, 1);
        AppOpsManager appOps = c.getSystemService(AppOpsManager.class);
        // With MODE_DEFAULT there is no usage access, and the reader is expected to return
        // nothing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), c.getPackageName(), AppOpsManager.MODE_DEFAULT);
        assertTrue(UsageStatsReader.queryRecentApps(c).isEmpty());

        // MODE_ALLOWED grants usage access, so records come back.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), c.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Maps each record to package@age in ms. For example, the aggregate's last use gives
        // com.game.puzzle@600000.
        Set<String> seen = UsageStatsReader.queryRecentApps(c).stream().map(r -> r.packageName + "@" + (now - r.timestamp))
                .collect(Collectors.toSet());
        // the aggregate's last use, and per package the latest notification interruption only
        assertEquals(Set.of("com.game.puzzle@600000", "com.chat.app@300000"), seen);
    }

    @Test
    public void partnerAppsKeepOnlyInstalledOnesWithTheirRewardLevels() throws Exception {
        // a1 is installed and never uninstalled. a2 is uninstalled after its install, and a3
        // installed after its uninstall time. a4 has no dates at all.
        JSONObject json = new JSONObject("{\"Apps\":{"
                + "\"a1\":{\"InstalledAt\":\"2024-05-02T10:00:00Z\",\"UnInstalledAt\":\"\",\"CampaignType\":\"offerwall\","
                + "\"AppTitle\":\"Puzzle\",\"AppIconURL\":\"https://img/a1.png\",\"AppImageURL\":\"https://img/a1w.png\"},"
                + "\"a2\":{\"InstalledAt\":\"2024-05-01T09:00:00Z\",\"UnInstalledAt\":\"2024-05-01T10:00:00Z\"},"
                + "\"a3\":{\"InstalledAt\":\"2024-05-03T10:00:00Z\",\"UnInstalledAt\":\"2024-05-01T10:00:00Z\",\"CampaignType\":\"cpi\","
                + "\"AppTitle\":\"Chess\",\"AppIconURL\":\"https://img/a3.png\",\"AppImageURL\":\"https://img/a3w.png\"},"
                + "\"a4\":{\"InstalledAt\":\"\",\"UnInstalledAt\":\"\"}},"
                + "\"RewardConfigs\":{\"a1\":[{\"Level\":2,\"Seconds\":600,\"Coins\":50,\"Currency\":\"coins\"},"
                + "{\"Level\":1,\"Seconds\":60,\"Coins\":10}]}}");
        // a1's reward levels are listed under the same key in RewardConfigs.
        List<PlaytimePartnerApp> apps = PlaytimePartnerApp.Companion.parseApps(json);
        // Only a1 and a3 are kept. Each has an install time later than any uninstall time. a2 was
        // removed after installing, and a4 has no install time.
        assertEquals("a1 a3", apps.stream().map(a -> a.getAppId()).sorted().collect(Collectors.joining(" ")));
        PlaytimePartnerApp puzzle = apps.stream().filter(a -> a.getAppId().equals("a1")).findFirst().get();
        // Levels keep their JSON order, 2 before 1, and a missing Currency comes out as an empty
        // string.
        assertEquals("2:600:50:coins 1:60:10:", puzzle.getRewardConfig().stream().map(l -> l.getLevel() + ":" + l.getSeconds() + ":"
                + l.getCoins() + ":" + l.getCurrency()).collect(Collectors.joining(" ")));

        // parse reads a single app in another shape. AppID, IconImageURL and CreativeSetUUID
        // become the id, the icon and the creative set, and RewardConfig holds one level.
        PlaytimePartnerApp one = PlaytimePartnerApp.Companion.parse(new JSONObject("{\"CampaignType\":\"offerwall\",\"AppID\":\"a9\","
                + "\"Title\":\"Run\",\"Description\":\"d\",\"IconImageURL\":\"https://img/a9.png\",\"LandscapeImageURL\":\"l\","
                + "\"IsAutoClickEnabled\":false,\"CreativeSetUUID\":\"cs-1\",\"CreatedAt\":\"2024-05-01T10:00:00Z\","
                + "\"PartnerApp\":{\"Rating\":\"4.5\",\"CategoryTranslations\":[{\"Name\":\"Spiele\",\"Language\":\"de\"}]},"
                + "\"RewardConfig\":[{\"Level\":1,\"Seconds\":30,\"Coins\":5}]}"));
        assertEquals("a9 https://img/a9.png cs-1 1", one.getAppId() + " " + one.getIconUrl() + " " + one.getCreativeSetUuid() + " "
                + one.getRewardConfig().size());
    }
}
