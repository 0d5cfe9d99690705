/*
 * Stand-in for the shop's HTTP gateway: cart, checkout (settlement, vouchers, coins, freight),
 * order placement and payment token, orders and after-sales, reviews, addresses and regions.
 * Cash on delivery places the order here; other payment ways stay unpaid until a payment SDK
 * (a separate stand-in, which answers unpaid) reports otherwise.
 */
package com.moe.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.moe.backend.GatewayServer.ApiError;
import com.moe.backend.GatewayServer.Req;
import com.moe.backend.GatewayServer.Route;
import com.moe.backend.Shop.Address;
import com.moe.backend.Shop.CartLine;
import com.moe.backend.Shop.Order;
import com.moe.backend.Shop.OrderLine;
import com.moe.backend.Shop.Owned;
import com.moe.backend.Shop.User;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.moe.backend.Shop.arr;
import static com.moe.backend.Shop.o;
import static com.moe.backend.Shop.pageOf;

final class CartOrderRoutes {
    private CartOrderRoutes() {
    }

    static final int UNPAID = 0, TO_SHIP = 1, SHIPPED = 2, TO_REVIEW = 3, AFTER_SALES = 4, DONE = 5, CLOSED = 7;

    static void register(Map<String, Route> r) {
        // ---- cart
        r.put("product/add_cart", q -> {
            User u = q.user();
            CartLine l = addToCart(q.shop, u, q.i("pro_id", 0), q.i("attribute_id", 0), Math.max(1, q.i("num", 1)), q.i("use_type", 0), false);
            return o("type", "addcart", "cart_id", String.valueOf(l.id), "access_id", q.token);
        });
        r.put("product/immediately_cart", q -> {
            User u = q.user();
            int pid = 0, sku = 0, num = 1, use = 0;
            for (JsonNode x : json(q.s("product", "[]"))) {
                if (x.has("pid")) pid = x.path("pid").asInt();
                if (x.has("cid")) sku = x.path("cid").asInt();
                if (x.has("num")) num = x.path("num").asInt();
                if (x.has("use_type")) use = x.path("use_type").asInt();
            }
            return String.valueOf(addToCart(q.shop, u, pid, sku, Math.max(1, num), use, true).id);
        });
        r.put("cart/cartList", q -> {
            User u = q.user();
            return cartResponse(q.shop, u);
        });
        r.put("cart/getCartCount", q -> {
            User u = q.userOrNull();
            int n = 0;
            if (u != null) for (CartLine l : u.cart) if (!l.buyNow) n += l.num;
            return o("num", n, "count", n, "activeCount", n);
        });
        r.put("cart/up_cart", q -> {
            User u = q.user();
            for (JsonNode g : json(q.s("goods", "[]"))) {
                CartLine l = line(u, g.path("cart_id").asInt());
                int num = g.path("num").asInt();
                if (num <= 0) {
                    u.cart.remove(l);
                    continue;
                }
                int left = q.shop.stock.getOrDefault(l.sku, 0);
                if (num > left) throw new ApiError(333, "Only " + left + " left in stock");
                l.num = num;
            }
            return o("count", u.cart.size());
        });
        r.put("cart/select", q -> {
            User u = q.user();
            for (int id : ids(q.s("cartId"))) line(u, id).selected = q.i("isSelected", 1) == 1;
            return o("selected", q.i("isSelected", 1));
        });
        r.put("cart/delcart", q -> {
            User u = q.user();
            int n = 0;
            for (int id : ids(q.s("cart_id"))) if (u.cart.remove(line(u, id))) n++;
            return o("deleted", n);
        });
        r.put("cart/dj_attribute", q -> {
            User u = q.user();
            CartLine l = line(u, q.i("cart_id", 0));
            ObjectNode out = o("sizeGuideImg", "");
            q.shop.putSkuViews(out, q.shop.product(l.pid), "attrList");
            ArrayNode list = arr();
            list.add(out);
            return list;
        });
        r.put("cart/modify_attribute", q -> {
            User u = q.user();
            CartLine l = line(u, q.i("cart_id", 0));
            int sku = q.i("attribute_id", 0);
            if (q.shop.sku(q.shop.product(l.pid), sku) == null) throw new ApiError(400, "No such size or colour");
            for (CartLine other : new ArrayList<>(u.cart))
                if (other != l && other.sku == sku && !other.buyNow) {
                    l.num += other.num;
                    u.cart.remove(other);
                }
            l.sku = sku;
            return o("cart_id", l.id);
        });
        r.put("cart/cartCompute", q -> {
            User u = q.user();
            List<CartLine> lines = new ArrayList<>();
            for (int id : ids(q.s("cartIds"))) lines.add(line(u, id));
            Totals t = totals(q.shop, u, lines, 0, 0, 0, false, null);
            ArrayNode bundled = arr();
            Map<Integer, int[]> shown = new LinkedHashMap<>(t.bundles); // a bundle in the cart list with no line ticked: nothing selected yet
            for (CartLine l : u.cart) if (!l.buyNow && cartType(q.shop, u, l) == 2) shown.putIfAbsent(l.bundleId, new int[3]);
            for (Map.Entry<Integer, int[]> e : shown.entrySet()) {
                JsonNode b = CatalogRoutes.bundle(q.shop, e.getKey(), 0);
                JsonNode next = null;
                for (JsonNode f : b.path("formula")) if (f.path("threshold").asInt() > e.getValue()[0]) {
                    next = f;
                    break;
                }
                bundled.add(o("bundledRule", CatalogRoutes.bundleBean(b), "discount", (double) e.getValue()[1], "selectNum", e.getValue()[0],
                        "nextThreshold", next == null ? null : next.path("threshold").asText(),
                        "gapToNextThreshold", next == null ? null : String.valueOf(next.path("threshold").asInt() - e.getValue()[0])));
            }
            int freeFrom = q.shop.seed.path("app").path("freeShippingFrom").asInt();
            int differ = Math.max(0, freeFrom - t.productsTotal);
            JsonNode free = null; // under free shipping, "Add items" opens the product list of the shop's free-shipping offer
            for (JsonNode v : q.shop.seed.path("vouchers")) if (free == null && "postage".equals(q.shop.kind(v)) && !v.path("newCustomer").asBoolean()) free = v;
            return o("postage_activity", differ > 0 && free != null ? o("id", free.path("id").asInt(), "name", free.path("name").asText(), "money", free.path("money").asDouble(), "type", free.path("type").asInt()) : null,
                    "actual_total", (double) (t.productsTotal - t.bundled), "check_num", t.count, "coupon_amount", 0.0,
                    "product_total", (double) t.productsTotal, "product_y_total", (double) t.productsYTotal,
                    "postage_status", differ == 0 && t.count > 0 ? 1 : 0, "discount_type", free == null ? null : free.path("type").asInt(),
                    "differ_money", differ, "differ_count", 0, "reduce_money", free == null ? 0 : free.path("money").asInt(),
                    "postage_tips", differ == 0 ? "Free shipping unlocked" : "Spend Rp" + differ + " more for free shipping",
                    "bundledDiscount", (double) t.bundled, "bundledList", bundled);
        });

        // ---- checkout
        r.put("order/Settlement", q -> settlement(q));
        r.put("order/autoUseCoupon", q -> {
            User u = q.user();
            List<CartLine> lines = checkoutLines(q, u);
            Totals base = totals(q.shop, u, lines, 0, 0, 0, false, null);
            Owned bestCoupon = null, bestPostage = null;
            int bestCut = 0, bestFree = 0;
            for (Owned ow : usable(q.shop, u)) {
                JsonNode v = q.shop.voucher(ow.voucherId);
                if ("postage".equals(q.shop.kind(v))) {
                    int cut = Math.min(base.freight, q.shop.voucherCut(v, base.productsTotal));
                    if (cut > bestFree) {
                        bestFree = cut;
                        bestPostage = ow;
                    }
                } else if ("coupon".equals(q.shop.kind(v))) {
                    int cut = q.shop.voucherCut(v, base.productsTotal - base.bundled);
                    if (cut > bestCut) {
                        bestCut = cut;
                        bestCoupon = ow;
                    }
                }
            }
            return o("bizStatus", bestCoupon != null || bestPostage != null, "couponAmount", bestCut, "postageAmount", bestFree,
                    "exCouponAmount", 0, "discount_type", bestCoupon == null ? "" : q.shop.voucher(bestCoupon.voucherId).path("type").asText(),
                    "setCouponId", bestCoupon == null ? 0 : bestCoupon.hid, "setPostageId", bestPostage == null ? 0 : bestPostage.hid, "setExCouponId", 0);
        });
        r.put("order/payment", q -> q.s("orderNo").isEmpty() ? placeOrder(q) : r.get("order/codPay").handle(q)); // with an unpaid order's number: paid again, on delivery (the order list)
        r.put("pay/wallet_pay", q -> {
            User u = q.user();
            Order o = orderByNo(u, q.s("orderNo"));
            if (o.status != UNPAID) throw new ApiError(400, "This order does not wait for payment");
            o.pay = q.s("payType", o.pay);
            // A way the seed marks "web" is paid on its page, which the app opens (here on the stand-in's host).
            String web = "";
            for (JsonNode pw : q.shop.seed.path("payments"))
                if (pw.path("web").asBoolean() && pw.path("class_name").asText().equals(o.pay)) web = q.shop.baseUrl + "pay/" + o.pay + "?orderNo=" + o.sNo;
            return o("token", "pay-" + o.sNo + "-" + q.shop.nextId(), "total", o.total, "webRedirectUrl", web);
        });
        r.put("product/randomExtraProductV2", q -> {
            int amount = q.i("orderAmount", 0);
            List<Integer> in = ids(q.s("pids"));
            ArrayNode list = arr();
            for (JsonNode x : q.shop.seed.path("extraProducts")) {
                JsonNode p = q.shop.products.get(x.path("pid").asInt());
                if (p == null || in.contains(p.path("id").asInt()) || amount < x.path("minOrder").asInt() || q.shop.totalStock(p) == 0) continue;
                ObjectNode n = o("hid", x.path("id").asInt(), "pid", p.path("id").asInt(), "imgUrl", q.shop.img(p.path("img").asText()),
                        "product_title", p.path("title").asText(), "price", x.path("price").asInt());
                q.shop.putSkuViews(n, p, "attrList");
                n.set("defaultSku", q.shop.skuBean(p, q.shop.firstSku(p)));
                list.add(n);
            }
            return o("list", list);
        });
        r.put("valuePurchase/config", q -> o("description", q.shop.seed.path("app").path("valuePurchase").asText()));

        // ---- addresses
        r.put("address/index", q -> {
            User u = q.user();
            ArrayNode list = arr();
            for (Address a : u.addresses) list.add(address(a));
            return o("addressList", list, "adds", list);
        });
        r.put("address/up_addsindex", q -> {
            Address a = addressById(q.user(), q.i("addr_id", 0));
            return o("address", address(a), "province", 0, "city_id", 0, "county", 0);
        });
        r.put("address/SaveAddress", q -> {
            User u = q.user();
            Address a = new Address();
            a.id = q.shop.nextId();
            fillAddress(q, a);
            if (u.addresses.isEmpty()) a.isDefault = 1;
            if (a.isDefault == 1) for (Address x : u.addresses) x.isDefault = 0;
            u.addresses.add(a);
            return String.valueOf(a.id);
        });
        r.put("address/up_adds", q -> {
            User u = q.user();
            Address a = addressById(u, q.i("addr_id", 0));
            fillAddress(q, a);
            if (a.isDefault == 1) for (Address x : u.addresses) if (x != a) x.isDefault = 0;
            return true;
        });
        r.put("address/del_adds", q -> {
            User u = q.user();
            Address a = addressById(u, q.i("addr_id", 0));
            u.addresses.remove(a);
            if (a.isDefault == 1 && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = 1;
            return String.valueOf(a.id);
        });
        r.put("address/set_default", q -> {
            User u = q.user();
            Address a = addressById(u, q.i("addr_id", 0));
            for (Address x : u.addresses) x.isDefault = x == a ? 1 : 0;
            return true;
        });
        r.put("index/getIDNRegion", q -> {
            // The app asks level 2 for provinces (no sid), 3 for a province's cities, 4 for a city's districts.
            int level = q.i("level", 2), sid = q.i("sid", 0);
            ArrayNode list = arr();
            for (JsonNode g : q.shop.seed.path("regions"))
                if (g.path("level").asInt() + 1 == level && (level == 2 || g.path("parent").asInt() == sid))
                    list.add(o("g_CName", g.path("name").asText(), "first_letter", g.path("name").asText().substring(0, 1).toUpperCase(),
                            "level", level, "parent_id", g.path("parent").asInt(), "groupID", g.path("id").asInt()));
            return list;
        });

        // ---- orders
        r.put("order/index", q -> {
            User u = q.user();
            String status = q.s("status", q.s("type"));
            int named = java.util.Arrays.asList("payment", "send", "receipt", "evaluete").indexOf(status); // the app's tab names
            if (named >= 0) status = String.valueOf(named);
            List<Order> list = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                Order o = refresh(q.shop, u, u.orders.get(i));
                if (o.deleted) continue;
                if (status.isEmpty() || "all".equals(status) || status.equals(String.valueOf(o.status))
                        || ("6".equals(status) && o.status == CLOSED)) list.add(o);
            }
            ArrayNode out = arr();
            for (Order o : pageOf(list, q.page(), q.pageSize(10))) out.add(orderEntity(q.shop, o));
            return o("order", out, "order_num", list.size(), "order_failure", 30 * 60, "company", q.shop.seed.path("app").path("company").asText());
        });
        r.put("order/orderByNo", q -> {
            // The order search sends its word here: the order with that number, else those whose number or products hold the word.
            User u = q.user();
            String word = q.s("sNo", q.s("orderNo")).trim();
            ArrayNode out = arr();
            for (Order o : u.orders) if (!o.deleted && o.sNo.equals(word)) out.add(orderEntity(q.shop, refresh(q.shop, u, o)));
            boolean exact = out.size() > 0;
            for (int i = u.orders.size() - 1; i >= 0 && !exact && !word.isEmpty(); i--) {
                Order o = u.orders.get(i);
                StringBuilder text = new StringBuilder(o.sNo);
                for (OrderLine l : o.lines) text.append(' ').append(l.title);
                if (!o.deleted && text.toString().toLowerCase().contains(word.toLowerCase())) out.add(orderEntity(q.shop, refresh(q.shop, u, o)));
            }
            return o("order", out, "order_num", out.size(), "order_failure", 30 * 60);
        });
        r.put("order/order_details", q -> orderDetail(q.shop, order(q)));
        r.put("order/status", q -> o("status", order(q).status));
        r.put("order/canCod", q -> {
            User u = q.user();
            orderByNo(u, q.s("sNo"));
            return o("isBindMobile", !u.mobile.isEmpty(), "disable_cod_type", codBlock(q.shop, u));
        });
        r.put("order/cancelReasons", q -> {
            ArrayNode list = arr();
            for (JsonNode c : q.shop.seed.path("cancelReasons")) list.add(o("id", c.path("id").asInt(), "cancelReason", c.path("reason").asText(), "isSelected", false));
            return list;
        });
        r.put("order/cancel", q -> {
            User u = q.user();
            Order o = order(q);
            if (o.status != UNPAID && o.status != TO_SHIP) throw new ApiError(400, "This order can no longer be cancelled");
            String reason = q.s("reason", "Cancelled by buyer");
            for (JsonNode c : q.shop.seed.path("cancelReasons")) if (c.path("id").asInt() == q.i("reason_id", 0)) reason = c.path("reason").asText();
            close(q.shop, u, o, reason);
            q.shop.message(u, 1, "Order cancelled", "Order " + o.sNo + " was cancelled.", o.sNo).put("orderType", 3);
            return o("op_result", "success", "status", o.status);
        });
        r.put("order/remind", q -> {
            User u = q.user();
            Order o = order(q);
            if (o.status != TO_SHIP) throw new ApiError(400, "Only orders waiting for shipment can be reminded");
            q.shop.message(u, 2, "Reminder sent", "The shop was reminded to ship order " + o.sNo + ".", o.sNo);
            return o("status", o.status);
        });
        r.put("order/codPay", q -> {
            User u = q.user();
            Order o = order(q);
            if (o.status != UNPAID) throw new ApiError(400, "This order does not wait for payment");
            if (codBlock(q.shop, u) != 0) throw new ApiError(400, "Bind a mobile number to pay on delivery");
            o.pay = "cod";
            o.status = TO_SHIP;
            o.payTime = q.shop.stamp();
            q.shop.message(u, 1, "Pay on delivery", "Order " + o.sNo + " will be paid on delivery.", o.sNo);
            return o("status", o.status, "sNo", o.sNo);
        });
        r.put("order/ok_Order", q -> {
            User u = q.user();
            Order o = order(q);
            if (o.status != SHIPPED && o.status != TO_SHIP) throw new ApiError(400, "This order cannot be confirmed");
            o.status = TO_REVIEW;
            o.arriveTime = q.shop.stamp();
            int coins = o.productsTotal / 1000;
            q.shop.addCoins(u, coins, "Order completed", "order", o.sNo);
            q.shop.addGrowth(u, o.productsTotal / 10000 + 1, "Order completed", "order");
            u.growthRecords.get(0).put("sno", o.sNo);
            q.shop.message(u, 1, "Order received", "Thanks! You earned " + coins + " coins for order " + o.sNo + ".", o.sNo).put("orderType", 2);
            return o("status", o.status, "coins", coins, "sNo", o.sNo);
        });
        r.put("order/del_order", q -> {
            Order o = order(q);
            if (o.status != CLOSED && o.status != DONE && o.status != TO_REVIEW) throw new ApiError(400, "Only finished orders can be deleted");
            o.deleted = true;
            return o("deleted", o.sNo);
        });
        r.put("order/logistics", q -> {
            Order o = order(q);
            ArrayNode goods = arr(), history = arr();
            for (OrderLine l : o.lines) goods.add(o("imgUrl", q.shop.img(l.img), "img", q.shop.img(l.img), "productId", l.pid, "num", l.num));
            if (!o.arriveTime.isEmpty()) history.add(step(o.arriveTime, "Delivered to the buyer"));
            if (!o.deliverTime.isEmpty()) history.add(step(o.deliverTime, "Parcel handed to the courier"));
            history.add(step(o.addTime, "Order placed"));
            ArrayNode list = arr();
            list.add(o("warehouseId", String.valueOf(o.lines.isEmpty() ? 1 : q.shop.product(o.lines.get(0).pid).path("wid").asInt(1)),
                    "receiverInfo", receiver(o), "goodsList", goods, "courierNum", o.deliverTime.isEmpty() ? "" : "KX" + o.id,
                    "shipperName", "Koutlet Express", "history", history, "status", appStatus(o), "orderShipType", 1, "pay", o.pay,
                    "cancelStatus", o.cancelStatus, "cancelReason", o.cancelReason, "ship_process", o.shipProcess));
            return list;
        });
        r.put("order/receiverInfo", q -> {
            order(q);
            JsonNode back = q.shop.seed.path("returnAddress"); // where a returned parcel goes, as GetReceiverInfoResponse reads it
            return o("name", back.path("name").asText(), "phone", back.path("phone").asText(), "address", back.path("address").asText());
        });
        r.put("order/buyAgain", q -> {
            User u = q.user();
            Order o = order(q);
            ArrayNode lacking = arr();
            List<OrderLine> inStock = new ArrayList<>();
            for (OrderLine l : o.lines) {
                if (q.shop.stock.getOrDefault(l.sku, 0) > 0) {
                    inStock.add(l);
                    continue;
                }
                CartLine gone = new CartLine();
                gone.pid = l.pid; gone.sku = l.sku; gone.num = l.num;
                // The app reads these lines with Moshi, by ProductSkuItem's own names (productTitle).
                lacking.add(o("product", skuItem(q.shop, u, gone).put("productTitle", l.title), "productId", l.pid, "sizeId", l.sku, "lackNum", l.num, "type", 1));
            }
            // With a line out of stock the app lists the lines first; the list's confirm sends type 1 to put back the lines in stock.
            if (lacking.size() == 0 || q.i("type", 0) == 1)
                for (OrderLine l : inStock) addToCart(q.shop, u, l.pid, l.sku, Math.min(q.shop.stock.get(l.sku), l.num), 0, false);
            // As the app reads it: 0 every line went back into the cart (it opens the cart), 1 some are out of stock (listed), 2 none could be added.
            return o("status", lacking.size() == 0 ? 0 : inStock.size() > 0 ? 1 : 2, "warehouseChange", 0, "remainProductList", lacking);
        });
        r.put("order/removeItem", q -> {
            User u = q.user();
            for (Order o : u.orders) for (OrderLine l : o.lines)
                if (l.id == q.i("id", 0) && l.rStatus == 3) {
                    l.rStatus = 0;
                    return o("removed", l.id);
                }
            throw new ApiError(404, "Record not found");
        });

        r.put("order/commentOrders", q -> {
            User u = q.user();
            boolean reviewed = "commented".equals(q.s("orderType")); // my reviews' tabs send "evaluete" and "commented"
            List<JsonNode> list = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                Order o = refresh(q.shop, u, u.orders.get(i));
                if (o.deleted || (reviewed ? o.status != DONE : o.status != TO_REVIEW)) continue;
                ArrayNode items = arr();
                // The app reads comments_type 1 as "may be reviewed" (2: "may add to the review") and r_type 100 as "no after-sales".
                for (OrderLine l : o.lines)
                    items.add(o("id", l.id, "p_id", l.pid, "p_name", l.title, "imgurl", q.shop.img(l.img), "num", l.num, "p_price", (double) l.price,
                            "after_discount", (double) l.price * l.num, "size", l.size, "sid", String.valueOf(l.sku), "comments_type", commentsType(l),
                            "add_time", o.addTime, "r_type", rType(l), "user_id", u.id, "comment", reviewOf(q.shop, l)));
                list.add(o("id", o.id, "sNo", o.sNo, "reward_coin", 10 * o.lines.size(), "event_sign", "comment", "otype", "1", "list", items));
            }
            return o("order", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("order/outOfStockList", q -> {
            User u = q.user();
            ArrayNode out = arr();
            for (CartLine l : checkoutLines(q, u)) {
                int left = q.shop.stock.getOrDefault(l.sku, 0);
                if (left < l.num)
                    out.add(o("product", skuItem(q.shop, u, l), "productId", l.pid, "cartId", l.id, "sizeId", l.sku, "lackNum", l.num - left, "type", left == 0 ? 1 : 2));
            }
            return out;
        });
        r.put("order/checkLackProduct", q -> {
            User u = q.user();
            int changed = 0;
            for (CartLine l : checkoutLines(q, u)) {
                int left = q.shop.stock.getOrDefault(l.sku, 0);
                if (left >= l.num) continue;
                changed++;
                if (left == 0) u.cart.remove(l); else l.num = left;
            }
            return o("changed", changed);
        });
        r.put("pay/enabledPayment", q -> {
            User u = q.user();
            ArrayNode pays = arr();
            for (JsonNode pw : q.shop.seed.path("payments")) {
                boolean enabled = !"cod".equals(pw.path("class_name").asText()) || codBlock(q.shop, u) == 0;
                pays.add(o("class_name", pw.path("class_name").asText(), "name", pw.path("name").asText(), "description", pw.path("description").asText(""),
                        "note", "", "status", 1, "statusSwitch", enabled ? 1 : 0, "isEnable", enabled, "isShow", true, "type", pw.path("type").asInt(), "store_id", 1));
            }
            return o("payment", pays);
        });

        // ---- after-sales
        r.put("order/refundMethods", q -> {
            User u = q.user();
            List<OrderLine> lines = new ArrayList<>();
            Order order = null;
            for (int id : ids(q.s("ids", q.s("id")))) for (Order o : u.orders) for (OrderLine l : o.lines) if (l.id == id) {
                lines.add(l);
                order = o;
            }
            if (order == null) throw new ApiError(404, "Order item not found");
            ArrayNode list = arr();
            int money = 0;
            for (OrderLine l : lines) {
                list.add(orderProduct(q.shop, order, l).put("add_time", secs(order.addTime)).put("deliver_time", secs(order.deliverTime)).put("arrive_time", secs(order.arriveTime))); // the refund rows read their times as numbers
                money += l.price * l.num;
            }
            boolean shipped = order.status >= SHIPPED;
            return o("list", list, "orderType", order.pay, "refund_price", (double) money, "refund_coins", 0, "self_lifting", 0,
                    "return_refund_status", shipped, "refund_only_status", true, "exchange_goods_status", false, "status", true);
        });
        r.put("order/submitRefund", q -> {
            User u = q.user();
            Order order = null;
            List<OrderLine> lines = new ArrayList<>();
            for (int id : ids(q.s("ids", q.s("id")))) for (Order o : u.orders) for (OrderLine l : o.lines) if (l.id == id) {
                lines.add(l);
                order = o;
            }
            if (order == null) throw new ApiError(404, "Order item not found");
            if (order.status == UNPAID || order.status == CLOSED) throw new ApiError(400, "This order cannot be refunded");
            if (q.i("index", 0) > 0) {
                for (OrderLine l : lines) for (String ph : q.s("re_photo").split(",")) if (!ph.isEmpty() && openRequest(l)) l.rePhotos.add(q.shop.img("img/upload/" + ph));
                return o("time", q.shop.stamp(), "imgUrls", arr(), "product_title", arr(), "refund_amount", 0.0, "sNo", lines.get(0).rSNo, "refund_coins", 0);
            }
            ArrayNode imgs = arr(), titles = arr();
            int money = 0;
            String rsNo = "R" + order.sNo.substring(1) + q.shop.nextId();
            for (OrderLine l : lines) {
                if (openRequest(l)) throw new ApiError(400, "A request for this item is already open");
                l.rStatus = 1;
                l.reType = q.i("re_type", q.i("type", 1));
                l.reason = q.s("reason", q.s("content"));
                l.reContent = q.s("content", l.reason);
                l.rSNo = rsNo;
                l.reTime = q.shop.stamp();
                l.refundMoney = l.price * l.num;
                l.reId = q.shop.nextId();
                for (String ph : q.s("re_photo", q.s("images")).split(",")) if (!ph.isEmpty()) l.rePhotos.add(q.shop.img("img/upload/" + ph));
                money += l.refundMoney;
                imgs.add(q.shop.img(l.img));
                titles.add(l.title);
            }
            order.status = AFTER_SALES;
            return o("time", q.shop.stamp(), "imgUrls", imgs, "product_title", titles, "refund_amount", (double) money, "sNo", rsNo, "refund_coins", 0);
        });
        r.put("order/refundDetail", q -> {
            User u = q.user();
            Object[] f = refundLine(u, q.i("id", q.i("order_id", 0)));
            Order o = (Order) f[0];
            OrderLine l = (OrderLine) f[1];
            ArrayNode ph = arr();
            l.rePhotos.forEach(ph::add);
            ObjectNode info = o("content", l.reContent, "countDown", String.valueOf(sendBackSecondsLeft(q.shop, l)), "r_content", l.reason, "re_apply_money", (double) l.refundMoney,
                    "re_money", l.rStatus == 2 ? (double) l.refundMoney : 0.0, "real_money", (double) l.refundMoney, "re_photo", ph, "re_time", l.reTime,
                    "re_type", l.reType, "r_sNo", l.rSNo, "type", rType(l), "p_name", l.title, "p_price", (double) l.price,
                    "re_apply_coins", 0, "re_coins", 0, "real_coins", 0);
            return o("info", info, "send_info", o("id", l.reId, "oid", o.sNo, "name", l.sendName,
                    "tel", l.sendTel, "user_id", u.id, "uid", u.id, "re_id", l.reId, "express", "", "express_num", "", "add_data", "", "express_img", l.expressImg),
                    "store_info", q.shop.seed.path("returnAddress"));
        });
        r.put("order/returnExpress", q -> {
            User u = q.user();
            for (Order o : u.orders) for (OrderLine l : o.lines) if (l.reId == q.i("id", 0) && l.rStatus == R_APPROVED) {
                if (q.s("name").isEmpty() || q.s("phone").isEmpty()) throw new ApiError(400, "Enter the sender's name and phone");
                l.reContent = (l.reContent.isEmpty() ? "" : l.reContent + "\n") + "Return sent by " + q.s("name") + " (" + q.s("phone") + ")";
                l.sendName = q.s("name");
                l.sendTel = q.s("phone");
                if (!q.s("image").isEmpty()) l.expressImg = q.shop.img("img/upload/" + q.s("image"));
                l.rStatus = R_SENT_BACK;
                l.reTime = q.shop.stamp();
                return o("id", l.reId, "status", rType(l));
            }
            throw new ApiError(404, "No open return for this item");
        });
        r.put("order/cancelRefund", q -> {
            User u = q.user();
            Object[] f = refundLine(u, q.i("id", 0));
            Order o = (Order) f[0];
            OrderLine l = (OrderLine) f[1];
            if (l.rStatus != 1) throw new ApiError(400, "No open request for this item");
            l.rStatus = 3;
            boolean open = false;
            for (OrderLine x : o.lines) open |= openRequest(x);
            if (!open && o.status == AFTER_SALES) o.status = afterSalesEnd(o);
            return o("status", o.status);
        });
        r.put("order/returnOrders", q -> {
            User u = q.user();
            List<ObjectNode> all = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                Order o = refresh(q.shop, u, u.orders.get(i));
                String word = q.s("keyword").trim().toLowerCase();
                for (OrderLine l : o.lines) if (l.rStatus != 0 && (word.isEmpty() || (l.title + " " + o.sNo + " " + l.rSNo).toLowerCase().contains(word)))
                    all.add(o("id", l.reId, "detailId", l.id, "pid", l.pid, "p_id", l.pid, "p_name", l.title, "num", l.num, "size", l.size,
                            "p_price", l.price, "imgurl", q.shop.img(l.img), "re_type", l.reType, "r_type", rType(l), "re_id", l.reId,
                            "re_time", l.reTime, "re_apply_money", (double) l.refundMoney, "re_money", l.rStatus == 2 ? (double) l.refundMoney : 0.0,
                            "sNo", o.sNo, "order_id", o.id, "content", l.reContent, "prompt", PROMPTS[l.rStatus],
                            "shop_name", "Koutlet", "shop_logo", "", "user_id", u.id, "real_money", l.refundMoney, "total", (double) l.refundMoney, "goodsId", l.pid));
            }
            return o("list", arr(pageOf(all, q.page(), 10)), "total", all.size(), "code", 200, "message", "");
        });

        // ---- reviews of bought products
        r.put("order/commentList", q -> {
            // The review screen names one bought line (its id); the whole order is answered when the id is an order's.
            Order o = null;
            OrderLine only = null;
            for (Order x : q.user().orders) for (OrderLine l : x.lines) if (l.id == q.i("id", -1)) {
                o = x;
                only = l;
            }
            if (o == null) o = order(q);
            ArrayNode list = arr();
            for (OrderLine l : o.lines)
                if (only == null || l == only)
                list.add(o("id", l.id, "goodsId", l.pid, "commodityId", l.pid, "commodityIcon", q.shop.img(l.img), "img", q.shop.img(l.img),
                        "goodsUrl", "", "product_title", l.title, "p_name", l.title, "size", l.size, "num", l.num, "p_price", l.price,
                        "sid", l.sku, "r_status", l.commented, "r_type", rType(l), "re_type", l.reType, "freight", 0, "is_distribution", 0));
            OrderLine first = o.lines.get(0);
            return o("commentList", list, "id", o.id, "goodsId", first.pid, "product_title", first.title, "img", q.shop.img(first.img), "num", o.lines.size());
        });
        r.put("order/addComment", q -> {
            User u = q.user();
            Order o = null;
            for (Order x : u.orders) for (OrderLine l : x.lines)
                if ((q.i("pid", -1) == l.pid || q.i("pid", -1) == l.id) && (x.status == TO_REVIEW || x.status == DONE) && (l.commented == 0 || (l.review != null && l.review.path("id").asInt() == q.i("commentId", 0)))) o = x;
            if (o == null) o = order(q);
            if (o.status != TO_REVIEW && o.status != DONE) throw new ApiError(400, "Only received orders can be reviewed");
            JsonNode items = json(q.s("review", q.s("comments", "[]")));
            // Photos: the kept URLs and the names of the files uploaded with the review, served back under img/upload/.
            ArrayNode photos = arr();
            for (String ph : (q.s("images") + "," + q.s("file")).split(",")) if (!ph.trim().isEmpty()) photos.add(ph.trim().startsWith("http") ? ph.trim() : "img/upload/" + ph.trim());
            int added = 0;
            for (OrderLine l : o.lines) {
                if (q.i("pid", -1) >= 0 && l.pid != q.i("pid", -1) && l.id != q.i("pid", -1)) continue;
                if (l.commented == 1 && l.review != null && q.i("commentId", 0) != 0 && l.review.path("id").asInt() == q.i("commentId", 0)) {
                    // Editing a review: the text and stars change, no new coins.
                    l.review.put("content", q.s("content", l.review.path("content").asText()));
                    l.review.put("score", q.i("score", l.review.path("score").asInt()));
                    continue;
                }
                if (l.commented == 1 && q.i("isReview", 0) == 1 && followUpOpen(l)) {
                    // A follow-up to the review: its text and photos, once.
                    ArrayNode more = arr();
                    for (JsonNode ph : photos) more.add(o("url", q.shop.img(ph.asText())));
                    l.review.put("review", q.s("content")).put("review_time", q.shop.stamp()).set("review_images", more);
                    continue;
                }
                if (l.commented == 1) continue;
                String text = q.s("content");
                int score = q.i("score", 5);
                for (JsonNode it : items) if (it.path("id").asInt() == l.id || it.path("pid").asInt() == l.pid) {
                    text = it.path("content").asText(text);
                    score = it.path("score").asInt(score);
                }
                if (items.size() > 0 && text.isEmpty()) continue;
                ObjectNode c = CatalogRoutes.comment(q.shop, o("id", q.shop.nextId(), "pid", l.pid, "user", q.i("anonymous", 0) == 1 ? "Anonymous" : u.name,
                        "content", text, "attr", l.size, "score", score, "time", q.shop.stamp(), "images", photos));
                q.shop.extraReviews.add(c);
                l.review = c;
                l.commented = 1;
                added++;
            }
            boolean all = true;
            for (OrderLine l : o.lines) all &= l.commented == 1;
            if (all) o.status = DONE;
            if (added > 0) q.shop.addCoins(u, 10 * added, "Product review", "comment", o.sNo);
            return o("reviewed", added, "status", o.status, "coins", 10 * added);
        });
    }

    /** A line's review as the reviews screen reads it (null before the line is reviewed). */
    static ObjectNode reviewOf(Shop shop, OrderLine l) {
        if (l.review == null) return null;
        ArrayNode imgs = arr();
        for (JsonNode i : l.review.path("images")) imgs.add(i.path("url").asText());
        ArrayNode more = arr();
        for (JsonNode i : l.review.path("review_images")) more.add(i.path("url").asText());
        ObjectNode c = o("commentId", l.review.path("id").asInt(), "star", l.review.path("score").asText(), "content", l.review.path("content").asText(),
                "addTime", l.review.path("add_time").asText(), "userName", l.review.path("user_name").asText(), "commentImgList", imgs,
                "review", l.review.path("review").asText(), "reviewTime", l.review.path("review_time").asText(),
                "reviewImgList", more,
                "anonType", "Anonymous".equals(l.review.path("user_name").asText()) ? "1" : "0",
                "enableModify", followUpOpen(l) ? 1 : 0); // a review can be edited until it has a follow-up
        return c;
    }

    /** A reviewed line that has no follow-up yet (the app's comments_type 2). */
    static boolean followUpOpen(OrderLine l) {
        return l.commented == 1 && l.review != null && l.review.path("review").asText().isEmpty();
    }

    // ------------------------------------------------------------------------------------------ cart

    static CartLine addToCart(Shop shop, User u, int pid, int skuId, int num, int useType, boolean buyNow) throws ApiError {
        JsonNode p = shop.product(pid);
        JsonNode s = shop.sku(p, skuId);
        if (s == null) s = shop.firstSku(p);
        int sku = s.path("id").asInt();
        int left = shop.stock.getOrDefault(sku, 0);
        CartLine l = null;
        if (!buyNow) for (CartLine x : u.cart) if (!x.buyNow && x.sku == sku) l = x;
        int want = num + (l == null ? 0 : l.num);
        if (want > left) throw new ApiError(333, left == 0 ? "Sold out" : "Only " + left + " left in stock");
        if (buyNow) u.cart.removeIf(x -> x.buyNow);
        if (l == null) {
            l = new CartLine();
            l.id = shop.nextId();
            l.pid = pid;
            l.sku = sku;
            l.useType = useType;
            l.buyNow = buyNow;
            l.created = shop.stamp();
            JsonNode b = shop.bundleOf(pid);
            l.bundleId = b == null ? 0 : b.path("id").asInt();
            u.cart.add(l);
        }
        l.num = want;
        l.selected = true;
        return l;
    }

    static CartLine line(User u, int id) throws ApiError {
        for (CartLine l : u.cart) if (l.id == id) return l;
        throw new ApiError(404, "Cart item not found");
    }

    static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.replace("[", "").replace("]", "").split(","))
            if (!s.trim().isEmpty()) try {
                out.add(Integer.parseInt(s.trim().replace("\"", "")));
            } catch (NumberFormatException ignored) {
            }
        return out;
    }

    static JsonNode json(String s) {
        try {
            JsonNode n = GatewayServer.JSON.readTree(s == null || s.isEmpty() ? "[]" : s);
            return n == null ? GatewayServer.JSON.createArrayNode() : n;
        } catch (IOException e) {
            return GatewayServer.JSON.createArrayNode();
        }
    }

    /** Welfare price for a new customer (no orders yet), limit-sale price within its quantity, else the SKU price. */
    static int unitPrice(Shop shop, User u, CartLine l) {
        JsonNode p = shop.products.get(l.pid);
        if (l.useType == 3 && p.has("coinPrice")) return p.path("coinSellingPrice").asInt();
        if (l.useType == 4 && prize(u, l.pid) != null) return 0;
        JsonNode w = shop.welfareItem(l.pid);
        if (w != null && u.orders.isEmpty() && l.num <= 1) return w.path("price").asInt();
        JsonNode lim = shop.limitItem(l.pid);
        if (lim != null && l.num <= lim.path("num").asInt()) return lim.path("price").asInt();
        return shop.skuPrice(p, shop.sku(p, l.sku));
    }

    /** An uncollected lucky-draw product prize for this product (use type 4). */
    static ObjectNode prize(User u, int pid) {
        for (ObjectNode p : u.prizes)
            if (p.has("productId") && p.path("productId").asInt() == pid && p.path("collectedStatus").asInt() == 0) return p;
        return null;
    }

    /** Coins a line costs on top of its price: coins-market products (use type 3). */
    static int coinCost(Shop shop, CartLine l) {
        JsonNode p = shop.products.get(l.pid);
        return l.useType == 3 && p.has("coinPrice") ? p.path("coinPrice").asInt() * l.num : 0;
    }

    static int cartType(Shop shop, User u, CartLine l) {
        if (shop.stock.getOrDefault(l.sku, 0) < l.num) return 5;
        if (shop.welfareItem(l.pid) != null && u.orders.isEmpty() && l.num <= 1) return 3;
        JsonNode lim = shop.limitItem(l.pid);
        if (lim != null && l.num <= lim.path("num").asInt()) return 4;
        return l.bundleId != 0 ? 2 : 1;
    }

    static ObjectNode cartItem(Shop shop, User u, CartLine l) {
        JsonNode p = shop.products.get(l.pid);
        JsonNode s = shop.sku(p, l.sku);
        ArrayNode skus = arr().add(shop.skuBean(p, s)); // the line's own sku: the row shows its name, the variant sheet starts on it
        ObjectNode n = o("id", l.id, "pid", l.pid, "Goods_id", l.pid, "num", l.num, "Goods_num", l.num, "price", shop.skuPrice(p, s),
                "yprice", shop.skuYPrice(p, s), "stock", shop.stock.getOrDefault(l.sku, 0), "img", shop.img(p.path("img").asText()),
                "imgurl", shop.img(s.path("img").asText(p.path("img").asText())), "Create_time", l.created, "product_title", p.path("title").asText(),
                "pro_name", p.path("title").asText(), "skuBeanList", skus, "status", shop.stock.getOrDefault(l.sku, 0) > 0 ? 1 : 2, // 2: sold out
                "is_selected", l.selected ? 1 : 0, "sid", l.sku);
        JsonNode lim = shop.limitItem(l.pid);
        if (lim != null) n.put("limit_status", 1).put("limit_price", lim.path("price").asInt()).put("limit_num", lim.path("num").asInt());
        JsonNode w = shop.welfareItem(l.pid);
        if (w != null && u.orders.isEmpty()) n.put("welfare_price", w.path("price").asInt());
        return n;
    }

    static ObjectNode cartResponse(Shop shop, User u) {
        Map<String, ArrayNode> groups = new LinkedHashMap<>();
        ArrayNode all = arr(), newCust = arr(), limit = arr();
        for (CartLine l : u.cart) {
            if (l.buyNow) continue;
            int type = cartType(shop, u, l);
            ObjectNode item = cartItem(shop, u, l);
            if (type != 5) all.add(item);
            if (type == 3) newCust.add(item);
            if (type == 4) limit.add(item);
            groups.computeIfAbsent(type + ":" + (type == 2 ? l.bundleId : 0), k -> arr()).add(item);
        }
        ArrayNode common = arr();
        for (Map.Entry<String, ArrayNode> e : groups.entrySet()) {
            String[] k = e.getKey().split(":");
            ObjectNode g = o("cartType", Integer.parseInt(k[0]), "list", e.getValue());
            if (!"0".equals(k[1])) g.put("bundledDealId", Integer.parseInt(k[1]));
            common.add(g);
        }
        return o("login_status", 1, "data", all, "newCustList", newCust, "limitProList", limit, "commonList", common);
    }

    // ------------------------------------------------------------------------------------------ totals

    static final class Totals {
        int count, productsTotal, productsYTotal, bundled, freight, coupon, postage, exCoupon, coins, availableCoins, total;
        double weight;
        final Map<Integer, int[]> bundles = new LinkedHashMap<>();
        final Map<Integer, List<CartLine>> byWarehouse = new LinkedHashMap<>();
        Owned couponUsed, postageUsed;
    }

    static int freightFor(Shop shop, int warehouseId, double weightKg) {
        JsonNode w = shop.warehouse(warehouseId);
        return w.path("freightPerKg").asInt() * (int) Math.max(1, Math.ceil(weightKg));
    }

    /** Products, bundle discount, freight per warehouse, then vouchers and coins, in that order. */
    static Totals totals(Shop shop, User u, List<CartLine> lines, int couponHid, int postageHid, int exCouponHid, boolean useCoins, Address ad) {
        Totals t = new Totals();
        for (CartLine l : lines) {
            JsonNode p = shop.products.get(l.pid);
            JsonNode s = shop.sku(p, l.sku);
            int price = unitPrice(shop, u, l);
            t.count += l.num;
            t.productsTotal += price * l.num;
            t.productsYTotal += shop.skuYPrice(p, s) * l.num;
            t.byWarehouse.computeIfAbsent(p.path("wid").asInt(1), k -> new ArrayList<>()).add(l);
            if (l.bundleId != 0 && cartType(shop, u, l) == 2) {
                int[] b = t.bundles.computeIfAbsent(l.bundleId, k -> new int[3]);
                b[0] += l.num;
                b[2] += price * l.num;
            }
        }
        for (Map.Entry<Integer, int[]> e : t.bundles.entrySet()) {
            JsonNode rule = null;
            for (JsonNode b : shop.seed.path("bundles")) if (b.path("id").asInt() == e.getKey()) rule = b;
            int pct = 0;
            if (rule != null) for (JsonNode f : rule.path("formula")) if (e.getValue()[0] >= f.path("threshold").asInt()) pct = f.path("value").asInt();
            e.getValue()[1] = e.getValue()[2] * pct / 100;
            t.bundled += e.getValue()[1];
        }
        int freeFrom = shop.seed.path("app").path("freeShippingFrom").asInt(Integer.MAX_VALUE);
        for (Map.Entry<Integer, List<CartLine>> e : t.byWarehouse.entrySet()) {
            double kg = 0;
            for (CartLine l : e.getValue()) kg += shop.products.get(l.pid).path("weight").asDouble(0.5) * l.num;
            t.weight += kg;
            t.freight += freightFor(shop, e.getKey(), kg);
        }
        if (t.productsTotal >= freeFrom) t.freight = 0;
        int base = t.productsTotal - t.bundled;
        for (Owned ow : usable(shop, u)) {
            JsonNode v = shop.voucher(ow.voucherId);
            if (ow.hid == couponHid && "coupon".equals(shop.kind(v))) {
                t.coupon = shop.voucherCut(v, base);
                t.couponUsed = t.coupon > 0 ? ow : null;
            }
            if (ow.hid == exCouponHid && "exclusive".equals(shop.kind(v))) t.exCoupon = shop.voucherCut(v, base - t.coupon);
            if (ow.hid == postageHid && "postage".equals(shop.kind(v))) {
                t.postage = Math.min(t.freight, shop.voucherCut(v, base));
                t.postageUsed = t.postage > 0 ? ow : null;
            }
        }
        int beforeCoins = Math.max(0, base - t.coupon - t.exCoupon) + t.freight - t.postage;
        int ratio = shop.level(u).path("deductionRatio").asInt(5);
        t.availableCoins = Math.min(u.coins, Math.max(0, base - t.coupon - t.exCoupon) * ratio / 100);
        t.coins = useCoins ? t.availableCoins : 0;
        t.total = Math.max(0, beforeCoins - t.coins);
        return t;
    }

    static List<Owned> usable(Shop shop, User u) {
        List<Owned> out = new ArrayList<>();
        String now = shop.stamp();
        for (Owned ow : u.vouchers) if (ow.status == 0 && ow.end.compareTo(now) > 0) out.add(ow);
        return out;
    }

    /** The lines being checked out: the cart ids sent, or the selected cart lines. */
    static List<CartLine> checkoutLines(Req q, User u) throws ApiError {
        List<CartLine> lines = new ArrayList<>();
        for (int id : ids(q.s("cart_id"))) lines.add(line(u, id));
        if (lines.isEmpty()) for (JsonNode x : json(q.s("productList", "[]"))) {
            int pid = x.path("pid").asInt(x.path("productId").asInt(x.path("pro_id").asInt()));
            int sku = x.path("cid").asInt(x.path("sizeId").asInt(x.path("attribute_id").asInt()));
            CartLine l = new CartLine();
            l.pid = q.shop.product(pid).path("id").asInt();
            JsonNode s = q.shop.sku(q.shop.products.get(pid), sku);
            l.sku = s == null ? q.shop.firstSku(q.shop.products.get(pid)).path("id").asInt() : sku;
            l.num = Math.max(1, x.path("num").asInt(1));
            l.useType = x.path("use_type").asInt(0);
            l.created = q.shop.stamp();
            lines.add(l);
        }
        if (lines.isEmpty()) for (CartLine l : u.cart) if (l.selected && !l.buyNow) lines.add(l);
        if (lines.isEmpty()) throw new ApiError(3501, "Nothing to check out, please choose products again");
        return lines;
    }

    static Address chosenAddress(Req q, User u) {
        int id = q.i("address_id", -1);
        for (Address a : u.addresses) if (a.id == id) return a;
        for (Address a : u.addresses) if (a.isDefault == 1) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    /** The product voucher as the app sends coupon_id: "0" for none, "0,<hid>,<type>" from checkout, or the settlement's coupon_id (the hid) when the order is placed. */
    static int couponHid(Req q) {
        String[] parts = q.s("coupon_id").split(",");
        try {
            return Integer.parseInt(parts[parts.length > 1 ? 1 : 0].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int codBlock(Shop shop, User u) {
        return u.mobile.isEmpty() ? 1 : 0;
    }

    static Object settlement(Req q) throws ApiError {
        Shop shop = q.shop;
        User u = q.user();
        List<CartLine> lines = checkoutLines(q, u);
        Address ad = chosenAddress(q, u);
        Totals t = totals(shop, u, lines, couponHid(q), q.i("postageId", q.i("postage_id", 0)), q.i("exCouponId", q.i("ex_coupon_id", 0)),
                q.i("isUseCoins", 0) == 1, ad);
        ArrayNode products = arr();
        for (Map.Entry<Integer, List<CartLine>> e : t.byWarehouse.entrySet()) {
            JsonNode w = shop.warehouse(e.getKey());
            ArrayNode items = arr();
            double kg = 0;
            for (CartLine l : e.getValue()) {
                items.add(skuItem(shop, u, l));
                kg += shop.products.get(l.pid).path("weight").asDouble(0.5) * l.num;
            }
            products.add(o("warehouse", o("id", w.path("id").asInt(), "name", w.path("name").asText(), "warehouseName", w.path("name").asText(),
                    "isDefault", 1, "status", "1"), "list", items, "warehouseWeight", kg,
                    "warehouseFreight", t.freight == 0 ? 0 : freightFor(shop, e.getKey(), kg), "postageDiscount", 0, "grade_rate_amount", 0));
        }
        ArrayNode coupons = arr(), postage = arr(), noPostage = arr();
        int base = t.productsTotal - t.bundled;
        for (Owned ow : usable(shop, u)) {
            JsonNode v = shop.voucher(ow.voucherId);
            boolean ok = base >= v.path("min").asInt();
            // A product voucher whose minimum spend isn't met is left out: the app has no unavailable list for them.
            if ("coupon".equals(shop.kind(v)) && ok)
                coupons.add(o("coupon_id", ow.hid, "hid", ow.hid, "name", v.path("name").asText(), "coupon_name", v.path("name").asText(),
                        "title", v.path("name").asText(), "money", v.path("money").asInt(), "discount", shop.tenths(v),
                        "discount_type", v.path("type").asText("1"), "type", v.path("type").asInt(1), "z_money", v.path("min").asLong(),
                        "start_time", ow.start, "end_time", ow.end, "expiry_time", ow.end, "coupon_status", ok, "status", 0,
                        "isSelected", t.couponUsed == ow, "activity_type", shop.activityType(v), "usage_range", 0));
            else if ("postage".equals(shop.kind(v)))
                (ok ? postage : noPostage).add(o("postage_id", ow.hid, "hid", ow.hid, "name", v.path("name").asText(), "title", v.path("name").asText(),
                        "money", v.path("money").asDouble(), "z_money", v.path("min").asDouble(), "type", 1, "discount_type", "1",
                        "start_time", ow.start, "end_time", ow.end, "expiry_time", ow.end, "coupon_status", ok, "limit", "",
                        "postage_status", ok ? 1 : 0, "isSelected", t.postageUsed == ow));
        }
        ArrayNode pays = arr();
        for (JsonNode pw : shop.seed.path("payments")) {
            boolean cod = "cod".equals(pw.path("class_name").asText());
            boolean enabled = !cod || codBlock(shop, u) == 0;
            pays.add(o("class_name", pw.path("class_name").asText(), "name", pw.path("name").asText(), "description", pw.path("description").asText(""),
                    "note", "", "status", 1, "statusSwitch", enabled ? 1 : 0, "isEnable", enabled, "isShow", true, "type", pw.path("type").asInt(), "store_id", 1));
        }
        ObjectNode out = o("status", "1", "products", products, "freight", (long) t.freight, "total", (long) t.total, "ppn", 0,
                "discount", t.coupon + t.exCoupon + t.postage + t.bundled, "total_discount", t.coupon + t.exCoupon + t.postage + t.bundled + t.coins,
                "products_total", (long) t.productsTotal, "products_y_total", (long) t.productsYTotal, "reduce_money", 0, "reduce_name", "",
                "is_subtraction", 0, "payment", pays, "grade_rate", 0, "grade_rate_amount", 0, "coupon_money", t.coupon, "coupon_list", coupons,
                "coupon_id", t.couponUsed == null ? "" : String.valueOf(t.couponUsed.hid), "coupon_num", coupons.size(), "is_distribution", 0,
                "user_money", (long) u.coins, "postage_money", t.postage, "postage_list", postage, "unavailablePostageList", noPostage,
                "mch_preferential_amount", 0, "ex_coupon_money", t.exCoupon, "ex_coupon_list", arr(), "addemt", 0,
                "preferential_amount", t.coupon + t.exCoupon, "coupon_status", coupons.size() > 0, "enterless", false,
                "isBindMobile", !u.mobile.isEmpty(), "password_status", 1, "coupon_name", t.couponUsed == null ? "" : shop.voucher(t.couponUsed.voucherId).path("name").asText(),
                "disable_cod_type", codBlock(shop, u), "bundledDiscount", (double) t.bundled, "availableCoins", t.availableCoins,
                "coinsDisabledType", t.availableCoins > 0 ? 0 : 1);
        if (ad != null) out.set("address", address(ad));
        return out;
    }

    static ObjectNode skuItem(Shop shop, User u, CartLine l) {
        JsonNode p = shop.products.get(l.pid);
        JsonNode s = shop.sku(p, l.sku);
        ObjectNode n = o("pid", l.pid, "cid", l.sku, "wid", p.path("wid").asInt(1), "num", l.num, "price", (long) unitPrice(shop, u, l),
                "yprice", (long) shop.skuYPrice(p, s), "amount_after_discount", (long) unitPrice(shop, u, l) * l.num,
                "product_title", p.path("title").asText(), "product_class", Shop.classPath(p), "img", shop.img(p.path("img").asText()),
                "size", shop.skuName(p, s), "unit", p.path("unit").asText("pcs"), "weight", p.path("weight").asDouble(0.5),
                "store_id", 1, "use_type", l.useType, "freight", "0", "hasBundled", l.bundleId != 0 ? "1" : "0");
        if (l.id != 0) n.put("cartId", l.id);
        JsonNode lim = shop.limitItem(l.pid);
        // The app shows a line at its limit price whenever "limit" comes: only where the limit price is the one charged.
        if (lim != null && unitPrice(shop, u, l) == lim.path("price").asInt()) n.set("limit", o("limit_price", lim.path("price").asInt(), "limitStatus", 1));
        JsonNode w = shop.welfareItem(l.pid);
        // Use type 1 shows the line at welfare_price: sent wherever the welfare price is the one charged.
        if (w != null && unitPrice(shop, u, l) == w.path("price").asInt()) n.put("welfare_price", w.path("price").asInt());
        return n;
    }

    static Object placeOrder(Req q) throws ApiError {
        Shop shop = q.shop;
        User u = q.user();
        List<CartLine> lines = checkoutLines(q, u);
        Address ad = chosenAddress(q, u);
        if (ad == null) throw new ApiError(4001, "Please add a shipping address first");
        String pay = q.s("pay_type", q.s("payType", "cod"));
        if ("cod".equals(pay) && codBlock(shop, u) != 0) throw new ApiError(400, "Bind a mobile number to pay on delivery");
        int coinCost = 0;
        for (CartLine l : lines) {
            if (shop.stock.getOrDefault(l.sku, 0) < l.num) throw new ApiError(333, shop.products.get(l.pid).path("title").asText() + " is out of stock");
            if (l.useType == 4 && prize(u, l.pid) == null) throw new ApiError(400, "This prize was already collected");
            coinCost += coinCost(shop, l);
        }
        for (Map.Entry<Integer, int[]> e : totals(shop, u, lines, 0, 0, 0, false, ad).bundles.entrySet())
            for (JsonNode b : shop.seed.path("bundles"))
                if (b.path("id").asInt() == e.getKey() && b.path("maxNum").asInt(0) > 0 && e.getValue()[0] > b.path("maxNum").asInt())
                    throw new ApiError(339, "Too many items for the bundle deal");
        Totals t = totals(shop, u, lines, couponHid(q), q.i("postageId", 0), q.i("exCouponId", 0), q.i("isUseCoins", 0) == 1, ad);
        if (coinCost + t.coins > u.coins) throw new ApiError(4001, "Not enough coins");
        Order o = new Order();
        o.id = shop.nextId();
        o.sNo = "K" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss")) + o.id;
        o.pay = pay;
        o.addTime = shop.stamp();
        o.address = copy(ad);
        o.addressId = ad.id;
        o.remarks = q.s("remarks");
        o.productsTotal = t.productsTotal;
        o.productsYTotal = t.productsYTotal;
        o.bundledDiscount = t.bundled;
        o.freight = t.freight;
        o.couponMoney = t.coupon;
        o.postageMoney = t.postage;
        o.exCouponMoney = t.exCoupon;
        o.coins = t.coins;
        o.total = t.total;
        o.status = "cod".equals(pay) || t.total == 0 ? TO_SHIP : UNPAID;
        if (o.status == TO_SHIP) o.payTime = o.addTime;
        for (CartLine l : lines) {
            JsonNode p = shop.products.get(l.pid);
            JsonNode s = shop.sku(p, l.sku);
            OrderLine ol = new OrderLine();
            ol.id = shop.nextId();
            ol.pid = l.pid;
            ol.sku = l.sku;
            ol.num = l.num;
            ol.price = unitPrice(shop, u, l);
            ol.yprice = shop.skuYPrice(p, s);
            ol.title = p.path("title").asText();
            ol.size = shop.skuName(p, s);
            ol.img = s.path("img").asText(p.path("img").asText());
            o.lines.add(ol);
            shop.stock.merge(l.sku, -l.num, Integer::sum);
            u.cart.remove(l);
        }
        if (t.couponUsed != null) t.couponUsed.status = 1;
        if (t.postageUsed != null) t.postageUsed.status = 1;
        if (t.coins > 0) shop.addCoins(u, -t.coins, "Used for order", "order_deduct", o.sNo);
        if (coinCost > 0) shop.addCoins(u, -coinCost, "Redeemed in the coins market", "coins_market", o.sNo);
        o.coins += coinCost;
        for (CartLine l : lines) if (l.useType == 4 && prize(u, l.pid) != null) prize(u, l.pid).put("collectedStatus", 1);
        u.orders.add(o);
        shop.progress(u, "order");
        shop.message(u, 1, "Order placed", "Order " + o.sNo + " (Rp" + o.total + ") was placed" + ("cod".equals(pay) ? ", pay on delivery." : ", waiting for payment."), o.sNo);
        return o("order_id", String.valueOf(o.id), "sNo", o.sNo, "total", o.total);
    }

    static Address copy(Address a) {
        Address c = new Address();
        c.id = a.id;
        c.name = a.name;
        c.mobile = a.mobile;
        c.place = a.place;
        c.placeCode = a.placeCode;
        c.detail = a.detail;
        c.isDefault = a.isDefault;
        return c;
    }

    static void close(Shop shop, User u, Order o, String reason) {
        o.status = CLOSED;
        o.cancelReason = reason;
        for (OrderLine l : o.lines) shop.stock.merge(l.sku, l.num, Integer::sum);
        if (o.coins > 0) shop.addCoins(u, o.coins, "Refund for cancelled order", "order_refund", o.sNo);
        o.coins = 0;
    }

    // ------------------------------------------------------------------------------------------ orders

    static Order order(Req q) throws ApiError {
        User u = q.user();
        int id = q.i("order_id", q.i("id", q.i("orderId", 0)));
        for (Order o : u.orders) if (o.id == id || o.sNo.equals(q.s("sNo")) || o.sNo.equals(q.s("orderNo"))) return refresh(q.shop, u, o);
        throw new ApiError(404, "Order not found");
    }

    static Order orderByNo(User u, String sNo) throws ApiError {
        for (Order o : u.orders) if (o.sNo.equals(sNo)) return o;
        throw new ApiError(404, "Order not found");
    }

    /** Unpaid orders close after 30 minutes, as failTime tells the app; placed orders ship after app.shipAfterSeconds. */
    static Order refresh(Shop shop, User u, Order o) {
        if (o.status == UNPAID && failMillis(o) <= 0) { close(shop, u, o, "Not paid in time"); o.cancelStatus = 1; }
        LocalDateTime paid = o.payTime.isEmpty() ? null : LocalDateTime.parse(o.payTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (o.status == TO_SHIP && paid != null && !paid.plusSeconds(shop.seed.path("app").path("shipAfterSeconds").asLong(120)).isAfter(LocalDateTime.now())) {
            o.status = SHIPPED;
            o.shipProcess = 1;
            o.deliverTime = shop.stamp();
            shop.message(u, 2, "Parcel shipped", "Order " + o.sNo + " is on its way.", o.sNo);
        }
        // After-sales requests are approved after app.refundAfterSeconds: the item is refunded and restocked.
        long wait = shop.seed.path("app").path("refundAfterSeconds").asLong(300);
        boolean open = false, allRefunded = !o.lines.isEmpty();
        for (OrderLine l : o.lines) {
            boolean due = (l.rStatus == 1 || l.rStatus == R_SENT_BACK) && !LocalDateTime.parse(l.reTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).plusSeconds(wait).isAfter(LocalDateTime.now());
            if (due && l.rStatus == 1 && l.reType == 1) {
                // A return is approved first; the buyer then sends the parcel back (order/returnExpress).
                l.rStatus = R_APPROVED;
                l.reTime = shop.stamp();
            } else if (due) {
                l.rStatus = 2;
                shop.stock.merge(l.sku, l.num, Integer::sum);
                shop.message(u, 1, "Refund approved", "Rp" + l.refundMoney + " for " + l.title + " is on its way back to you.", o.sNo).put("orderType", 4);
            }
            open |= openRequest(l);
            allRefunded &= l.rStatus == 2;
        }
        if (o.status == AFTER_SALES && !open) { o.status = allRefunded ? CLOSED : afterSalesEnd(o); o.cancelStatus = allRefunded ? 3 : 0; }
        return o;
    }

    /** A line's after-sales state (OrderLine.rStatus): 0 none, 1 awaiting review, 2 refunded, 3 withdrawn, 4 return approved (send the parcel back), 5 parcel sent back. */
    static final int R_APPROVED = 4, R_SENT_BACK = 5;
    static final String[] PROMPTS = {"", "Waiting for review", "Refunded", "Withdrawn", "Approved, please send the parcel back", "Parcel on its way back"};

    static boolean openRequest(OrderLine l) {
        return l.rStatus == 1 || l.rStatus == R_APPROVED || l.rStatus == R_SENT_BACK;
    }

    /** The state as the app's r_type reads it: 100 no after-sales, 0 awaiting review, 1 approved (send back), 3 sent back, 4/9 refunded (return / refund only), 10 withdrawn. */
    static int rType(OrderLine l) {
        switch (l.rStatus) {
            case 1: return 0;
            case 2: return l.reType == 2 ? 9 : 4;
            case 3: return 10;
            case R_APPROVED: return 1;
            case R_SENT_BACK: return 3;
            default: return 100;
        }
    }

    /** Seconds left to send an approved return back (app.returnShipSeconds from the approval). */
    static long sendBackSecondsLeft(Shop shop, OrderLine l) {
        if (l.rStatus != R_APPROVED) return 0;
        LocalDateTime until = LocalDateTime.parse(l.reTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).plusSeconds(shop.seed.path("app").path("returnShipSeconds").asLong(7 * 86400));
        return Math.max(0, Duration.between(LocalDateTime.now(), until).getSeconds());
    }

    /** The status as the app reads it: a received order, reviewed or not, is 5 (completed); one in after-sales keeps the status it goes back to. */
    static int appStatus(Order o) {
        int s = o.status == AFTER_SALES ? afterSalesEnd(o) : o.status;
        return s == TO_REVIEW ? DONE : s;
    }

    /** A received line as the app reads comments_type: 1 may be reviewed, 2 may add to the review, 0 neither. */
    static int commentsType(OrderLine l) {
        return l.commented == 0 ? 1 : followUpOpen(l) ? 2 : 0;
    }

    /** The status an order goes back to when its after-sales requests end without a full refund. */
    static int afterSalesEnd(Order o) {
        return !o.arriveTime.isEmpty() ? TO_REVIEW : !o.deliverTime.isEmpty() ? SHIPPED : TO_SHIP;
    }

    static long failMillis(Order o) {
        LocalDateTime placed = LocalDateTime.parse(o.addTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return Math.max(0, Duration.between(LocalDateTime.now(), placed.plusMinutes(30)).toMillis());
    }

    static ObjectNode orderProduct(Shop shop, Order o, OrderLine l) {
        return o("id", l.id, "p_id", l.pid, "p_name", l.title, "imgurl", shop.img(l.img), "image", shop.img(l.img), "num", l.num,
                "p_price", (long) l.price, "after_discount", (long) l.price * l.num, "size", l.size, "sid", String.valueOf(l.sku),
                "unit", "pcs", "r_status", appStatus(o), "r_type", rType(l), "re_type", l.reType, "r_sNo", l.rSNo, "add_time", o.addTime,
                "deliver_time", o.deliverTime, "arrive_time", o.arriveTime, "comments_type", appStatus(o) == DONE ? commentsType(l) : 0, "real_money", l.price * l.num,
                "user_id", "", "store_id", 1, "freight", 0, "hasBundled", "0");
    }

    static ObjectNode orderEntity(Shop shop, Order o) {
        ArrayNode list = arr();
        int sum = 0;
        for (OrderLine l : o.lines) {
            list.add(orderProduct(shop, o, l));
            sum += l.num;
        }
        return o("id", o.id, "sNo", o.sNo, "status", appStatus(o), "pay", o.pay, "add_time", o.addTime, "z_price", (long) o.total,
                "spz_price", (long) o.productsTotal, "z_freight", o.freight, "sum", sum, "list", list, "shop_name", "Koutlet", "shop_id", 1,
                "cancel_show", o.status == UNPAID || o.status == TO_SHIP, "can_buy", o.status >= SHIPPED, "isOrderDel", o.status == CLOSED || o.status == DONE,
                "ship_process", o.shipProcess, "failTime", o.status == UNPAID ? failMillis(o) / 1000 : 0, "otype", "1", "courierNum", "");
    }

    static ObjectNode orderDetail(Shop shop, Order o) {
        ArrayNode group = arr();
        for (OrderLine l : o.lines) group.add(orderProduct(shop, o, l).put("add_time", secs(o.addTime))); // the detail's goods read add_time as a number
        ArrayNode groups = arr(); // one parcel: the detail reads "total" as the number of parcels
        groups.add(group);
        String addr = o.address == null ? "" : o.address.detail + ", " + o.address.place;
        String[] region = o.address == null ? new String[0] : o.address.place.split(",\\s*"); // province, city, district
        ObjectNode omsg = o("id", o.id, "sNo", o.sNo, "pay", o.pay, "status", appStatus(o), "name", o.address == null ? "" : o.address.name,
                "mobile", o.address == null ? "" : o.address.mobile, "address", o.address == null ? "" : o.address.detail,
                "province", region.length > 0 ? region[0] : "", "city", region.length > 1 ? region[1] : "", "county", region.length > 2 ? region[2] : "", "addTime", o.addTime, "payTime", o.payTime,
                "deliver_time", o.deliverTime, "arriveTime", o.arriveTime, "z_price", (long) o.total, "z_freight", (long) o.freight,
                "spz_price", (long) o.productsTotal, "spz_yprice", (long) o.productsYTotal, "coupon_price", (long) o.couponMoney,
                "ex_coupon_price", (long) o.exCouponMoney, "ship_price", (long) o.postageMoney, "remarks", o.remarks, "num", o.lines.size(),
                "ship_process", o.shipProcess, "cancel_status", o.cancelStatus, "offset_balance", o.coins, "actual_freight", String.valueOf(o.freight - o.postageMoney));
        return o("id", o.id, "sNo", o.sNo, "order_no", o.sNo, "status", appStatus(o), "add_time", o.addTime, "addTime", o.addTime,
                "name", o.address == null ? "" : o.address.name, "mobile", o.address == null ? "" : o.address.mobile, "address", addr,
                "z_price", (long) o.total, "total", groups.size(), "z_freight", (long) o.freight, "product_total", (long) o.productsTotal,
                "product_y_total", (long) o.productsYTotal, "coupon_price", o.couponMoney + o.postageMoney, "coins_cost", o.coins,
                "offset_balance", o.coins, "preferential_amount", (long) (o.couponMoney + o.exCouponMoney), "failTime", (int) (o.status == UNPAID ? failMillis(o) / 1000 : 0),
                "cancel_show", o.status == UNPAID || o.status == TO_SHIP, "cancelTime", o.status == CLOSED ? o.cancelReason : "",
                "arriveTime", o.arriveTime, "shipProcess", o.shipProcess, "remarks", o.remarks, "detailList", groups, "omsg", omsg,
                "user_can_after", o.status == TO_SHIP || o.status == SHIPPED || o.status == TO_REVIEW, "isagain_can", o.status >= SHIPPED,
                "user_can_can", o.status == UNPAID || o.status == TO_SHIP, "company", shop.seed.path("app").path("company").asText(), "message", "", "otype", "1");
    }

    static ObjectNode step(String time, String text) {
        return o("dateTime", String.valueOf(secs(time)), "content", text, "currentCityName", "", "nextSiteName", ""); // seconds, as the history row reads it
    }

    static long secs(String time) {
        return time.isEmpty() ? 0 : LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    static ObjectNode receiver(Order o) {
        Address a = o.address;
        String[] parts = a == null ? new String[0] : a.place.split(",\\s*");
        return o("name", a == null ? "" : a.name, "mobile", a == null ? "" : a.mobile, "address", a == null ? "" : a.detail,
                "province", parts.length > 0 ? parts[0] : "", "city", parts.length > 1 ? parts[1] : "", "county", parts.length > 2 ? parts[2] : "",
                "expressType", "Regular");
    }

    static Object[] refundLine(User u, int id) throws ApiError {
        for (Order o : u.orders) for (OrderLine l : o.lines) if (l.id == id || l.reId == id) return new Object[]{o, l};
        throw new ApiError(404, "After-sales request not found");
    }

    // ------------------------------------------------------------------------------------------ addresses

    static ObjectNode address(Address a) {
        String[] parts = a.place == null ? new String[0] : a.place.split(",\\s*");
        return o("id", a.id, "addr_id", a.id, "name", a.name, "user_name", a.name, "tel", a.mobile, "mobile", a.mobile, "detail", a.detail,
                "address", a.detail, "place", a.place, "placeCode", a.placeCode, "full_address", a.detail + ", " + a.place,
                "province", parts.length > 0 ? parts[0] : "", "city", parts.length > 1 ? parts[1] : "", "county", parts.length > 2 ? parts[2] : "",
                "is_default", a.isDefault, "store_id", 1);
    }

    static Address addressById(User u, int id) throws ApiError {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new ApiError(404, "Address not found");
    }

    static void fillAddress(Req q, Address a) throws ApiError {
        a.name = q.s("user_name").trim();
        a.mobile = q.s("mobile").trim();
        // The app joins province|city|district (names and codes) with "|"; the shop keeps them comma-separated.
        a.place = q.s("place").trim().replace("|", ", ");
        a.placeCode = q.s("placeCode").trim().replace("|", ",");
        a.detail = q.s("address").trim();
        a.isDefault = q.i("is_default", 0) == 1 ? 1 : 0;
        if (a.name.isEmpty() || a.mobile.isEmpty() || a.detail.isEmpty()) throw new ApiError(400, "Name, mobile and address are required");
    }
}
