package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Stand-in for the phone (the README's start command): starts the backend replacement, lets
 * Robolectric create the app, launches Launcher_Activity as the launcher would, follows every
 * activity the app starts and runs the steps given in -Ddevice.steps (or @file, or - for standard
 * input, run as each line arrives), one per line or separated by ';':
 *   tap ID | type ID TEXT | item ID POS|TEXT | pick FILE | back | grant PERMISSION | wait MS | print | png FILE | web TEXT
 * ID is a view id name of the app (or android:NAME); the top screen's dialog is searched first.
 * back goes to that dialog when one is shown (it cancels it if it can be cancelled), as on a phone.
 * A screen started for a result hands its result to its starter when it finishes.
 * web taps the link of that text on the page a WebView shows (print lists them).
 * Launch extras: -Ddevice.extras="Notification_Id=7&screenNo=1&url=..."; the signed-in Google account:
 * -Drewardmaster.google.account=NAME@example.com; the Play Store's install referrer:
 * -Ddevice.referrer="utm_source=app_referral&utm_content=CODE". App preferences and the
 * backend's journal are kept in target/device between runs (-Ddevice.reset=true starts afresh).
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

    static final Path STATE = Path.of("target/device");

    public static void main(String[] args) throws Exception {
        String steps = args.length > 0 ? String.join(" ", args).trim() : System.getProperty("device.steps", "").trim();
        if (steps.startsWith("@")) steps = Files.readString(Path.of(steps.substring(1)));
        if (Boolean.getBoolean("device.reset")) {
            Files.deleteIfExists(STATE.resolve("prefs.json"));
            Files.deleteIfExists(STATE.resolve("backend.jsonl"));
        }
        Files.createDirectories(STATE);
        BackendServer server = BackendServer.start(0, STATE.resolve("backend.jsonl"));
        System.setProperty("rewardmaster.backend.url", server.baseUrl());
        System.setProperty("rewardmaster.valmenex.url", server.wallUrl());
        System.setProperty("rewardmaster.valmenex.api.url", server.wallUrl().replace("wall", ""));
        System.setProperty("rewardmaster.melrafen.url", server.melraFenUrl());
        System.setProperty("rewardmaster.melrafen.wall.url", server.melraFenUrl() + "explore");
        System.setProperty("device.steps", steps);
        Result r = new JUnitCore().run(Device.class);
        r.getFailures().forEach(f -> System.out.println("== failed: " + f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    String lastToast;
    /** Each screen (or the request intent of an outside one) started for a result -> its starter. */
    final Map<Object, Activity> resultTo = new IdentityHashMap<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // animations run on the looper's clock, as on a phone, not straight to their end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        restorePrefs(app);
        if (System.getProperty("device.referrer") != null) PlayStoreReferrer.offer(app, System.getProperty("device.referrer"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String extras = System.getProperty("device.extras", "");
        for (String kv : extras.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) launch.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        start(launch);
        settle(300);
        print();
        for (long t = 0; t < 20000 && top().getClass().getName().equals(launch.getComponent().getClassName()); t += 250) settle(250);
        settle(1500);
        String steps = System.getProperty("device.steps", "");
        BufferedReader in = new BufferedReader(steps.equals("-") ? new InputStreamReader(System.in) : new StringReader(steps.replace(';', '\n')));
        for (String step; (step = in.readLine()) != null; ) {
            step = step.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            System.out.println("> " + step);
            try {
                step(step.split("\\s+", 3));
            } catch (RuntimeException e) {
                System.out.println("== step failed: " + e);
            }
            if (!step.startsWith("print")) settle(1500);
            System.out.flush();
        }
        print();
        savePrefs(app);
    }

    public void step(String... s) throws Exception {
        switch (s[0]) {
            case "tap": shown(s[1]).performClick(); break;
            case "type": ((EditText) view(s[1])).setText(s.length > 2 ? s[2] : ""); break;
            case "item": {
                RecyclerView rv = (RecyclerView) shown(s[1]);
                boolean byText = !s[2].matches("\\d+");
                for (int pos = byText ? 0 : Integer.parseInt(s[2]); pos < rv.getAdapter().getItemCount(); pos++) {
                    if (rv.findViewHolderForAdapterPosition(pos) == null) {
                        rv.scrollToPosition(pos);
                        settle(100);
                    }
                    View item = rv.findViewHolderForAdapterPosition(pos).itemView;
                    if (!byText || shows(item, s[2])) {
                        item.performClick();
                        return;
                    }
                }
                throw new IllegalArgumentException("no item " + s[2]);
            }
            case "pick": {
                Intent picker = resultTo.keySet().stream().filter(k -> k instanceof Intent && MediaStore.ACTION_PICK_IMAGES.equals(((Intent) k).getAction()) && resultTo.get(k) == top())
                        .map(k -> (Intent) k).findFirst().orElseThrow(() -> new IllegalStateException("no image picker open"));
                resultTo.remove(picker);
                shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(s[1]).getAbsoluteFile())));
                break;
            }
            case "back": if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed(); break;
            case "grant": shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(s[1]); break;
            case "wait": settle(Long.parseLong(s[1])); break;
            case "print": print(); break;
            case "png": png(s[1]); break;
            case "web": web(String.join(" ", List.of(s).subList(1, s.length))); break;
            default: throw new IllegalArgumentException("unknown step " + s[0]);
        }
    }

    /** Runs the main looper for ms of its clock, giving the network real time meanwhile. */
    public void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            follow();
        }
    }

    /** Starts each activity the app asked for, drops the finished ones and hands their results back. */
    void follow() {
        for (ShadowActivity.IntentForResult r; !stack.isEmpty() && (r = shadowOf(top()).getNextStartedActivityForResult()) != null; )
            if (r.requestCode >= 0) resultTo.put(r.intent, top());
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName c = next.getComponent();
            if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("== started " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
                continue;
            }
            try {
                Class.forName(c.getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("== started " + next + " (that screen is not in the build)");
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            }
            Activity starter = resultTo.remove(next);
            start(next);
            if (starter != null) resultTo.put(top(), starter);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get(), starter = resultTo.remove(done);
            if (starter != null && !starter.isDestroyed())
                shadowOf(starter).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
                System.out.println("== back to " + stack.peek().get().getClass().getSimpleName());
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            System.out.println("== screen " + cls.getSimpleName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is open");
        return stack.peek().get();
    }

    /** The latest dialog showing over the top screen. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && c == top()) return shown.get(i);
        }
        return null;
    }

    /** The view as view() finds it, if the user can see it (it and its parents visible). */
    View shown(String name) {
        View v = view(name);
        if (!v.isShown()) throw new IllegalStateException(name + " not shown");
        return v;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    public View view(String name) {
        Context c = top();
        int id = name.startsWith("android:")
                ? c.getResources().getIdentifier(name.substring(8), "id", "android")
                : c.getResources().getIdentifier(name, "id", c.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        Dialog d = dialog();
        View v = d != null ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = top().getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return v;
    }

    public void print() {
        if (stack.isEmpty()) {
            System.out.println("== no screen");
            return;
        }
        System.out.println("== screen " + top().getClass().getSimpleName());
        texts(top().getWindow().getDecorView(), "  ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("== dialog " + d.getClass().getSimpleName());
            texts(d.getWindow().getDecorView(), "  ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("== toast " + toast);
        lastToast = toast;
    }

    static void texts(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String id = v.getId() > 0 ? name(v) : "";
            System.out.println(indent + id + ": " + ((TextView) v).getText().toString().replace("\n", " / ") + colour(v));
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getId() > 0) {
            android.graphics.drawable.Drawable d = ((ImageView) v).getDrawable();
            System.out.println(indent + name(v) + ": [image " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight() + "]" + colour(v));
        } else if (!colour(v).isEmpty()) System.out.println(indent + name(v) + ":" + colour(v));
        if (v instanceof WebView) {
            System.out.println(indent + name(v) + ": [page " + shadowOf((WebView) v).getLastLoadedUrl() + "]");
            for (String link : links((WebView) v).keySet()) System.out.println(indent + "  link: " + link);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    /**
     * The links of the page a WebView shows, fetched again over HTTP: text -> the call that its
     * onclick makes on an object the screen registered (NAME.method(args)), else its href.
     */
    static Map<String, String> links(WebView w) {
        Map<String, String> links = new LinkedHashMap<>();
        String url = shadowOf(w).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) return links;
        try {
            String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher a = Pattern.compile("(?s)<a\\s([^>]*)>(.*?)</a>").matcher(page);
            while (a.find()) {
                Matcher js = Pattern.compile("onclick=(['\"])\\s*(\\w+)\\.(.*?);?\\s*\\1").matcher(a.group(1));
                Matcher href = Pattern.compile("href=(['\"])([^#].*?)\\1").matcher(a.group(1));
                String text = a.group(2).replaceAll("<[^>]*>", "").trim();
                if (js.find() && shadowOf(w).getJavascriptInterface(js.group(2)) != null) links.put(text, js.group(2) + "." + js.group(3));
                else if (href.find()) links.put(text, new URL(new URL(url), href.group(2)).toString());
            }
        } catch (IOException e) {
            System.out.println("== page " + url + ": " + e);
        }
        return links;
    }

    /** The WebView shown in v whose page has a link of that text. */
    static WebView page(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof WebView) return links((WebView) v).containsKey(text) ? (WebView) v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = page(((ViewGroup) v).getChildAt(i), text);
            if (w != null) return w;
        }
        return null;
    }

    /**
     * Taps a page's link (the top dialog's first) as the page would: makes the call its script names
     * on the registered object (a @JavascriptInterface method, the arguments as JavaScript values),
     * or opens its href unless the screen's WebViewClient takes it over.
     */
    void web(String text) throws Exception {
        WebView w = dialog() != null ? page(dialog().getWindow().getDecorView(), text) : null;
        if (w == null) w = page(top().getWindow().getDecorView(), text);
        if (w == null) throw new IllegalArgumentException("no link " + text + " on screen");
        String link = links(w).get(text);
        Matcher m = Pattern.compile("(?s)(\\w+)\\.(\\w+)\\((.*)\\)").matcher(link);
        if (!m.matches()) {
            WebViewClient client = shadowOf(w).getWebViewClient();
            if (!client.shouldOverrideUrlLoading(w, link)) {
                w.loadUrl(link);
                client.onPageFinished(w, link);
            }
            return;
        }
        Object target = shadowOf(w).getJavascriptInterface(m.group(1));
        JsonArray args = JsonParser.parseString("[" + m.group(3) + "]").getAsJsonArray();
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(m.group(2)) || method.getParameterCount() != args.size()
                    || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++)
                values[i] = method.getParameterTypes()[i] == int.class ? (Object) args.get(i).getAsInt() : args.get(i).getAsString();
            method.invoke(target, values);
        }
    }

    /** Beside a view with an id: its background tint, else its background colour, as #RRGGBB. */
    static String colour(View v) {
        android.content.res.ColorStateList tint = v.getBackgroundTintList();
        Integer c = tint != null ? Integer.valueOf(tint.getColorForState(v.getDrawableState(), tint.getDefaultColor()))
                : v.getBackground() instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) v.getBackground()).getColor()) : null;
        return v.getId() > 0 && c != null ? String.format(" #%06X", c & 0xFFFFFF) : "";
    }

    static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    void png(String file) throws Exception {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== png " + new File(file).getAbsolutePath());
    }

    // ---- app preferences kept between runs: {file: {key: [type, value]}}

    static void restorePrefs(Context c) throws Exception {
        Path f = STATE.resolve("prefs.json");
        if (!Files.exists(f)) return;
        Map<String, Map<String, List<String>>> all = new Gson().fromJson(Files.readString(f),
                new TypeToken<Map<String, Map<String, List<String>>>>() {}.getType());
        for (Map.Entry<String, Map<String, List<String>>> file : all.entrySet()) {
            SharedPreferences.Editor e = c.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, List<String>> kv : file.getValue().entrySet()) {
                String type = kv.getValue().get(0), value = kv.getValue().get(1);
                switch (type) {
                    case "Integer": e.putInt(kv.getKey(), Integer.parseInt(value)); break;
                    case "Long": e.putLong(kv.getKey(), Long.parseLong(value)); break;
                    case "Boolean": e.putBoolean(kv.getKey(), Boolean.parseBoolean(value)); break;
                    case "Float": e.putFloat(kv.getKey(), Float.parseFloat(value)); break;
                    default: e.putString(kv.getKey(), value);
                }
            }
            e.commit();
        }
    }

    static void savePrefs(Context c) throws Exception {
        Map<String, Map<String, List<String>>> all = new LinkedHashMap<>();
        File[] files = new File(c.getDataDir(), "shared_prefs").listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().replaceAll("\\.xml$", "");
            Map<String, List<String>> m = new LinkedHashMap<>();
            for (Map.Entry<String, ?> kv : c.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                if (kv.getValue() == null || kv.getValue() instanceof java.util.Set) continue;
                m.put(kv.getKey(), List.of(kv.getValue().getClass().getSimpleName(), String.valueOf(kv.getValue())));
            }
            all.put(name, m);
        }
        Files.writeString(STATE.resolve("prefs.json"), new Gson().toJson(all), StandardCharsets.UTF_8);
    }
}
