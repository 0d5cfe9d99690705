/*
 * Stand-in for the shop's HTTP gateway: catalogue calls (home, categories, search, product lists,
 * product detail, reviews, favourites, recently viewed, bundle deals, combo sales).
 */
package com.moe.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.moe.backend.GatewayServer.ApiError;
import com.moe.backend.GatewayServer.Req;
import com.moe.backend.GatewayServer.Route;
import com.moe.backend.Shop.User;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.moe.backend.Shop.arr;
import static com.moe.backend.Shop.o;
import static com.moe.backend.Shop.pageOf;

/**
 * Registers path-keyed handlers in the given map; each reads request parameters through Req and
 * builds Jackson JSON from the Shop's seed data, its product map and the caller's User state.
 * Listing routes share helpers: sorted filters products with a predicate and orders them by price,
 * discount, review count, volume or id, pageOf slices the list, and cards turns each product into
 * a card. Product detail also changes the user: it drops one earlier footprint for the product,
 * adds one under a new id and counts the view, which the footprint routes read back. Freight and
 * batch cart adds hand off to CartOrderRoutes.
 */
final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(Map<String, Route> r) {
        // ---- home and start
        r.put("index/diyIndex", q -> o("homeJson", homeComponents(q.shop)));
        r.put("index/productList", q -> {
            List<JsonNode> all = sorted(q.shop, p -> true, "volume", "desc");
            return o("total", all.size(), "productList", cards(q.shop, pageOf(all, q.page(), q.pageSize(10))));
        });
        r.put("index/goodsConfig", q -> q.shop.seed.path("goodsConfig"));
        r.put("index/pop", q -> {
            ArrayNode pops = arr();
            for (JsonNode p : q.shop.seed.path("pops")) {
                ArrayNode images = arr();
                images.add(o("id", p.path("id").asInt() * 10, "popId", p.path("id").asInt(), "imageUrl", q.shop.img(p.path("image").asText()),
                        "action", p.path("content").toString(), "width", 600, "height", 800));
                pops.add(o("id", p.path("id").asInt(), "imageList", images, "numOfDay", p.path("numOfDay").asInt(1),
                        "numOfWeek", p.path("numOfWeek").asInt(3), "status", 1, "type", p.path("type").asInt(1)));
            }
            return o("numOfOpen", 1, "pops", pops);
        });
        r.put("index/appUpdate", q -> {
            String latest = q.shop.seed.path("app").path("latestVersion").asText();
            String current = q.header("Client-Version");
            boolean newer = compareVersions(latest, current.isEmpty() ? latest : current) > 0;
            return o("updateType", newer ? q.shop.seed.path("app").path("updateType").asInt(1) : 0,
                    "content", newer ? q.shop.seed.path("app").path("updateContent").asText() : "", "androidVersion", latest);
        });
        r.put("index/screenAdv", q -> {
            ArrayNode list = arr();
            for (JsonNode b : q.shop.seed.path("screenAds"))
                list.add(o("id", b.path("id").asInt(), "image", q.shop.img(b.path("image").asText()), "url", "",
                        "duration", b.path("duration").asInt(3), "content", b.path("content").toString(), "display_count", b.path("displayCount").asInt(2)));
            return list;
        });

        // ---- categories and search
        r.put("search/categories", q -> {
            ArrayNode list = arr();
            for (JsonNode c : q.shop.seed.path("categories"))
                list.add(o("cate_id", c.path("id").asInt(), "cate_name", c.path("name").asText(), "cimgurl", q.shop.img(c.path("banner").asText()),
                        "cimgurl2", q.shop.img(c.path("icon").asText()), "isTag", false));
            for (JsonNode t : q.shop.seed.path("tags"))
                list.add(o("cate_id", t.path("id").asInt(), "cate_name", t.path("name").asText(), "cimgurl", "", "cimgurl2", q.shop.img(t.path("icon").asText()), "isTag", true));
            return list;
        });
        r.put("search/subcategory", q -> {
            int cid = q.i("cid", 0);
            ArrayNode list = arr();
            for (JsonNode c : q.shop.seed.path("categories"))
                if (c.path("id").asInt() == cid || cid == 0)
                    for (JsonNode s : c.path("children")) list.add(subCategory(q.shop, s, false));
            for (JsonNode t : q.shop.seed.path("tags"))
                if (t.path("id").asInt() == cid) list.add(subCategory(q.shop, t, true));
            return list;
        });
        r.put("search/keywordCategory", q -> {
            Set<Integer> cids = new LinkedHashSet<>();
            for (JsonNode p : matching(q.shop, q.s("keyword"))) cids.add(p.path("cid").asInt());
            ArrayNode list = arr();
            for (JsonNode c : q.shop.seed.path("categories"))
                for (JsonNode s : c.path("children")) if (cids.contains(s.path("id").asInt())) list.add(subCategory(q.shop, s, false));
            return o("list", list);
        });
        r.put("search/hot_search", q -> {
            ArrayNode words = arr();
            for (JsonNode w : q.shop.seed.path("hotSearch")) words.add(w.asText());
            return o("is_open", words.size() > 0 ? 1 : 0, "list", words);
        });
        r.put("search/input_search", q -> {
            Set<String> out = new LinkedHashSet<>();
            String k = q.s("keyword").trim().toLowerCase();
            if (!k.isEmpty()) for (JsonNode p : q.shop.products.values()) {
                for (String w : (p.path("keyword").asText() + " " + p.path("title").asText()).toLowerCase().split("\\s+"))
                    if (w.startsWith(k)) out.add(w);
                if (p.path("title").asText().toLowerCase().contains(k)) out.add(p.path("title").asText());
            }
            ArrayNode a = arr();
            out.stream().limit(10).forEach(a::add);
            return a;
        });
        r.put("search/search", CatalogRoutes::search);
        r.put("search/rankingList", q -> {
            ArrayNode list = arr();
            for (JsonNode p : pageOf(sorted(q.shop, x -> true, "volume", "desc"), q.page(), q.pageSize(10))) {
                JsonNode s = q.shop.firstSku(p);
                list.add(o("productTitle", p.path("title").asText(), "imgUrl", q.shop.img(p.path("img").asText()), "goodsId", p.path("id").asInt(),
                        "minPrice", q.shop.skuPrice(p, s), "maxPrice", q.shop.skuYPrice(p, s), "productClass", String.valueOf(p.path("cid").asInt()),
                        "s_type", String.join(",", q.shop.tags(p))));
            }
            return o("list", list);
        });
        r.put("search/limitProduct", q -> {
            JsonNode sale = q.shop.seed.path("limitSale");
            List<JsonNode> ps = new ArrayList<>();
            for (JsonNode it : sale.path("items")) ps.add(q.shop.product(it.path("pid").asInt()));
            long left = Math.max(0, Duration.between(LocalDateTime.now(), saleEnd(q.shop)).toMillis());
            return o("limitName", sale.path("name").asText(), "timeDifference", left, "productList", cards(q.shop, pageOf(ps, q.page(), q.pageSize(10))));
        });
        r.put("search/welfareProducts", q -> {
            List<JsonNode> ps = new ArrayList<>();
            for (JsonNode it : q.shop.seed.path("welfare")) ps.add(q.shop.product(it.path("pid").asInt()));
            return o("list", cards(q.shop, pageOf(ps, q.page(), q.pageSize(10))));
        });
        r.put("product/bestPrice", q -> o("list", cards(q.shop, pageOf(sorted(q.shop, p -> true, "discount", "desc"), q.page(), q.pageSize(10)))));
        r.put("product/bestSales", q -> o("list", cards(q.shop, pageOf(sorted(q.shop, p -> true, "volume", "desc"), q.page(), q.pageSize(10)))));
        r.put("product/newStock", q -> {
            Map<String, List<JsonNode>> byDate = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonNode p : q.shop.products.values())
                if (q.s("dateStr").isEmpty() || q.s("dateStr").equals(p.path("date").asText()))
                    byDate.computeIfAbsent(p.path("date").asText(), k -> new ArrayList<>()).add(p);
            ArrayNode days = arr();
            for (Map.Entry<String, List<JsonNode>> e : byDate.entrySet())
                days.add(o("paramDate", e.getKey(), "showDate", e.getKey(), "list", cards(q.shop, pageOf(e.getValue(), q.page(), q.pageSize(10)))));
            return o("newlyData", days);
        });

        // ---- product detail
        r.put("product/index", CatalogRoutes::detail);
        r.put("product/getcomment", q -> {
            int pid = q.i("pid", 0), type = q.i("type", 0);
            List<JsonNode> all = reviews(q.shop, pid);
            List<JsonNode> chosen = new ArrayList<>();
            int good = 0, mid = 0, bad = 0, pics = 0;
            for (JsonNode c : all) {
                int score = c.path("score").asInt(5);
                boolean pic = c.path("images").size() > 0;
                if (score >= 4) good++; else if (score == 3) mid++; else bad++;
                if (pic) pics++;
                if (type == 0 || (type == 1 && score >= 4) || (type == 2 && score == 3) || (type == 3 && score < 3) || (type == 4 && pic)) chosen.add(c);
            }
            return o("comments_total", all.size(), "comments_hao", good, "comments_zhong", mid, "comments_cha", bad,
                    "comments_image", pics, "data", arr(pageOf(chosen, q.page(), 10)));
        });
        r.put("product/freight", q -> freight(q, false));
        r.put("product/warehouseList", q -> freight(q, true));
        r.put("product/freight_rules", q -> o("rules_str", q.shop.seed.path("app").path("freightRules").asText()));
        r.put("product/relateList", q -> {
            JsonNode p = q.shop.product(q.i("pro_id", 0));
            List<JsonNode> rel = sorted(q.shop, x -> x.path("cid").asInt() / 10 == p.path("cid").asInt() / 10 && x != p, "volume", "desc");
            return o("total", rel.size(), "relateList", cards(q.shop, pageOf(rel, q.page(), q.pageSize(10))));
        });

        // ---- favourites and recently viewed
        r.put("addFavorites/index", q -> {
            User u = q.user();
            int pid = q.shop.product(q.i("pro_id", 0)).path("id").asInt();
            if (!u.favourites.contains(pid)) u.favourites.add(pid);
            return o("collection_id", pid, "status", 1);
        });
        r.put("addFavorites/removeFavorites", q -> {
            User u = q.user();
            int removed = 0;
            for (String id : q.s("collection").split(","))
                if (!id.trim().isEmpty() && u.favourites.remove(Integer.valueOf(id.trim()))) removed++;
            return String.valueOf(removed);
        });
        r.put("addFavorites/list", q -> {
            User u = q.user();
            List<JsonNode> ps = new ArrayList<>();
            for (int i = u.favourites.size() - 1; i >= 0; i--) ps.add(q.shop.products.get(u.favourites.get(i)));
            ArrayNode list = cards(q.shop, pageOf(ps, q.page(), q.pageSize(10)));
            for (JsonNode c : list) ((ObjectNode) c).put("p_id", c.path("id").asInt());
            return o("total", ps.size(), "list", list);
        });
        r.put("footprint/index", q -> {
            User u = q.user();
            List<Map.Entry<Integer, Integer>> all = new ArrayList<>(u.footprints.entrySet());
            java.util.Collections.reverse(all);
            ArrayNode list = arr();
            for (Map.Entry<Integer, Integer> e : pageOf(all, q.page(), q.pageSize(20))) {
                JsonNode p = q.shop.products.get(e.getValue());
                list.add(o("id", e.getKey(), "productId", e.getValue(), "productTitle", p.path("title").asText(),
                        "img", q.shop.img(p.path("img").asText()), "clickCount", u.viewCount.getOrDefault(e.getValue(), 1),
                        "price", String.valueOf(q.shop.skuPrice(p, q.shop.firstSku(p)))));
            }
            return o("total", all.size(), "list", list);
        });
        r.put("footprint/delete", q -> {
            User u = q.user();
            int n = 0;
            for (String id : q.s("ids").split(","))
                if (!id.trim().isEmpty() && u.footprints.remove(Integer.valueOf(id.trim())) != null) n++;
            if (q.s("ids").isEmpty()) {
                n = u.footprints.size();
                u.footprints.clear();
            }
            return o("deleted", n);
        });

        // ---- bundle deals and combo sales
        r.put("product/bundledDeal", q -> bundleBean(bundle(q.shop, q.i("bundledDealId", 0), q.i("productId", q.i("pid", 0)))));
        r.put("product/bundledProduct", q -> {
            JsonNode b = bundle(q.shop, q.i("bundledDealId", 0), 0);
            ArrayNode items = arr();
            List<JsonNode> ps = new ArrayList<>();
            for (JsonNode x : b.path("products")) ps.add(q.shop.product(x.asInt()));
            for (JsonNode p : pageOf(ps, q.page(), q.pageSize(10))) {
                JsonNode s = q.shop.firstSku(p);
                items.add(o("id", p.path("id").asInt(), "productTitle", p.path("title").asText(), "imgurl", q.shop.img(p.path("img").asText()),
                        "yprice", q.shop.skuYPrice(p, s), "price", q.shop.skuPrice(p, s)));
            }
            return o("bundledDeal", bundleBean(b), "productList", o("items", items));
        });
        r.put("product/bundledSkuList", q -> {
            ObjectNode out = o("sizeGuideImg", "");
            q.shop.putSkuViews(out, q.shop.product(q.i("productId", 0)), "attrList");
            return out;
        });
        r.put("product/combineConfig", q -> o("imgUrl", q.shop.img(q.shop.seed.path("combineBanner").asText())));
        r.put("product/combineList", q -> {
            Set<String> only = new LinkedHashSet<>(List.of(q.s("inCombineIds").split(",")));
            only.remove("");
            List<JsonNode> all = new ArrayList<>();
            for (JsonNode c : q.shop.seed.path("combines")) if (only.isEmpty() || only.contains(c.path("id").asText())) all.add(c);
            ArrayNode list = arr();
            for (JsonNode c : pageOf(all, q.page(), q.pageSize(10))) {
                ArrayNode details = arr();
                int i = 0;
                for (JsonNode it : c.path("items")) {
                    JsonNode p = q.shop.product(it.path("pid").asInt());
                    details.add(o("id", c.path("id").asInt() * 100 + i, "combine_id", c.path("id").asInt(), "product_id", p.path("id").asInt(),
                            "size_id", it.path("sku").asInt(), "location_info", it.path("location").toString(),
                            "sku_img_url", q.shop.img(p.path("img").asText()), "price", q.shop.skuPrice(p, q.shop.sku(p, it.path("sku").asInt()))));
                    i++;
                }
                list.add(o("combine_img_url", q.shop.img(c.path("img").asText()), "combine_name", c.path("name").asText(),
                        "ratio", c.path("ratio").asDouble(1), "details", details, "id", c.path("id").asInt()));
            }
            return o("list", list);
        });
        r.put("combine/skuList", q -> {
            JsonNode c = combine(q.shop, q.i("combineId", 0));
            ArrayNode details = arr();
            for (JsonNode it : c.path("items")) {
                JsonNode p = q.shop.product(it.path("pid").asInt());
                ObjectNode skuList = o();
                q.shop.putSkuViews(skuList, p, "attrList");
                details.add(o("product_id", p.path("id").asInt(), "size_id", it.path("sku").asInt(), "remark", "",
                        "location_info", it.path("location").toString(), "imgUrl", q.shop.img(p.path("img").asText()),
                        "product_title", p.path("title").asText(), "skuList", skuList));
            }
            return o("details", details);
        });
        r.put("product/comboVoucher", q -> {
            JsonNode c = combine(q.shop, q.i("combineId", 0));
            int amount = 0;
            JsonNode lines = GatewayServer.JSON.createArrayNode();
            try {
                lines = GatewayServer.JSON.readTree(q.s("productList", "[]"));
            } catch (java.io.IOException ignored) {
            }
            for (JsonNode l : lines) {
                JsonNode p = q.shop.products.get(l.path("productId").asInt(l.path("pid").asInt()));
                if (p == null) continue;
                JsonNode s = q.shop.sku(p, l.path("sizeId").asInt(l.path("sku").asInt(l.path("cid").asInt())));
                amount += q.shop.skuPrice(p, s) * Math.max(1, l.path("num").asInt(1));
            }
            double ratio = c.path("ratio").asDouble(1);
            int threshold = c.path("threshold").asInt(0);
            // As ComboSaleDialog reads them: discount is the figure where 9 means 10 % off, purchaseAmount
            // what is still missing to the threshold (0 = reached).
            return o("id", c.path("id").asInt(), "consumptionThreshold", (double) threshold, "discount", Math.round(ratio * 100) / 10.0,
                    "discountAmount", amount >= threshold ? (double) Math.round(amount * (1 - ratio)) : 0.0, "purchaseAmount", Math.max(0, threshold - amount));
        });
        r.put("product/batchAddCart", q -> {
            User u = q.user();
            JsonNode lines;
            try {
                lines = GatewayServer.JSON.readTree(q.s("addCartList", "[]"));
            } catch (java.io.IOException e) {
                throw new ApiError(400, "addCartList is not JSON");
            }
            int added = 0;
            for (JsonNode l : lines) {
                int pid = l.path("pro_id").asInt(l.path("productId").asInt(l.path("pid").asInt()));
                int sku = l.path("attribute_id").asInt(l.path("sizeId").asInt(l.path("cid").asInt()));
                CartOrderRoutes.addToCart(q.shop, u, pid, sku, Math.max(1, l.path("num").asInt(1)), 0, false);
                added++;
            }
            return o("added", added);
        });
    }

    // ------------------------------------------------------------------------------------------

    static ArrayNode cards(Shop shop, List<JsonNode> ps) {
        ArrayNode a = arr();
        for (JsonNode p : ps) a.add(shop.productCard(p));
        return a;
    }

    static List<JsonNode> matching(Shop shop, String keyword) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : shop.products.values())
            if (k.isEmpty() || (p.path("title").asText() + " " + p.path("keyword").asText()).toLowerCase().contains(k)) out.add(p);
        return out;
    }

    static List<JsonNode> sorted(Shop shop, Predicate<JsonNode> keep, String field, String order) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode p : shop.products.values()) if (keep.test(p)) out.add(p);
        Comparator<JsonNode> c;
        switch (field) {
            case "price":
                c = Comparator.comparingInt(p -> shop.skuPrice(p, shop.firstSku(p)));
                break;
            case "discount":
                c = Comparator.comparingDouble(p -> 1.0 - shop.skuPrice(p, shop.firstSku(p)) / (double) Math.max(1, shop.skuYPrice(p, shop.firstSku(p))));
                break;
            case "comment_num":
                c = Comparator.comparingInt(p -> reviews(shop, p.path("id").asInt()).size());
                break;
            case "volume":
                c = Comparator.comparingInt(p -> p.path("volume").asInt());
                break;
            default:
                c = Comparator.comparingInt(p -> p.path("id").asInt());
        }
        out.sort("desc".equalsIgnoreCase(order) ? c.reversed() : c);
        return out;
    }

    static Object search(Req q) throws ApiError {
        Shop shop = q.shop;
        String cid = q.s("cid"), tag = q.s("s_type");
        int min = -1, max = -1;
        Map<String, List<String>> picked = new java.util.HashMap<>(); // filter sheet: attribute name -> chosen values
        try {
            JsonNode crit = GatewayServer.JSON.readTree(q.s("query_criteria", "{}"));
            min = crit.path("min_price").asText().isEmpty() ? -1 : crit.path("min_price").asInt();
            max = crit.path("max_price").asText().isEmpty() ? -1 : crit.path("max_price").asInt();
            crit.fields().forEachRemaining(e -> { if (!e.getKey().matches("brand_id|min_price|max_price") && !e.getValue().asText().isEmpty()) picked.put(e.getKey(), java.util.Arrays.asList(e.getValue().asText().split(","))); });
        } catch (java.io.IOException ignored) {
        }
        if (!q.s("min_price").isEmpty()) min = q.i("min_price", -1);
        if (!q.s("max_price").isEmpty()) max = q.i("max_price", -1);
        Set<Integer> tagged = new LinkedHashSet<>();
        for (JsonNode t : shop.seed.path("tags"))
            if (t.path("id").asText().equals(tag) || t.path("id").asText().equals(cid))
                for (JsonNode x : t.path("products")) tagged.add(x.asInt());
        String k = q.s("keyword").trim().toLowerCase();
        final int lo = min, hi = max;
        boolean byTag = !tagged.isEmpty();
        List<JsonNode> found = sorted(shop, p -> {
            int price = shop.skuPrice(p, shop.firstSku(p));
            if (!k.isEmpty() && !(p.path("title").asText() + " " + p.path("keyword").asText()).toLowerCase().contains(k)) return false;
            if (byTag) {
                if (!tagged.contains(p.path("id").asInt())) return false;
            } else if (!cid.isEmpty() && !cid.equals(p.path("cid").asText()) && !cid.equals(String.valueOf(p.path("cid").asInt() / 10))) return false;
            if (lo >= 0 && price < lo) return false;
            for (Map.Entry<String, List<String>> e : picked.entrySet()) {
                boolean has = false;
                for (JsonNode a : p.path("attrs")) if (a.path("name").asText().equals(e.getKey())) for (JsonNode v : a.path("values")) has |= e.getValue().contains(v.asText());
                if (!has) return false;
            }
            return hi < 0 || price <= hi;
        }, q.s("sort_criteria"), q.s("sort", "desc"));
        ArrayNode list = arr();
        for (JsonNode p : pageOf(found, q.page(), q.pageSize(10))) list.add(shop.productCard(p));
        ArrayNode classify = arr();
        Set<String> names = new LinkedHashSet<>();
        for (JsonNode p : found) for (JsonNode a : p.path("attrs")) names.add(a.path("name").asText());
        for (String n : names) {
            Set<String> vals = new LinkedHashSet<>();
            for (JsonNode p : found) for (JsonNode a : p.path("attrs")) if (a.path("name").asText().equals(n)) for (JsonNode v : a.path("values")) vals.add(v.asText());
            ArrayNode va = arr();
            vals.forEach(va::add);
            classify.add(o("name", n, "list", va, "childList", arr()));
        }
        // The list pages (category.entity.ProductListEntity) read the same cards under "pro".
        return o("brand_class_list", arr(), "list", list, "pro", list, "mch_status", false, "classify", classify);
    }

    static ObjectNode subCategory(Shop shop, JsonNode c, boolean tag) {
        return o("cate_id", c.path("id").asInt(), "cate_name", c.path("name").asText(), "cate_img", shop.img(c.path("icon").asText()), "isTag", tag);
    }

    static List<JsonNode> reviews(Shop shop, int pid) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode c : shop.seed.path("reviews")) if (c.path("pid").asInt() == pid) out.add(comment(shop, c));
        for (JsonNode c : shop.extraReviews) if (c.path("pid").asInt() == pid) out.add(c);
        return out;
    }

    static ObjectNode comment(Shop shop, JsonNode c) {
        ArrayNode imgs = arr();
        for (JsonNode i : c.path("images")) imgs.add(o("url", shop.img(i.asText())));
        return o("id", c.path("id").asInt(), "pid", c.path("pid").asInt(), "user_name", c.path("user").asText(),
                "headimgurl", "", "content", c.path("content").asText(), "attribute_str", c.path("attr").asText(),
                "CommentType", c.path("score").asInt(5), "score", c.path("score").asInt(5), "add_time", c.path("time").asText(),
                "time", c.path("time").asText(), "anonymous", 0, "images", imgs, "review_images", arr(), "review", "", "replyAdmin", "");
    }

    static Object detail(Req q) throws ApiError {
        Shop shop = q.shop;
        JsonNode p = shop.product(q.i("pro_id", 0));
        int pid = p.path("id").asInt();
        User u = q.userOrNull();
        if (u != null) {
            u.footprints.values().remove(pid);
            u.footprints.put(shop.nextId(), pid);
            u.viewCount.merge(pid, 1, Integer::sum);
        }
        ObjectNode out = o("collection_id", u != null && u.favourites.contains(pid) ? pid : 0, "type", u != null && u.favourites.contains(pid) ? 1 : 0);
        shop.putSkuViews(out, p, "attrList");
        JsonNode s = shop.firstSku(p);
        ArrayNode imgs = arr();
        imgs.add(shop.img(p.path("img").asText()));
        for (JsonNode i : p.path("images")) imgs.add(shop.img(i.asText()));
        ObjectNode pro = o("pro_id", pid, "name", p.path("title").asText(), "num", shop.totalStock(p), "price", shop.skuPrice(p, s),
                "yprice", shop.skuYPrice(p, s), "unit", p.path("unit").asText("pcs"), "content", p.path("content").asText(),
                "img_arr", imgs, "share_back", p.path("shareBack").asInt(0), "buy_back", p.path("buyBack").asInt(0),
                "status", shop.totalStock(p) > 0 ? "1" : "2", "volume", p.path("volume").asInt(), "productClassId", p.path("cid").asText(),
                "photo_x", shop.img(p.path("img").asText()), "sizeGuideImg", "");
        JsonNode lim = shop.limitItem(pid);
        pro.put("limit_status", lim != null ? 1 : 0);
        if (lim != null) pro.put("limit_num", lim.path("num").asInt()).put("limit_price", lim.path("price").asInt());
        JsonNode w = shop.welfareItem(pid);
        // The welfare price holds for one piece while the shopper has no orders (CartOrderRoutes.unitPrice).
        boolean welfare = w != null && (u == null || u.orders.isEmpty());
        pro.put("welfare_status", welfare ? 1 : 0);
        if (welfare) pro.put("welfare_price", w.path("price").asInt()).put("limit_num", 1);
        out.set("pro", pro);
        List<JsonNode> revs = reviews(shop, pid);
        out.put("commentsTotal", revs.size());
        double score = 0;
        for (JsonNode c : revs) score += c.path("score").asInt(5);
        out.put("score", revs.isEmpty() ? 5.0 : Math.round(score / revs.size() * 10) / 10.0);
        out.set("comments", arr(pageOf(revs, 1, 2)));
        ArrayNode coupons = arr(), postage = arr();
        for (JsonNode v : shop.seed.path("vouchers")) {
            if (v.path("newCustomer").asBoolean() || v.path("hidden").asBoolean()) continue;
            ObjectNode e = shop.voucherEntity(v, 0, "", "").put("point_type", shop.holds(u, v.path("id").asInt()) ? 2 : 1);
            if ("postage".equals(shop.kind(v))) postage.add(e); else if ("coupon".equals(shop.kind(v))) coupons.add(e);
        }
        out.set("couponList", coupons);
        out.set("postageList", postage);
        ArrayNode spec = arr();
        for (JsonNode sp : p.path("specification")) spec.add(o("name", sp.path("name").asText(), "list", sp.path("list")));
        out.set("specification", spec);
        out.put("taskCoins", q.i("coinsTaskId", 0) != 0 ? String.valueOf(coinsTaskReward(shop, q.i("coinsTaskId", 0))) : "");
        if (p.has("coinPrice")) out.put("coinMarketDescription", shop.seed.path("app").path("coinMarketRules").asText());
        if (q.i("lotteryRecordId", 0) != 0 && u != null)
            for (JsonNode prize : u.prizes)
                if (prize.path("recordId").asInt() == q.i("lotteryRecordId", 0))
                    out.set("lotteryPrize", o("collectedStatus", prize.path("collectedStatus").asInt(), "validTime", prize.path("validTime").asText()));
        return out;
    }

    static int coinsTaskReward(Shop shop, int taskId) {
        for (JsonNode t : shop.seed.path("coinTasks")) if (t.path("id").asInt() == taskId) return t.path("coins").asInt();
        return 0;
    }

    static Object freight(Req q, boolean withStockCheck) throws ApiError {
        Shop shop = q.shop;
        JsonNode p = shop.product(q.i("pid", 0));
        User u = q.userOrNull();
        Shop.Address ad = null;
        if (u != null) for (Shop.Address a : u.addresses) if (a.id == q.i("addressId", 0) || (ad == null && a.isDefault == 1)) ad = a;
        ArrayNode list = arr();
        int chosen = q.i("warehouseId", 0) == 0 ? p.path("wid").asInt(1) : q.i("warehouseId", 0);
        for (JsonNode w : shop.seed.path("warehouses")) {
            int fee = CartOrderRoutes.freightFor(shop, w.path("id").asInt(), p.path("weight").asDouble(0.5));
            boolean has = w.path("id").asInt() == p.path("wid").asInt(1) && shop.totalStock(p) > 0;
            if (!withStockCheck && w.path("id").asInt() != chosen) continue;
            list.add(o("warehouseId", w.path("id").asInt(), "warehouseName", w.path("name").asText(), "freight", fee,
                    "isSelected", w.path("id").asInt() == chosen, "hasStock", has, "agingStr", w.path("aging").asText()));
        }
        ObjectNode out = o("maxPostageAmount", maxPostage(shop), "warehouseExpressList", list);
        if (ad != null) {
            String[] parts = ad.place.split(",\\s*");
            out.set("address", o("id", ad.id, "province", parts.length > 0 ? parts[0] : "", "city", parts.length > 1 ? parts[1] : "",
                    "county", parts.length > 2 ? parts[2] : ""));
        }
        return out;
    }

    static int maxPostage(Shop shop) {
        int m = 0;
        for (JsonNode v : shop.seed.path("vouchers")) if ("postage".equals(shop.kind(v))) m = Math.max(m, v.path("money").asInt());
        return m;
    }

    static JsonNode bundle(Shop shop, int id, int pid) throws ApiError {
        for (JsonNode b : shop.seed.path("bundles")) if (b.path("id").asInt() == id) return b;
        JsonNode b = shop.bundleOf(pid);
        if (b == null) throw new ApiError(340, "This bundle deal has ended");
        return b;
    }

    static ObjectNode bundleBean(JsonNode b) {
        return o("bundledDealId", b.path("id").asInt(), "discountType", b.path("discountType").asInt(1), "thresholdType", b.path("thresholdType").asInt(1),
                "formula", b.path("formula"), "name", b.path("name").asText(), "ruleImg", "", "ruleDesc", b.path("desc").asText(b.path("name").asText()));
    }

    static JsonNode combine(Shop shop, int id) throws ApiError {
        for (JsonNode c : shop.seed.path("combines")) if (c.path("id").asInt() == id) return c;
        throw new ApiError(404, "Combo not found");
    }

    static LocalDateTime saleEnd(Shop shop) {
        LocalDateTime start = shop.started;
        long period = Math.max(60, shop.seed.path("limitSale").path("seconds").asLong(7200));
        long passed = Duration.between(start, LocalDateTime.now()).getSeconds();
        return start.plusSeconds((passed / period + 1) * period);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length ? parse(x[i]) : 0, n = i < y.length ? parse(y[i]) : 0;
            if (m != n) return Integer.compare(m, n);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Home components: banner, title, limit sale, new-user products and a grid of best sellers. */
    static ArrayNode homeComponents(Shop shop) {
        ArrayNode out = arr();
        for (JsonNode c : shop.seed.path("home")) {
            int type = c.path("componentType").asInt();
            ObjectNode n = o("componentType", type, "name", c.path("name").asText(""), "isShowEdge", 0);
            switch (type) {
                case 1: {
                    ArrayNode data = arr();
                    for (JsonNode b : shop.seed.path("banners"))
                        data.add(o("id", b.path("id").asText(), "imgUrl", shop.img(b.path("image").asText()), "content", b.path("content").toString(),
                                "title", b.path("title").asText(""), "imgWidth", 750, "imgHeight", 320));
                    n.put("ratio", 750 / 320f).set("data", data);
                    break;
                }
                case 5:
                    n.set("titleConfig", o("text", c.path("name").asText(), "fontSize", 16, "textColor", "#333333"));
                    n.put("content", c.path("content").toString()).put("isShowMore", c.has("content") ? 1 : 0).put("height", 44)
                            .put("isShowTopRadius", 0).put("isShowBottomRadius", 0);
                    break;
                case 10: {
                    List<JsonNode> ps = new ArrayList<>();
                    for (JsonNode it : shop.seed.path("welfare")) ps.add(shop.products.get(it.path("pid").asInt()));
                    n.set("data", cards(shop, ps));
                    n.put("content", "{\"type\":10}");
                    break;
                }
                case 11: {
                    List<JsonNode> ps = new ArrayList<>();
                    for (JsonNode it : shop.seed.path("limitSale").path("items")) ps.add(shop.products.get(it.path("pid").asInt()));
                    n.set("data", cards(shop, ps));
                    n.put("content", "{\"type\":8}");
                    n.put("timeRemain", Math.max(0, Duration.between(LocalDateTime.now(), saleEnd(shop)).getSeconds()));
                    break;
                }
                default:
                    n.put("isShowRank", 1);
                    n.set("data", cards(shop, pageOf(sorted(shop, p -> true, "volume", "desc"), 1, c.path("count").asInt(4))));
            }
            out.add(n);
        }
        return out;
    }
}
