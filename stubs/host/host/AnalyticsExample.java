package host;

import com.alvarel.caterpillar.analytics.AppendBatchRequest;
import com.alvarel.caterpillar.analytics.Event;
import com.alvarel.caterpillar.analytics.EventBatcher;
import com.alvarel.caterpillar.analytics.EventUploader;
import com.alvarel.caterpillar.analytics.RetrofitClient;

import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Example of the analytics library (com.alvarel.caterpillar.analytics) as a caller uses it. Each
 * argument is an event, NAME or NAME?KEY=VALUE&KEY=VALUE; EventBatcher groups them (at most 3 a batch)
 * and EventUploader uploads each batch to rewardmaster.caterpillar.url, here the backend
 * replacement's /sdk/ stand-in, which keeps it in target/device/backend.jsonl. Prints each post as
 * the stand-in received it and the answer the library returned.
 */
public class AnalyticsExample {

    public static void main(String[] args) throws Exception {
        Files.createDirectories(Device.STATE);
        BackendServer server = BackendServer.start(0, Device.STATE.resolve("backend.jsonl"));
        System.setProperty("rewardmaster.caterpillar.url", "http://127.0.0.1:" + server.port() + "/sdk/caterpillar/");
        EventBatcher batcher = new EventBatcher(1000, 3);
        List<List<Event>> batches = new CopyOnWriteArrayList<>();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.UNDISPATCHED,
                (scope, cont) -> batcher.getBatchEvents().collect((batch, c) -> {
                    batches.add(batch);
                    return Unit.INSTANCE;
                }, cont));
        for (String arg : args) {
            String[] event = arg.split("\\?", 2);
            Map<String, String> params = new LinkedHashMap<>();
            for (String kv : event.length > 1 ? event[1].split("&") : new String[0]) {
                String[] p = kv.split("=", 2);
                params.put(p[0], p.length > 1 ? p[1] : "");
            }
            batcher.enqueue(new Event(event[0], params, System.currentTimeMillis()));
        }
        for (int t = 0; t < 100 && batches.stream().mapToInt(List::size).sum() < args.length; t++) Thread.sleep(100);
        EventUploader uploader = new EventUploader(new RetrofitClient());
        for (List<Event> batch : batches) {
            String answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> uploader.sendEvent("batch", new AppendBatchRequest("example", batch), cont));
            System.out.println("== sent " + server.sdkPosts.get(server.sdkPosts.size() - 1).replace("\r", ""));
            System.out.println("== answer " + answer);
        }
        server.stop();
        System.exit(0);
    }
}
