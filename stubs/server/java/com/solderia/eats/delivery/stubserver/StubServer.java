/*
 * Stand-in for the app's own backend, which is not available here: a small working HTTP server
 * (JDK com.sun.net.httpserver + Gson) answering every endpoint of network/APIService.kt, the Maps
 * directions path, the driver's Firebase database node, and uploaded profile pictures, from in-memory state seeded from
 * stubs/server/data.json (path overridable with -Dstubserver.data=...). Each start() loads fresh state.
 */
package com.solderia.eats.delivery.stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String API = "/api/4.2/", STAFF = API + "DeliveryStaffApp/";
    static final String USER_KEYS = "user_id user_email user_password user_is_merchant user_active user_verified"
            + " user_confirmed user_registered user_parent_id user_affiliate_id user_added_by user_online_status"
            + " udetails_user_id udetails_first_name udetails_last_name udetails_sex udetails_dob udetails_phone_code"
            + " udetails_phone udetails_address1 udetails_address2 udetails_city_id udetails_region_id udetails_zip"
            + " udetails_longitude udetails_latitude";
    static int pageSize = 5;

    final Gson gson = new Gson();
    final HttpServer http;
    final ExecutorService pool = Executors.newCachedThreadPool();
    /** The whole state; every answer is read from and every change written to it. */
    final JsonObject db, driver;
    final Set<String> tokens = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Set<String> openPaths = new HashSet<>();

    StubServer(int port, JsonObject db) throws IOException {
        this.db = db;
        driver = db.getAsJsonObject("driver");
        open(STAFF + "login", this::login);
        open(STAFF + "forgotPasswordAction", this::forgotPassword);
        on("dashboard", this::dashboard);
        on("markOnline", r -> setOnline(1));
        on("markOffline", r -> setOnline(0));
        on("updateGeoLocation", this::updateGeoLocation);
        on("saveUserToken", this::saveUserToken);
        on("queuedOrders", this::queuedOrders);
        on("acceptOrder", r -> takeFromQueue(r, true));
        on("rejectOrder", r -> takeFromQueue(r, false));
        on("getOrderDetailsForPush", this::viewOrder);
        on("viewOrder", this::viewOrder);
        on("allOrderListing", this::allOrderListing);
        on("changeOrderDeliveryStatus", r -> changeStatus(r, false));
        on("changeOrderDeliveryStatusCancel", r -> changeStatus(r, true));
        on("account", this::account);
        on("updateUser", this::updateUser);
        on("updatePhoto", this::updatePhoto);
        on("removeMemberImage", this::removeImage);
        on("passwordAction", this::changePassword);
        on("logout", r -> { tokens.remove(r.get("token")); return ok("Logged out successfully"); });
        on("walletHistory", this::walletHistory);
        on("withdrawRequestAction", this::withdraw);
        on("listNotificationsForApp", this::notifications);
        on("markReadPushNotificationForApp", this::markRead);
        on("deleteNotifications", this::deleteNotifications);
        on(API + "dashboard/account/sendTruncateRequest", this::truncate);
        on(API + "dashboard/account/setupRequestData", this::requestData);
        open(API + "cms/view/privacy-policy/21", r -> ok("Privacy policy", "data", db.get("privacy")));
        open(API + "guest/appVersion", r -> ok("App version", "data", db.get("app_version")));
        open("/info/getSiteLanguages", r -> o("status", "1", "msg", "Site languages", "data", db.get("languages")));
        open("/maps/api/directions/json", this::directions);
        open("/drivers/" + s(driver, "id") + ".json", this::liveDriver);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static StubServer start(int port) {
        try {
            String file = System.getProperty("stubserver.data", "stubs/server/data.json");
            String text = new String(Files.readAllBytes(Paths.get(file)), UTF_8);
            StubServer s = new StubServer(port, new Gson().fromJson(text, JsonObject.class));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- HTTP plumbing ----

    /** Routes a path needing a valid token; one without a leading "/" is under STAFF. */
    void on(String path, Function<Req, Object> h) { routes.put(path.startsWith("/") ? path : STAFF + path, h); }

    /** Routes a path answered without a token. */
    void open(String path, Function<Req, Object> h) {
        routes.put(path, h);
        openPaths.add(path);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = new Req(ex);
            Object out;
            synchronized (this) {
                Function<Req, Object> h = routes.get(path);
                if (h == null) out = path.startsWith("/uploads/") ? uploads.get(path.substring(9)) : null;
                else if (!openPaths.contains(path) && !tokens.contains(r.get("token"))) out = msg(203, "Your session has expired, please sign in again");
                else out = h.apply(r);
            }
            if (out instanceof byte[]) send(ex, 200, URLConnection.guessContentTypeFromName(path), (byte[]) out);
            else if (out == null) send(ex, 404, "application/json", bytes(msg(0, "Not found: " + path)));
            else send(ex, 200, "application/json; charset=utf-8", bytes(out));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", bytes(msg(0, "Server error: " + e)));
        } finally {
            ex.close();
        }
    }

    byte[] bytes(Object json) { return gson.toJson(json).getBytes(UTF_8); }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** One request: query and form fields (url-encoded or multipart text parts) plus multipart files. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, UTF_8));
            else if (type.startsWith("multipart/form-data")) parseMultipart(type, body);
        }

        void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                add(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            }
        }

        void parseMultipart(String type, byte[] body) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) return;
            String all = new String(body, ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                if (part.startsWith("--") || h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                Matcher n = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head);
                Matcher f = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] raw = data.getBytes(ISO_8859_1);
                if (f.find()) {
                    fileNames.put(n.group(1), f.group(1));
                    files.put(n.group(1), raw);
                } else add(n.group(1), new String(raw, UTF_8));
            }
        }

        void add(String k, String v) { fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }

        String get(String k) {
            List<String> v = fields.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String k) { return fields.getOrDefault(k, List.of()); }

        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonObject msg(int status, String m) { return o("status", status, "msg", m); }

    static JsonObject ok(String m, Object... kv) {
        JsonObject j = o(kv);
        j.addProperty("status", 1);
        j.addProperty("msg", m);
        return j;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject j, String k) { return j.has(k) ? j.get(k).getAsInt() : 0; }

    static double d(JsonObject j, String k) { return j.has(k) ? j.get(k).getAsDouble() : 0; }

    static boolean blank(String v) { return v == null || v.trim().isEmpty(); }

    static String money(double v) { return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()); }

    static Double num(String v) {
        try {
            return blank(v) ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static int page(Req r) {
        Double p = num(r.get("page"));
        return p == null || p < 1 ? 1 : p.intValue();
    }

    static JsonArray slice(List<JsonObject> all, int page) {
        JsonArray a = new JsonArray();
        for (int k = (page - 1) * pageSize; k < Math.min(all.size(), page * pageSize); k++) a.add(all.get(k));
        return a;
    }

    /** Copies the listed keys from src, "" where src lacks one. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject j = new JsonObject();
        for (String k : keys.split(" ")) j.add(k, src.has(k) ? src.get(k) : new JsonPrimitive(""));
        return j;
    }

    // ---- sign-in ----

    String driverName() { return s(driver, "first_name") + " " + s(driver, "last_name"); }

    Object login(Req r) {
        String email = r.get("user_email"), pass = r.get("user_password");
        if (blank(email) || blank(pass)) return msg(0, "Please enter your e-mail and password");
        if (!email.trim().equalsIgnoreCase(s(driver, "email")) || !pass.equals(s(driver, "password")))
            return msg(0, "Invalid e-mail or password");
        if (driver.has("truncate_requested")) return msg(0, "This account has been scheduled for deletion");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        return ok("Signed in successfully", "data", o("token", token, "user_name", driverName(),
                "user_id", s(driver, "id"), "user_is_parttime", i(driver, "parttime")));
    }

    Object forgotPassword(Req r) {
        String email = r.get("user_email");
        if (blank(email)) return msg(0, "Please enter your e-mail");
        if (!email.trim().equalsIgnoreCase(s(driver, "email"))) return msg(0, "No account is registered with this e-mail");
        return ok("A link to reset your password has been sent to " + s(driver, "email"));
    }

    // ---- driver status ----

    Object dashboard(Req r) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject ord : myOrders()) if (i(ord, "status") != 2 && i(ord, "status") != 3) active.add(flatOrder(ord));
        String cur = s(db, "currency_symbol");
        int online = i(driver, "online");
        return ok("Dashboard", "reports", o("currency_symbol", cur, "order", slice(active, page(r))),
                "user_name", driverName(), "user_online_status", online, "user_id", i(driver, "id"),
                "data", o("currency_symbol", cur), "driver_status", online);
    }

    Object setOnline(int online) {
        driver.addProperty("online", online);
        return ok(online == 1 ? "You are online now" : "You are offline now");
    }

    Object updateGeoLocation(Req r) {
        Double lat = num(r.get("udetails_latitude")), lng = num(r.get("udetails_longitude"));
        if (lat == null || lng == null) return msg(0, "Invalid location");
        driver.addProperty("lat", lat);
        driver.addProperty("lng", lng);
        return ok("Location updated");
    }

    /** The driver's node of the Firebase Realtime Database (REST): PUT replaces it, GET reads it. */
    Object liveDriver(Req r) {
        // Only PUT writes here. Every other method, PATCH, POST and DELETE included, just returns
        // the stored node, whereas the Firebase REST API merges on PATCH, adds a child on POST and
        // deletes on DELETE.
        if (r.ex.getRequestMethod().equals("PUT")) db.add("live_driver", JsonParser.parseString(new String(r.body, UTF_8)));
        return db.has("live_driver") ? db.get("live_driver") : JsonNull.INSTANCE;
    }

    Object saveUserToken(Req r) {
        if (blank(r.get("api_token"))) return msg(0, "Device token is missing");
        driver.addProperty("fcm_token", r.get("api_token"));
        driver.addProperty("device_type", r.get("device_type"));
        return ok("Device token saved");
    }

    // ---- orders ----

    JsonObject restaurant() { return db.getAsJsonObject("restaurant"); }

    JsonObject customer() { return db.getAsJsonObject("customer"); }

    List<JsonObject> myOrders() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ord : list(db.getAsJsonArray("orders"))) if (i(ord, "driver") == i(driver, "id")) l.add(ord);
        l.sort(Comparator.comparing((JsonObject ord) -> s(ord, "date")).reversed());
        return l;
    }

    boolean queued(String id) { return db.getAsJsonArray("queue").contains(new JsonPrimitive(String.valueOf(id))); }

    JsonObject order(String id) {
        for (JsonObject ord : list(db.getAsJsonArray("orders"))) if (s(ord, "id").equals(id)) return ord;
        return null;
    }

    /** An order the driver may see: one of theirs or one waiting in the queue. */
    JsonObject visibleOrder(String id) {
        JsonObject ord = order(id);
        return ord != null && (i(ord, "driver") == i(driver, "id") || queued(id)) ? ord : null;
    }

    double subtotal(JsonObject ord) {
        double sum = 0;
        for (JsonObject p : list(ord.getAsJsonArray("products"))) {
            sum += d(p, "qty") * d(p, "price");
            for (JsonElement a : p.getAsJsonArray("addons"))
                sum += a.getAsJsonArray().get(1).getAsDouble() * a.getAsJsonArray().get(2).getAsDouble();
        }
        return sum;
    }

    double charges(JsonObject ord, String onlyType) {
        double sum = 0;
        for (JsonElement c : ord.getAsJsonArray("charges"))
            if (onlyType == null || c.getAsJsonArray().get(0).getAsString().equals(onlyType)) sum += c.getAsJsonArray().get(1).getAsDouble();
        return sum;
    }

    double total(JsonObject ord) { return subtotal(ord) + charges(ord, null); }

    String customerName() { return s(customer(), "udetails_first_name") + " " + s(customer(), "udetails_last_name"); }

    JsonObject details(JsonObject ord) {
        JsonObject c = customer();
        boolean wallet = false;
        for (JsonElement p : ord.getAsJsonArray("payments")) wallet |= p.getAsJsonArray().get(1).getAsInt() == 1;
        return o("order_id", s(ord, "id"), "order_user_id", s(c, "user_id"),
                "order_restaurant_id", s(restaurant(), "restaurant_id"), "order_user_email", s(c, "user_email"),
                "order_user_phone", s(c, "udetails_phone"), "order_type", "1", "order_date", s(ord, "date"),
                "order_schedule_delivery_time", "", "order_payment_method", i(ord, "pay"),
                "order_payment_status", i(ord, "paid"), "order_shipping_type", 1, "order_shipping_time", "",
                "order_net_amount", money(subtotal(ord)), "order_total_amount", money(total(ord)),
                "order_settle_status", "0", "order_status", i(ord, "status"), "order_affiliate_id", "0",
                "order_deliverystaff_id", i(ord, "driver") == 0 ? "" : s(ord, "driver"),
                "order_cancel_reason", s(ord, "cancel_reason"), "order_is_reward_selected", 0,
                "order_is_wallet_selected", wallet ? 1 : 0, "order_notes", s(ord, "notes"),
                "order_payment_failed_comments", "", "order_payment_method_name", s(ord, "pay_name"),
                "order_user_name", customerName());
    }

    JsonObject address(JsonObject ord) {
        JsonObject a = db.getAsJsonObject("address").deepCopy();
        a.addProperty("orderaddress_id", "9" + s(ord, "id"));
        a.addProperty("orderaddress_order_id", s(ord, "id"));
        return a;
    }

    /** The flat row of the order list and the dashboard (model Order). */
    JsonObject flatOrder(JsonObject ord) {
        JsonObject j = details(ord), r = restaurant();
        address(ord).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        for (String k : "restaurant_name restaurant_description restaurant_address restaurant_address2 restaurant_address3".split(" "))
            j.add(k, r.get(k));
        j.addProperty("restaurantlang_lang_id", "1");
        j.addProperty("restaurantlang_restaurant_id", s(r, "restaurant_id"));
        JsonObject u = pick(customer(), USER_KEYS);
        u.entrySet().forEach(e -> { if (e.getKey().startsWith("udetails_")) j.add(e.getKey(), e.getValue()); });
        j.addProperty("udetails_user_id", s(customer(), "user_id"));
        return j;
    }

    /** A queued order (model OrderN). */
    JsonObject queuedOrder(JsonObject ord) {
        JsonObject r = restaurant(), a = address(ord);
        a.addProperty("order_user_name", customerName());
        double km = km(d(r, "restaurant_latitude"), d(r, "restaurant_longitude"),
                d(a, "orderaddress_latitude"), d(a, "orderaddress_longitude"));
        return o("opd_id", s(ord, "id"), "opd_order_id", s(ord, "id"),
                "opd_shop_pickup_address", s(r, "restaurant_address") + ", " + s(r, "restaurant_address2") + ", " + s(r, "restaurant_address3"),
                "opd_shop_latitude", d(r, "restaurant_latitude"), "opd_shop_longitude", d(r, "restaurant_longitude"),
                "opd_delivery_distance", String.format(Locale.US, "%.1f", km), "restaurant_name", s(r, "restaurant_name"),
                "opd_scheduled_date", s(ord, "date"), "opd_shipping_charged_amount", money(charges(ord, "Delivery Charges")),
                "order_id", s(ord, "id"), "order_net_amount", money(subtotal(ord)), "order_total_amount", money(total(ord)),
                "orderaddress_address", s(a, "orderaddress_address"), "opd_delivery_status", String.valueOf(i(ord, "status")),
                "delivery_address", a);
    }

    Object queuedOrders(Req r) {
        JsonArray orders = new JsonArray();
        for (JsonElement id : db.getAsJsonArray("queue")) orders.add(queuedOrder(order(id.getAsString())));
        return ok(orders.size() == 0 ? "No new orders" : "New orders", "data", o("orders", orders,
                "distance_measure", s(db, "distance_measure"), "currency_symbol", s(db, "currency_symbol")));
    }

    Object takeFromQueue(Req r, boolean accept) {
        String id = r.get("order_id");
        if (!queued(id)) return msg(0, "This order is no longer available");
        db.getAsJsonArray("queue").remove(new JsonPrimitive(id));
        if (!accept) return ok("Order #" + id + " rejected");
        order(id).addProperty("driver", i(driver, "id"));
        return ok("Order #" + id + " accepted");
    }

    Object viewOrder(Req r) {
        JsonObject ord = visibleOrder(r.get("order_id"));
        if (ord == null) return msg(0, "Order not found");
        JsonArray products = new JsonArray(), charges = new JsonArray(), payments = new JsonArray();
        int n = 0;
        for (JsonObject p : list(ord.getAsJsonArray("products"))) {
            String opId = s(ord, "id") + (++n);
            JsonArray addons = new JsonArray();
            int m = 0;
            for (JsonElement e : p.getAsJsonArray("addons")) {
                JsonArray a = e.getAsJsonArray();
                addons.add(o("opadd_id", opId + (++m), "opadd_op_id", opId, "opadd_prodadd_id", s(p, "pid") + m,
                        "opadd_name", a.get(0).getAsString(), "opadd_qty", a.get(1).getAsInt(), "opadd_unit_price", a.get(2).getAsDouble()));
            }
            products.add(o("op_id", opId, "op_order_id", s(ord, "id"), "op_product_id", s(p, "pid"), "op_qty", i(p, "qty"),
                    "op_size", s(p, "size"), "op_size_id", s(p, "pid") + "-" + s(p, "size").toLowerCase(Locale.US),
                    "op_product_name", s(p, "name"), "op_unit_price", d(p, "price"), "product_desc", s(p, "desc"), "addon", addons));
        }
        for (JsonElement e : ord.getAsJsonArray("charges"))
            charges.add(o("ordercharge_type", e.getAsJsonArray().get(0).getAsString(), "ordercharge_amount", money(e.getAsJsonArray().get(1).getAsDouble())));
        double left = total(ord);
        for (JsonElement e : ord.getAsJsonArray("payments")) {
            JsonArray p = e.getAsJsonArray();
            double amount = p.size() > 2 ? p.get(2).getAsDouble() : left; // no amount: the rest of the total
            left -= amount;
            payments.add(o("orderpayment_type", p.get(0).getAsString(), "orderpayment_type_key", p.get(1).getAsInt(), "orderpayment_amount", money(amount)));
        }
        JsonObject user = pick(customer(), USER_KEYS);
        user.addProperty("udetails_user_id", s(customer(), "user_id"));
        JsonObject addr = address(ord);
        return ok("Order details", "data", o("currency_symbol", s(db, "currency_symbol"), "details", details(ord),
                "restaurant", restaurant(), "user_detail", user, "products", products, "delivery_address", addr,
                "order_payments", payments, "extra_charges", charges));
    }

    Object allOrderListing(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : myOrders()) rows.add(flatOrder(ord));
        JsonArray pageRows = slice(rows, page(r));
        return ok(pageRows.size() == 0 ? "No orders found" : "Orders", "data",
                o("currency_symbol", s(db, "currency_symbol"), "order", pageRows));
    }

    Object changeStatus(Req r, boolean cancel) {
        String id = r.get("order_id");
        JsonObject ord = order(id);
        if (ord == null || i(ord, "driver") != i(driver, "id")) return msg(0, "Order not found");
        int now = i(ord, "status");
        if (now == 2 || now == 3) return msg(0, "Order #" + id + " is already " + (now == 2 ? "delivered" : "cancelled"));
        if (cancel) {
            if (blank(r.get("order_cancel_reason"))) return msg(0, "Please give a reason for cancelling");
            ord.addProperty("status", 3);
            ord.addProperty("cancel_reason", r.get("order_cancel_reason").trim());
            return ok("Order #" + id + " has been cancelled");
        }
        Double to = num(r.get("order_status"));
        if (to == null || (to != 6 && to != 2)) return msg(0, "Invalid order status");
        if (to == 6 && now != 5) return msg(0, "Order #" + id + " is not ready for pickup yet");
        if (to == 2 && now != 6) return msg(0, "Order #" + id + " has not been picked up yet");
        ord.addProperty("status", to.intValue());
        return ok(to == 6 ? "Order #" + id + " marked as picked up" : "Order #" + id + " marked as delivered");
    }

    // ---- account ----

    int unread() {
        int n = 0;
        for (JsonObject x : list(db.getAsJsonArray("notifications"))) if (i(x, "read") == 0) n++;
        return n;
    }

    Object account(Req r) {
        return ok("Account details", "data", o("user_id", s(driver, "id"), "user_email", s(driver, "email"),
                "user_image", s(driver, "image"), "user_image_exists", blank(s(driver, "image")) ? 0 : 1,
                "udetails_first_name", s(driver, "first_name"), "udetails_last_name", s(driver, "last_name"),
                "udetails_phone", s(driver, "phone"), "udetails_phone_code", s(driver, "phone_code"),
                "user_wallet_enabled", s(driver, "wallet_enabled"), "unread_notification_count", unread(),
                "udetails_latitude", s(driver, "lat"), "udetails_longitude", s(driver, "lng")));
    }

    Object updateUser(Req r) {
        String first = r.get("udetails_first_name"), last = r.get("udetails_last_name"), phone = r.get("udetails_phone");
        if (blank(first) || blank(last)) return msg(0, "Please enter your first and last name");
        if (blank(phone)) return msg(0, "Please enter your mobile number");
        driver.addProperty("first_name", first.trim());
        driver.addProperty("last_name", last.trim());
        driver.addProperty("phone", phone.trim());
        driver.addProperty("phone_code", r.get("udetails_phone_code") == null ? "" : r.get("udetails_phone_code").trim());
        return ok("Profile updated successfully");
    }

    Object updatePhoto(Req r) {
        if (r.files.isEmpty()) return msg(0, "Please choose a picture");
        String part = r.files.containsKey("photo") ? "photo" : r.files.keySet().iterator().next();
        String given = r.fileNames.get(part), ext = given.contains(".") ? given.substring(given.lastIndexOf('.')) : ".jpg";
        uploads.remove(s(driver, "image").replaceFirst(".*/uploads/", ""));
        String name = "driver" + s(driver, "id") + "-" + UUID.randomUUID().toString().substring(0, 8) + ext;
        uploads.put(name, r.files.get(part));
        String host = r.header("Host") == null ? "127.0.0.1:" + port() : r.header("Host");
        String url = "http://" + host + "/uploads/" + name;
        driver.addProperty("image", url);
        return ok("Profile picture updated", "user_profile", url);
    }

    Object removeImage(Req r) {
        if (blank(s(driver, "image"))) return msg(0, "There is no profile picture to remove");
        uploads.remove(s(driver, "image").replaceFirst(".*/uploads/", ""));
        driver.addProperty("image", "");
        return ok("Profile picture removed");
    }

    Object changePassword(Req r) {
        String current = r.get("current_password"), next = r.get("user_password"), confirm = r.get("confirm_password");
        if (current == null || !current.equals(s(driver, "password"))) return msg(0, "Your current password is incorrect");
        if (blank(next)) return msg(0, "Please enter a new password");
        if (!next.equals(confirm)) return msg(0, "The new passwords do not match");
        driver.addProperty("password", next);
        tokens.clear(); // every session signs in again with the new password
        return ok("Password changed, please sign in again");
    }

    Object truncate(Req r) {
        driver.addProperty("truncate_requested", now());
        tokens.clear();
        return ok("Your request to delete the account has been received");
    }

    Object requestData(Req r) {
        if (blank(r.get("purpose"))) return msg(0, "Please tell us why you need your data");
        if (!db.has("data_requests")) db.add("data_requests", new JsonArray());
        db.getAsJsonArray("data_requests").add(o("purpose", r.get("purpose"), "date", now()));
        return ok("Your data request has been sent; the data will be e-mailed to " + s(driver, "email"));
    }

    // ---- wallet ----

    double balance() {
        double b = 0;
        for (JsonObject t : list(db.getAsJsonArray("wallet"))) b += i(t, "type") == 1 ? d(t, "amount") : -d(t, "amount");
        return b;
    }

    Object walletHistory(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        double running = 0;
        for (JsonObject t : list(db.getAsJsonArray("wallet"))) {
            running += i(t, "type") == 1 ? d(t, "amount") : -d(t, "amount");
            rows.add(0, o("wtran_id", s(t, "id"), "wtran_wallet_id", s(driver, "id"), "wtran_amount", money(d(t, "amount")),
                    "wtran_balance", money(running), "wtran_desc", s(t, "desc"), "wtran_type", i(t, "type"),
                    "wtran_status", s(t, "status"), "wtran_order_id", s(t, "order"), "wtran_datetime", s(t, "date")));
        }
        return ok("Wallet history", "data", o("wallet_listing", slice(rows, page(r)),
                "wallet_balance", money(balance()), "currency_symbol", s(db, "currency_symbol")));
    }

    Object withdraw(Req r) {
        Double amount = num(r.get("walletaccount_amount"));
        if (amount == null || amount <= 0) return msg(0, "Please enter a valid amount");
        if (amount > balance() + 1e-9)
            return msg(0, "The amount is more than your wallet balance of " + s(db, "currency_symbol") + money(balance()));
        String mode = String.valueOf(r.get("walletaccount_mode")), number = String.valueOf(r.get("walletaccount_number"));
        String desc;
        if (mode.equals("0")) desc = "Withdrawal via PayPal (" + number + ")";
        else if (mode.equals("1")) desc = "Withdrawal by bank transfer to " + r.get("walletaccount_bank_name")
                + " a/c ending " + number.substring(Math.max(0, number.length() - 4));
        else return msg(0, "Unknown withdrawal method");
        JsonArray w = db.getAsJsonArray("wallet");
        int id = w.size() == 0 ? 1 : i(w.get(w.size() - 1).getAsJsonObject(), "id") + 1;
        w.add(o("id", id, "amount", amount, "type", 0, "desc", desc, "order", "", "status", "0", "date", now()));
        return ok("Your withdrawal request of " + s(db, "currency_symbol") + money(amount) + " has been sent");
    }

    // ---- notifications ----

    Object notifications(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : list(db.getAsJsonArray("notifications")))
            rows.add(0, o("appnotification_id", i(x, "id"), "appnotification_user_id", s(driver, "id"),
                    "appnotification_type", i(x, "type"), "appnotification_message", s(x, "text"),
                    "appnotification_params", o("text", s(x, "text"), "title", s(x, "title"), "type", i(x, "type"),
                            "order_id", s(x, "order"), "restaurant_id", blank(s(x, "order")) ? "" : s(restaurant(), "restaurant_id"),
                            "driver_id", s(driver, "id")),
                    "appnotification_date", s(x, "date"), "appnotification_is_read", i(x, "read")));
        int p = page(r);
        return ok(rows.isEmpty() ? "You have no notifications" : "Notifications", "data", o("totalPage",
                (rows.size() + pageSize - 1) / pageSize, "page", p, "pageSize", pageSize, "totalRecord", rows.size(),
                "listing", slice(rows, p)));
    }

    Object markRead(Req r) {
        for (JsonObject x : list(db.getAsJsonArray("notifications")))
            if (s(x, "id").equals(r.get("notification_id"))) {
                x.addProperty("read", 1);
                return ok("Notification marked as read");
            }
        return msg(0, "Notification not found");
    }

    Object deleteNotifications(Req r) {
        JsonArray all = db.getAsJsonArray("notifications");
        List<String> ids = r.all("checked_notification[]");
        if (ids.isEmpty()) {
            int n = all.size();
            db.add("notifications", new JsonArray());
            return n == 0 ? msg(0, "There are no notifications to delete") : ok("All notifications deleted");
        }
        JsonArray kept = new JsonArray();
        for (JsonObject x : list(all)) if (!ids.contains(s(x, "id"))) kept.add(x);
        int removed = all.size() - kept.size();
        if (removed == 0) return msg(0, "No such notifications");
        db.add("notifications", kept);
        return ok(removed + (removed == 1 ? " notification" : " notifications") + " deleted");
    }

    // ---- maps ----

    static double[] latLng(String v) {
        if (v == null) return null;
        String[] p = v.split(",");
        Double lat = p.length == 2 ? num(p[0]) : null, lng = p.length == 2 ? num(p[1]) : null;
        return lat == null || lng == null ? null : new double[]{lat, lng};
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Standard encoded polyline of the points. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lat0 = 0, lng0 = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(sb, lat - lat0);
            encode(sb, lng - lng0);
            lat0 = lat;
            lng0 = lng;
        }
        return sb.toString();
    }

    static void encode(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        for (; v >= 0x20; v >>= 5) sb.append((char) ((0x20 | (v & 0x1f)) + 63));
        sb.append((char) (v + 63));
    }

    static JsonObject point(double[] p) { return o("lat", p[0], "lng", p[1]); }

    static JsonObject measure(double metres) {
        // Duration assumes a steady 30 km/h (about 8.33 m/s), where the real service derives it
        // from the roads and traffic. For example, 1000 m gives round(1000 / 8.333) = 120 s and
        // the text "2 mins". Anything under two minutes still reads "1 mins".
        int m = (int) Math.round(metres), secs = (int) Math.round(metres / (30 / 3.6)); // 30 km/h
        return o("distance", o("text", String.format(Locale.US, "%.1f km", metres / 1000), "value", m),
                "duration", o("text", Math.max(1, secs / 60) + " mins", "value", secs));
    }

    /** A route of a few blocks from origin to destination, in the Directions answer's shape. */
    Object directions(Req r) {
        // Origin and destination must be plain "lat,lng" pairs. The real Directions API also
        // resolves addresses and place IDs, which get NOT_FOUND here. No API key is asked for,
        // where the real service answers REQUEST_DENIED without one.
        double[] a = latLng(r.get("origin")), b = latLng(r.get("destination"));
        if (a == null || b == null) return o("status", "NOT_FOUND", "routes", new JsonArray(), "error_message", "Unknown origin or destination");
        int stepCount = 4;
        List<double[]> all = new ArrayList<>();
        all.add(a);
        JsonArray steps = new JsonArray();
        double metres = 0;
        for (int k = 0; k < stepCount; k++) {
            double[] from = all.get(all.size() - 1);
            double[] to = {a[0] + (b[0] - a[0]) * (k + 1) / stepCount, a[1] + (b[1] - a[1]) * (k + 1) / stepCount};
            // No road network is consulted: the straight line is cut into stepCount equal parts
            // and each part is walked as an L. With a at (0,0) and b at (0.04,0.04), the first
            // step goes (0,0) to (0.01,0) to (0.01,0.01).
            double[] corner = {to[0], from[1]}; // north-south first, then east-west, like a street grid
            List<double[]> seg = List.of(from, corner, to);
            double m = 1000 * (km(from[0], from[1], corner[0], corner[1]) + km(corner[0], corner[1], to[0], to[1]));
            metres += m;
            JsonObject step = measure(m);
            step.add("start_location", point(from));
            step.add("end_location", point(to));
            step.add("polyline", o("points", encode(seg)));
            step.addProperty("travel_mode", "DRIVING");
            steps.add(step);
            all.add(corner);
            all.add(to);
        }
        JsonObject leg = measure(metres);
        leg.add("start_location", point(a));
        leg.add("end_location", point(b));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonArray routes = new JsonArray();
        routes.add(o("summary", "Stub route", "legs", legs, "overview_polyline", o("points", encode(all))));
        return o("status", "OK", "routes", routes);
    }
}
