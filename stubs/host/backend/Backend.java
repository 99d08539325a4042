package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The state and the replies of the backend stand-in (see BackendServer). One instance per server,
 * in memory, seeded from backend-data.json. Request keys are the ones the app's Async classes put
 * in the encrypted "details"; reply keys are the ones its models read. Every scalar is a string
 * except where a model field is a number (isNewRegistration, isInitSolarEngine, checkSpinNum,
 * totalPage and the task counts).
 */
public final class Backend {

    /** One multipart part: the task-image upload's "details" or its file. */
    public static final class Upload {
        final String field, fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static final class User {
        String id, token, first, last, email, image, mobile = "", code, referredBy = "", tapGame = "";
        long points;
        boolean welcomePending, deleted;
        int dailyDay;
        LocalDate dailyDate;
        final Map<String, Integer> used = new HashMap<>();
        final Set<String> done = new HashSet<>(), codes = new HashSet<>();
    }

    /** A point-history row; category "0" lists them all, the app also asks 11, 13, 15, 19, 35. */
    record Hist(String userId, String category, JsonObject row) {}

    static final class Withdrawal {
        String id, userId, type, title, icon, account, email, txn, isDeliverd = "0", entryDate, deliveryDate = "",
                comment = "", coupon = "", ticketId = "", payee = "", shareText = "";
        long points, amount;
        int checks;
    }

    static final class Ticket {
        String id, userId, withdrawId, txnId, email, mobile, query, reply, date;
    }

    /** Endpoint path -> {user id key, token key} of its encrypted payload. */
    static final Map<String, String[]> AUTH = new HashMap<>();

