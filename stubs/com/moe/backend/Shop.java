/*
 * Stand-in for the shop's HTTP gateway: the in-memory state (seed data loaded at start, users,
 * carts, orders, vouchers, coins) and the JSON shapes the app's entity classes read.
 */
package com.moe.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The shop's state. Every route reads and changes it under the shop's lock. */
public final class Shop {

    public final JsonNode seed;
    public final Map<Integer, JsonNode> products = new LinkedHashMap<>();
    /** Stock left per SKU id. */
    public final Map<Integer, Integer> stock = new HashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    public final Random random = new Random(7);
    public LocalDateTime now() {
        return LocalDateTime.now();
    }
    public final List<ObjectNode> extraReviews = new ArrayList<>();
    /** Verification codes sent, by mobile or e-mail. */
    public final Map<String, String> codes = new HashMap<>();
    /** Tokens given by user/verifyCode: token -> mobile or e-mail. */
    public final Map<String, String> verified = new HashMap<>();
    /** Coins-market coupons redeemed, by coupon id. */
    public final Map<Integer, Integer> redeemed = new HashMap<>();
    /** User-guide video plays, by guide id. */
    public final Map<Integer, Integer> guidePlays = new HashMap<>();
    /** Short links made by link/getShortUrl: digest -> long URL. */
    public final Map<String, String> links = new HashMap<>();
    public final LocalDateTime started = LocalDateTime.now();
    /** While set, the gateway is down for maintenance and answers every call with code 6001 and this notice (off by default). */
    public String maintenance;
    private int nextId = 5000;

    public int nextId() {
        return ++nextId;
    }

    public static final class User {
        public String id, account, mobile, email = "", password, name, avatar = "", birthday = "", inviteCode;
        /** superVipUntil: the day a super-VIP membership runs to ("" for none), as the member screens read it. */
        public String inviterId = "", banReason = "", superVipUntil = "";
        public int coins, growth, banType, appeals;
        public boolean promoter;
        public final List<CartLine> cart = new ArrayList<>();
        public final List<Integer> favourites = new ArrayList<>();
        /** Recently viewed: footprint id -> product id, newest last. */
        public final LinkedHashMap<Integer, Integer> footprints = new LinkedHashMap<>();
        public final Map<Integer, Integer> viewCount = new HashMap<>();
        public final List<Address> addresses = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<Owned> vouchers = new ArrayList<>();
        public final List<ObjectNode> coinRecords = new ArrayList<>();
        public final List<ObjectNode> growthRecords = new ArrayList<>();
        public final Set<LocalDate> signDays = new LinkedHashSet<>();
        public final Map<Integer, Integer> taskDone = new HashMap<>();
        public final Map<Integer, Integer> lotteryTaskDone = new HashMap<>();
        public final Set<Integer> lotteryTaskCollected = new LinkedHashSet<>();
        public int drawsLeft, drawsUsedToday;
        public LocalDate drawDay, taskDay;
        public final List<ObjectNode> prizes = new ArrayList<>();
        public final Map<Integer, Integer> clientConfig = new HashMap<>();
        public final List<ObjectNode> messages = new ArrayList<>();
        public final List<ObjectNode> feedback = new ArrayList<>();
        public final List<ObjectNode> withdrawals = new ArrayList<>();
        public final Map<Integer, Integer> exShop = new LinkedHashMap<>();
        /** Coins-market coupons this user redeemed, by coupon id (against the seed's per-user "limit"). */
        public final Map<Integer, Integer> coinCouponsRedeemed = new HashMap<>();
        public ObjectNode promoterApply;
        public boolean newCustomerCouponsTaken;
        public final List<ObjectNode> events = new ArrayList<>();
        public String pushClientId = "", registered = "";
    }

    public static final class CartLine {
        public int id, pid, sku, num, useType, bundleId;
        public boolean selected = true, buyNow;
        public String created;
    }

    public static final class Address {
        public int id, isDefault;
        public String name, mobile, place, placeCode, detail;
    }

    public static final class Owned {
        public int hid, voucherId, status; // status 0 usable, 1 used, 2 expired
        public String start, end;
        /** The user has seen the notice that it expires soon (user/couponExpireConfirm). */
        public boolean noticed;
    }

    public static final class Order {
        public int id, status, addressId, couponMoney, postageMoney, exCouponMoney, coins, freight, total,
                productsTotal, productsYTotal, bundledDiscount, shipProcess,
                cancelStatus; // how a closed order was closed, as the app reads it: 0 by the shopper, 1 not paid in time, 3 fully refunded
        public String sNo, pay, addTime, remarks = "", payTime = "", deliverTime = "", arriveTime = "",
                cancelReason = "";
        public Address address;
        public final List<OrderLine> lines = new ArrayList<>();
        public boolean deleted;
    }

