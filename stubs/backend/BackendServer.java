// BackendServer: a small working stand-in for the app's backend server (the real one cannot be
// had), written for this project. It answers the calls of norrilin.co.in.api.ApiService under
// /api/ from in-memory state seeded from /backend/seed.json, and serves uploaded profile images
// under /uploads/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int LEVELS = 5;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class User {
        int id;
        String username, email, password, mobile, dob, sponsorId, sponsor, pin, paymentMethod, profileImage;
        BigDecimal selfWallet = BigDecimal.ZERO, referralWallet = BigDecimal.ZERO;
        LocalDate fromDate, toDate;          // null until activated
        String lastDeviceId;                 // device id of the last login that sent one
        LocalDate viewDate;                  // day viewsToday counts for
        int viewsToday;
        final List<JsonObject> childIncome = new ArrayList<>();   // oldest first
        final List<JsonObject> withdrawals = new ArrayList<>();   // oldest first
    }

    private static final class Task {
        int id, time;
        String title, description, link, image;
        BigDecimal amount;
    }

    /** One request: its form fields (URL-encoded or multipart text parts) and file parts. */
    private static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, Multipart.Part> files = new HashMap<>();
        String host;

        String get(String key) {
            String v = fields.get(key);
            return v == null ? null : v.trim();
        }

        boolean has(String key) {
            String v = get(key);
            return v != null && !v.isEmpty();
        }
    }

    // ---- state (guarded by this) ----
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Boolean> pinUsed = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private String loginNotice;
    private JsonObject dashboardNotice;
    private int planDays, videoViewLimit, uploadCounter;
    private BigDecimal videoViewAmount;
    private final BigDecimal[] levelIncome = new BigDecimal[LEVELS];

    private final int port;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Path uploadDir;

    private BackendServer(int port) throws IOException {
        this.port = port;
        loadSeed();
        uploadDir = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1:port with fresh state from the seed. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    /** Stops at once (the port can be bound again right away) and deletes uploaded files. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(uploadDir)) {
            for (Path p : dir) Files.deleteIfExists(p);
            Files.deleteIfExists(uploadDir);
        } catch (IOException ignored) {
            // best effort: it is a temp folder
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        final BackendServer backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/api/");
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IOException("resource /backend/seed.json not found on the class path");
        JsonObject seed;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        LocalDate today = LocalDate.now();
        planDays = seed.get("planDays").getAsInt();
        videoViewLimit = seed.get("videoViewLimit").getAsInt();
        videoViewAmount = money(seed.get("videoViewAmount").getAsString());
        JsonArray levels = seed.getAsJsonArray("levelIncome");
        for (int i = 0; i < LEVELS; i++) levelIncome[i] = money(levels.get(i).getAsString());
        loginNotice = seed.getAsJsonObject("loginNotice").get("description").getAsString();
        dashboardNotice = seed.getAsJsonObject("dashboardNotice");

        List<User> activated = new ArrayList<>();
        final Map<User, Integer> daysAgo = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.username = str(o, "username");
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.mobile = str(o, "mobile");
            u.dob = str(o, "dob");
            u.sponsorId = str(o, "sponsorId");
            u.sponsor = str(o, "sponsor");
            u.pin = str(o, "pin");
            u.paymentMethod = str(o, "paymentMethod");
            u.profileImage = str(o, "profileImage") == null ? "" : str(o, "profileImage");
            u.selfWallet = money(str(o, "selfWallet"));
            u.referralWallet = money(str(o, "referralWallet"));
            if (o.has("activatedDaysAgo") && !o.get("activatedDaysAgo").isJsonNull()) {
                int ago = o.get("activatedDaysAgo").getAsInt();
                u.fromDate = today.minusDays(ago);
                u.toDate = u.fromDate.plusDays(planDays);
                activated.add(u);
                daysAgo.put(u, ago);
            }
            if (o.has("withdrawals")) {
                for (JsonElement w : o.getAsJsonArray("withdrawals")) {
                    JsonObject wo = w.getAsJsonObject();
                    LocalDateTime at = today.minusDays(wo.get("daysAgo").getAsInt()).atTime(12, 0);
                    u.withdrawals.add(withdrawal(money(str(wo, "amount")), str(wo, "wallet"),
                            str(wo, "paymentMethod"), str(wo, "paymentAddress"), wo.get("status").getAsInt(), at));
                }
            }
            users.put(u.id, u);
        }
        // Child-income history follows from the seeded activations, oldest first. The seeded
        // referral wallet amounts are the current balances, so nothing is credited here.
        Collections.sort(activated, (a, b) -> daysAgo.get(a).equals(daysAgo.get(b))
                ? Integer.compare(a.id, b.id) : Integer.compare(daysAgo.get(b), daysAgo.get(a)));
        for (User u : activated) creditUplines(u, u.fromDate.atTime(10, 0), false);

        for (JsonElement e : seed.getAsJsonArray("pins")) {
            JsonObject o = e.getAsJsonObject();
            pinUsed.put(str(o, "pin"), o.has("used") && o.get("used").getAsBoolean());
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject o = e.getAsJsonObject();
            Task t = new Task();
            t.id = o.get("id").getAsInt();
            t.title = str(o, "title");
            t.description = str(o, "description");
            t.link = str(o, "link");
            t.image = str(o, "image");
            t.time = o.get("time").getAsInt();
            t.amount = money(str(o, "amount"));
            tasks.add(t);
        }
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("heading", str(o, "heading"));
            n.addProperty("description", str(o, "description"));
            notices.add(n);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            Req req = parseRequest(ex);
            JsonObject answer = null;
            if (path.startsWith("/api/")) {
                String endpoint = path.substring("/api/".length());
                if (endpoint.endsWith("/")) endpoint = endpoint.substring(0, endpoint.length() - 1);
                synchronized (this) {
                    answer = dispatch(endpoint, req);
                }
            }
            if (answer == null) {
                answer = refuse("Not found: " + path);
                sendJson(ex, 404, answer);
            } else {
                sendJson(ex, 200, answer);
            }
        } catch (Exception e) {
            try {
                sendJson(ex, 500, refuse("Server error: " + e));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private Req parseRequest(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.host = ex.getRequestHeaders().getFirst("Host");
        if (req.host == null || req.host.isEmpty()) req.host = "127.0.0.1:" + port;
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseUrlEncoded(query, req.fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("multipart/form-data")) {
            String boundary = Multipart.boundary(type);
            if (boundary != null) {
                for (Multipart.Part p : Multipart.parse(body, boundary)) {
                    if (p.filename != null) req.files.put(p.name, p);
                    else req.fields.put(p.name, p.text());
                }
            }
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.fields);
        }
        return req;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Path file = name.matches("[A-Za-z0-9_.-]+") && !name.contains("..") ? uploadDir.resolve(name) : null;
        if (file == null || !Files.isRegularFile(file)) {
            sendJson(ex, 404, refuse("No such upload: " + name));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = ext.equals("png") ? "image/png" : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg"
                : ext.equals("gif") ? "image/gif" : ext.equals("webp") ? "image/webp" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject dispatch(String endpoint, Req r) throws IOException {
        switch (endpoint) {
            case "login": return login(r);
            case "register": return register(r);
            case "sponsor": return sponsor(r);
            case "forgot_password": return forgotPassword(r);
            case "activate": return activate(r);
            case "dashboard": return dashboard(r);
            case "dashboard_notice": return dashboardNotice();
            case "login_notice": return loginNotice();
            case "video_view": return videoView(r);
            case "tasks": return tasks();
            case "task_payment": return taskPayment(r);
            case "children": return children(r);
            case "network": return network(r);
            case "notices": return notices();
            case "plan": return plan(r);
            case "withdraw_request": return withdrawRequest(r);
            case "withdrawals": return withdrawals(r);
            case "child_income": return childIncome(r);
            case "update_profile": return updateProfile(r);
            default: return null;
        }
    }

    private JsonObject login(Req r) {
        User u = userByEmail(r.get("email"));
        String password = r.fields.get("password");
        if (u == null || password == null || !password.equals(u.password)) {
            JsonObject o = refuse("Invalid email or password");
            o.addProperty("message", "Invalid email or password");
            return o;
        }
        if (r.has("device_id")) u.lastDeviceId = r.get("device_id");
        return userAnswer(u, r, "Login successful");
    }

    private JsonObject register(Req r) {
        if (!r.has("email") || !r.get("email").contains("@")) return refuse("Please enter a valid e-mail address");
        if (!r.has("password")) return refuse("Please enter a password");
        if (userByEmail(r.get("email")) != null) return refuse("This e-mail address is already registered");
        User u = new User();
        u.id = 1;
        for (int id : users.keySet()) u.id = Math.max(u.id, id + 1);
        int n = 10000 + u.id;
        while (userBySponsorId("NR" + n) != null) n++;
        u.sponsorId = "NR" + n;
        u.email = r.get("email");
        u.password = r.fields.get("password");
        u.username = r.has("username") ? r.get("username") : u.email.substring(0, u.email.indexOf('@'));
        u.mobile = nz(r.get("mobile"));
        u.dob = nz(r.get("dob"));
        u.paymentMethod = nz(r.get("payment_method"));
        u.pin = nz(r.get("pin"));
        u.profileImage = "";
        users.put(u.id, u);
        return ok("Registration successful. Your sponsor id is " + u.sponsorId + ". Please log in.");
    }

    private JsonObject sponsor(Req r) {
        User u = userBySponsorId(r.get("sponsor_id"));
        if (u == null) return refuse("Sponsor id not found");
        JsonObject o = ok(null);
        o.addProperty("name", u.username);
        return o;
    }

    private JsonObject forgotPassword(Req r) {
        User u = userByEmail(r.get("email"));
        if (u == null) return refuse("No account with this e-mail address");
        return ok("Password reset instructions have been sent to " + u.email);
    }

    private JsonObject activate(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        String pin = r.get("pin");
        Boolean used = pin == null ? null : pinUsed.get(pin);
        if (used == null) return refuse("Invalid PIN");
        if (used) return refuse("This PIN has already been used");
        pinUsed.put(pin, true);
        boolean renewal = u.fromDate != null;
        u.pin = pin;
        u.fromDate = LocalDate.now();
        u.toDate = u.fromDate.plusDays(planDays);
        if (r.has("payment_method")) u.paymentMethod = r.get("payment_method");
        creditUplines(u, LocalDateTime.now(), true);
        return ok((renewal ? "Plan renewed" : "Account activated") + " until " + DATE.format(u.toDate));
    }

    private JsonObject dashboard(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        JsonObject o = ok(null);
        o.addProperty("selfWalletAmount", fmt(u.selfWallet));
        o.addProperty("referalWalletAmount", fmt(u.referralWallet));
        o.addProperty("totalWalletAmount", fmt(u.selfWallet.add(u.referralWallet)));
        o.addProperty("dayLeft", dayLeft(u));
        o.addProperty("videoViewLimit", String.valueOf(viewsLeft(u)));
        o.addProperty("videoViewAmount", fmt(videoViewAmount));
        boolean otherDevice = r.has("device_id") && u.lastDeviceId != null && !u.lastDeviceId.equals(r.get("device_id"));
        o.addProperty("loginStatus", otherDevice ? 0 : 1);
        return o;
    }

    private JsonObject dashboardNotice() {
        JsonObject o = ok(null);
        JsonObject data = new JsonObject();
        data.addProperty("description", str(dashboardNotice, "description"));
        o.add("data", data);
        o.addProperty("whatsAppLink", str(dashboardNotice, "whatsAppLink"));
        o.addProperty("telegramLink", str(dashboardNotice, "telegramLink"));
        return o;
    }

    private JsonObject loginNotice() {
        JsonObject o = ok(null);
        JsonObject data = new JsonObject();
        data.addProperty("description", loginNotice);
        o.add("data", data);
        return o;
    }

    private JsonObject videoView(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        if (viewsLeft(u) <= 0) return refuse("Daily video limit reached");
        u.viewsToday++;
        u.selfWallet = u.selfWallet.add(videoViewAmount);
        return ok("Video view credited: " + fmt(videoViewAmount));
    }

    private JsonObject tasks() {
        JsonObject o = ok(null);
        JsonArray data = new JsonArray();
        for (Task t : tasks) {
            JsonObject j = new JsonObject();
            j.addProperty("id", t.id);
            j.addProperty("title", t.title);
            j.addProperty("description", t.description);
            j.addProperty("link", t.link);
            j.addProperty("image", t.image);
            j.addProperty("time", t.time);
            j.addProperty("amount", fmt(t.amount));
            data.add(j);
        }
        o.add("data", data);
        return o;
    }

    private JsonObject taskPayment(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        Task task = null;
        for (Task t : tasks) if (String.valueOf(t.id).equals(r.get("task_id"))) task = t;
        if (task == null) return refuse("Task not found");
        u.selfWallet = u.selfWallet.add(task.amount);
        return ok("Task completed: " + fmt(task.amount) + " credited");
    }

    private JsonObject children(Req r) {
        User sponsor = userBySponsorId(r.get("sponsor_id"));
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        if (sponsor == null) {
            o.addProperty("status", 0);
            o.addProperty("errorMessage", "Sponsor id not found");
        } else {
            o.addProperty("status", 1);
            for (User c : directReferrals(sponsor.sponsorId)) {
                JsonObject j = new JsonObject();
                j.addProperty("username", c.username);
                j.addProperty("mobile", c.mobile);
                data.add(j);
            }
        }
        o.add("data", data);
        return o;
    }

    private JsonObject network(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        JsonObject o = ok(null);
        JsonArray data = new JsonArray();
        List<User> current = Collections.singletonList(u);
        Set<Integer> seen = new HashSet<>();
        seen.add(u.id);
        for (int level = 1; level <= LEVELS; level++) {
            List<User> next = new ArrayList<>();
            for (User p : current) {
                for (User c : directReferrals(p.sponsorId)) if (seen.add(c.id)) next.add(c);
            }
            current = next;
            BigDecimal income = BigDecimal.ZERO;
            for (JsonObject rec : u.childIncome) {
                if (rec.get("level").getAsInt() == level) income = income.add(new BigDecimal(rec.get("amount").getAsString()));
            }
            JsonObject j = new JsonObject();
            j.addProperty("level", "LEVEL" + level);
            j.addProperty("totalUser", current.size());
            j.addProperty("income", income.doubleValue());
            data.add(j);
        }
        o.add("data", data);
        return o;
    }

    private JsonObject notices() {
        JsonObject o = ok(null);
        JsonArray data = new JsonArray();
        for (JsonObject n : notices) data.add(n.deepCopy());
        o.add("data", data);
        return o;
    }

    private JsonObject plan(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        if (u.fromDate == null) return refuse("No plan yet. Activate your account with a PIN.");
        JsonObject o = ok(null);
        JsonObject data = new JsonObject();
        data.addProperty("fromDate", DATE.format(u.fromDate));
        data.addProperty("toDate", DATE.format(u.toDate));
        data.addProperty("dayLeft", dayLeft(u));
        o.add("data", data);
        return o;
    }

    private JsonObject withdrawRequest(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        String wallet = r.get("wallet");
        boolean self = "level".equals(wallet);
        if (!self && !"direct".equals(wallet)) return refuse("Unknown wallet");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return refuse("Please enter a valid amount");
        }
        if (amount.signum() <= 0) return refuse("Please enter a valid amount");
        BigDecimal balance = self ? u.selfWallet : u.referralWallet;
        if (amount.compareTo(balance) > 0) return refuse("Insufficient balance: " + fmt(balance) + " available");
        if (self) u.selfWallet = balance.subtract(amount);
        else u.referralWallet = balance.subtract(amount);
        String method = r.has("payment_method") ? r.get("payment_method") : u.paymentMethod;
        u.withdrawals.add(withdrawal(amount, wallet, method, nz(r.get("payment_address")), 0, LocalDateTime.now()));
        return ok("Withdrawal request of " + fmt(amount) + " submitted");
    }

    private JsonObject withdrawals(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        return okList(u.withdrawals);
    }

    private JsonObject childIncome(Req r) {
        User u = user(r);
        if (u == null) return refuse("User not found");
        return okList(u.childIncome);
    }

    private JsonObject updateProfile(Req r) throws IOException {
        User u = user(r);
        if (u == null) return refuse("User not found");
        if (r.has("username")) u.username = r.get("username");
        if (r.has("mobile")) u.mobile = r.get("mobile");
        if (r.has("dob")) u.dob = r.get("dob");
        if (r.has("payment_method")) u.paymentMethod = r.get("payment_method");
        Multipart.Part image = r.files.get("user_image");
        if (image != null && image.data.length > 0) {
            String ext = "jpg";
            String original = image.filename.toLowerCase(Locale.ROOT);
            int dot = original.lastIndexOf('.');
            if (dot >= 0 && original.substring(dot + 1).matches("[a-z0-9]{1,5}")) ext = original.substring(dot + 1);
            String name = "user" + u.id + "_" + (++uploadCounter) + "_" + System.currentTimeMillis() + "." + ext;
            Files.write(uploadDir.resolve(name), image.data);
            u.profileImage = name;
        }
        return userAnswer(u, r, "Profile updated");
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject userAnswer(User u, Req r, String message) {
        JsonObject o = ok(message);
        JsonObject data = new JsonObject();
        data.addProperty("id", u.id);
        data.addProperty("username", u.username);
        data.addProperty("sponsorId", u.sponsorId);
        data.addProperty("email", u.email);
        data.addProperty("mobile", u.mobile);
        data.addProperty("pin", u.pin);
        JsonObject kyc = new JsonObject();
        kyc.addProperty("profileImage", u.profileImage);
        kyc.addProperty("paymentMethod", u.paymentMethod);
        kyc.addProperty("dob", u.dob);
        data.add("userKyc", kyc);
        o.add("data", data);
        o.addProperty("pinStatus", u.fromDate != null ? 1 : 0);
        o.addProperty("userImagePath", "http://" + r.host + "/uploads/");
        return o;
    }

    /** Pays levels 1..5 above u their referral income; wallets are credited unless replaying the seed. */
    private void creditUplines(User u, LocalDateTime at, boolean creditWallets) {
        Set<Integer> seen = new HashSet<>();
        seen.add(u.id);
        User up = userBySponsorId(u.sponsor);
        for (int level = 1; level <= LEVELS && up != null && seen.add(up.id); level++) {
            BigDecimal amount = levelIncome[level - 1];
            if (creditWallets) up.referralWallet = up.referralWallet.add(amount);
            JsonObject rec = new JsonObject();
            rec.addProperty("username", u.username);
            rec.addProperty("sponsorId", u.sponsorId);
            rec.addProperty("createdAt", STAMP.format(at.withNano(0)));
            rec.addProperty("level", level);
            rec.addProperty("amount", fmt(amount));
            up.childIncome.add(rec);
            up = userBySponsorId(up.sponsor);
        }
    }

    private static JsonObject withdrawal(BigDecimal amount, String wallet, String method, String address,
                                         int status, LocalDateTime at) {
        JsonObject w = new JsonObject();
        w.addProperty("amount", fmt(amount));
        w.addProperty("wallet", wallet);
        w.addProperty("paymentMethod", method);
        w.addProperty("paymentAddress", address);
        w.addProperty("status", status);
        w.addProperty("createdAt", STAMP.format(at.withNano(0)));
        return w;
    }

    private int dayLeft(User u) {
        if (u.toDate == null) return 0;
        return (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), u.toDate));
    }

    private int viewsLeft(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.viewDate)) {
            u.viewDate = today;
            u.viewsToday = 0;
        }
        return Math.max(0, videoViewLimit - u.viewsToday);
    }

    private User user(Req r) {
        try {
            return r.has("user_id") ? users.get(Integer.parseInt(r.get("user_id"))) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private User userBySponsorId(String sponsorId) {
        if (sponsorId == null) return null;
        for (User u : users.values()) if (u.sponsorId.equalsIgnoreCase(sponsorId.trim())) return u;
        return null;
    }

    private List<User> directReferrals(String sponsorId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (sponsorId.equalsIgnoreCase(u.sponsor == null ? "" : u.sponsor)) list.add(u);
        return list;
    }

    /** statusCode 1 and data = copies of the records, newest first. */
    private static JsonObject okList(List<JsonObject> oldestFirst) {
        JsonObject o = ok(null);
        JsonArray data = new JsonArray();
        for (int i = oldestFirst.size() - 1; i >= 0; i--) data.add(oldestFirst.get(i).deepCopy());
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 1);
        if (message != null) o.addProperty("message", message);
        return o;
    }

    private static JsonObject refuse(String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 0);
        o.addProperty("errorMessage", errorMessage);
        return o;
    }

    private static BigDecimal money(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
    }

    private static String fmt(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