    static {
        String[] t = {
                "SCANRIER HD1USRID 46EFDR", "KANEXCOTWO VB4HED8 SDFSDF", "PERFORATED EP5PKM8 46EFDR",
                "DWARIKA FT8Y79YU 46EFDR", "UILJMHNVBN VZ0HJA2 46EFDR", "TEKOEAGLE IT5IMA0 KA2XOU8",
                "FSGFGFGDFD CU8USRID SDFSDF", "VBGFFGFD AY9RYN7 SDFSDF", "VBVBVBVV SD34TE 46EFDR",
                "CAPITELLOW HYTUEYH 75YRTGF", "TGBGARDEN YFHU5E6 RTIU74U", "HELLOFROME H65YUDH 75YRTGF",
                "STARTGAME GH67UY userToken", "HJFHHHGHFG CC9NSX9 SDFSDF", "TYTYTYDFC UB3JYH3 DG6QNR1",
                "INFINITY GFYH6TG TY67FTGDF", "HARITAGE HI6I7JHJ IUO7KJJ", "HJYUGHGFDD QT3USRID 46EFDR",
                "DHIRAJCHAND NI8LMA2 BI4CJU1", "CXFBRTYHTH TT6ZUJ1 QS2OEX3", "NOTEPAD BB5BRE5 FGDFGFDS",
                "TAFDGFDS UF2XQF7 LKJTGYU", "HGDGHSDSHDGH DM4RAX3 ZZ0YPD3", "HGTSRHDHF WC9NWP3 EC9ZUU0",
                "FGFFFGFFG TN8WNI6 5FGDFDF", "TRAKINGFORME ZH3JHR7 46EFDR", "SUBHAMART VH3AKM1 SDFSDF",
                "FDHRTHDDF EG6CIT8 MASTANG", "BFGFGDSFSDSD LR9JPE3 46EFDR", "HBGHTHGGD CC7HNX7 ASDASD",
                "RTRETRTDF EA6JTA9 75YRTGF", "REFERDATA WE1RRN6 45RFDSF", "NEWHOME", "DUDUBUBU"};
        for (String line : t) {
            String[] f = line.split(" ");
            AUTH.put(f[0], Arrays.copyOfRange(f, 1, f.length));
        }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern VPA = Pattern.compile("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}");

    final JsonObject data;
    /** The clock of every date and daily limit; tests may replace it. */
    public volatile Clock clock = Clock.systemDefaultZone();
    final Map<String, User> users = new LinkedHashMap<>(), byToken = new HashMap<>(), byEmail = new HashMap<>();
    final List<Hist> history = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final List<JsonObject> proofs = new ArrayList<>();
    public final List<String> clicks = new ArrayList<>();
    /** Seeded, so that a replayed journal (BackendServer) gives the same tokens and codes again. */
    final Random random = new Random(1);
    int seq = 1000;

    Backend(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
        for (JsonElement e : arr(data, "users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(str(s, "firstName"), str(s, "lastName"), str(s, "emailId"), str(s, "profileImage"));
            if (!str(s, "referralCode").isEmpty()) u.code = str(s, "referralCode");
            change(u, num(str(s, "points")), "2", o("title", "Opening balance"));
            for (JsonElement we : arr(s, "withdrawals")) {
                JsonObject ws = we.getAsJsonObject();
                JsonObject opt = find(arr(data, "withdrawOptions"), "id", str(ws, "optionId"));
                Withdrawal w = newWithdrawal(u, str(opt, "type"), str(opt, "title"), str(opt, "icon"), str(ws, "account"),
                        num(str(opt, "minPoint")), num(str(opt, "amount")));
                w.isDeliverd = str(ws, "isDeliverd");
                w.coupon = str(ws, "couponeCode");
                if (w.isDeliverd.equals("1")) w.deliveryDate = w.entryDate;
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    /** The ValmeNex wall's calls (click, saveWebPlaytime, saveWebUrlTracking), each with its payload. */
    public final List<String> wallEvents = new ArrayList<>();
    /** User id -> the offers (conversion ids) the wall rewarded. */
    final Map<String, Set<String>> wallDone = new HashMap<>();

    /**
     * One call of the wall (app id, user id and offer as its keys name them): an offer's click, the
     * sync of the clicks the app keeps (saveWebPlaytime with CLICKS), a playtime offer's time played,
     * a tracked offer's destination reached. A rewarded offer is answered with its id, once per user.
     */
    synchronized JsonObject wallEvent(String name, JsonObject p) {
        wallEvents.add(name + " " + p);
        String[] k = name.equals("click") ? new String[]{"app_id", "user_id", "conversion"}
                : name.equals("saveWebUrlTracking") ? new String[]{"IUYIKO", "GTYHTT", "FAST"}
                : p.has("CLICKS") ? new String[]{"", "USER_ID", ""} : new String[]{"MNGREED", "ASWAED", "YUJU89Y"};
        User u = users.get(str(p, k[1]));
        if (u == null || u.deleted || !k[0].isEmpty() && !str(p, k[0]).equals(str(obj(data, "valmenex"), "appId")))
            return r("0", "Unknown app or user");
        if (k[2].isEmpty()) return r("1", arr(p, "CLICKS").size() + " clicks of user " + u.id + " synced", "offerId", 0);
        JsonObject offer = find(arr(obj(data, "valmenex"), "offers"), "conversion", str(p, k[2]));
        if (offer == null) return r("0", "Unknown offer");
        String id = str(offer, "conversion"), title = str(offer, "title"), url = str(p, "SLOW"), to = str(offer, "destination");
        if (name.equals("click")) return r("1", "Click of user " + u.id + " on " + title + " recorded", "offerId", Integer.parseInt(id));
        Set<String> done = wallDone.computeIfAbsent(u.id, x -> new HashSet<>());
        if (done.contains(id)) return r("0", title + " was already rewarded to user " + u.id);
        // the destination (match 1: the URL, 2: any of its parts) is matched without scheme and host, whose port changes
        boolean tracked = name.equals("saveWebUrlTracking"), exact = str(offer, "match").equals("1");
        String at = url.replaceFirst("^\\w+://[^/]*", "");
        boolean ok = tracked ? !to.isEmpty() && Arrays.stream(exact ? new String[]{to} : to.split(","))
                .map(d -> d.replaceFirst("^\\w+://[^/]*", "")).anyMatch(d -> exact ? at.equals(d) : at.contains(d))
                : num(str(offer, "minutes")) > 0;
        if (!ok) return r("0", title + (tracked ? " is not done at " + url : " is not a playtime offer"));
        done.add(id);
        return r("1", title + (tracked ? ": user " + u.id + " reached " + url
                : ": " + str(offer, "minutes") + " minutes played by user " + u.id), "offerId", Integer.parseInt(id));
    }

    /**
     * The wall page for the app and user it is opened with (app_id, user_id; offer_id shows that offer
     * alone): a link for each offer the user has not been rewarded for, calling the app's bridge
     * (Android) with the offer's data as the wall does, and a link that has the app sync its clicks.
     */
    synchronized String wallPage(JsonObject q) {
        User u = users.get(str(q, "user_id"));
        StringBuilder b = new StringBuilder("<html><body>");
        if (u == null || !str(q, "app_id").equals(str(obj(data, "valmenex"), "appId")))
            return b.append("<h3>No offers for this app and user</h3></body></html>").toString();
        b.append("<h3>Offers for ").append(u.first).append("</h3>");
        for (JsonElement e : arr(obj(data, "valmenex"), "offers")) {
            JsonObject o = e.getAsJsonObject();
            String id = str(o, "conversion");
            if (wallDone.getOrDefault(u.id, Set.of()).contains(id) || q.has("offer_id") && !id.equals(str(q, "offer_id"))) continue;
            JsonObject partner = o("conversion_id", Integer.parseInt(id), "offer_type_id", str(o, "type"),
                    "destination_url", str(o, "destination"), "destination_url_match_type", num(str(o, "match")));
            b.append("<a href=\"#\" onclick='Android.onOfferClicked(");
            for (String a : new String[]{"ValmeNex: " + str(o, "title"), str(o, "type"),
                    str(o, "url").replace("{app}", str(q, "app_id")).replace("{user}", u.id), str(o, "tracking"),
                    partner.toString(), str(o, "package")})
                b.append(BackendServer.GSON.toJson(a)).append(',');
            b.append(num(str(o, "minutes"))).append(",\"\")'>").append(str(o, "title")).append("</a><br>");
        }
        return b.append("<a href=\"#\" onclick='Android.syncData()'>Sync my offers</a></body></html>").toString();
    }

    /** An offer's own page (where its link leads): its title, and for a tracked offer a link on to its destination. */
    synchronized String offerPage(JsonObject q) {
        JsonObject o = find(arr(obj(data, "valmenex"), "offers"), "conversion", str(q, "conversion"));
        if (o == null) return "<html><body><h3>No such offer</h3></body></html>";
        return "<html><body><h3>" + str(o, "title") + "</h3>"
                + (str(o, "destination").isEmpty() ? "" : "<a href=\"" + str(o, "destination") + "\">Continue</a>") + "</body></html>";
    }

    synchronized void click(String url) {
        clicks.add(url);
    }

    /** The reply to one call, or null for an unknown path. */
    synchronized JsonObject call(String path, String headerToken, JsonObject p, Upload file) {
        if (path.startsWith("melrafen/")) return melraFen(path.substring(9), p);
        String[] keys = AUTH.get(path);
        if (keys == null) return null;
        if (path.equals("NEWHOME")) return splash();
        if (path.equals("DUDUBUBU")) return signIn(p);
        String token = headerToken != null && !headerToken.isEmpty() ? headerToken : str(p, keys[1]);
        User u = byToken.get(token);
        if (u == null || !(str(p, keys[0]).isEmpty() || str(p, keys[0]).equals(u.id)))
            return r("5", "Session expired, please login again");
        JsonObject r = switch (path) {
            case "SCANRIER" -> home(u);
            case "HJYUGHGFDD" -> quickTask(u, p);
            case "HGDGHSDSHDGH" -> r("1", "");
            case "PERFORATED" -> merge(r("1", ""), details(u));
            case "KANEXCOTWO" -> history(u, p);
            case "DWARIKA" -> merge(r("1", "", "isShowAds", "0"), obj(data, "games"));
            case "UILJMHNVBN" -> daily(u);
            case "TEKOEAGLE" -> dailySave(u);
            case "FSGFGFGDFD" -> submitTicket(u, p);
            case "VBGFFGFD" -> ticket(u, p);
            case "VBVBVBVV" -> r("1", "", "offerWalls", arr(data, "offerWalls"));
            case "CAPITELLOW" -> colour(u, "", "");
            case "TGBGARDEN" -> colourSave(u, p);
            case "HELLOFROME" -> spin(u);
            case "STARTGAME" -> spinSave(u, p);
            case "INFINITY" -> letters(u, "", "");
            case "HARITAGE" -> lettersSave(u, p);
            case "DHIRAJCHAND" -> withdraw(u, p);
            case "CXFBRTYHTH" -> r("1", "", "type", arr(data, "withdrawTypes"), "advFailLink", "");
            case "NOTEPAD" -> withdrawOptions(u, p);
            case "HBGHTHGGD" -> validateUpi(u, p);
            case "TYTYTYDFC" -> scanPay(u, p);
            case "TAFDGFDS" -> payStatus(u, p);
            case "HJFHHHGHFG" -> payDetails(u, p);
            case "HGTSRHDHF" -> merge(r("1", ""), giveaway(u));
            case "FGFFFGFFG" -> giveawaySave(u, p);
            case "TRAKINGFORME" -> taskList(p);
            case "SUBHAMART" -> taskDetails(p);
            case "FDHRTHDDF" -> taskShare(u, p);
            case "BFGFGDSFSDSD" -> taskProof(u, p, file);
            case "RTRETRTDF" -> deleteAccount(u);
            default -> refer(u);
        };
        if (!u.deleted) {
            r.addProperty("userToken", u.token);
            r.addProperty("earningPoint", String.valueOf(u.points));
        }
        return r;
    }

    // ---------------------------------------------------------------- users and points

    User newUser(String first, String last, String email, String image) {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.first = first;
        u.last = last;
        u.email = email.toLowerCase(Locale.ROOT);
        u.image = image;
        do u.token = hex(16); while (byToken.containsKey(u.token));
        do u.code = code(); while (byCode(u.code) != null);
        users.put(u.id, u);
        byToken.put(u.token, u);
        byEmail.put(u.email, u);
        return u;
    }

    User byCode(String code) {
        for (User u : users.values()) if (!u.deleted && u.code.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** Changes the balance and writes the history row (title, image ... as given). */
    void change(User u, long delta, String category, JsonObject row) {
        u.points += delta;
        row.addProperty("id", String.valueOf(++seq));
        row.addProperty("points", String.valueOf(Math.abs(delta)));
        row.addProperty("type", delta >= 0 ? "1" : "0");
        row.addProperty("entryDate", now());
        history.add(new Hist(u.id, category, row));
    }

    JsonObject details(User u) {
        return o("userId", u.id, "userToken", u.token, "earningPoint", String.valueOf(u.points), "firstName", u.first,
                "lastName", u.last, "emailId", u.email, "mobileNumber", u.mobile, "profileImage", u.image,
                "referralCode", u.code);
    }

    JsonObject splash() {
        JsonObject s = obj(data, "splash").deepCopy();
        s.addProperty("status", "1");
        return s;
    }

    /** Sign-in with Google: the account is the e-mail WS3AZH7; a new one gets the bonuses. */
    JsonObject signIn(JsonObject p) {
        String email = str(p, "WS3AZH7").toLowerCase(Locale.ROOT);
        if (email.isEmpty()) return r("0", "Please sign in with a Google account");
        User u = byEmail.get(email);
        int isNew = 0;
        if (u == null) {
            String code = str(p, "EA5BFZ9");
            User referrer = code.isEmpty() ? null : byCode(code);
            if (!code.isEmpty() && referrer == null) return r("0", "Invalid referral code");
            u = newUser(str(p, "AE4EGV0"), str(p, "YW2HJB9"), email, str(p, "GZ2PRM0"));
            isNew = 1;
            u.welcomePending = true;
            change(u, num(str(data, "welcomeBonus")), "2", o("title", "Welcome Bonus"));
            if (referrer != null) {
                u.referredBy = referrer.id;
                change(referrer, num(str(data, "referrerBonus")), "13",
                        o("title", "Referral Bonus", "firstName", u.first, "lastName", u.last, "image", u.image));
                change(u, num(str(data, "refereeBonus")), "13",
                        o("title", "Referral Bonus", "firstName", referrer.first, "lastName", referrer.last, "image", referrer.image));
            }
        } else {
            if (!str(p, "AE4EGV0").isEmpty()) u.first = str(p, "AE4EGV0");
            if (!str(p, "YW2HJB9").isEmpty()) u.last = str(p, "YW2HJB9");
            if (!str(p, "GZ2PRM0").isEmpty()) u.image = str(p, "GZ2PRM0");
        }
        return r("1", isNew == 1 ? "Registration successful" : "Login successful", "isNewRegistration", isNew,
                "userDetails", details(u), "userToken", u.token, "earningPoint", String.valueOf(u.points));
    }

    JsonObject deleteAccount(User u) {
        u.deleted = true;
        byToken.remove(u.token);
        byEmail.remove(u.email);
        return r("1", "Your account has been deleted");
    }

    // ---------------------------------------------------------------- home, quick tasks, history

    JsonObject home(User u) {
        JsonObject h = obj(data, "home").deepCopy();
        long walls = 0;
        for (JsonElement e : arr(h, "homeDataList")) {
            JsonObject section = e.getAsJsonObject();
            if (str(section, "type").equals("Quicktask"))
                arr(section, "data").asList().removeIf(i -> u.done.contains(today() + "|" + str(i.getAsJsonObject(), "id")));
            if (str(section, "type").equals("offerwalls")) walls += arr(section, "data").size();
        }
        long referred = users.values().stream().filter(x -> !x.deleted && x.referredBy.equals(u.id)).count();
        long min = num(str(obj(h, "minimumWithdraw"), "points"));
        merge(h, r("1", "", "todayDate", today().toString(), "pointValue", str(data, "pointValue"),
                "welcomeBonus", str(data, "welcomeBonus"), "isShowWelcomeBonusPopup", u.welcomePending ? "1" : "0",
                "offerwallsCount", String.valueOf(walls), "referCount", String.valueOf(referred),
                "totalActiveUsers", String.valueOf(users.values().stream().filter(x -> !x.deleted).count()),
                "nextWithdrawAmount", String.valueOf(Math.max(0, min - u.points)),
                "isShowMinimumWithdrawDialog", u.points < min ? "1" : "0"));
        long pending = 0;
        for (JsonObject proof : proofs)
            if (str(proof, "userId").equals(u.id) && str(proof, "status").equals("pending"))
                pending += num(str(find(arr(data, "tasks"), "id", str(proof, "taskId")), "points"));
        if (pending > 0) h.add("taskBalanceAmount", merge(obj(data, "taskBalance").deepCopy(), o("homepointdata", String.valueOf(pending))));
        u.welcomePending = false;
        return h;
    }

    JsonObject quickTask(User u, JsonObject p) {
        String id = str(p, "QT1TASKID");
        JsonObject item = null;
        for (JsonElement e : arr(obj(data, "home"), "homeDataList"))
            if (str(e.getAsJsonObject(), "type").equals("Quicktask") && item == null)
                item = find(arr(e.getAsJsonObject(), "data"), "id", id);
        if (item == null) return r("0", "Task not found");
        if (!u.done.add(today() + "|" + id)) return r("2", "Task already completed");
        long pts = num(str(item, "points"));
        change(u, pts, "1", o("title", "Quick Task: " + str(item, "title"), "image", str(item, "icon")));
        return r("1", "You earned " + pts + " points");
    }

    JsonObject history(User u, JsonObject p) {
        String category = str(p, "ED0HMZ3").isEmpty() ? "0" : str(p, "ED0HMZ3");
        JsonArray rows = new JsonArray();
        if (category.equals("17") || category.equals("10")) {
            for (Withdrawal w : withdrawals)
                if (w.userId.equals(u.id) && (category.equals("17") || w.type.equals("10"))) rows.add(row(w));
        } else {
            for (Hist h : history)
                if (h.userId().equals(u.id) && (category.equals("0") || category.equals(h.category()))) rows.add(h.row());
        }
        List<JsonElement> list = new ArrayList<>(rows.asList());
        Collections.reverse(list);
        int size = 20, pages = Math.max(1, (list.size() + size - 1) / size);
        int page = (int) Math.min(Math.max(1, num(str(p, "WZ3HAW4"))), pages);
        JsonArray out = new JsonArray();
        list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)).forEach(out::add);
        return r(list.isEmpty() ? "2" : "1", list.isEmpty() ? "No Data Found" : "", "data", out,
                "currentPage", String.valueOf(page), "totalPage", pages, "totalIteam", list.size());
    }

    // ---------------------------------------------------------------- daily reward and games

    /** Days claimed in the running streak; a missed day or a finished week starts again at 0. */
    int streak(User u) {
        int days = arr(data, "dailyBonus").size();
        if (u.dailyDate == null) return 0;
        if (u.dailyDate.equals(today())) return u.dailyDay;
        return u.dailyDate.equals(today().minusDays(1)) && u.dailyDay < days ? u.dailyDay : 0;
    }

    JsonObject daily(User u) {
        JsonObject bonus = o("data", arr(data, "dailyBonus"), "isTodayClaimed", today().equals(u.dailyDate) ? "1" : "0",
                "lastClaimedDay", String.valueOf(streak(u)), "isWatchWebsite", "0", "watchWebsiteTime", "0",
                "watchWebsiteUrl", "");
        return r("1", "", "dailyBonus", bonus, "isShowAds", "0", "title", "Daily Reward");
    }

    JsonObject dailySave(User u) {
        if (today().equals(u.dailyDate))
            return r("0", "You have already claimed today's reward", "isShowAds", "0", "isTodayClaimed", "1",
                    "lastClaimedDay", String.valueOf(u.dailyDay));
        int day = streak(u) + 1;
        long pts = num(str(arr(data, "dailyBonus").get(day - 1).getAsJsonObject(), "day_points"));
        change(u, pts, "15", o("title", "Daily Bonus Day " + day));
        u.dailyDay = day;
        u.dailyDate = today();
        return r("1", "You earned " + pts + " points", "isTodayClaimed", "1", "lastClaimedDay", String.valueOf(day),
                "isShowAds", "0");
    }

    int used(User u, String game) {
        return u.used.getOrDefault(game + "|" + today(), 0);
    }

    void use(User u, String game) {
        u.used.merge(game + "|" + today(), 1, Integer::sum);
    }

    String untilMidnight() {
        LocalDateTime n = LocalDateTime.now(clock);
        return String.valueOf(n.until(n.toLocalDate().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS));
    }

    JsonObject colour(User u, String status, String message) {
        JsonObject g = obj(data, "colorGame");
        long limit = num(str(g, "limit")), remain = Math.max(0, limit - used(u, "colour"));
        return r(status.isEmpty() ? remain > 0 ? "1" : "0" : status,
                message.isEmpty() && remain == 0 ? "No games left today, come back tomorrow" : message,
                "remainGameCount", String.valueOf(remain), "totalGameCount", String.valueOf(limit),
                "winningPoints", str(g, "winningPoints"), "targetScore", str(g, "targetScore"),
                "Scoreincrese", str(g, "Scoreincrese"), "animTime", str(g, "animTime"), "title", str(g, "title"), "Guideinfo", g.get("Guideinfo"),
                "todayDate", today().toString(), "lastDate", today().toString(), "isAdsshow", "0",
                "nextGameTimer", remain > 0 ? "0" : untilMidnight(), "GETISTodayCompletedTask", remain > 0 ? "0" : "1");
    }

    /** J78IGUHJHF is the round's result: a score, or the matched colour codes separated by commas. */
    JsonObject colourSave(User u, JsonObject p) {
        JsonObject g = obj(data, "colorGame");
        if (used(u, "colour") >= num(str(g, "limit"))) return r("0", "No games left today", "isAdsshow", "0");
        use(u, "colour");
        String result = str(p, "J78IGUHJHF");
        long score = result.matches("\\d+") ? num(result)
                : Pattern.compile(",").splitAsStream(result).filter(x -> !x.isBlank()).count();
        if (score < num(str(g, "targetScore"))) return colour(u, "1", "Target not reached, try again");
        long pts = num(str(g, "winningPoints"));
        change(u, pts, "19", o("title", "Colour Match"));
        return colour(u, "1", "You won " + pts + " points");
    }

    JsonObject spin(User u) {
        JsonObject s = obj(data, "spin");
        long limit = num(str(s, "limit")), remain = Math.max(0, limit - used(u, "spin"));
        return r(remain > 0 ? "1" : "0", remain > 0 ? "" : "No spins left today, come back tomorrow",
                "data", arr(s, "blocks"), "remain_spin", String.valueOf(remain), "daily_spinner_limit",
                String.valueOf(limit), "checkSpinNum", used(u, "spin"), "spinTime", str(s, "spinTime"),
                "todayDate", today().toString(), "isShowAds", "0");
    }

    JsonObject spinSave(User u, JsonObject p) {
        JsonObject s = obj(data, "spin");
        if (used(u, "spin") >= num(str(s, "limit"))) return r("0", "No spins left today");
        JsonObject block = find(arr(s, "blocks"), "id", str(p, "block_id"));
        if (block == null) block = find(arr(s, "blocks"), "id", str(p, "HGJ67U"));
        if (block == null) return r("0", "Invalid spin");
        use(u, "spin");
        long pts = num(str(block, "points"));
        if (pts > 0) change(u, pts, "19", o("title", "Spin Wheel"));
        JsonObject r = spin(u);
        return merge(r, r("1", pts > 0 ? "You won " + pts + " points" : "Better luck next time", "point",
                String.valueOf(pts)));
    }

    JsonObject letters(User u, String status, String message) {
        JsonObject t = obj(data, "tapLetters");
        JsonArray games = arr(t, "games");
        long limit = num(str(t, "limit")), remain = Math.max(0, limit - used(u, "letters"));
        JsonObject game = games.get(used(u, "letters") % games.size()).getAsJsonObject().deepCopy();
        game.addProperty("winningPoints", str(game, "points"));
        game.addProperty("isAttempted", remain > 0 ? "0" : "1");
        u.tapGame = str(game, "id");
        return r(status.isEmpty() ? remain > 0 ? "1" : "0" : status,
                message.isEmpty() && remain == 0 ? "No games left today, come back tomorrow" : message,
                "data", game, "remainCount", String.valueOf(remain), "totalCount", String.valueOf(limit),
                "lifeline", str(t, "lifeline"), "mainTimer", str(t, "mainTimer"), "isreverse", str(t, "isreverse"),
                "winningPoints", str(game, "points"), "todayDate", today().toString(), "isShowAds", "0");
    }

    /** R687YRT: the points claimed ("0" for a lost round); JUU6IFJF: the game id the app was given. */
    JsonObject lettersSave(User u, JsonObject p) {
        JsonObject t = obj(data, "tapLetters");
        if (used(u, "letters") >= num(str(t, "limit"))) return r("0", "No games left today");
        JsonObject game = find(arr(t, "games"), "id", str(p, "JUU6IFJF"));
        if (game == null || !u.tapGame.equals(str(game, "id"))) return r("0", "Invalid game");
        use(u, "letters");
        long pts = Math.min(num(str(p, "R687YRT")), num(str(game, "points")));
        if (pts > 0) change(u, pts, "19", o("title", "Letter Tap"));
        return letters(u, "1", pts > 0 ? "You won " + pts + " points" : "Round over, try again");
    }

    // ---------------------------------------------------------------- withdrawals and scan & pay

    Withdrawal newWithdrawal(User u, String type, String title, String icon, String account, long points, long amount) {
        Withdrawal w = new Withdrawal();
        w.id = String.valueOf(++seq);
        w.userId = u.id;
        w.type = type;
        w.title = title;
        w.icon = icon;
        w.account = account;
        w.email = account.contains("@") && !type.equals("10") ? account : u.email;
        w.points = points;
        w.amount = amount;
        w.txn = "RM" + LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + w.id;
        w.entryDate = now();
        withdrawals.add(w);
        return w;
    }

    JsonObject row(Withdrawal w) {
        return o("id", w.id, "title", w.title, "icon", w.icon, "image", w.icon, "points", String.valueOf(w.points),
                "amount", String.valueOf(w.amount), "mobileNo", w.account, "emailID", w.email,
                "paymentFrom", w.type.equals("10") ? str(obj(data, "scanPay"), "paymentPartner") : "RewardMaster Wallet",
                "txnID", w.txn, "withdraw_type", w.type, "raisedTicketId", w.ticketId, "entryDate", w.entryDate,
                "deliveryDate", w.deliveryDate, "comment", w.comment, "couponeCode", w.coupon, "isDeliverd", w.isDeliverd);
    }

    /** PS7RUI5 = option id, AQ6PGN2 = the option's type, OZ9DBT8 = the payout account. */
    JsonObject withdraw(User u, JsonObject p) {
        JsonObject opt = find(arr(data, "withdrawOptions"), "id", str(p, "PS7RUI5"));
        if (opt == null || !(str(p, "AQ6PGN2").isEmpty() || str(p, "AQ6PGN2").equals(str(opt, "type"))))
            return r("0", "Invalid withdraw option");
        String account = str(p, "OZ9DBT8");
        if (!Pattern.matches(str(opt, "regxPattern"), account)) return r("0", str(opt, "enteredText") + " is Invalid!");
        long cost = num(str(opt, "minPoint"));
        if (u.points < cost)
            return r("0", "Not enough points. You need " + cost + " points for " + str(opt, "title") + ".",
                    "screenNo", str(opt, "screenNo"), "withurl", str(opt, "url"), "withid", str(opt, "id"),
                    "withtaskId", str(opt, "taskId"), "packageName", str(opt, "packageName"));
        Withdrawal w = newWithdrawal(u, str(opt, "type"), str(opt, "title"), str(opt, "icon"), account, cost,
                num(str(opt, "amount")));
        change(u, -cost, "17", o("title", "Withdraw: " + w.title, "image", w.icon));
        long min = num(str(obj(obj(data, "home"), "minimumWithdraw"), "points"));
        return r("1", "Withdrawal request submitted. Transaction ID: " + w.txn, "txnStatus", "0", "isShowAds", "0",
                "nextWithdrawAmount", String.valueOf(Math.max(0, min - u.points)), "txnID", w.txn);
    }

    JsonObject withdrawOptions(User u, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(data, "withdrawOptions"))
            if (str(e.getAsJsonObject(), "type").equals(str(p, "FR0HEP8"))) list.add(e);
        if (list.isEmpty()) return r("0", "No withdraw options for this type");
        JsonArray recent = new JsonArray();
        for (int i = withdrawals.size() - 1; i >= 0 && recent.size() < 10; i--) {
            Withdrawal w = withdrawals.get(i);
            User owner = users.get(w.userId);
            recent.add(o("firstName", owner.first, "title", w.title, "entryDate", w.entryDate, "profileImage", owner.image,
                    "userId", owner.id, "isDeliverd", w.isDeliverd, "points", String.valueOf(w.points),
                    "pointValue", str(data, "pointValue"), "withdrawId", w.id));
        }
        JsonObject min = obj(obj(data, "home"), "minimumWithdraw");
        return r("1", "", "withdrawList", list, "withdrawalUsersList", recent, "minimumWithdraw", min,
                "isShowMinimumWithdrawDialog", u.points < num(str(min, "points")) ? "1" : "0", "isShowAds", "0",
                "isRateus", "0");
    }

    /** PX4UYE7: a scanned upi://pay?pa=..&pn=.. code or a plain UPI id. */
    JsonObject validateUpi(User u, JsonObject p) {
        String text = str(p, "PX4UYE7").trim(), vpa = text, name = "";
        if (text.startsWith("upi://")) {
            Matcher pa = Pattern.compile("[?&]pa=([^&]*)").matcher(text), pn = Pattern.compile("[?&]pn=([^&]*)").matcher(text);
            vpa = pa.find() ? java.net.URLDecoder.decode(pa.group(1), java.nio.charset.StandardCharsets.UTF_8) : "";
            name = pn.find() ? java.net.URLDecoder.decode(pn.group(1), java.nio.charset.StandardCharsets.UTF_8) : "";
        }
        if (!VPA.matcher(vpa).matches()) return r("0", "Invalid QR code");
        JsonObject s = obj(data, "scanPay");
        return r("1", "", "upiId", vpa, "name", name.isEmpty() ? vpa.substring(0, vpa.indexOf('@')) : name,
                "charges", str(s, "charges"), "minPayAmount", str(s, "minPayAmount"),
                "minPayAmountForCharges", str(s, "minPayAmountForCharges"),
                "paymentAmount", String.valueOf(u.points / Math.max(1, num(str(data, "pointValue")))),
                "homeNote", str(s, "homeNote"), "upiImage", str(s, "upiImage"));
    }

    /** AD0GBO3 = UPI id, KZ7ZHK4 = amount typed, XE4NZR4 = payee name, PG0UEO0 = note. */
    JsonObject scanPay(User u, JsonObject p) {
        JsonObject s = obj(data, "scanPay");
        String vpa = str(p, "AD0GBO3"), payee = str(p, "XE4NZR4").isEmpty() ? vpa : str(p, "XE4NZR4");
        long amount = num(str(p, "KZ7ZHK4")), min = num(str(s, "minPayAmountForCharges"));
        if (!VPA.matcher(vpa).matches()) return r("0", "Invalid UPI id");
        if (amount <= 0) return r("0", "Enter a valid amount");
        if (amount < min) return r("0", "Minimum amount to pay is \u20b9" + min);
        long total = amount + amount * num(str(s, "charges")) / 100, cost = total * num(str(data, "pointValue"));
        if (u.points < cost) return r("0", "Insufficient points. You need " + cost + " points.");
        Withdrawal w = newWithdrawal(u, "10", "Paid to " + payee, str(s, "upiImage"), vpa, cost, total);
        w.payee = payee;
        w.comment = str(p, "PG0UEO0");
        w.shareText = "I paid \u20b9" + total + " to " + payee + " with my RewardMaster points. Transaction ID: " + w.txn;
        change(u, -cost, "17", o("title", "Scan & Pay: " + payee, "image", w.icon));
        return r("1", "Payment initiated", "txnID", w.txn, "entryDate", w.entryDate,
                "paymentPartner", str(s, "paymentPartner"), "shareText", w.shareText);
    }

    Withdrawal withdrawal(User u, String key, boolean byTxn) {
        for (Withdrawal w : withdrawals)
            if (w.userId.equals(u.id) && (byTxn ? w.txn : w.id).equals(key)) return w;
        return null;
    }

    /** A scan & pay transaction is paid out at the configured number of status checks. */
    JsonObject payStatus(User u, JsonObject p) {
        Withdrawal w = withdrawal(u, str(p, "IE0FKH3"), true);
        if (w == null || !w.type.equals("10")) return r("0", "Transaction not found");
        if (w.isDeliverd.equals("0") && ++w.checks >= num(str(obj(data, "scanPay"), "confirmAfterChecks"))) {
            w.isDeliverd = "1";
            w.deliveryDate = now();
        }
        boolean paid = w.isDeliverd.equals("1");
        return r(paid ? "1" : "0", paid ? "Payment Successful" : "Payment is pending", "txnID", w.txn,
                "entryDate", w.entryDate, "paymentPartner", str(obj(data, "scanPay"), "paymentPartner"),
                "shareText", w.shareText);
    }

    JsonObject payDetails(User u, JsonObject p) {
        Withdrawal w = withdrawal(u, str(p, "DB7AXX6"), false);
        if (w == null) return r("0", "Payment not found");
        return r("1", "", "payment", row(w), "shareText", w.shareText, "upiImage", str(obj(data, "scanPay"), "upiImage"));
    }

    // ---------------------------------------------------------------- support tickets

    /** The support form's keys: CU1EMAIL, CU2QUERY, CU3MOBILE, CU4WDID, CU5TXNID, CU6TKTID, CU7ISUPD. */
    JsonObject submitTicket(User u, JsonObject p) {
        String query = str(p, "CU2QUERY").trim();
        if (query.isEmpty()) return r("0", "Please enter your query");
        Withdrawal w = null;
        if (!str(p, "CU4WDID").isEmpty() && (w = withdrawal(u, str(p, "CU4WDID"), false)) == null)
            return r("0", "Withdrawal not found");
        Ticket t = tickets.get(str(p, "CU6TKTID"));
        if (t != null && !t.userId.equals(u.id)) return r("0", "Ticket not found");
        if (t == null) {
            t = new Ticket();
            t.id = "TK" + (++seq);
            t.userId = u.id;
            t.reply = str(data, "ticketReply");
            tickets.put(t.id, t);
        }
        t.query = query;
        if (w != null || t.withdrawId == null) t.withdrawId = w == null ? "" : w.id;
        t.txnId = str(p, "CU5TXNID");
        t.email = str(p, "CU1EMAIL");
        t.mobile = str(p, "CU3MOBILE");
        t.date = now();
        if (w != null) w.ticketId = t.id;
        return r("1", "Your query has been submitted. Ticket ID: " + t.id, "ticketId", t.id, "query", t.query,
                "reply", t.reply);
    }

    JsonObject ticket(User u, JsonObject p) {
        Ticket t = tickets.get(str(p, "BH3UEV4"));
        if (t == null || !t.userId.equals(u.id)) return r("0", "Ticket not found");
        return r("1", "", "ticketId", t.id, "query", t.query, "reply", t.reply);
    }

    // ---------------------------------------------------------------- giveaway codes

    JsonObject giveaway(User u) {
        JsonObject g = obj(data, "giveaway");
        JsonArray mine = new JsonArray();
        for (JsonElement e : arr(g, "codes")) {
            JsonObject c = e.getAsJsonObject();
            if (u.codes.contains(str(c, "code")))
                mine.add(o("title", str(c, "title"), "description", str(c, "description"), "couponCode", str(c, "code"),
                        "points", str(c, "points"), "icon", str(g, "icon"), "btnName", "Redeemed"));
        }
        return o("socialMedia", arr(g, "socialMedia"), "giveawayCodeList", mine, "helpVideoUrl", str(g, "helpVideoUrl"),
                "btnName", str(g, "btnName"), "note", str(g, "note"), "isShowAds", "0");
    }

    JsonObject giveawaySave(User u, JsonObject p) {
        String code = str(p, "JC3BYA1").trim().toUpperCase(Locale.ROOT);
        if (code.isEmpty()) return r("0", "Please enter a code");
        JsonObject c = find(arr(obj(data, "giveaway"), "codes"), "code", code);
        if (c == null || !str(c, "active").equals("1")) return r("0", "Invalid code");
        if (u.codes.contains(code)) return merge(r("2", "Code already used"), giveaway(u));
        u.codes.add(code);
        long pts = num(str(c, "points"));
        change(u, pts, "35", o("title", "Giveaway Code", "couponCode", code));
        return merge(r("1", "You won " + pts + " points", "couponPoints", String.valueOf(pts)), giveaway(u));
    }

    // ---------------------------------------------------------------- task offers

    /** NA4FGH9 = list type: "2" lists the high-point tasks only, anything else all. */
    JsonObject taskList(JsonObject p) {
        JsonArray all = new JsonArray(), high = new JsonArray();
        for (JsonElement e : arr(data, "tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject item = o("id", str(t, "id"), "title", str(t, "title"), "description", str(t, "description"),
                    "icon", str(t, "icon"), "points", str(t, "points"), "shareTaskPoint", str(t, "ShareTaskPoint"),
                    "screenNo", "3");
            all.add(item);
            if (str(t, "isHighPoint").equals("1")) high.add(item);
        }
        JsonObject l = obj(data, "taskList");
        JsonArray shown = str(p, "NA4FGH9").equals("2") ? high : all;
        return r("1", "", "taskOffers", shown, "horizontalTaskList", high, "horizontalTaskLabel",
                str(l, "horizontalTaskLabel"), "homeSlider", arr(l, "homeSlider"), "homeNote", str(l, "homeNote"),
                "currentPage", "1", "totalPage", 1, "totalIteam", shown.size(), "allTaskCount", all.size(),
                "highPointTaskCount", high.size());
    }

    JsonObject taskDetails(JsonObject p) {
        JsonObject t = find(arr(data, "tasks"), "id", str(p, "YM6BGE6"));
        if (t == null) return r("0", "Task not found");
        return r("1", "", "taskDetails", t, "homeNote", str(obj(data, "taskList"), "homeNote"), "isShowInterstitial", "0");
    }

    /** Share content of a task; the first share of a share task earns its ShareTaskPoint. */
    JsonObject taskShare(User u, JsonObject p) {
        JsonObject t = find(arr(data, "tasks"), "id", str(p, "VG5QXT4"));
        if (t == null) return r("0", "Task not found");
        JsonObject s = obj(data, "taskShare");
        String url = str(s, "shareUrl").replace("{code}", u.code).replace("{task}", str(t, "id"));
        long pts = num(str(t, "ShareTaskPoint"));
        if (str(t, "isShareTask").equals("1") && pts > 0 && u.done.add("share|" + str(t, "id")))
            change(u, pts, "11", o("title", "Shared: " + str(t, "title"), "campaignName", str(t, "title"),
                    "icone", str(t, "icon")));
        return r("1", "", "shareUrl", url, "shareImage", str(s, "shareImage"),
                "shareMessage", str(t, "shareMessage") + "<br>" + url,
                "shareMessageWhatsApp", str(s, "shareMessageWhatsApp").replace("{url}", url));
    }

    /** SA8FFF1 = task id, LC6DFL1 = task title, part image1 = the screenshot. */
    JsonObject taskProof(User u, JsonObject p, Upload file) {
        JsonObject t = find(arr(data, "tasks"), "id", str(p, "SA8FFF1"));
        if (t == null) return r("0", "Task not found");
        if (file == null || file.bytes.length == 0) return r("0", "Please select image");
        for (JsonObject proof : proofs)
            if (str(proof, "userId").equals(u.id) && str(proof, "taskId").equals(str(t, "id")))
                return r("2", "You have already submitted proof for this task");
        boolean approve = str(t, "autoApprove").equals("1");
        proofs.add(o("userId", u.id, "taskId", str(t, "id"), "title", str(p, "LC6DFL1"), "fileName", file.fileName,
                "size", file.bytes.length, "status", approve ? "approved" : "pending", "entryDate", now()));
        if (!approve) return r("1", "Submitted successfully, points will be credited after verification");
        long pts = num(str(t, "points"));
        change(u, pts, "11", o("title", str(t, "title"), "campaignName", str(t, "title"), "icone", str(t, "icon")));
        return r("1", "Proof accepted, " + pts + " points added");
    }

    // ---------------------------------------------------------------- refer

    JsonObject refer(User u) {
        JsonObject s = obj(data, "refer");
        String url = str(s, "shareUrl").replace("{code}", u.code);
        String bonus = str(data, "refereeBonus");
        long count = users.values().stream().filter(x -> !x.deleted && x.referredBy.equals(u.id)).count();
        return r("1", "", "referralCode", u.code, "shareUrl", url, "shareImage", str(s, "shareImage"),
                "shareMessage", str(s, "shareMessage").replace("{code}", u.code).replace("{url}", url).replace("{bonus}", bonus),
                "shareMessageWhatsApp", str(s, "shareMessageWhatsApp").replace("{code}", u.code).replace("{url}", url)
                        .replace("{bonus}", bonus),
                "howToWork", arr(s, "howToWork"), "referCount", String.valueOf(count),
                "referrerBonus", str(data, "referrerBonus"), "refereeBonus", bonus);
    }

    // ---------------------------------------------------------------- MelraFen offer-wall API

    /** MelraFen profiles by app, account and user id; the apps' icons (PNG) by app id; the usage reports. */
    final Map<String, JsonObject> melraFenProfiles = new LinkedHashMap<>();
    public final Map<String, byte[]> melraFenIcons = new HashMap<>();
    public final List<JsonObject> melraFenUsage = new ArrayList<>();

    /**
     * One call of the MelraFen API stand-in (BackendServer.melraFen): POST app/icon, profile, usage and GET
     * explore (the wall page). The reply is {"code": HTTP status, "body": JSON, or the page's HTML}.
     */
    JsonObject melraFen(String name, JsonObject p) {
        String key = melraFenKey(p);
        JsonObject profile = melraFenProfiles.get(key);
        switch (name) {
            case "app/icon" -> {
                byte[] png = Base64.getDecoder().decode(str(p, "image"));
                melraFenIcons.put(str(p, "app_id"), png);
                return o("code", 200, "body", o("appId", str(p, "app_id"), "size", png.length));
            }
            case "profile" -> {
                if (profile != null) return o("code", 200, "body", profile);
                profile = merge(o("id", "MF" + (melraFenProfiles.size() + 1), "createdAt", now()), p);
                melraFenProfiles.put(key, profile);
                return o("code", 201, "body", profile);
            }
            case "usage" -> {
                if (profile == null) return o("code", 404, "body", o("message", "no profile for " + key));
                melraFenUsage.add(p);
                long reports = melraFenUsage.stream().filter(u -> melraFenKey(u).equals(key)).count();
                return o("code", 200, "body", o("profileId", str(profile, "id"), "apps", arr(p, "apps").size(),
                        "reports", reports));
            }
            case "explore" -> {
                if (profile == null) return o("code", 404, "body", "<html><body>No MelraFen profile for " + key);
                return o("code", 200, "body", "<html><body><h3>MelraFen offers for user " + str(p, "userId") + "</h3><p>Profile "
                        + str(profile, "id") + " since " + str(profile, "createdAt") + ", " + str(profile, "deviceModel")
                        + "</p><a href='#' onclick='Android.back()'>Back</a></body></html>");
            }
            default -> {
                return null;
            }
        }
    }

    static String melraFenKey(JsonObject p) {
        return str(p, "appId") + "/" + str(p, "accountId") + "/" + str(p, "userId");
    }

    // ---------------------------------------------------------------- helpers

    LocalDate today() {
        return LocalDate.now(clock);
    }

    String now() {
        return LocalDateTime.now(clock).format(DATE);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String code() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) s.append(abc.charAt(random.nextInt(abc.length())));
        return s.toString();
    }

    /** A reply: status and message first, then the pairs. */
    static JsonObject r(String status, String message, Object... kv) {
        return merge(o("status", status, "message", message), o(kv));
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            j.add((String) kv[i], v instanceof JsonElement e ? e.deepCopy() : v instanceof Number n ? new JsonPrimitive(n)
                    : new JsonPrimitive(v.toString()));
        }
        return j;
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue().deepCopy());
        return into;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a)
            if (e.isJsonObject() && !v.isEmpty() && str(e.getAsJsonObject(), k).equalsIgnoreCase(v)) return e.getAsJsonObject();
        return null;
    }
}
