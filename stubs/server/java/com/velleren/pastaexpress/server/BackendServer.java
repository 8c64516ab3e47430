/*
 * Answers the app's HTTP calls from in-memory records built from the seed JSON. serve sends GET
 * paths to the image and payment pages, and POST /name paths through params, which folds form,
 * JSON or multipart bodies into one string map, then through api, which switches on the name. Each
 * POST is parsed and answered while holding this object's monitor, so the shared maps, the next-id
 * counters and the per-request fields lang, upload and uploadName change one request at a time,
 * and confirm reads the upload that params set in the same request. Look-ups such as account,
 * section, dishIn and checkedCart throw Fail with a message that t picks by lang, and serve turns
 * it into a JSON answer with success 0 and that message. Money comes from totals: each line's
 * size, extras and drink price times quantity, then the section discount plus any coupon and
 * points percentages capped at 100, VAT on the discounted sum, and the delivery charge, with r3
 * rounding the sums to three places.
 */
package com.velleren.pastaexpress.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which is not available here. It is a small server for running
 * and testing the app on this machine. It is not the real backend and not part of the app.
 * <p>
 * Built on the JDK's com.sun.net.httpserver and Gson, bound to 127.0.0.1 only. Every Api_Service
 * method is a POST /&lt;name&gt; that takes form fields, a JSON body or multipart/form-data, and answers
 * JSON whose keys are the app's bean field names. Answers are computed from in-memory state, which
 * is loaded from the file named by the system property "pastaexpress.seed", else from seed.json
 * (class path root, else stubs/server/resources/seed.json). Each instance starts from the seed again.
 * Also: GET /img/&lt;name&gt;.png (a small solid-colour PNG), GET /pay?order_id=..&amp;total=..&amp;type=debit|credit
 * (a payment page that takes no payment and never marks an order as paid) and GET /pay/return.
 * Unknown paths answer 404.
 * <p>
 * Use: {@code BackendServer s = new BackendServer(0).start(); ... s.baseUrl() ... s.stop();}
 * (port 0 = a free port), or main with a port argument or -Dpastaexpress.port (default 8080).
 * <p>
 * Public methods for tests to read state (all return live records or copies of lists; read only):
 * <ul>
 * <li>{@link #cartOf(String)} lines of the client's carts (section "1" first).</li>
 * <li>{@link #ordersOf(String)} the client's orders, oldest first; {@link #order(String)} one order.</li>
 * <li>{@link #tokenOf(String)} the device token stored by send_Token (null when none).</li>
 * <li>{@link #favouritesOf(String)} dish ids; {@link #commentsOf(String)} a dish's comments;
 * {@link #addressesOf(String)} a client's addresses; {@link #accountOf(String)} an account;
 * {@link #pointsOf(String)} a client's loyalty points.</li>
 * </ul>
 * Seed: clients "1" (Test Client, 33334444, secret, 150 points) and "2"; driver account "9" with
 * driver_id "5". Coupon WELCOME10 (10%). Section "1": dishes 101-103, 111-112, 121-122 (meals),
 * 131-133 (133 by half kg); offer "1" on dish 102; free-item offer on category "11". Section "2":
 * dishes 201-203, 211-212, 221-222 (meals), 231-232 (232 by half kg); offer "2" on dish 202.
 * Orders 1000 (client 1, delivered, rated), 1001 (client 2, delivered, not rated), 1002 (client 2,
 * on its way with driver 5).
 */
public class BackendServer {

    /** A cart line; placed orders keep copies of their lines. */
    public static class CartLine {
        public String id, subCategoryId, sizeId, potatoId, drinkId, note = "", offerId;
        public double quantity;
        public List<String> additionIds = new ArrayList<>(), removeIds = new ArrayList<>();
        /** Set on a free-item offer line: the free dish and its choices. */
        public String freeSubCategoryId, freeSizeId, freeNote;
        public List<String> freeAdditionIds = new ArrayList<>(), freeRemoveIds = new ArrayList<>();

        CartLine copy(String newId) {
            CartLine c = new CartLine();
            c.id = newId; c.subCategoryId = subCategoryId; c.sizeId = sizeId; c.potatoId = potatoId;
            c.drinkId = drinkId; c.note = note; c.offerId = offerId; c.quantity = quantity;
            c.additionIds = new ArrayList<>(additionIds); c.removeIds = new ArrayList<>(removeIds);
            c.freeSubCategoryId = freeSubCategoryId; c.freeSizeId = freeSizeId; c.freeNote = freeNote;
            c.freeAdditionIds = new ArrayList<>(freeAdditionIds); c.freeRemoveIds = new ArrayList<>(freeRemoveIds);
            return c;
        }
    }

    public static class Account {
        public String clientId, name, phone, password, lang, driverId, token, deviceType;
        public int points;
    }

    public static class AddressRec {
        public String addressId, clientId, regionId, block, road, building, flat, postalCode, additionalCode, note;
    }

    public static class Review {
        public String commentId, clientId, subCategoryId, comment;
        public float rate;
    }

    public static class OrderRec {
        public String orderId, clientId, sectionId, payment, deliverId, addressId = "", branchId = "", couponCode = "",
                orderDate, orderStatus = "1", orderFollow = "1", driverId = "", serviceRate, serviceComment,
                driverRate, driverComment, isPaid = "", isGift = "", giftPhone = "", deviceType = "", mobileVersion = "",
                receiptName;
        /** The bank-transfer receipt sent as the "image" part, or null. */
        public byte[] receipt;
        public int pointsUsed;
        public double subtotal, discountPercentage, afterDiscount, vatPercentage, vatValue, charge, net;
        public List<CartLine> lines = new ArrayList<>();
    }

    private static class Cart {
        String cartId;
        List<CartLine> lines = new ArrayList<>();
    }

    private static class Totals {
        double subtotal, discount, after, vat, vatValue, charge, net;
    }

    /** Ends a request with success 0 and this message. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final Map<String, JsonObject> categories = new LinkedHashMap<>(), dishes = new LinkedHashMap<>(),
            sizes = new HashMap<>(), additions = new HashMap<>(), removes = new HashMap<>(), potatoes = new LinkedHashMap<>(),
            drinks = new LinkedHashMap<>(), branches = new LinkedHashMap<>(), offers = new LinkedHashMap<>(),
            regions = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, AddressRec> addresses = new LinkedHashMap<>();
    private final Map<String, Review> comments = new LinkedHashMap<>();
    private final Map<String, OrderRec> orders = new LinkedHashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private int nextLine = 1, nextCart = 1, nextAddress = 1, nextComment = 1, nextOrder = 1;
    /** Language of the request being answered ("en" or "ar"). */
    private String lang = "en";
    private byte[] upload;
    private String uploadName;

    public BackendServer(int port) {
        seed = loadSeed();
        load();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("pastaexpress.port", 8080);
        System.out.println(new BackendServer(port).start().baseUrl());
    }

    // ---- state for tests

    public synchronized List<CartLine> cartOf(String clientId) {
        List<CartLine> all = new ArrayList<>();
        for (String sid : sectionIds()) {
            Cart c = cart(clientId, sid, false);
            if (c != null) all.addAll(c.lines);
        }
        return all;
    }

    public synchronized List<OrderRec> ordersOf(String clientId) {
        List<OrderRec> list = new ArrayList<>();
        for (OrderRec o : orders.values()) if (o.clientId.equals(clientId)) list.add(o);
        return list;
    }

    public synchronized OrderRec order(String orderId) {
        return orders.get(orderId);
    }

    public synchronized String tokenOf(String clientId) {
        Account a = accounts.get(clientId);
        return a == null ? null : a.token;
    }

    public synchronized Set<String> favouritesOf(String clientId) {
        Set<String> f = favourites.get(clientId);
        return f == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(f);
    }

    public synchronized List<Review> commentsOf(String subCategoryId) {
        List<Review> list = new ArrayList<>();
        for (Review r : comments.values()) if (r.subCategoryId.equals(subCategoryId)) list.add(r);
        return list;
    }

    public synchronized List<AddressRec> addressesOf(String clientId) {
        List<AddressRec> list = new ArrayList<>();
        for (AddressRec a : addresses.values()) if (a.clientId.equals(clientId)) list.add(a);
        return list;
    }

    public synchronized Account accountOf(String clientId) {
        return accounts.get(clientId);
    }

    public synchronized int pointsOf(String clientId) {
        Account a = accounts.get(clientId);
        return a == null ? 0 : a.points;
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean get = "GET".equals(ex.getRequestMethod());
            if (get && path.matches("/img/[A-Za-z0-9_-]{1,64}\\.png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
            } else if (get && (path.equals("/pay") || path.equals("/pay/return"))) {
                Map<String, String> q = new HashMap<>();
                form(ex.getRequestURI().getRawQuery(), q);
                String html = payPage(path.equals("/pay"), q);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body><p>Unknown order</p></body></html>" : html).getBytes(StandardCharsets.UTF_8));
            } else if ("POST".equals(ex.getRequestMethod()) && path.matches("/[A-Za-z0-9_]+")) {
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject answer;
                synchronized (this) {
                    Map<String, String> p = params(type == null ? "" : type, body);
                    lang = "ar".equals(p.get("lang")) || "en".equals(p.get("lang")) ? p.get("lang")
                            : accounts.containsKey(p.get("client_id")) ? accounts.get(p.get("client_id")).lang : "en";
                    try {
                        answer = api(path.substring(1), p);
                    } catch (Fail f) {
                        answer = obj("success", 0, "message", f.getMessage());
                    }
                }
                if (answer == null) send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Request values by name: form fields, top-level JSON values, or multipart text parts (file part "image" to upload). */
    private Map<String, String> params(String type, byte[] body) throws IOException {
        Map<String, String> p = new HashMap<>();
        upload = null;
        uploadName = null;
        if (type.startsWith("application/json")) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (en.getValue().isJsonPrimitive()) p.put(en.getKey(), en.getValue().getAsString());
                    else if (!en.getValue().isJsonNull()) p.put(en.getKey(), en.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) return p;
            String all = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + b.group(1);
            int at = all.indexOf(delim);
            while (at >= 0) {
                int next = all.indexOf(delim, at + delim.length());
                if (next < 0) break;
                String part = all.substring(at + delim.length(), next);
                at = next;
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd), content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (file.find()) {
                    if (name.group(1).equals("image")) {
                        upload = content.getBytes(StandardCharsets.ISO_8859_1);
                        uploadName = URLDecoder.decode(file.group(1), "UTF-8");
                    }
                } else {
                    p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 72, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 72; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private synchronized String payPage(boolean pay, Map<String, String> q) {
        OrderRec o = orders.get(q.get("order_id"));
        if (o == null) return null;
        String id = html(o.orderId);
        if (!pay) {
            return "<html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><p>No payment was taken. Order "
                    + id + " stays unpaid.</p></body></html>";
        }
        String total = q.get("total") == null || q.get("total").isEmpty() ? money(o.net) : q.get("total");
        return "<html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>Payment" + (q.get("type") == null ? "" : " (" + html(q.get("type")) + ")") + "</h1>"
                + "<p>Order: " + id + "</p><p>Total: " + html(total) + "</p>"
                + "<p>This stand-in takes no payment.</p>"
                + "<p><a href=\"/pay/return?order_id=" + id + "&amp;result=unpaid\">Back to the app</a></p></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- API

    private JsonObject api(String name, Map<String, String> p) {
        switch (name) {
            case "getMainPage": return mainPage(p.get("section_id"), nz(p.get("client_id")));
            case "getParentCategories": return obj("success", 1, "product", categoriesJson(p.get("section_id"), ""));
            case "send_Token": {
                Account a = account(p.get("client_id"));
                if (nz(p.get("device_token")).isEmpty()) throw new Fail(t("No device token", "لا يوجد رمز للجهاز"));
                a.token = p.get("device_token");
                a.deviceType = nz(p.get("type"));
                return obj("success", 1, "message", t("Token saved", "تم حفظ الرمز"));
            }
            case "selectBranches":
            case "get_Branches": return branchesJson(p.get("section_id"), p.get("latitude"), p.get("longitude"));
            case "addServiceRate": return rate(p, false);
            case "rateDriver": return rate(p, true);
            case "getCart": {
                String sid = p.get("section_id");
                section(sid);
                return cartJson(nz(p.get("client_id")), sid, p.get("deliver_id"), p.get("address_id"), 0, "");
            }
            case "checkGoogleAds": return obj("google_admob", seed.get("google_admob").getAsInt());
            case "get_Contact": return obj("success", 1, "product", list(obj("instagram", str(section(p.get("section_id")), "instagram"))));
            case "reorder": {
                OrderRec old = ownOrder(p.get("client_id"), p.get("order_id"));
                Cart c = cart(old.clientId, old.sectionId, true);
                for (CartLine l : old.lines) c.lines.add(l.copy(String.valueOf(nextLine++)));
                return obj("success", 1, "message", t("The order's dishes are back in your cart", "أعيدت أطباق الطلب إلى السلة"));
            }
            case "addToFavo": {
                Account a = account(p.get("client_id"));
                dishIn(p.get("section_id"), p.get("sub_category_id"));
                if (!favourites.containsKey(a.clientId)) favourites.put(a.clientId, new LinkedHashSet<String>());
                if (!favourites.get(a.clientId).add(p.get("sub_category_id")))
                    throw new Fail(t("This dish is already in your favourites", "هذا الطبق موجود في المفضلة"));
                return obj("success", 1, "message", t("Added to your favourites", "تمت الإضافة إلى المفضلة"));
            }
            case "deleteFromFavo": {
                Account a = account(p.get("client_id"));
                Set<String> f = favourites.get(a.clientId);
                if (f == null || !f.remove(p.get("sub_category_id")))
                    throw new Fail(t("This dish is not in your favourites", "هذا الطبق ليس في المفضلة"));
                return obj("success", 1, "message", t("Removed from your favourites", "تم الحذف من المفضلة"));
            }
            case "check_client": return obj("success", 1, "product", list(obj("exist", accounts.containsKey(p.get("client_id")) ? 1 : 0)));
            case "addTOCart": return addToCart(p);
            case "delte_Comment": {
                Review r = ownComment(p.get("comment_id"), p.get("client_id"));
                comments.remove(r.commentId);
                return obj("success", 1, "message", t("Your review was deleted", "تم حذف تقييمك"));
            }
            case "getProductDetails": {
                dishIn(p.get("section_id"), p.get("sub_category_id"));
                return obj("success", 1, "itemDetails", list(obj("evaluate", BigDecimal.valueOf(mean(p.get("sub_category_id"))).setScale(2, RoundingMode.HALF_UP).doubleValue())));
            }
            case "checkCoupon": return checkCoupon(p);
            case "check_order": {
                account(p.get("client_id"));
                String sid = p.get("section_id");
                open(sid);
                checkedCart(p.get("client_id"), sid, p.get("cart_id"));
                if (!blank(p.get("address_id"))) ownAddress(p.get("client_id"), p.get("address_id"));
                if (!blank(p.get("branch_id"))) branchIn(sid, p.get("branch_id"));
                return obj("success", 1, "message", "");
            }
            case "re_Order": {
                OrderRec old = ownOrder(p.get("client_id"), p.get("order_id"));
                List<CartLine> lines = new ArrayList<>();
                for (CartLine l : old.lines) lines.add(l.copy(String.valueOf(nextLine++)));
                OrderRec o = place(old.clientId, old.sectionId, lines, nz(p.get("payment")), nz(p.get("deliver_id")),
                        p.get("client_address_id"), p.get("branch_id"), "", false);
                o.isPaid = "cash".equals(o.payment) ? "1" : "2";
                return obj("success", 1, "message", t("Your order has been placed", "تم إرسال طلبك"),
                        "product", list(obj("order_id", o.orderId, "summary", money(o.net), "items", itemsJson(o))));
            }
            case "aval": {
                JsonObject sec = section(p.get("section_id"));
                boolean open = "1".equals(str(sec, "accept_orders"));
                return obj("success", 1, "message", open ? "" : t("We are not taking orders right now", "لا نستقبل الطلبات الآن"),
                        "product", list(obj("accept_orders", open ? "1" : "0", "discount_percentage", str(sec, "discount_percentage"))));
            }
            case "check_order_exist2":
            case "check_order_exist22":
                try {
                    String sid = p.get("section_id");
                    open(sid);
                    checkedCart(p.get("client_id"), sid, p.get("cart_id"));
                    if (!blank(p.get("branch_id"))) branchIn(sid, p.get("branch_id"));
                    if (!blank(p.get("address_id"))) ownAddress(p.get("client_id"), p.get("address_id"));
                    return obj("success", 1, "message", "", "not_exist", "0");
                } catch (Fail f) {
                    return obj("success", 0, "message", f.getMessage(), "not_exist", "1");
                }
            case "confirm_order2":
            case "confirm_order_online": return confirm(name.equals("confirm_order_online"), p);
            case "getPaymentMethod": {
                section(p.get("section_id"));
                JsonArray a = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("payment_methods"))
                    a.add(obj("name", loc(e.getAsJsonObject(), "name"), "display", str(e.getAsJsonObject(), "display")));
                return obj("success", 1, "product", a);
            }
            case "getPoints": return points(p);
            case "get_current_orders": {
                List<OrderRec> list = new ArrayList<>();
                for (OrderRec o : orders.values())
                    if (o.clientId.equals(p.get("client_id")) && o.sectionId.equals(p.get("section_id")) && !"3".equals(o.orderFollow)) list.add(o);
                return obj("success", 1, "product", ordersJson(list));
            }
            case "getDriverOrders": {
                String driver = nz(p.get("driver_id")), type = nz(p.get("type"));
                if (driver.isEmpty() || driverAccount(driver) == null) throw new Fail(t("Unknown driver", "سائق غير معروف"));
                boolean last = type.equals("last");
                if (!last && !type.equals("current")) throw new Fail(t("Unknown list type", "نوع غير معروف"));
                List<OrderRec> list = new ArrayList<>();
                for (OrderRec o : orders.values())
                    if (o.driverId.equals(driver) && last == "3".equals(o.orderFollow)) list.add(o);
                return obj("success", 1, "product", ordersJson(list));
            }
            case "updateFollowDriver": {
                OrderRec o = orders.get(p.get("order_id"));
                if (o == null || o.driverId.isEmpty() || !o.driverId.equals(p.get("driver_id")))
                    throw new Fail(t("This order is not yours", "هذا الطلب ليس لك"));
                int now = Integer.parseInt(o.orderFollow);
                if (!String.valueOf(now + 1).equals(p.get("order_follow")) || now >= 3)
                    throw new Fail(t("The order is at step " + now, "الطلب في المرحلة " + now));
                o.orderFollow = p.get("order_follow");
                if ("3".equals(o.orderFollow)) {
                    Account a = accounts.get(o.clientId);
                    if (a != null) a.points += (int) Math.floor(o.net * loyalty().get("points_per_unit").getAsDouble());
                }
                return obj("success", 1, "message", t("Order updated", "تم تحديث الطلب"));
            }
            case "edit_account": {
                Account a = account(p.get("client_id"));
                String nm = nz(p.get("client_name")).trim(), ph = nz(p.get("client_phone")).trim();
                if (nm.isEmpty()) throw new Fail(t("Enter your name", "أدخل اسمك"));
                if (!ph.matches("\\+?[0-9]{6,15}")) throw new Fail(t("Enter a valid phone number", "أدخل رقم هاتف صحيحاً"));
                for (Account o : accounts.values())
                    if (o != a && o.phone.equals(ph)) throw new Fail(t("This phone number belongs to another account", "رقم الهاتف مستخدم في حساب آخر"));
                a.name = nm;
                a.phone = ph;
                if (!nz(p.get("client_password")).isEmpty()) a.password = p.get("client_password");
                if ("ar".equals(p.get("lang")) || "en".equals(p.get("lang"))) a.lang = p.get("lang");
                return obj("success", 1, "message", t("Your account was updated", "تم تحديث حسابك"), "product", list(userJson(a)));
            }
            case "emptyCart": {
                Account a = account(p.get("client_id"));
                section(p.get("section_id"));
                Cart c = cart(a.clientId, p.get("section_id"), false);
                if (c != null) c.lines.clear();
                return obj("success", 1, "message", t("Your cart is empty now", "أصبحت السلة فارغة"));
            }
            case "get_Delivery": {
                section(p.get("section_id"));
                JsonArray a = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("delivery_types")) {
                    JsonObject d = e.getAsJsonObject();
                    a.add(obj("name", loc(d, "name"), "image", img(str(d, "image")), "display", str(d, "display")));
                }
                return obj("success", 1, "product", a);
            }
            case "getOffer":
            case "getOffer2": {
                String sid = p.get("section_id");
                JsonObject fo = freeOffer(sid);
                if (!str(fo, "parent_category_id").equals(p.get("cat_id"))) throw new Fail(t("This offer is not available", "هذا العرض غير متاح"));
                JsonArray a = new JsonArray();
                for (JsonObject d : dishes.values())
                    if (str(d, "_category").equals(p.get("cat_id"))) a.add(dishJson(d, nz(p.get("client_id")), null, name.equals("getOffer")));
                return obj("success", 1, "message", "", "product", a);
            }
            case "getPhotos": {
                JsonObject d = dishes.get(p.get("sub_category_id"));
                if (d == null) throw new Fail(t("Unknown dish", "طبق غير معروف"));
                return obj("success", 1, "message", "", "product", imagesJson(d));
            }
            case "getComments": {
                if (!dishes.containsKey(p.get("sub_category_id"))) throw new Fail(t("Unknown dish", "طبق غير معروف"));
                JsonArray a = new JsonArray();
                List<Review> list = commentsOf(p.get("sub_category_id"));
                Collections.reverse(list);
                for (Review r : list) {
                    Account who = accounts.get(r.clientId);
                    a.add(obj("comment_id", r.commentId, "client_id", r.clientId, "client_name", who == null ? "" : who.name,
                            "comment", r.comment, "rate", r.rate, "sub_category_id", r.subCategoryId));
                }
                return obj("success", 1, "message", "", "product", a);
            }
            case "getAdditions":
            case "getRemoves": {
                section(p.get("section_id"));
                JsonObject d = dishes.get(p.get("sub_category_id"));
                String cat = d != null ? str(d, "_category") : nz(p.get("parent_category_id"));
                if (!categories.containsKey(cat)) throw new Fail(t("Unknown category", "فئة غير معروفة"));
                JsonArray a = name.equals("getAdditions") ? additionsJson(cat) : removesJson(cat);
                return obj("success", 1, "show", a.size() > 0 ? "1" : "0", "product", a);
            }
            case "getMealAdditions": {
                String sid = p.get("section_id");
                section(sid);
                JsonArray ps = new JsonArray(), ds = new JsonArray();
                for (JsonObject o : potatoes.values())
                    if (str(o, "_section").equals(sid)) ps.add(obj("potato_id", str(o, "potato_id"), "title", loc(o, "title")));
                for (JsonObject o : drinks.values())
                    if (str(o, "_section").equals(sid))
                        ds.add(obj("drink_id", str(o, "drink_id"), "title", loc(o, "title"), "addition_price", str(o, "price"), "check", 0));
                return obj("success", 1, "product", obj("potatos", ps, "drinks", ds));
            }
            case "addComment": {
                Account a = account(p.get("client_id"));
                if (!dishes.containsKey(p.get("sub_category_id"))) throw new Fail(t("Unknown dish", "طبق غير معروف"));
                for (Review r : comments.values())
                    if (r.clientId.equals(a.clientId) && r.subCategoryId.equals(p.get("sub_category_id")))
                        throw new Fail(t("You have already reviewed this dish; edit your review instead", "لقد قيّمت هذا الطبق، يمكنك تعديل تقييمك"));
                Review r = new Review();
                r.commentId = String.valueOf(nextComment++);
                r.clientId = a.clientId;
                r.subCategoryId = p.get("sub_category_id");
                fillReview(r, p);
                comments.put(r.commentId, r);
                return obj("success", 1, "message", t("Thank you for your review", "شكراً لتقييمك"));
            }
            case "editComment": {
                Review r = ownComment(p.get("comment_id"), p.get("client_id"));
                Review n = new Review();
                fillReview(n, p);
                r.rate = n.rate;
                r.comment = n.comment;
                return obj("success", 1, "message", t("Your review was updated", "تم تعديل تقييمك"));
            }
            case "search": {
                String sid = p.get("section_id"), text = nz(p.get("name")).trim().toLowerCase(Locale.ROOT);
                section(sid);
                JsonArray a = new JsonArray();
                if (!text.isEmpty())
                    for (JsonObject d : dishes.values())
                        if (str(d, "_section").equals(sid) && loc(d, "name").toLowerCase(Locale.ROOT).contains(text))
                            a.add(dishJson(d, nz(p.get("client_id")), null, false));
                return obj("success", 1, "message", a.size() > 0 ? "" : t("No dishes found", "لا توجد أطباق"), "product", a);
            }
            case "updateCart":
            case "deleteCartItem": {
                Account a = account(p.get("client_id"));
                for (String sid : sectionIds()) {
                    Cart c = cart(a.clientId, sid, false);
                    if (c == null) continue;
                    for (CartLine l : c.lines) {
                        if (!l.id.equals(p.get("id"))) continue;
                        double q = name.equals("updateCart") ? quantity(dishes.get(l.subCategoryId), p.get("quantity"), true) : 0;
                        if (q == 0) c.lines.remove(l);
                        else l.quantity = q;
                        return cartJson(a.clientId, sid, null, null, 0,
                                q == 0 ? t("Removed from your cart", "تم الحذف من السلة") : t("Cart updated", "تم تحديث السلة"));
                    }
                }
                throw new Fail(t("This line is not in your cart", "هذا العنصر ليس في السلة"));
            }
            case "getRegions": {
                JsonArray a = new JsonArray();
                for (JsonObject r : regions.values())
                    a.add(obj("region_id", str(r, "region_id"), "region_name", loc(r, "name"), "charge", str(r, "charge")));
                return obj("success", 1, "product", a);
            }
            case "addAddress": {
                Account a = account(p.get("client_id"));
                if (!regions.containsKey(p.get("region_id"))) throw new Fail(t("Choose a region", "اختر المنطقة"));
                if (blank(p.get("block")) || blank(p.get("road")) || blank(p.get("building")))
                    throw new Fail(t("Enter the block, road and building", "أدخل المجمع والطريق والمبنى"));
                AddressRec ad = new AddressRec();
                ad.addressId = String.valueOf(nextAddress++);
                ad.clientId = a.clientId;
                ad.regionId = p.get("region_id");
                ad.block = p.get("block").trim();
                ad.road = p.get("road").trim();
                ad.building = p.get("building").trim();
                ad.flat = nz(p.get("flat")).trim();
                ad.postalCode = nz(p.get("postal_code")).trim();
                ad.additionalCode = nz(p.get("additional_code")).trim();
                ad.note = nz(p.get("note")).trim();
                addresses.put(ad.addressId, ad);
                return obj("success", 1, "message", t("Address saved", "تم حفظ العنوان"), "product", list(addressJson(ad)));
            }
            default: return null;
        }
    }

    private JsonObject mainPage(String sid, String clientId) {
        JsonObject sec = section(sid);
        JsonArray popup = new JsonArray();
        if (sec.get("popup") != null && sec.get("popup").isJsonObject()) {
            JsonObject pop = sec.getAsJsonObject("popup");
            JsonObject d = dishJson(dishes.get(str(pop, "sub_category_id")), clientId, null, false);
            d.addProperty("popup_image", img(str(pop, "image")));
            d.addProperty("popup_type", str(pop, "type"));
            popup.add(d);
        }
        OrderRec unrated = null;
        for (OrderRec o : orders.values())
            if (o.clientId.equals(clientId) && "3".equals(o.orderFollow) && o.serviceRate == null) {
                unrated = o;
                break;
            }
        JsonObject unratedData = null;
        if (unrated != null) {
            JsonArray items = new JsonArray();
            for (CartLine l : unrated.lines) {
                items.add(obj("subCategoryName", loc(dishes.get(l.subCategoryId), "name")));
                if (l.freeSubCategoryId != null) items.add(obj("subCategoryName", loc(dishes.get(l.freeSubCategoryId), "name")));
            }
            unratedData = obj("order_id", unrated.orderId, "client_id", unrated.clientId, "lang", lang,
                    "product", list(obj("items", items)));
        }
        JsonArray offerDishes = new JsonArray();
        for (JsonObject of : offers.values()) {
            if (!str(of, "_section").equals(sid)) continue;
            JsonObject d = dishJson(dishes.get(str(of, "sub_category_id")), clientId, of, false);
            d.addProperty("offer_id", str(of, "offer_id"));
            offerDishes.add(d);
        }
        JsonArray slider = new JsonArray();
        for (JsonElement e : sec.getAsJsonArray("slider")) slider.add(obj("image", img(e.getAsString())));
        boolean free = sec.get("free_offer") != null && sec.get("free_offer").isJsonObject();
        JsonObject fo = free ? sec.getAsJsonObject("free_offer") : null;
        return obj("success", 1, "mpopUp", popup, "order_id_not_rated", unrated == null ? "0" : unrated.orderId,
                "order_id_not_rated_data", unratedData, "parentCategories", categoriesJson(sid, clientId), "mOffers", offerDishes,
                "free_item", free ? 1 : 0, "free_item_image", free ? img(str(fo, "image")) : null,
                "free_parent_category_id", free ? str(fo, "parent_category_id") : null, "slider", slider);
    }

    private JsonObject addToCart(Map<String, String> p) {
        Account a = account(p.get("client_id"));
        String sid = p.get("section_id");
        JsonObject d = dishIn(sid, p.get("sub_category_id"));
        CartLine l = new CartLine();
        l.subCategoryId = str(d, "sub_category_id");
        l.quantity = quantity(d, p.get("quantity"), false);
        l.sizeId = sizeOf(d, p.get("size_id"));
        l.additionIds = choices(p.get("addition_id"), additions, d);
        l.removeIds = choices(p.get("remove_id"), removes, d);
        l.note = nz(p.get("note"));
        if ("1".equals(str(d, "type"))) {
            l.potatoId = pick(p.get("potato_id"), potatoes, sid);
            l.drinkId = pick(p.get("drink_id"), drinks, sid);
        }
        if (!blank(p.get("offer_id"))) {
            JsonObject of = offers.get(p.get("offer_id"));
            if (of == null || !str(of, "_section").equals(sid) || !str(of, "sub_category_id").equals(l.subCategoryId)
                    || offerPrice(of, l.sizeId) == null) throw new Fail(t("This offer is not available", "هذا العرض غير متاح"));
            l.offerId = p.get("offer_id");
        } else {
            JsonObject of = offerOf(d);
            if (offerPrice(of, l.sizeId) != null) l.offerId = str(of, "offer_id");
        }
        if ("1".equals(p.get("free"))) {
            String cat = str(freeOffer(sid), "parent_category_id");
            JsonObject fd = dishIn(sid, p.get("sub_category_id_free"));
            if (!cat.equals(str(d, "_category")) || !cat.equals(str(fd, "_category")))
                throw new Fail(t("These dishes are not part of the offer", "هذه الأطباق ليست ضمن العرض"));
            l.freeSubCategoryId = str(fd, "sub_category_id");
            l.freeSizeId = sizeOf(fd, p.get("size_id_free"));
            l.freeAdditionIds = choices(p.get("addition_id_free"), additions, fd);
            l.freeRemoveIds = choices(p.get("remove_id_free"), removes, fd);
            l.freeNote = nz(p.get("note_free"));
        }
        l.id = String.valueOf(nextLine++);
        cart(a.clientId, sid, true).lines.add(l);
        return cartJson(a.clientId, sid, null, null, 0, t("Added to your cart", "تمت الإضافة إلى السلة"));
    }

    private JsonObject checkCoupon(Map<String, String> p) {
        Account a = accounts.get(p.get("client_id"));
        String sid = p.get("section_id");
        section(sid);
        Double pct = couponPct(p.get("coupon_code"));
        if (a == null || pct == null)
            return obj("code_status", 0, "code_message", t("This coupon code is not valid", "رمز القسيمة غير صالح"));
        Cart c = cart(a.clientId, sid, false);
        if (c == null || c.lines.isEmpty()) return obj("code_status", 0, "code_message", t("Your cart is empty", "السلة فارغة"));
        double extra = pct + pointsPct(a, "1".equals(p.get("loyalty")));
        Totals tt = totals(c.lines, sid, extra, charge(sid, a.clientId, null, p.get("address_id")));
        JsonArray summary = new JsonArray();
        for (CartLine l : c.lines) summary.add(lineJson(l, c.cartId, tt));
        return obj("code_status", 1, "code_message", t("Coupon applied: " + pct(pct) + "% off", "تم تطبيق القسيمة: خصم " + pct(pct) + "%"),
                "summary", summary);
    }

    private JsonObject points(Map<String, String> p) {
        Account a = account(p.get("client_id"));
        String sid = p.get("section_id");
        section(sid);
        JsonObject l = loyalty();
        int need = l.get("show_pop").getAsInt();
        double lp = pointsPct(a, "1".equals(p.get("use_points")));
        Double cp = couponPct(p.get("coupon_code"));
        Cart c = cart(a.clientId, sid, false);
        Totals tt = totals(c == null ? new ArrayList<CartLine>() : c.lines, sid, lp + (cp == null ? 0 : cp),
                charge(sid, a.clientId, null, p.get("address_id")));
        String pctText = pct(l.get("discount_percentage").getAsDouble());
        String message = a.points >= need
                ? t("You have " + a.points + " points. Use " + need + " of them for a " + pctText + "% discount?",
                "لديك " + a.points + " نقطة. هل تريد استخدام " + need + " نقطة للحصول على خصم " + pctText + "%؟")
                : t("You have " + a.points + " points; " + need + " are needed for a discount.",
                "لديك " + a.points + " نقطة، وتحتاج إلى " + need + " نقطة للحصول على خصم.");
        return obj("success", 1, "message", message, "clientPoints", String.valueOf(a.points), "clientPointsShowPop", String.valueOf(need),
                "points_status", str(l, "status"), "mSummary", money(tt.net), "totalAmount", money(tt.subtotal),
                "mTotalAmountAfterDisc", money(tt.after), "mDiscountPercentage", tt.discount, "mVat", pct(tt.vat),
                "mVatValue", money(tt.vatValue), "charge", money(tt.charge));
    }

    private JsonObject confirm(boolean online, Map<String, String> p) {
        String payment = nz(p.get("payment"));
        if (online != (payment.equals("debit") || payment.equals("credit")) || !online && !payment.equals("cash") && !payment.equals("IBAN"))
            throw new Fail(t("Choose a payment method", "اختر طريقة الدفع"));
        if (payment.equals("IBAN") && upload == null)
            throw new Fail(t("Attach the bank transfer receipt", "أرفق إيصال التحويل البنكي"));
        if (online && "1".equals(p.get("is_gift")) && blank(p.get("phone_number")))
            throw new Fail(t("Enter the phone number of the gift's receiver", "أدخل رقم هاتف مستلم الهدية"));
        String clientId = p.get("client_id"), sid = p.get("section_id");
        account(clientId);
        Cart c = checkedCart(clientId, sid, p.get("cart_id"));
        OrderRec o = place(clientId, sid, c.lines, payment, nz(p.get("deliver_id")),
                online ? p.get("client_address_id") : p.get("address_id"), p.get("branch_id"), p.get("coupon_code"), "1".equals(p.get("use_points")));
        o.isPaid = nz(p.get("is_paid"));
        o.deviceType = nz(p.get("device_type"));
        o.mobileVersion = nz(p.get("mobile_version"));
        o.isGift = nz(p.get("is_gift"));
        o.giftPhone = nz(p.get("phone_number"));
        o.receipt = upload;
        o.receiptName = uploadName;
        carts.remove(clientId + "/" + sid);
        return obj("success", 1, "message", t("Your order has been placed", "تم إرسال طلبك"),
                "product", list(obj("order_id", o.orderId, "total", money(o.net))));
    }

    /** Checks and records an order; lines become the order's own. */
    private OrderRec place(String clientId, String sid, List<CartLine> lines, String payment, String deliverId,
                           String addressId, String branchId, String coupon, boolean usePoints) {
        Account a = account(clientId);
        open(sid);
        if (lines.isEmpty()) throw new Fail(t("Your cart is empty", "السلة فارغة"));
        if (!shown(seed.getAsJsonArray("payment_methods"), "key", payment)) throw new Fail(t("Choose a payment method", "اختر طريقة الدفع"));
        if (!shown(seed.getAsJsonArray("delivery_types"), "deliver_id", deliverId))
            throw new Fail(t("Choose how to receive the order", "اختر طريقة الاستلام"));
        OrderRec o = new OrderRec();
        if (deliverId.equals("1")) {
            o.addressId = ownAddress(clientId, addressId).addressId;
            Account driver = null;
            for (Account d : accounts.values()) if (driver == null && !d.driverId.isEmpty()) driver = d;
            o.driverId = driver == null ? "" : driver.driverId;
        } else {
            o.branchId = str(branchIn(sid, branchId), "branch_id");
        }
        Double cp = couponPct(coupon);
        double lp = pointsPct(a, usePoints);
        if (lp > 0) {
            o.pointsUsed = loyalty().get("show_pop").getAsInt();
            a.points -= o.pointsUsed;
        }
        o.orderId = String.valueOf(nextOrder++);
        o.clientId = clientId;
        o.sectionId = sid;
        o.payment = payment;
        o.deliverId = deliverId;
        o.couponCode = cp == null ? "" : coupon.trim();
        o.orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
        o.lines = new ArrayList<>(lines);
        price(o, (cp == null ? 0 : cp) + lp);
        orders.put(o.orderId, o);
        return o;
    }

    private void price(OrderRec o, double extraPct) {
        Totals tt = totals(o.lines, o.sectionId, extraPct, charge(o.sectionId, o.clientId, o.deliverId, o.addressId));
        o.subtotal = tt.subtotal;
        o.discountPercentage = tt.discount;
        o.afterDiscount = tt.after;
        o.vatPercentage = tt.vat;
        o.vatValue = tt.vatValue;
        o.charge = tt.charge;
        o.net = tt.net;
    }

    private JsonObject rate(Map<String, String> p, boolean driver) {
        OrderRec o = ownOrder(p.get("client_id"), p.get("order_id"));
        if (!"3".equals(o.orderFollow)) throw new Fail(t("This order has not been delivered yet", "لم يتم توصيل هذا الطلب بعد"));
        if (driver && o.driverId.isEmpty()) throw new Fail(t("This order had no driver", "لم يكن لهذا الطلب سائق"));
        if ((driver ? o.driverRate : o.serviceRate) != null) throw new Fail(t("You have already rated this order", "لقد قيّمت هذا الطلب"));
        double r;
        try {
            r = Double.parseDouble(nz(p.get("rate")));
        } catch (NumberFormatException e) {
            r = -2;
        }
        if (r != -1 && (r < 0 || r > 5)) throw new Fail(t("Choose a rating from 0 to 5", "اختر تقييماً من 0 إلى 5"));
        if (driver) {
            o.driverRate = pct(r);
            o.driverComment = nz(p.get("comment"));
        } else {
            o.serviceRate = pct(r);
            o.serviceComment = nz(p.get("comment"));
        }
        return obj("success", 1, "message", r == -1 ? t("Maybe next time", "ربما في المرة القادمة") : t("Thank you for your rating", "شكراً لتقييمك"));
    }

    private void fillReview(Review r, Map<String, String> p) {
        float rate;
        try {
            rate = Float.parseFloat(nz(p.get("rate")));
        } catch (NumberFormatException e) {
            rate = -1;
        }
        if (rate < 0 || rate > 5) throw new Fail(t("Choose a rating from 0 to 5", "اختر تقييماً من 0 إلى 5"));
        if (rate == 0 && blank(p.get("comment"))) throw new Fail(t("Write a comment or choose a rating", "اكتب تعليقاً أو اختر تقييماً"));
        r.rate = rate;
        r.comment = nz(p.get("comment")).trim();
    }

    // ---- JSON of state

    private JsonArray categoriesJson(String sid, String clientId) {
        section(sid);
        JsonArray a = new JsonArray();
        for (JsonObject c : categories.values()) {
            if (!str(c, "_section").equals(sid)) continue;
            JsonArray subs = new JsonArray();
            for (JsonObject d : dishes.values())
                if (str(d, "_category").equals(str(c, "parent_category_id"))) subs.add(dishJson(d, clientId, null, false));
            a.add(obj("parent_category_id", str(c, "parent_category_id"), "parent_category_name", loc(c, "name"),
                    "parent_category_image", img(str(c, "image")), "sub_categories", subs));
        }
        return a;
    }

    /**
     * A Sub_Category; sizes that the dish's offer covers at offer prices; offer: only those sizes;
     * free: every size at 0.000 (offer_discount 1).
     */
    private JsonObject dishJson(JsonObject d, String clientId, JsonObject offer, boolean free) {
        String id = str(d, "sub_category_id"), cat = str(d, "_category");
        JsonArray sz = new JsonArray();
        JsonObject own = offer != null ? offer : offerOf(d);
        for (JsonElement e : d.getAsJsonArray("sizes")) {
            JsonObject s = e.getAsJsonObject();
            String price = str(s, "price"), off = offerPrice(own, str(s, "id"));
            if (offer != null && off == null) continue;
            sz.add(obj("sub_category_size_price_id", str(s, "id"), "sub_category_size_name", loc(s, "name"),
                    "sub_category_size_price", price, "offer_size_price_after", free ? "0.000" : off != null ? off : price,
                    "offer_discount", off != null || free ? 1 : 0, "check", 0));
        }
        JsonArray adds = additionsJson(cat), rems = removesJson(cat);
        Set<String> fav = favourites.get(clientId);
        return obj("sub_category_id", id, "sub_category_name", loc(d, "name"), "sub_category_desc", loc(d, "desc"),
                "parent_category_id", cat, "parent_category_name", loc(categories.get(cat), "name"),
                "sub_category_image", img(str(d, "image")), "sub_category_image_name", img(str(d, "image")),
                "sub_category_logo", img(str(section(str(d, "_section")), "logo")), "mImages", imagesJson(d),
                "sub_category_fav", fav != null && fav.contains(id) ? "1" : "0",
                "evaluate", String.format(Locale.ENGLISH, "%.1f", mean(id)), "sizes", sz,
                "quantity_type", str(d, "quantity_type"), "type", str(d, "type"), "check", 0,
                "additions", obj("addition_status", adds.size() > 0 ? "1" : "0", "additions", adds),
                "removes", obj("removes_status", rems.size() > 0 ? "1" : "0", "removes", rems));
    }

    private JsonArray imagesJson(JsonObject d) {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("images")) a.add(obj("key", img(e.getAsString())));
        return a;
    }

    private JsonArray additionsJson(String cat) {
        JsonArray a = new JsonArray();
        for (JsonElement e : categories.get(cat).getAsJsonArray("additions")) {
            JsonObject o = e.getAsJsonObject();
            a.add(obj("itemId", str(o, "id"), "itemName", loc(o, "name"), "price", str(o, "price")));
        }
        return a;
    }

    private JsonArray removesJson(String cat) {
        JsonArray a = new JsonArray();
        for (JsonElement e : categories.get(cat).getAsJsonArray("removes")) {
            JsonObject o = e.getAsJsonObject();
            a.add(obj("remove_id", str(o, "id"), "remove_title", loc(o, "name")));
        }
        return a;
    }

    private JsonObject cartJson(String clientId, String sid, String deliverId, String addressId, double extraPct, String message) {
        Cart c = cart(clientId, sid, false);
        List<CartLine> lines = c == null ? new ArrayList<CartLine>() : c.lines;
        Totals tt = totals(lines, sid, extraPct, charge(sid, clientId, deliverId, addressId));
        JsonArray a = new JsonArray();
        for (CartLine l : lines) a.add(lineJson(l, c.cartId, tt));
        return obj("success", 1, "message", message, "count_all", lines.size(), "product", a);
    }

    private JsonObject lineJson(CartLine l, String cartId, Totals tt) {
        JsonObject d = dishes.get(l.subCategoryId);
        String free = "";
        if (l.freeSubCategoryId != null) {
            free = loc(dishes.get(l.freeSubCategoryId), "name") + " (" + loc(sizes.get(l.freeSizeId), "name") + ")";
            if (!l.freeAdditionIds.isEmpty()) free += " + " + names(l.freeAdditionIds, additions, "name");
        }
        return obj("id", l.id, "cart_id", cartId, "sub_category_id", l.subCategoryId, "sub_category_name", loc(d, "name"),
                "sub_category_image", img(str(d, "image")), "size_name", loc(sizes.get(l.sizeId), "name"),
                "quantity", pct(l.quantity), "price", money(lineTotal(l)), "addition_names", names(l.additionIds, additions, "name"),
                "remove_names", names(l.removeIds, removes, "name"),
                "drink_name", l.drinkId == null ? "" : loc(drinks.get(l.drinkId), "title"),
                "potato_name", l.potatoId == null ? "" : loc(potatoes.get(l.potatoId), "title"), "note", nz(l.note),
                "free_name", free, "offer_id", nz(l.offerId), "mSummary", money(tt.net), "mTotalAmount", money(tt.subtotal),
                "mTotalAmountAfterDisc", money(tt.after), "mDiscountPercentage", tt.discount, "mVat", pct(tt.vat),
                "mVatValue", money(tt.vatValue), "charge", money(tt.charge));
    }

    private JsonArray ordersJson(List<OrderRec> list) {
        List<OrderRec> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<OrderRec>() {
            @Override
            public int compare(OrderRec a, OrderRec b) {
                return Integer.parseInt(b.orderId) - Integer.parseInt(a.orderId);
            }
        });
        JsonArray a = new JsonArray();
        for (OrderRec o : sorted) {
            JsonArray address = new JsonArray();
            AddressRec ad = addresses.get(o.addressId);
            if (ad != null)
                address.add(obj("regionName", loc(regions.get(ad.regionId), "name"), "block", ad.block, "road", ad.road,
                        "building", ad.building, "flatNumber", ad.flat, "note", ad.note));
            Account who = accounts.get(o.clientId);
            a.add(obj("order_id", o.orderId, "order_date", o.orderDate, "net_price", money(o.net), "deliver_id", o.deliverId,
                    "order_status", o.orderStatus, "order_follow", o.orderFollow, "client_address", address,
                    "client_data", list(obj("clientName", who == null ? "" : who.name, "clientPhone", who == null ? "" : who.phone)),
                    "items", itemsJson(o), "total_price", money(o.subtotal), "vat_percentage", pct(o.vatPercentage),
                    "vat_added", money(o.vatValue), "charge_cost", money(o.charge), "discount_percentage", pct(o.discountPercentage),
                    "total_amount_after_disc", money(o.afterDiscount)));
        }
        return a;
    }

    /** Order_item per line; the free dish of an offer line is an item of its own priced at its extras. */
    private JsonArray itemsJson(OrderRec o) {
        JsonArray a = new JsonArray();
        for (CartLine l : o.lines) {
            JsonObject d = dishes.get(l.subCategoryId);
            double freePart = extras(l.freeAdditionIds) * l.quantity;
            a.add(itemJson(d, l.additionIds, l.removeIds, l.drinkId, l.potatoId, lineTotal(l) - freePart, sizePrice(l), l.quantity));
            if (l.freeSubCategoryId != null)
                a.add(itemJson(dishes.get(l.freeSubCategoryId), l.freeAdditionIds, l.freeRemoveIds, null, null, freePart, 0, l.quantity));
        }
        return a;
    }

    private JsonObject itemJson(JsonObject d, List<String> adds, List<String> rems, String drink, String potato,
                                double price, double sizePrice, double quantity) {
        JsonArray addition = new JsonArray(), remove = new JsonArray();
        for (String id : adds) addition.add(obj("addition_name", loc(additions.get(id), "name")));
        for (String id : rems) remove.add(obj("remove_name", loc(removes.get(id), "name")));
        return obj("sub_category_name", loc(d, "name"), "type", str(d, "type"), "addition", addition, "remove", remove,
                "summer_meal", new JsonArray(), "drinks_name", drink == null ? null : loc(drinks.get(drink), "title"),
                "potatos_name", potato == null ? null : loc(potatoes.get(potato), "title"),
                "sub_category_image", img(str(d, "image")), "price", money(price), "size_price", money(sizePrice),
                "quantity", pct(quantity));
    }

    private JsonObject addressJson(AddressRec a) {
        return obj("address_id", a.addressId, "region_name", loc(regions.get(a.regionId), "name"), "block", a.block,
                "road", a.road, "building", a.building, "flat", a.flat, "postal_code", a.postalCode,
                "additional_code", a.additionalCode, "note", a.note, "charge", str(regions.get(a.regionId), "charge"));
    }

    private JsonObject userJson(Account a) {
        return obj("client_id", a.clientId, "client_name", a.name, "client_password", a.password, "client_phone", a.phone,
                "lang", a.lang, "type", nz(a.deviceType), "device_token", nz(a.token), "driver_id", a.driverId);
    }

    private JsonObject branchesJson(String sid, String latitude, String longitude) {
        section(sid);
        double lat, lon;
        try {
            lat = Double.parseDouble(nz(latitude));
            lon = Double.parseDouble(nz(longitude));
        } catch (NumberFormatException e) {
            lat = lon = Double.NaN;
        }
        boolean near = !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0);
        final Map<JsonObject, Double> km = new HashMap<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : branches.values()) {
            if (!str(b, "_section").equals(sid)) continue;
            list.add(b);
            if (near) km.put(b, distance(lat, lon, num(str(b, "lat")), num(str(b, "long"))));
        }
        if (near) Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(km.get(a), km.get(b));
            }
        });
        JsonArray a = new JsonArray();
        for (JsonObject b : list)
            a.add(obj("branch_id", str(b, "branch_id"), "name", loc(b, "name"), "address", loc(b, "address"),
                    "phone", str(b, "phone"), "lat_loca", str(b, "lat"), "long_loca", str(b, "long"),
                    "distance", near ? String.format(Locale.ENGLISH, "%.2f", km.get(b)) : "", "image", img(str(b, "image"))));
        return obj("success", 1, "product", a);
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---- prices

    private Totals totals(List<CartLine> lines, String sid, double extraPct, double charge) {
        Totals tt = new Totals();
        for (CartLine l : lines) tt.subtotal += lineTotal(l);
        tt.subtotal = r3(tt.subtotal);
        tt.discount = Math.min(100, num(str(section(sid), "discount_percentage")) + extraPct);
        tt.after = r3(tt.subtotal * (100 - tt.discount) / 100);
        tt.vat = num(str(seed, "vat_percent"));
        tt.vatValue = r3(tt.after * tt.vat / 100);
        tt.charge = charge;
        tt.net = r3(tt.after + tt.vatValue + charge);
        return tt;
    }

    /** Unit price of the chosen size, at the offer price on an offer line. */
    private double sizePrice(CartLine l) {
        String after = l.offerId == null ? null : offerPrice(offers.get(l.offerId), l.sizeId);
        return num(after != null ? after : str(sizes.get(l.sizeId), "price"));
    }

    private double extras(List<String> additionIds) {
        double sum = 0;
        for (String id : additionIds) sum += num(str(additions.get(id), "price"));
        return sum;
    }

    /** (size + additions + drink + the free dish's additions) x quantity; the free dish itself costs nothing. */
    private double lineTotal(CartLine l) {
        double unit = sizePrice(l) + extras(l.additionIds) + extras(l.freeAdditionIds)
                + (l.drinkId == null ? 0 : num(str(drinks.get(l.drinkId), "price")));
        return r3(unit * l.quantity);
    }

    /** Charge: the address's region charge; without an address, the section's charge for delivery ("1"); pick up/eat in: 0. */
    private double charge(String sid, String clientId, String deliverId, String addressId) {
        if ("2".equals(deliverId) || "3".equals(deliverId)) return 0;
        AddressRec a = addresses.get(addressId);
        if (a != null && a.clientId.equals(clientId)) return num(str(regions.get(a.regionId), "charge"));
        return "1".equals(deliverId) ? num(str(section(sid), "delivery_charge")) : 0;
    }

    private Double couponPct(String code) {
        for (JsonElement e : seed.getAsJsonArray("coupons"))
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(nz(code).trim()))
                return e.getAsJsonObject().get("percentage").getAsDouble();
        return null;
    }

    private double pointsPct(Account a, boolean use) {
        JsonObject l = loyalty();
        return use && "1".equals(str(l, "status")) && a.points >= l.get("show_pop").getAsInt() ? l.get("discount_percentage").getAsDouble() : 0;
    }

    private double mean(String subCategoryId) {
        double sum = 0;
        int n = 0;
        for (Review r : comments.values())
            if (r.subCategoryId.equals(subCategoryId) && r.rate > 0) {
                sum += r.rate;
                n++;
            }
        return n == 0 ? 0 : sum / n;
    }

    // ---- look-ups that fail with a message

    private Account account(String clientId) {
        Account a = accounts.get(clientId);
        if (a == null) throw new Fail(t("Please sign in first", "الرجاء تسجيل الدخول أولاً"));
        return a;
    }

    private Account driverAccount(String driverId) {
        for (Account a : accounts.values()) if (a.driverId.equals(driverId)) return a;
        return null;
    }

    private JsonObject section(String sid) {
        JsonObject all = seed.getAsJsonObject("sections");
        if (sid == null || !all.has(sid)) throw new Fail(t("Unknown section", "قسم غير معروف"));
        return all.getAsJsonObject(sid);
    }

    private Set<String> sectionIds() {
        return seed.getAsJsonObject("sections").keySet();
    }

    private void open(String sid) {
        if (!"1".equals(str(section(sid), "accept_orders")))
            throw new Fail(t("We are not taking orders right now", "لا نستقبل الطلبات الآن"));
    }

    private JsonObject freeOffer(String sid) {
        JsonElement e = section(sid).get("free_offer");
        if (e == null || !e.isJsonObject()) throw new Fail(t("This offer is not available", "هذا العرض غير متاح"));
        return e.getAsJsonObject();
    }

    private JsonObject loyalty() {
        return seed.getAsJsonObject("loyalty");
    }

    private JsonObject dishIn(String sid, String id) {
        section(sid);
        JsonObject d = dishes.get(id);
        if (d == null || !str(d, "_section").equals(sid)) throw new Fail(t("Unknown dish", "طبق غير معروف"));
        return d;
    }

    private JsonObject branchIn(String sid, String id) {
        JsonObject b = branches.get(id);
        if (b == null || !str(b, "_section").equals(sid)) throw new Fail(t("Choose a branch", "اختر الفرع"));
        return b;
    }

    private AddressRec ownAddress(String clientId, String id) {
        AddressRec a = addresses.get(id);
        if (a == null || !a.clientId.equals(clientId)) throw new Fail(t("Choose a delivery address", "اختر عنوان التوصيل"));
        return a;
    }

    private OrderRec ownOrder(String clientId, String id) {
        OrderRec o = orders.get(id);
        if (o == null || !o.clientId.equals(clientId)) throw new Fail(t("Unknown order", "طلب غير معروف"));
        return o;
    }

    private Review ownComment(String id, String clientId) {
        Review r = comments.get(id);
        if (r == null || !r.clientId.equals(clientId)) throw new Fail(t("This review is not yours", "هذا التقييم ليس لك"));
        return r;
    }

    private Cart cart(String clientId, String sid, boolean create) {
        Cart c = carts.get(clientId + "/" + sid);
        if (c == null && create) {
            c = new Cart();
            c.cartId = String.valueOf(nextCart++);
            carts.put(clientId + "/" + sid, c);
        }
        return c;
    }

    /** The client's non-empty cart of the section; a given cart id ("0" or empty: any) must be that cart's. */
    private Cart checkedCart(String clientId, String sid, String cartId) {
        section(sid);
        Cart c = cart(clientId, sid, false);
        if (c == null || c.lines.isEmpty()) throw new Fail(t("Your cart is empty", "السلة فارغة"));
        if (!blank(cartId) && !cartId.equals(c.cartId)) throw new Fail(t("Your cart has changed; open it again", "تغيرت السلة، افتحها من جديد"));
        return c;
    }

    private String sizeOf(JsonObject d, String sizeId) {
        JsonArray all = d.getAsJsonArray("sizes");
        if (blank(sizeId) && all.size() == 1) return str(all.get(0).getAsJsonObject(), "id");
        JsonObject s = sizes.get(sizeId);
        if (s == null || !str(s, "_dish").equals(str(d, "sub_category_id"))) throw new Fail(t("Choose a size", "اختر الحجم"));
        return sizeId;
    }

    private double quantity(JsonObject d, String text, boolean zero) {
        double q;
        try {
            q = Double.parseDouble(nz(text));
        } catch (NumberFormatException e) {
            q = -1;
        }
        double step = "2".equals(str(d, "quantity_type")) ? 2 : 1;
        if (q < 0 || q == 0 && !zero || q * step != Math.rint(q * step) || q > 99)
            throw new Fail(t("The quantity is not valid", "الكمية غير صحيحة"));
        return q;
    }

    /** Comma-joined additions or removes; each must belong to the dish's category. */
    private List<String> choices(String csv, Map<String, JsonObject> from, JsonObject d) {
        List<String> ids = new ArrayList<>();
        for (String id : nz(csv).split(",")) {
            id = id.trim();
            if (id.isEmpty()) continue;
            JsonObject o = from.get(id);
            if (o == null || !str(o, "_category").equals(str(d, "_category")))
                throw new Fail(t("This choice is not offered with the dish", "هذا الاختيار غير متاح مع الطبق"));
            ids.add(id);
        }
        return ids;
    }

    private String pick(String id, Map<String, JsonObject> from, String sid) {
        if (blank(id)) return null;
        JsonObject o = from.get(id);
        if (o == null || !str(o, "_section").equals(sid)) throw new Fail(t("This choice is not offered with the meal", "هذا الاختيار غير متاح مع الوجبة"));
        return id;
    }

    /** The offer on a dish in its own section, or null. */
    private JsonObject offerOf(JsonObject d) {
        for (JsonObject of : offers.values())
            if (str(of, "sub_category_id").equals(str(d, "sub_category_id")) && str(of, "_section").equals(str(d, "_section"))) return of;
        return null;
    }

    private static String offerPrice(JsonObject offer, String sizeId) {
        if (offer == null) return null;
        for (JsonElement e : offer.getAsJsonArray("sizes"))
            if (str(e.getAsJsonObject(), "size_id").equals(sizeId)) return str(e.getAsJsonObject(), "price_after");
        return null;
    }

    private static boolean shown(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (str(e.getAsJsonObject(), key).equals(value)) return "1".equals(str(e.getAsJsonObject(), "display"));
        return false;
    }

    // ---- seed

    private static JsonObject loadSeed() {
        try {
            String file = System.getProperty("pastaexpress.seed");
            InputStream in = file != null ? null : BackendServer.class.getResourceAsStream("/seed.json");
            if (in == null) in = new FileInputStream(new File(file != null ? file : "stubs/server/resources/seed.json"));
            try {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load() {
        for (String sid : sectionIds()) {
            JsonObject sec = section(sid);
            for (JsonElement ce : sec.getAsJsonArray("categories")) {
                JsonObject c = ce.getAsJsonObject();
                String cid = str(c, "parent_category_id");
                c.addProperty("_section", sid);
                categories.put(cid, c);
                index(c.getAsJsonArray("additions"), "id", "_category", cid, additions);
                index(c.getAsJsonArray("removes"), "id", "_category", cid, removes);
                for (JsonElement de : c.getAsJsonArray("dishes")) {
                    JsonObject d = de.getAsJsonObject();
                    d.addProperty("_section", sid);
                    d.addProperty("_category", cid);
                    dishes.put(str(d, "sub_category_id"), d);
                    index(d.getAsJsonArray("sizes"), "id", "_dish", str(d, "sub_category_id"), sizes);
                }
            }
            index(sec.getAsJsonArray("potatoes"), "potato_id", "_section", sid, potatoes);
            index(sec.getAsJsonArray("drinks"), "drink_id", "_section", sid, drinks);
            index(sec.getAsJsonArray("branches"), "branch_id", "_section", sid, branches);
            index(sec.getAsJsonArray("offers"), "offer_id", "_section", sid, offers);
        }
        index(seed.getAsJsonArray("regions"), "region_id", "_none", "", regions);
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.clientId = str(o, "client_id");
            a.name = str(o, "client_name");
            a.phone = str(o, "client_phone");
            a.password = str(o, "client_password");
            a.lang = str(o, "lang");
            a.driverId = str(o, "driver_id");
            a.points = o.get("points").getAsInt();
            accounts.put(a.clientId, a);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject o = e.getAsJsonObject();
            AddressRec a = new AddressRec();
            a.addressId = str(o, "address_id");
            a.clientId = str(o, "client_id");
            a.regionId = str(o, "region_id");
            a.block = str(o, "block");
            a.road = str(o, "road");
            a.building = str(o, "building");
            a.flat = str(o, "flat");
            a.postalCode = str(o, "postal_code");
            a.additionalCode = str(o, "additional_code");
            a.note = str(o, "note");
            addresses.put(a.addressId, a);
            nextAddress = Math.max(nextAddress, Integer.parseInt(a.addressId) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Review r = new Review();
            r.commentId = str(o, "comment_id");
            r.clientId = str(o, "client_id");
            r.subCategoryId = str(o, "sub_category_id");
            r.rate = o.get("rate").getAsFloat();
            r.comment = str(o, "comment");
            comments.put(r.commentId, r);
            nextComment = Math.max(nextComment, Integer.parseInt(r.commentId) + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject so = e.getAsJsonObject();
            OrderRec o = new OrderRec();
            o.orderId = str(so, "order_id");
            o.clientId = str(so, "client_id");
            o.sectionId = str(so, "section_id");
            o.payment = str(so, "payment");
            o.deliverId = str(so, "deliver_id");
            o.addressId = str(so, "address_id");
            o.branchId = str(so, "branch_id");
            o.orderDate = str(so, "order_date");
            o.orderFollow = str(so, "order_follow");
            if (so.has("order_status")) o.orderStatus = str(so, "order_status");
            o.isPaid = "1";
            o.serviceRate = so.has("service_rate") ? str(so, "service_rate") : null;
            o.driverRate = so.has("driver_rate") ? str(so, "driver_rate") : null;
            if (o.deliverId.equals("1")) for (Account a : accounts.values()) if (o.driverId.isEmpty()) o.driverId = a.driverId;
            for (JsonElement le : so.getAsJsonArray("lines")) {
                JsonObject lo = le.getAsJsonObject();
                CartLine l = new CartLine();
                l.id = String.valueOf(nextLine++);
                l.subCategoryId = str(lo, "sub_category_id");
                l.sizeId = str(lo, "size_id");
                l.quantity = lo.get("quantity").getAsDouble();
                l.additionIds = strings(lo.getAsJsonArray("addition_ids"));
                l.removeIds = strings(lo.getAsJsonArray("remove_ids"));
                l.potatoId = lo.has("potato_id") ? str(lo, "potato_id") : null;
                l.drinkId = lo.has("drink_id") ? str(lo, "drink_id") : null;
                l.offerId = lo.has("offer_id") ? str(lo, "offer_id") : null;
                o.lines.add(l);
            }
            price(o, 0);
            orders.put(o.orderId, o);
            nextOrder = Math.max(nextOrder, Integer.parseInt(o.orderId) + 1);
        }
    }

    private static void index(JsonArray list, String idKey, String tagKey, String tag, Map<String, JsonObject> into) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty(tagKey, tag);
            into.put(str(o, idKey), o);
        }
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        if (a != null) for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    // ---- small helpers

    /** A JSON object from key/value pairs; null values are left out (as Gson does with bean fields). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(json(i));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The value in the request's language: {"en":..,"ar":..} objects or plain strings. */
    private String loc(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString();
        JsonElement v = e.getAsJsonObject().get(lang);
        return v != null ? v.getAsString() : str(e.getAsJsonObject(), "en");
    }

    private String names(List<String> ids, Map<String, JsonObject> from, String key) {
        StringBuilder b = new StringBuilder();
        for (String id : ids) b.append(b.length() > 0 ? ", " : "").append(loc(from.get(id), key));
        return b.toString();
    }

    private String t(String en, String ar) {
        return "ar".equals(lang) ? ar : en;
    }

    private String img(String name) {
        return baseUrl() + "img/" + name + ".png";
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Empty, null or "0" (the app sends "0" for "none"). */
    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equals("0");
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double r3(double v) {
        return BigDecimal.valueOf(v).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return String.format(Locale.ENGLISH, "%.3f", v);
    }

    /** A number as short text: 10.0 -> "10", 1.5 -> "1.5". */
    private static String pct(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