    public static final class OrderLine {
        public int id, pid, sku, num, price, yprice, rStatus, reType, reId, refundMoney, commented;
        public String title, size, img, reason = "", reContent = "", rSNo = "", reTime = "";
        /** The return parcel's sender, phone and photo, as the return-shipping form sent them. */
        public String sendName = "", sendTel = "", expressImg = "";
        public final List<String> rePhotos = new ArrayList<>();
        /** The review written for this line (product review shape), once commented. */
        public ObjectNode review;
    }

    public Shop(JsonNode seed) {
        this.seed = seed;
        for (JsonNode p : seed.path("products")) {
            products.put(p.path("id").asInt(), p);
            for (JsonNode s : p.path("skus")) stock.put(s.path("id").asInt(), s.path("stock").asInt());
        }
        for (JsonNode u : seed.path("users")) {
            User user = new User();
            user.id = u.path("id").asText();
            user.account = u.path("account").asText();
            user.mobile = u.path("mobile").asText();
            user.email = u.path("email").asText("");
            user.password = u.path("password").asText();
            user.name = u.path("name").asText();
            user.birthday = u.path("birthday").asText("");
            user.inviteCode = u.path("inviteCode").asText(user.id);
            user.coins = u.path("coins").asInt();
            user.growth = u.path("growth").asInt();
            user.banType = u.path("banType").asInt();
            user.banReason = u.path("banReason").asText("");
            user.promoter = u.path("promoter").asBoolean();
            user.superVipUntil = u.path("superVipUntil").asText("");
            user.drawsLeft = seed.path("lottery").path("freeDraws").asInt();
            user.registered = u.path("registered").asText("2026-01-01 10:00:00");
            user.inviterId = u.path("inviter").asText("");
            for (JsonNode a : u.path("addresses")) {
                Address ad = new Address();
                ad.id = nextId();
                ad.name = a.path("name").asText();
                ad.mobile = a.path("mobile").asText();
                ad.place = a.path("place").asText();
                ad.placeCode = a.path("placeCode").asText();
                ad.detail = a.path("detail").asText();
                ad.isDefault = user.addresses.isEmpty() ? 1 : 0;
                user.addresses.add(ad);
            }
            for (JsonNode m : seed.path("messages")) user.messages.add(((ObjectNode) m.deepCopy()).put("id", nextId()).put("read", 0).put("time", stamp()));
            users.put(user.id, user);
        }
    }

    /** Reads seed.json from the class path (com/moe/backend/seed.json), else from stubs/ in the working directory. */
    public static Shop loadSeed() throws IOException {
        InputStream in = Shop.class.getResourceAsStream("seed.json");
        if (in != null) {
            try (InputStream s = in) {
                return new Shop(GatewayServer.JSON.readTree(s));
            }
        }
        Path file = Paths.get(System.getProperty("koutlet.seed", "stubs/com/moe/backend/seed.json"));
        return new Shop(GatewayServer.JSON.readTree(Files.readAllBytes(file)));
    }

    // ---------------------------------------------------------------- JSON helpers

    public static ObjectNode o(Object... kv) {
        ObjectNode n = GatewayServer.JSON.createObjectNode();
        for (int i = 0; i + 1 < kv.length; i += 2) n.set((String) kv[i], GatewayServer.JSON.valueToTree(kv[i + 1]));
        return n;
    }

    public static ArrayNode arr() {
        return GatewayServer.JSON.createArrayNode();
    }

    public static ArrayNode arr(Iterable<? extends JsonNode> items) {
        ArrayNode a = arr();
        for (JsonNode n : items) a.add(n);
        return a;
    }

