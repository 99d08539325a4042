package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvarel.caterpillar.analytics.AppendBatchRequest;
import com.alvarel.caterpillar.analytics.Event;
import com.alvarel.caterpillar.analytics.EventBatcher;
import com.alvarel.caterpillar.analytics.EventUploader;
import com.alvarel.caterpillar.analytics.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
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

/** Jobs 29 (analytics batches) and 30 (error reports, usage stats, partner apps): the SDK classes as their callers use them. */
public class SdkTest extends AppTestBase {

    /** Runs the main looper (where the HTTP callbacks and retries land) for up to ms of device time. */
    static void pump(Deferred<?> call, long ms) throws InterruptedException {
        for (long t = 0; t < ms && !call.isCompleted(); t += 250) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static Deferred<String> upload(AppendBatchRequest request) {
        EventUploader uploader = new EventUploader(new RetrofitClient());
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> uploader.sendEvent("batch", request, cont));
    }

    @Test
    public void eventsAreBatchedThenUploaded() throws Exception {
        EventBatcher batcher = new EventBatcher(300, 10);
        List<List<Event>> batches = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> batcher.getBatchEvents().collect((batch, c) -> {
                    batches.add(batch);
                    return Unit.INSTANCE;
                }, cont));
        Thread.sleep(200);
        for (int i = 0; i < 25; i++) batcher.enqueue(new Event("level_" + i, Map.of("coins", "5"), 0L));
        List<Event> all = new ArrayList<>();
        for (int t = 0; t < 100 && all.size() < 25; t++) {
            Thread.sleep(50);
            all.clear();
            batches.forEach(all::addAll);
        }
        // every event arrives once, in batches of at most 10
        assertEquals(25, all.size());
        assertEquals(25, all.stream().map(Event::getName).distinct().count());
        assertTrue(batches.stream().allMatch(b -> b.size() <= 10));

        System.setProperty("rewardmaster.caterpillar.url", "http://127.0.0.1:" + server.port() + "/sdk/caterpillar/");
        Deferred<String> call = upload(new AppendBatchRequest("job-7", batches.get(0)));
        pump(call, 10000);
        assertEquals("{\"ok\":true}", call.getCompleted());
        assertEquals(1, server.sdkPosts.size());
        String post = server.sdkPosts.get(0);
        assertTrue(post, post.startsWith("/sdk/caterpillar/v1/batch ") && post.contains("\"job_id\":\"job-7\"")
                && post.contains("\"name\":\"" + batches.get(0).get(0).getName() + "\""));
    }

    @Test
    public void failedUploadIsRetriedUntilTheServerAnswers() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("rewardmaster.caterpillar.url", "http://127.0.0.1:" + port + "/sdk/caterpillar/");
        Deferred<String> call = upload(new AppendBatchRequest("job-8", List.of(new Event("open", Map.of(), 0L))));
        pump(call, 1000);
        assertFalse(call.isCompleted());
        BackendServer late = BackendServer.start(port);
        try {
            pump(call, Duration.ofMinutes(2).toMillis());
            assertEquals("{\"ok\":true}", call.getCompleted());
            assertEquals(1, late.sdkPosts.size());
        } finally {
            late.stop();
        }
    }
}