    public static <T> List<T> pageOf(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    public String stamp() {
        return now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public String stamp(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Image paths in the seed are relative; the gateway serves them itself under img/. */
    public String img(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : baseUrl + path;
    }

    public String baseUrl = "";

    // ---------------------------------------------------------------- catalogue

    public JsonNode product(int pid) throws GatewayServer.ApiError {
        JsonNode p = products.get(pid);
        if (p == null) throw new GatewayServer.ApiError(404, "Product not found");
        return p;
    }

    public JsonNode sku(JsonNode p, int skuId) {
        for (JsonNode s : p.path("skus")) if (s.path("id").asInt() == skuId) return s;
        return null;
    }

    /** Lowest-priced SKU that has stock, else the first. */
    public JsonNode firstSku(JsonNode p) {
        JsonNode best = null;
        for (JsonNode s : p.path("skus")) {
            if (stock.getOrDefault(s.path("id").asInt(), 0) <= 0) continue;
            if (best == null || skuPrice(p, s) < skuPrice(p, best)) best = s;
        }
        return best != null ? best : p.path("skus").path(0);
    }

    public int skuPrice(JsonNode p, JsonNode s) {
        return s != null && s.has("price") ? s.path("price").asInt() : p.path("price").asInt();
    }

    public int skuYPrice(JsonNode p, JsonNode s) {
        return s != null && s.has("yprice") ? s.path("yprice").asInt() : p.path("yprice").asInt();
    }

    public int totalStock(JsonNode p) {
        int t = 0;
        for (JsonNode s : p.path("skus")) t += stock.getOrDefault(s.path("id").asInt(), 0);
        return t;
    }

    /** "Red, M" for a SKU. */
    public String skuName(JsonNode p, JsonNode s) {
        List<String> v = new ArrayList<>();
        if (s != null) for (JsonNode x : s.path("values")) v.add(x.asText());
        return String.join(", ", v);
    }

    public JsonNode limitItem(int pid) {
        for (JsonNode it : seed.path("limitSale").path("items")) if (it.path("pid").asInt() == pid) return it;
        return null;
    }

    public JsonNode welfareItem(int pid) {
        for (JsonNode it : seed.path("welfare")) if (it.path("pid").asInt() == pid) return it;
        return null;
    }

    public JsonNode bundleOf(int pid) {
        for (JsonNode b : seed.path("bundles")) for (JsonNode x : b.path("products")) if (x.asInt() == pid) return b;
        return null;
    }

    /** The fields of entity.Product and product.list.entity.ProductBean. */
    public ObjectNode productCard(JsonNode p) {
        JsonNode s = firstSku(p);
        ObjectNode n = o("id", p.path("id").asInt(), "name", p.path("title").asText(), "product_title", p.path("title").asText(),
                "imgurl", img(p.path("img").asText()), "price", skuPrice(p, s), "yprice", skuYPrice(p, s),
                "cid", s.path("id").asInt(), "volume", p.path("volume").asInt(), "keyword", p.path("keyword").asText(),
                "product_class", classPath(p), "classId", String.valueOf(p.path("cid").asInt()),
                "corner_mark", p.path("cornerMark").asText(""), "s_type", String.join(",", tags(p)), "commissionAward", 0.0);
        JsonNode lim = limitItem(p.path("id").asInt());
        n.put("limit_status", lim != null ? 1 : 0);
        if (lim != null) n.put("limit_price", lim.path("price").asInt()).put("limit_num", lim.path("num").asInt());
        JsonNode w = welfareItem(p.path("id").asInt());
        n.put("is_new_welfare", w != null ? 1 : 0);
        if (w != null) n.put("welfare_price", w.path("price").asInt());
        return n;
    }

    /** "-1-11-": top category, then the category of the product. */
    public static String classPath(JsonNode p) {
        return "-" + p.path("cid").asInt() / 10 + "-" + p.path("cid").asInt() + "-";
    }

    public List<String> tags(JsonNode p) {
        List<String> t = new ArrayList<>();
        for (JsonNode x : p.path("tags")) t.add(x.asText());
        return t;
    }

    /** The three SKU views the SKU selector reads: skuBeanList, attrList and attribute_list. */
    public void putSkuViews(ObjectNode out, JsonNode p, String attrListKey) {
        int pid = p.path("id").asInt();
        ArrayNode attrs = arr();
        int ai = 0;
        for (JsonNode a : p.path("attrs")) {
            ArrayNode vals = arr();
            int vi = 0;
            for (JsonNode v : a.path("values")) {
                vals.add(o("id", "v" + pid + "_" + ai + "_" + vi, "attributeId", "a" + pid + "_" + ai,
                        "attributeValId", "v" + pid + "_" + ai + "_" + vi, "attributeValue", v.asText(),
                        "attrId", "a" + pid + "_" + ai, "count", valueStock(p, ai, v.asText())));
                vi++;
            }
            attrs.add(o("id", "a" + pid + "_" + ai, "attrName", a.path("name").asText(), "attrType", "1",
                    "attr", vals, "all", a.path("values")));
            ai++;
        }
        ArrayNode skus = arr();
        ArrayNode maps = arr();
        for (JsonNode s : p.path("skus")) {
            skus.add(skuBean(p, s));
            ObjectNode m = o("Pic", img(s.path("img").asText(p.path("img").asText())));
            int i = 0;
            for (JsonNode a : p.path("attrs")) m.put(a.path("name").asText(), s.path("values").path(i++).asText());
            maps.add(m);
        }
        out.set("skuBeanList", skus);
        out.set(attrListKey, attrs);
        out.set("attribute_list", maps);
    }

    private int valueStock(JsonNode p, int attrIndex, String value) {
        int t = 0;
        for (JsonNode s : p.path("skus"))
            if (value.equals(s.path("values").path(attrIndex).asText())) t += stock.getOrDefault(s.path("id").asInt(), 0);
        return t;
    }

    /** entity.ProductSku: cid is the SKU id, wid the warehouse, count the stock left. */
    public ObjectNode skuBean(JsonNode p, JsonNode s) {
        int pid = p.path("id").asInt();
        ArrayNode attrs = arr();
        for (int i = 0; i < p.path("attrs").size(); i++) {
            String v = s.path("values").path(i).asText();
            int vi = 0;
            for (JsonNode x : p.path("attrs").path(i).path("values")) {
                if (x.asText().equals(v)) break;
                vi++;
            }
            attrs.add(o("attributeId", "a" + pid + "_" + i, "attributeValId", "v" + pid + "_" + i + "_" + vi));
        }
        ObjectNode n = o("cid", s.path("id").asInt(), "wid", p.path("wid").asInt(1), "price", skuPrice(p, s),
                "yprice", skuYPrice(p, s), "imgurl", img(s.path("img").asText(p.path("img").asText())),
                "count", stock.getOrDefault(s.path("id").asInt(), 0), "name", skuName(p, s), "attributes", attrs,
                "unit", p.path("unit").asText("pcs"), "min_coupon_price", skuPrice(p, s),
                "share_back", p.path("shareBack").asInt(0), "buy_back", p.path("buyBack").asInt(0));
        JsonNode lim = limitItem(pid);
        if (lim != null) n.put("limitNum", lim.path("num").asInt());
        JsonNode w = welfareItem(pid);
        if (w != null) n.put("welfare_price", w.path("price").asInt());
        if (p.has("coinPrice")) n.put("coinPrice", p.path("coinPrice").asInt()).put("coinSellingPrice", p.path("coinSellingPrice").asInt(0))
                .put("coinMarketStatus", 1).put("coinMarketAttrName", skuName(p, s));
        return n;
    }

    // ---------------------------------------------------------------- vouchers

    public JsonNode voucher(int id) {
        for (JsonNode v : seed.path("vouchers")) if (v.path("id").asInt() == id) return v;
        return null;
    }

    public Owned grant(User u, int voucherId) {
        JsonNode v = voucher(voucherId);
        Owned o = new Owned();
        o.hid = nextId();
        o.voucherId = voucherId;
        o.start = stamp();
        o.end = stamp(now().plusDays(v == null ? 7 : v.path("days").asInt(7)));
        u.vouchers.add(o);
        return o;
    }

    /** Usable vouchers ending within 3 days whose expiring-soon notice the user has not yet seen. */
    public List<Owned> expiringSoon(User u) {
        List<Owned> out = new ArrayList<>();
        String soon = stamp(now().plusDays(3));
        for (Owned ow : u.vouchers) if (ow.status == 0 && !ow.noticed && ow.end.compareTo(soon) <= 0) out.add(ow);
        return out;
    }

    /** What a voucher takes off a products total, 0 when the minimum spend is not met. */
    public int voucherCut(JsonNode v, int base) {
        if (v == null || base < v.path("min").asInt()) return 0;
        if (v.path("type").asInt(1) == 2) return (int) Math.round(base * (1 - v.path("discount").asDouble(1)));
        return Math.min(base, v.path("money").asInt());
    }

    /** Whether a signed-in user holds this voucher unused. */
    public boolean holds(User u, int voucherId) {
        if (u != null) for (Owned ow : u.vouchers) if (ow.voucherId == voucherId && ow.status == 0) return true;
        return false;
    }

    /** What the voucher is, as the app's activity_type reads it: 2 money off, 3 a rate. */
    public int activityType(JsonNode v) {
        return v.path("type").asInt(1) == 2 ? 3 : 2;
    }

    /** The voucher's rate in the app's tenths: 0.9 of the price is 9.0. */
    public double tenths(JsonNode v) {
        return v.path("discount").asDouble(0) * 10;
    }

    public String kind(JsonNode v) {
        return v == null ? "" : v.path("kind").asText("coupon");
    }

    /**
     * voucher.entity.VoucherEntity for an owned (hid) or offered voucher. activity_type is what the voucher is (2 money off,
     * 3 a rate, its discount in the app's tenths: 0.9 of the price is 9.0); point_type 1 is what the user can do on the
     * list that shows it (collect one offered, use one in my vouchers), and countDownMillis the time an owned one has left.
     */
    public ObjectNode voucherEntity(JsonNode v, int hid, String start, String end) {
        boolean rate = v.path("type").asInt(1) == 2;
        return o("id", v.path("id").asInt(), "hid", hid, "activityId", v.path("id").asInt(), "name", v.path("name").asText(),
                "title", v.path("name").asText(), "sub_title", v.path("min").asInt() > 0 ? "Min. spend Rp" + v.path("min").asInt() : "No minimum spend",
                "type", v.path("type").asInt(1), "activity_type", activityType(v), "point_type", 1,
                "countDownMillis", end.isEmpty() ? 0L : Math.max(0L, java.time.Duration.between(now(), LocalDateTime.parse(end, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).toMillis()),
                "money", v.path("money").asDouble(), "discount", rate ? tenths(v) : 0, "discount_type", v.path("type").asInt(1),
                "z_money", v.path("min").asDouble(), "z_count", 0, "usage_range", 0, "limit", "",
                "start_time", start, "end_time", end);
    }

    // ---------------------------------------------------------------- coins and growth

    public void addCoins(User u, int amount, String event, String sign, String sNo) {
        u.coins += amount;
        u.coinRecords.add(0, o("id", nextId(), "recordTimeFormat", stamp(), "event", event, "event_sign", sign,
                "record_coins", amount, "remark", "", "status", 1, "type", amount >= 0 ? 0 : 1, "sNo", sNo == null ? "" : sNo,
                "user_name", u.name, "freezeCountdown", 0));
    }

    public void addGrowth(User u, int amount, String event, String sign) {
        u.growth += amount;
        u.growthRecords.add(0, o("id", nextId(), "addTimeStr", stamp(), "add_time", stamp(), "event_name", event,
                "event_sign", sign, "growth_value", amount, "user_id", u.id, "user_name", u.name, "sno", "", "remark", ""));
    }

    public JsonNode level(User u) {
        JsonNode best = null;
        for (JsonNode l : seed.path("membership").path("levels")) if (u.growth >= l.path("growth").asInt()) best = l;
        return best == null ? GatewayServer.JSON.createObjectNode().put("level", 1) : best;
    }

    public JsonNode levelInfo(int level) {
        for (JsonNode l : seed.path("membership").path("levels")) if (l.path("level").asInt() == level) return l;
        return seed.path("membership").path("levels").path(0);
    }

    public JsonNode warehouse(int id) {
        for (JsonNode w : seed.path("warehouses")) if (w.path("id").asInt() == id) return w;
        return seed.path("warehouses").path(0);
    }

    /** Daily coins tasks (type 1) start again each day. */
    public void newDay(User u) {
        if (LocalDate.now().equals(u.taskDay)) return;
        u.taskDay = LocalDate.now();
        for (JsonNode t : seed.path("coinTasks")) if (t.path("type").asInt() == 1) u.taskDone.remove(t.path("id").asInt());
    }

    /** Counts one step of every coins task (paying its coins) and lucky-draw task with this sign. */
    public void progress(User u, String sign) {
        newDay(u);
        for (JsonNode t : seed.path("coinTasks"))
            if (sign.equals(t.path("sign").asText()) && u.taskDone.getOrDefault(t.path("id").asInt(), 0) < t.path("total").asInt(1)) {
                u.taskDone.merge(t.path("id").asInt(), 1, Integer::sum);
                addCoins(u, t.path("coins").asInt(), t.path("name").asText(), sign, null);
            }
        for (JsonNode t : seed.path("lottery").path("tasks"))
            if (sign.equals(t.path("sign").asText())) u.lotteryTaskDone.merge(t.path("id").asInt(), 1, Integer::sum);
    }

    /** Adds a notice; an order notice (type 1) may be tagged with its tab's orderType (2 completed, 3 cancelled, 4 refund; else 1). */
    public ObjectNode message(User u, int type, String title, String content, String sNo) {
        ObjectNode m = o("id", nextId(), "type", type, "title", title, "content", content, "sNo", sNo == null ? "" : sNo,
                "time", stamp(), "read", 0);
        u.messages.add(0, m);
        return m;
    }
}
