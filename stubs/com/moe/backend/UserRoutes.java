/*
 * Stand-in for the shop's HTTP gateway: account (login, user info, settings, feedback, push),
 * vouchers and the promoter programme, coins (tasks, check-in, records, withdraw, coins market),
 * lucky draw, membership, messages, invite and share, links and events.
 */
package com.moe.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import com.moe.backend.GatewayServer.ApiError;
import com.moe.backend.GatewayServer.Req;
import com.moe.backend.GatewayServer.Route;
import com.moe.backend.Shop.Order;
import com.moe.backend.Shop.Owned;
import com.moe.backend.Shop.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.moe.backend.Shop.arr;
import static com.moe.backend.Shop.o;
import static com.moe.backend.Shop.pageOf;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Map<String, Route> r) {
        // ---- login and session
        r.put("login/password", q -> login(q, find(q.shop, q.s("account")), q.s("password")));
        r.put("login/register", q -> {
            String account = q.s("account").trim();
            String password = q.s("password", q.s("code"));
            if (account.isEmpty() || password.length() < 6) throw new ApiError(400, "Enter an account and a password of at least 6 characters");
            if (find(q.shop, account) != null) throw new ApiError(400, "This account is already registered");
            User u = newUser(q.shop, account, password, account.contains("@") ? account.substring(0, account.indexOf('@')) : account);
            if (account.contains("@")) u.email = account; else u.mobile = account;
            bindInviter(q.shop, u, q.s("inviteCode"));
            ObjectNode out = login(q, u, password);
            out.put("newRegister", true);
            return out;
        });
        r.put("login/thirdParty", q -> {
            String token = q.s("token");
            if (token.isEmpty()) throw new ApiError(400, "Sign-in was not completed");
            String account = q.s("type", "oauth").toLowerCase() + ":" + Integer.toHexString(token.hashCode());
            User u = find(q.shop, account);
            boolean fresh = u == null;
            if (fresh) {
                u = newUser(q.shop, account, UUID.randomUUID().toString(), "Shopper " + account.substring(account.length() - 4));
                bindInviter(q.shop, u, q.s("inviteCode"));
            }
            ObjectNode out = login(q, u, u.password);
            out.put("newRegister", fresh);
            return out;
        });
        r.put("login/token", q -> {
            q.user();
            return o("login_status", 1);
        });
        r.put("user/refreshToken", q -> {
            User u = q.user();
            return o("access_id", q.token, "user_id", u.id);
        });
        r.put("user/userInfo", q -> userInfo(q.shop, q.user()));
        r.put("login/logout", q -> {
            q.user();
            q.shop.sessions.remove(q.token);
            return true;
        });
        r.put("user/editInfo", q -> {
            User u = q.user();
            int before = u.coins;
            if (!q.s("nickname").trim().isEmpty()) {
                u.name = q.s("nickname").trim();
                q.shop.progress(u, "nickname");
            }
            if (!q.s("birthday").trim().isEmpty()) {
                u.birthday = q.s("birthday").trim();
                q.shop.progress(u, "birthday");
            }
            return o("coins", u.coins - before, "isBindPhone", !u.mobile.isEmpty());
        });
        r.put("user/uploadAvatar", q -> {
            User u = q.user();
            if (q.s("file").trim().isEmpty()) throw new ApiError(400, "Please choose a picture");
            u.avatar = q.shop.img("img/upload/" + q.s("file").trim());
            int before = u.coins;
            q.shop.progress(u, "avatar");
            return o("coins", u.coins - before, "isBindPhone", !u.mobile.isEmpty());
        });
        r.put("user/bindPushClientId", q -> {
            User u = q.userOrNull();
            if (u != null) u.pushClientId = q.s("clientId");
            return o("bound", u != null);
        });
        r.put("userEvent/addEvent", q -> {
            User u = q.userOrNull();
            JsonNode recs = CartOrderRoutes.json(q.s("records", "[]"));
            if (u != null) for (JsonNode e : recs) u.events.add(o("record", e, "time", q.shop.stamp()));
            return o("accepted", recs.size());
        });
        r.put("user/userAppeal", q -> {
            User u = find(q.shop, q.s("account"));
            if (u == null) throw new ApiError(404, "Account not found");
            if (q.s("appealReason").trim().isEmpty()) throw new ApiError(400, "Please tell us why");
            u.appeals++;
            u.feedback.add(o("id", q.shop.nextId(), "userId", u.id, "addTime", q.shop.stamp(), "content", "Appeal: " + q.s("appealReason"),
                    "contactMobile", q.s("phone"), "contactEmail", q.s("email"), "isRead", 0, "imageList", arr()));
            return o("appeals", u.appeals);
        });
        r.put("user/getClientConfig", q -> clientConfig(q.shop, q.user()));
        r.put("user/setClientConfig", q -> {
            User u = q.user();
            u.clientConfig.put(q.i("configType", 0), q.i("status", 0));
            return clientConfig(q.shop, u);
        });
        r.put("user/feedbackList", q -> {
            User u = q.user();
            List<ObjectNode> all = new ArrayList<>(u.feedback);
            java.util.Collections.reverse(all);
            return o("list", arr(pageOf(all, q.page(), q.pageSize(10))));
        });
        r.put("user/addFeedback", q -> {
            User u = q.user();
            if (q.s("content").trim().isEmpty()) throw new ApiError(400, "Please describe the problem");
            ArrayNode imgs = uploads(q);
            ObjectNode fb = o("id", q.shop.nextId(), "userId", u.id, "addTime", q.shop.stamp(), "content", q.s("content"), "imageList", imgs,
                    "contactMobile", q.s("mobile", u.mobile), "contactEmail", q.s("email", u.email), "isRead", 0, "growthValue", 5, "recordCoins", 0);
            u.feedback.add(fb);
            q.shop.addGrowth(u, 5, "Feedback", "feedback");
            return fb;
        });
        r.put("user/userSetting", q -> {
            User u = q.user();
            return o("bindEmailStatus", u.email.isEmpty() ? 0 : 1, "bindMobileStatus", u.mobile.isEmpty() ? 0 : 1, "e_mail", u.email,
                    "mobile", u.mobile, "mima_status", 1, "password_status", 1,
                    "promoterStatus", o("admission", u.promoter ? 1 : 0, "data", u.promoterApply == null ? null : o("apply_status", u.promoterApply.path("apply_status").asInt())));
        });
        r.put("user/sendCode", q -> {
            String to = q.s("mobile", q.s("email"));
            if (to.isEmpty()) throw new ApiError(400, "Enter a mobile number or an e-mail address");
            String code = String.format("%06d", q.shop.random.nextInt(1_000_000));
            q.shop.codes.put(to, code);
            // Stands in for the SMS or e-mail that carries the code.
            System.out.println("[gateway] verification code for " + to + ": " + code);
            return o("sent", true, "expire", 300);
        });
        r.put("user/verifyCode", q -> {
            String to = q.s("mobile", q.s("email"));
            boolean ok = !to.isEmpty() && q.s("code").equals(q.shop.codes.get(to));
            if (!ok) throw new ApiError(400, "The code is wrong or has expired");
            // Password recovery checks the code first and sends it again with the new password.
            if (q.s("type").isEmpty()) return true;
            q.shop.codes.remove(to);
            String token = UUID.randomUUID().toString();
            q.shop.verified.put(token, to);
            return o("isSuccess", true, "token", token);
        });
        r.put("user/bindMobile", q -> {
            User u = q.user();
            String m = q.s("mobile");
            if (!q.s("code").equals(q.shop.codes.get(m))) throw new ApiError(400, "The code is wrong or has expired");
            if (find(q.shop, m) != null && find(q.shop, m) != u) throw new ApiError(400, "This number belongs to another account");
            boolean first = u.mobile.isEmpty();
            u.mobile = m;
            q.shop.codes.remove(m);
            int before = u.coins;
            if (first) q.shop.progress(u, "bindPhone");
            return o("coins", u.coins - before, "isBindPhone", true);
        });
        r.put("user/bindEmail", q -> {
            User u = q.user();
            String e = q.s("email");
            if (!q.s("code").equals(q.shop.codes.get(e))) throw new ApiError(400, "The code is wrong or has expired");
            u.email = e;
            q.shop.codes.remove(e);
            return o("coins", 0, "isBindPhone", !u.mobile.isEmpty());
        });
        r.put("user/setPassword", q -> {
            // A token from user/verifyCode names the account (forgotten password); else the signed-in user.
            String target = q.shop.verified.remove(q.s("token"));
            String account = q.s("mobile", q.s("email"));
            if (target == null && !account.isEmpty()) {
                // Recovery: the account and the code sent to it name the user.
                if (!q.s("code").equals(q.shop.codes.get(account))) throw new ApiError(400, "The code is wrong or has expired");
                q.shop.codes.remove(account);
                target = account;
            }
            User u = target != null ? find(q.shop, target) : q.user();
            if (u == null) throw new ApiError(404, "Account not found");
            if (target == null && !q.s("oldPassword").equals(u.password)) throw new ApiError(400, "The current password is wrong");
            if (q.s("password").length() < 6) throw new ApiError(400, "Use at least 6 characters");
            u.password = q.s("password");
            return true;
        });
        r.put("coins/bindingPhoneCoins", q -> o("coins", taskBySign(q.shop, "bindPhone").path("coins").asInt()));

        // ---- vouchers
        r.put("coupon/getRules", q -> o("rules", q.shop.seed.path("app").path("couponRules").path(q.s("type", "coupon")).asText(q.shop.seed.path("app").path("couponRules").path("coupon").asText())));
        r.put("coupon/newCustCoupon", q -> {
            User u = q.userOrNull();
            boolean eligible = u == null || (u.orders.isEmpty() && !u.newCustomerCouponsTaken);
            ArrayNode coupons = arr(), postage = arr();
            if (eligible) for (JsonNode v : q.shop.seed.path("vouchers")) if (v.path("newCustomer").asBoolean()) {
                String start = q.shop.stamp(), end = q.shop.stamp(q.shop.now().plusDays(v.path("days").asInt(7)));
                int hid = 0;
                if (u != null) {
                    Owned ow = q.shop.grant(u, v.path("id").asInt());
                    hid = ow.hid;
                    start = ow.start;
                    end = ow.end;
                }
                ObjectNode e = q.shop.voucherEntity(v, hid, start, end);
                ("postage".equals(q.shop.kind(v)) ? postage : coupons).add(e);
            }
            if (u != null && eligible) u.newCustomerCouponsTaken = true;
            ObjectNode cfg = o();
            int i = 1;
            for (JsonNode t : q.shop.seed.path("newCustomerTexts")) cfg.put("field" + i++, t.asText());
            JsonNode pack = q.shop.seed.path("newCustomerPack"); // the pack's coins, its Use now link (the app's link JSON) and growth
            cfg.put("field6", pack.path("coins").asText()).put("field7", pack.path("link").toString()).put("field8", pack.path("growth").asText());
            return o("config", cfg, "newCusCoupon", coupons, "newCusPostage", postage);
        });
        r.put("coupon/availableCoupon", q -> {
            User u = q.userOrNull();
            ArrayNode list = arr();
            if (u != null) for (Owned ow : CartOrderRoutes.usable(q.shop, u)) {
                JsonNode v = q.shop.voucher(ow.voucherId);
                if (!"coupon".equals(q.shop.kind(v))) continue;
                list.add(o("hid", ow.hid, "money", v.path("money").asInt(), "z_money", v.path("min").asInt(), "discount", v.path("discount").asDouble(0),
                        "type", v.path("type").asInt(1), "coupon_type", 1, "product_id", "", "product_class_id", "", "product_label_id", ""));
            }
            return o("list", list);
        });
        r.put("user/couponExpireConfirm", q -> {
            User u = q.user();
            for (Owned ow : q.shop.expiringSoon(u)) ow.noticed = true;
            int n = 0;
            String now = q.shop.stamp();
            for (Owned ow : u.vouchers) if (ow.status == 0 && ow.end.compareTo(now) <= 0) {
                ow.status = 2;
                n++;
            }
            return o("expired", n);
        });
        r.put("coupon/myCoupon", q -> {
            // My vouchers: the usable ones, split by kind; type 1 asks product vouchers only, 2 shipping only.
            User u = q.user();
            int type = q.i("type", 0);
            ArrayNode list = arr(), postage = arr(), ex = arr();
            String now = q.shop.stamp();
            for (Owned ow : u.vouchers) {
                if (ow.status != 0 || ow.end.compareTo(now) <= 0) continue;
                JsonNode v = q.shop.voucher(ow.voucherId);
                String kind = q.shop.kind(v);
                ObjectNode e = q.shop.voucherEntity(v, ow.hid, ow.start, ow.end);
                e.put("status", 0);
                if ("postage".equals(kind)) {
                    if (type != 1) postage.add(e);
                } else if ("exclusive".equals(kind)) {
                    if (type != 1 && type != 2) ex.add(e);
                } else if (type != 2) list.add(e);
            }
            return o("list", list, "postageList", postage, "exList", ex);
        });
        r.put("coupon/couponCenter", q -> {
            User u = q.userOrNull();
            ArrayNode list = arr(), postage = arr();
            for (JsonNode v : q.shop.seed.path("vouchers")) {
                if (v.path("newCustomer").asBoolean() || v.path("hidden").asBoolean() || "exclusive".equals(q.shop.kind(v))) continue;
                ObjectNode e = q.shop.voucherEntity(v, 0, "", "");
                boolean taken = q.shop.holds(u, v.path("id").asInt());
                e.put("status", taken ? 1 : 0).put("point_type", taken ? 2 : 1);
                ("postage".equals(q.shop.kind(v)) ? postage : list).add(e);
            }
            return o("list", list, "postageList", postage);
        });
        r.put("coupon/receive", q -> {
            User u = q.user();
            JsonNode v = q.shop.voucher(q.i("activityId", q.i("id", 0)));
            if (v == null || v.path("hidden").asBoolean()) throw new ApiError(404, "Voucher not found");
            for (Owned ow : u.vouchers) if (ow.voucherId == v.path("id").asInt() && ow.status == 0) throw new ApiError(400, "You already have this voucher");
            q.shop.grant(u, v.path("id").asInt());
            // The result code the app reads: 1 collected, 3 an exclusive voucher collected.
            return "exclusive".equals(q.shop.kind(v)) ? 3 : 1;
        });
        r.put("coupon/exchangeCode", q -> {
            User u = q.user();
            for (JsonNode v : q.shop.seed.path("vouchers"))
                if (!v.path("code").asText().isEmpty() && v.path("code").asText().equalsIgnoreCase(q.s("code").trim())) {
                    for (Owned ow : u.vouchers) if (ow.voucherId == v.path("id").asInt()) throw new ApiError(400, "This code was already used");
                    Owned ow = q.shop.grant(u, v.path("id").asInt());
                    return q.shop.voucherEntity(v, ow.hid, ow.start, ow.end);
                }
            throw new ApiError(404, "This code is not valid");
        });
        r.put("coupon/myExCoupon", q -> {
            // status as ExclusiveVoucherItemBean reads it: 0 to collect, 1 to use (held, unused), 2 used up or expired.
            User u = q.user();
            ArrayNode list = arr();
            for (Owned ow : u.vouchers) {
                JsonNode v = q.shop.voucher(ow.voucherId);
                if (!"exclusive".equals(q.shop.kind(v))) continue;
                list.add(o("hid", ow.hid, "couponName", v.path("name").asText(), "name", v.path("name").asText(), "title", v.path("name").asText(),
                        "activity_type", q.shop.activityType(v), "discount", q.shop.tenths(v), "money", v.path("money").asDouble(), "z_money", v.path("min").asDouble(),
                        "start_time", ow.start, "end_time", ow.end, "status", ow.status == 0 ? 1 : 2, "receiveNum", 1, "usedNum", ow.status == 1 ? 1 : 0,
                        "redeem_code", "EX" + ow.hid, "short_link", q.shop.baseUrl + "s/" + u.inviteCode + "?coupon=" + ow.hid, "type", v.path("type").asInt(1)));
            }
            return o("list", arr(pageOf(toList(list), q.page(), q.pageSize(10))));
        });
        r.put("coupon/exCouponDetail", q -> {
            // Its records by page; a tab's type (absent for all) keeps only the records of that type.
            User u = q.user();
            List<JsonNode> list = new ArrayList<>();
            for (Owned ow : u.vouchers) if (ow.hid == q.i("hid", q.i("id", 0)) && (q.s("type").isEmpty() || ow.status == q.i("type", 0)))
                list.add(o("user_id", u.id, "user_name", u.name, "receive_time", ow.start, "expiry_time", ow.end, "type", ow.status));
            return o("list", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("coupon/promoterApplyStatus", q -> {
            User u = q.user();
            return o("admission", u.promoter || !u.mobile.isEmpty() ? 1 : 0, "data", u.promoterApply);
        });
        r.put("coupon/promoterApply", q -> {
            User u = q.user();
            if (u.promoter) throw new ApiError(400, "You are already a promoter");
            ArrayNode imgs = uploads(q);
            u.promoterApply = o("reason", q.s("reason"), "other_channel", q.s("other_channel"), "image", imgs, "channel", q.s("channel"),
                    "mobile", q.s("mobile", u.mobile), "email", q.s("email", u.email), "apply_status", 1);
            if (!q.s("reason").trim().isEmpty() && !q.s("channel").trim().isEmpty()) {
                u.promoter = true;
                u.promoterApply.put("apply_status", 2);
            } else {
                u.promoterApply.put("apply_status", 3).put("rejected_reason", "Tell us your channel and why you want to join");
            }
            return u.promoterApply;
        });
        r.put("exCoupon/shareConfig", q -> {
            ArrayNode imgs = arr();
            for (JsonNode i : q.shop.seed.path("promotion").path("shareImages")) imgs.add(q.shop.img(i.asText()));
            return o("shareShopImg", imgs, "shareShopDesc", q.shop.seed.path("promotion").path("shareDesc").asText());
        });
        r.put("exCoupon/taskHall", q -> {
            User u = q.user();
            return o("items", promoItems(q.shop, u, false, q.page(), 10));
        });
        r.put("exCoupon/myShop", q -> {
            User u = q.user();
            return o("items", promoItems(q.shop, u, true, q.page(), q.pageSize(10)));
        });
        r.put("exCoupon/shareShopData", q -> {
            User owner = null;
            for (User x : q.shop.users.values()) if (x.inviteCode.equalsIgnoreCase(q.s("inviteCode"))) owner = x;
            if (owner == null) throw new ApiError(404, "Shop not found");
            ArrayNode imgs = arr();
            for (JsonNode i : q.shop.seed.path("promotion").path("shareImages")) imgs.add(q.shop.img(i.asText()));
            return o("items", promoItems(q.shop, owner, true, q.page(), 10), "shopName", owner.name + "'s shop", "shareShopImg", imgs);
        });
        r.put("exCoupon/exProductApply", q -> {
            User u = q.user();
            if (!u.promoter) throw new ApiError(400, "Apply to become a promoter first");
            q.shop.product(q.i("pid", 0));
            u.exShop.put(q.i("pid", 0), q.i("hid", 0));
            return o("redeemCode", "EX" + u.id + q.i("pid", 0), "shortLink", q.shop.baseUrl + "s/" + u.inviteCode + "/" + q.i("pid", 0));
        });
        r.put("exCoupon/exProductCancel", q -> {
            User u = q.user();
            if (u.exShop.remove(q.i("pid", 0)) == null) throw new ApiError(404, "Product is not in your shop");
            return o("removed", q.i("pid", 0));
        });

        r.put("coupon/exCouponByCode", q -> {
            ObjectNode got = exclusiveByCode(q, q.s("redeemCode", q.s("code")).trim());
            if (got != null) return got;
            throw new ApiError(404, "This code is not valid");
        });
        r.put("topic/userGuideList", q -> {
            List<JsonNode> all = new ArrayList<>();
            for (JsonNode g : q.shop.seed.path("guides"))
                all.add(o("id", g.path("id").asInt(), "name", g.path("name").asText(), "videoCover", q.shop.img(g.path("cover").asText()),
                        "video", q.shop.img(g.path("video").asText()), "playNum", q.shop.guidePlays.getOrDefault(g.path("id").asInt(), 0)));
            return o("list", arr(pageOf(all, q.page(), q.pageSize(10))));
        });
        r.put("topic/playGuide", q -> {
            boolean known = false;
            for (JsonNode g : q.shop.seed.path("guides")) known |= g.path("id").asInt() == q.i("id", 0);
            if (!known) throw new ApiError(404, "Guide not found");
            return o("playNum", q.shop.guidePlays.merge(q.i("id", 0), 1, Integer::sum));
        });

        // ---- coins
        r.put("coins/myCoins", q -> {
            User u = q.user();
            int withdrawable = withdrawable(u);
            // "rules" is the link that "How to use coins" hands to CommonUriHandler: a page of the shop on this host.
            // CoinTasksViewModel.getMyCoins reads transitCoins as the coins to spend (check-in header, make-up cost) and coins as
            // those still to come (My Coins "coming soon"); the balance shown is their sum. Nothing is pending here.
            return o("coins", 0, "transitCoins", u.coins, "rules", q.shop.baseUrl + q.shop.seed.path("app").path("coinsUsePage").asText(),
                    "can_withdraw", withdrawable >= q.shop.seed.path("withdraw").path("minCoins").asInt() ? 1 : 0,
                    "withdrawCoins", withdrawable, "normalCoins", u.coins - withdrawable, "withdrawTransitCoins", 0);
        });
        r.put("coins/taskList", q -> {
            User u = q.user();
            q.shop.newDay(u);
            ArrayNode list = arr();
            int type = q.i("type", -1);
            for (JsonNode t : q.shop.seed.path("coinTasks")) {
                if (type != -1 && t.path("type").asInt() != type) continue;
                int done = u.taskDone.getOrDefault(t.path("id").asInt(), 0);
                JsonNode rule = t.path("rule");
                if (rule.has("shareImg")) rule = ((ObjectNode) rule.deepCopy()).put("shareImg", q.shop.img(rule.path("shareImg").asText()));
                list.add(o("id", t.path("id").asInt(), "store_id", 1, "type", t.path("type").asInt(), "task_sign", t.path("appSign").asText(t.path("sign").asText()),
                        "task_name", t.path("name").asText(), "task_coins", t.path("coins").asText(), "canDoTask", done < t.path("total").asInt(1) ? 1 : 0,
                        "taskImg", q.shop.img(t.path("img").asText()), "taskDesc", t.path("desc").asText(""), "totalNum", t.path("total").asInt(1),
                        "completedNum", done, "taskRule", rule));
            }
            return o("list", list);
        });
        r.put("coins/taskRules", q -> {
            JsonNode app = q.shop.seed.path("app");
            // MY_COINS (my coins, checkout) asks for the coins rules; the check-in asks for the task rules.
            return o("taskRules", app.path("MY_COINS".equals(q.s("taskSign")) ? "coinsRules" : "taskRules").asText(), "friendRules", app.path("friendRules").asText(),
                    "historyRules", app.path("coinsRules").asText(), "coinMarketRules", app.path("coinMarketRules").asText());
        });
        r.put("coins/completeTask", q -> {
            User u = q.user();
            JsonNode t = null;
            for (JsonNode x : q.shop.seed.path("coinTasks")) if (x.path("id").asInt() == q.i("id", 0)) t = x;
            if (t == null) throw new ApiError(404, "Task not found");
            q.shop.newDay(u);
            if (!t.path("byApp").asBoolean()) throw new ApiError(400, "This task completes by itself");
            if (u.taskDone.getOrDefault(t.path("id").asInt(), 0) >= t.path("total").asInt(1)) throw new ApiError(400, "Task already completed today");
            q.shop.progress(u, t.path("sign").asText());
            return o("coins", u.coins);
        });
        r.put("coins/signData", q -> signData(q.shop, q.user()));
        r.put("coins/sign", q -> {
            User u = q.user();
            LocalDate day = q.s("date").isEmpty() ? LocalDate.now() : LocalDate.parse(q.s("date"));
            if (day.isAfter(LocalDate.now()) || day.isBefore(signFrom(LocalDate.now()))) throw new ApiError(400, "You can only check in for a day of the calendar");
            if (u.signDays.contains(day)) throw new ApiError(400, "Already checked in");
            boolean makeUp = day.isBefore(LocalDate.now());
            int cost = q.shop.seed.path("makeUpCost").asInt(20);
            if (makeUp && u.coins < cost) throw new ApiError(4001, "Not enough coins to make up a check-in");
            if (makeUp) q.shop.addCoins(u, -cost, "Make-up check-in", "sign_makeup", null);
            u.signDays.add(day);
            int streak = streak(u, LocalDate.now());
            int coins = signCoins(q.shop, streak) + q.shop.level(u).path("checkInCoins").asInt(0);
            q.shop.addCoins(u, coins, "Daily check-in", "sign", null);
            q.shop.progress(u, "sign");
            return signData(q.shop, u);
        });
        r.put("coins/coinsRecord", q -> {
            User u = q.user();
            // The app's tabs ask "0" (earned) and "1" (used), the types records carry (CoinsHistoryAdapter shows an earned row's status).
            String type = q.s("type");
            List<ObjectNode> all = new ArrayList<>();
            for (ObjectNode rec : u.coinRecords)
                if (type.isEmpty() || type.equals(rec.path("type").asText())
                        || (q.i("withdrawCoins", 0) == 1 && WITHDRAWAL.equals(rec.path("event_sign").asText()))) all.add(rec);
            return o("list", arr(pageOf(all, q.page(), q.pageSize(10))));
        });
        r.put("withdraw/getConfig", q -> {
            JsonNode w = q.shop.seed.path("withdraw");
            // The app reads config_content as the list of tiers {start, end, ratio}: from minCoins up to maxCoins, Rp "rate" a coin.
            ArrayNode tiers = arr();
            tiers.add(o("start", w.path("minCoins").asText(), "end", w.path("maxCoins").asText(), "ratio", w.path("rate").asText()));
            return o("store_id", 1, "id", 1, "config_content", tiers.toString(), "config_desc", w.path("desc").asText());
        });
        r.put("withdraw/apply", q -> {
            User u = q.user();
            JsonNode w = q.shop.seed.path("withdraw");
            int coins = q.i("coins", 0);
            if (coins < w.path("minCoins").asInt()) throw new ApiError(400, "Withdraw at least " + w.path("minCoins").asInt() + " coins");
            if (w.has("maxCoins") && coins > w.path("maxCoins").asInt()) throw new ApiError(400, "Withdraw at most " + w.path("maxCoins").asInt() + " coins at once");
            if (coins > withdrawable(u)) throw new ApiError(400, "Not enough coins");
            if (q.s("account").trim().isEmpty() || q.s("account_name").trim().isEmpty()) throw new ApiError(400, "Account details are required");
            int money = coins * w.path("rate").asInt(10);
            q.shop.addCoins(u, -coins, "Withdrawal", WITHDRAWAL, null);
            ObjectNode rec = o("id", q.shop.nextId(), "account", q.s("account"), "account_name", q.s("account_name"), "apply_time", q.shop.stamp(),
                    "apply_time_str", q.shop.stamp(), "bank_name", q.s("bank_name"), "coins", coins, "recycle", 0, "status", 0, "store_id", 1,
                    "user_id", u.id, "withdraw_money", money, "withdraw_no", "W" + q.shop.nextId(), "withdraw_way", q.i("withdraw_way", 1), "remarks", "");
            u.withdrawals.add(0, rec);
            return rec;
        });
        r.put("withdraw/list", q -> {
            User u = q.user();
            return o("list", arr(pageOf(u.withdrawals, q.page(), q.pageSize(10))), "total", u.withdrawals.size());
        });
        r.put("coinsMarket/getDecoration", q -> {
            User u = q.user();
            JsonNode m = q.shop.seed.path("coinsMarket");
            if (!m.path("open").asBoolean(true)) throw new ApiError(306, "The coins market is closed");
            ArrayNode coupons = arr();
            for (JsonNode c : q.shop.seed.path("coinCoupons")) coupons.add(coinCouponProduct(q.shop, c));
            return o("rankInfo", o("label", o("id", 1, "img", "", "isCoinMarket", 1), "products", coinProducts(q.shop, 0, 0, Integer.MAX_VALUE)),
                    "couponInfo", o("label", o("id", 2, "img", "", "isCoinMarket", 1), "products", coupons),
                    "userCoins", String.valueOf(u.coins), "rangeTitles", m.path("ranges"));
        });
        r.put("coinsMarket/getClassify", q -> {
            // The first classify is "All" (-1), which the app selects and names its first filter tab after.
            ArrayNode items = arr().add(o("classifyId", -1, "classifyName", "All"));
            for (JsonNode c : q.shop.seed.path("categories")) items.add(o("classifyId", c.path("id").asInt(), "classifyName", c.path("name").asText()));
            return o("items", items);
        });
        r.put("coinsMarket/getCoinsProductList", q -> {
            ArrayNode all = coinProducts(q.shop, q.i("classifyId", 0), q.i("min", q.i("minCoins", 0)), q.i("max", q.i("maxCoins", Integer.MAX_VALUE)));
            // TabCategoryType: 1 "Only coins" (no money to add), 2 "Eligible to redeem" (within the user's coins).
            int type = q.i("type", 0);
            User u = q.userOrNull();
            List<JsonNode> items = new ArrayList<>();
            for (JsonNode p : all)
                if (type == 0 || (type == 1 && p.path("sellingPrice").asInt() == 0) || (type == 2 && u != null && p.path("coinPrice").asInt() <= u.coins)) items.add(p);
            return o("items", arr(pageOf(items, q.page(), q.pageSize(10))));
        });
        r.put("coinsMarket/getProductTopList", q -> o("items", coinProducts(q.shop, 0, 0, Integer.MAX_VALUE)));
        r.put("coinCoupon/pageList", q -> {
            List<JsonNode> all = new ArrayList<>();
            for (JsonNode c : q.shop.seed.path("coinCoupons")) all.add(coinCoupon(q.shop, q.userOrNull(), c));
            return o("items", arr(pageOf(all, q.page(), 10)));
        });
        r.put("coinCoupon/detail", q -> coinCoupon(q.shop, q.userOrNull(), coinCouponSeed(q.shop, q.i("coinCouponId", 0))));
        r.put("coinCoupon/redeem", q -> {
            User u = q.user();
            JsonNode c = coinCouponSeed(q.shop, q.i("coinCouponId", 0));
            int redeemed = q.shop.redeemed.getOrDefault(c.path("id").asInt(), 0);
            if (redeemed >= c.path("total").asInt()) throw new ApiError(400, "All redeemed");
            if (limitLeft(u, c) <= 0) throw new ApiError(400, "You have reached the redemption limit");
            if (u.coins < c.path("coinPrice").asInt()) throw new ApiError(4001, "Not enough coins");
            q.shop.addCoins(u, -c.path("coinPrice").asInt(), "Redeemed " + c.path("name").asText(), "coin_coupon", null);
            q.shop.redeemed.merge(c.path("id").asInt(), 1, Integer::sum);
            u.coinCouponsRedeemed.merge(c.path("id").asInt(), 1, Integer::sum);
            Owned ow = q.shop.grant(u, c.path("voucher").asInt());
            JsonNode v = q.shop.voucher(ow.voucherId);
            boolean postage = "postage".equals(q.shop.kind(v));
            ObjectNode out = o("name", v.path("name").asText(), "type", v.path("type").asInt(1), "expireTime", ow.end, "validDay", v.path("days").asInt(7),
                    "discountMoney", v.path("money").asInt(), "zmoney", v.path("min").asDouble(), "zcount", 0);
            // The app reads a rate on its 0-10 scale (9 for 10 % off) and takes any rate sent as a rate voucher.
            if (v.path("type").asInt(1) == 2) out.put("discountRate", q.shop.tenths(v));
            out.put(postage ? "postageActivityId" : "couponActivityId", v.path("id").asInt());
            return out;
        });

        // ---- lucky draw
        r.put("lottery/event", q -> {
            JsonNode l = q.shop.seed.path("lottery");
            ArrayNode prizes = arr();
            for (JsonNode p : l.path("prizes"))
                prizes.add(o("id", p.path("id").asInt(), "prizeImg", q.shop.img(p.path("img").asText()), "prizeName", p.path("name").asText(), "prizeType", p.path("type").asInt()));
            return o("event", o("id", l.path("id").asInt(), "eventName", l.path("name").asText(), "eventType", 1, "status", 1, "styleType", 1,
                    "startTime", q.shop.stamp(q.shop.started), "endTime", q.shop.stamp(q.shop.started.plusDays(30)), "ruleDesc", l.path("rules").asText(),
                    "prizeDesc", l.path("prizeDesc").asText(), "otherDesc", "", "shareTitle", l.path("name").asText(), "backgroundColor", "FFE9D6"), "prizeList", prizes);
        });
        r.put("lottery/drawNum", q -> o("value", draws(q.shop, q.user())));
        r.put("lottery/draw", q -> {
            User u = q.user();
            if (draws(q.shop, u) <= 0) throw new ApiError(400, "No draws left, finish a task to get more");
            u.drawsLeft--;
            JsonNode l = q.shop.seed.path("lottery");
            int sum = 0;
            for (JsonNode p : l.path("prizes")) sum += p.path("weight").asInt(1);
            int roll = q.shop.random.nextInt(Math.max(1, sum));
            JsonNode won = l.path("prizes").path(0);
            for (JsonNode p : l.path("prizes")) {
                roll -= p.path("weight").asInt(1);
                if (roll < 0) {
                    won = p;
                    break;
                }
            }
            ObjectNode rec = o("prizeId", won.path("id").asInt(), "id", won.path("id").asInt(), "recordId", q.shop.nextId(), "prizeName", won.path("name").asText(),
                    "prizeType", won.path("type").asInt(), "prizeImg", q.shop.img(won.path("img").asText()),
                    "validTime", q.shop.stamp(q.shop.now().plusDays(7)), "collectedStatus", 1, "winningDate", LocalDate.now().toString());
            if (won.has("coins")) {
                q.shop.addCoins(u, won.path("coins").asInt(), "Lucky draw", "lottery", null);
                rec.put("coinAmount", won.path("coins").asInt());
            } else if (won.has("voucher")) {
                Owned ow = q.shop.grant(u, won.path("voucher").asInt());
                rec.put("postage".equals(q.shop.kind(q.shop.voucher(ow.voucherId))) ? "postageActivityId" : "couponActivityId", String.valueOf(ow.voucherId));
            } else if (won.has("product")) {
                rec.put("productId", won.path("product").asInt()).put("configureId", won.path("product").asInt()).put("collectedStatus", 0);
            } else {
                rec.put("collectedStatus", 0);
            }
            if (won.path("type").asInt() != 5) u.prizes.add(0, rec);
            return rec;
        });
        r.put("lottery/prizeList", q -> {
            User u = q.user();
            Map<String, ArrayNode> byDay = new java.util.LinkedHashMap<>();
            for (ObjectNode p : u.prizes) byDay.computeIfAbsent(p.path("winningDate").asText(), k -> arr()).add(p);
            List<JsonNode> days = new ArrayList<>();
            for (Map.Entry<String, ArrayNode> e : byDay.entrySet()) days.add(o("winningDate", e.getKey(), "prizeList", e.getValue()));
            return o("list", arr(pageOf(days, q.page(), q.pageSize(10))));
        });
        r.put("lotteryTask/taskList", q -> {
            User u = q.user();
            ArrayNode list = arr();
            for (JsonNode t : q.shop.seed.path("lottery").path("tasks")) {
                int id = t.path("id").asInt(), done = u.lotteryTaskDone.getOrDefault(id, 0), target = t.path("target").asInt(1);
                boolean collected = u.lotteryTaskCollected.contains(id);
                // The app's TaskStatusConst: -1 to do, 0 done and its draws to collect, 1 collected; a coin swap (type 1) names its coins as its target.
                list.add(o("id", id, "taskImg", q.shop.img(t.path("img").asText()), "taskName", t.path("name").asText(), "taskType", t.path("type").asInt(),
                        "taskTarget", t.path("coinCost").asInt(target), "totalNum", target, "completedNum", Math.min(done, target), "collectedNum", collected ? 1 : 0,
                        "rewardNum", t.path("reward").asInt(1), "status", collected ? 1 : done >= target ? 0 : -1));
            }
            return o("list", list);
        });
        r.put("lotteryTask/complete", q -> {
            User u = q.user();
            JsonNode t = lotteryTask(q.shop, q.i("taskId", 0));
            if (t.path("coinCost").asInt() > 0) {
                if (u.coins < t.path("coinCost").asInt()) throw new ApiError(4001, "Not enough coins");
                q.shop.addCoins(u, -t.path("coinCost").asInt(), "Exchanged for a lucky draw", "lottery_exchange", null);
            }
            u.lotteryTaskDone.merge(t.path("id").asInt(), 1, Integer::sum);
            return o("completedNum", u.lotteryTaskDone.get(t.path("id").asInt()));
        });
        r.put("lotteryTask/collect", q -> {
            User u = q.user();
            JsonNode t = lotteryTask(q.shop, q.i("taskId", 0));
            int id = t.path("id").asInt();
            if (u.lotteryTaskDone.getOrDefault(id, 0) < t.path("target").asInt(1)) throw new ApiError(400, "Finish the task first");
            if (!u.lotteryTaskCollected.add(id)) throw new ApiError(400, "Already collected");
            u.drawsLeft += t.path("reward").asInt(1);
            return o("value", draws(q.shop, u));
        });

        // ---- membership
        r.put("membership/getInfo", q -> {
            User u = q.user();
            JsonNode lv = q.shop.level(u);
            return o("oneClickUpgrade", canUpgrade(q.shop, u) ? 1 : 0, "activity_action", "", "membershipLevel", lv.path("level").asInt(),
                    "growthValue", u.growth, "totalGrowthValue", nextLevel(q.shop, u).path("growth").asInt(u.growth), "countDown", 0, "superVipValidTime", u.superVipUntil);
        });
        r.put("membership/analysisData", q -> {
            User u = q.user();
            int order = 0, other = 0;
            for (ObjectNode g : u.growthRecords) if ("order".equals(g.path("event_sign").asText())) order += g.path("growth_value").asInt(); else other += g.path("growth_value").asInt();
            int total = Math.max(1, order + other), level = q.i("level", q.shop.level(u).path("level").asInt());
            // The growth still missing from this level to the next (0 at the top), and the rates in whole percents as the adapter prints them.
            int next = q.shop.levelInfo(Math.min(level + 1, 5)).path("growth").asInt();
            return o("level", level, "currentGrowthValue", u.growth,
                    "upgradeGrowthValue", Math.max(0, next - u.growth), "placeOrderRate", Math.round(order * 100f / total),
                    "friendPlaceOrderRate", 0, "otherRate", Math.round(other * 100f / total));
        });
        r.put("membership/taskInfo", q -> {
            ArrayNode tasks = arr();
            for (JsonNode t : q.shop.seed.path("membership").path("tasks")) tasks.add(o("type", t.path("type").asText(), "growthValue", t.path("growth").asInt(), "countDown", 0));
            return o("tasks", tasks);
        });
        r.put("membership/getPrivilege", q -> {
            JsonNode l = q.shop.levelInfo(q.i("level", 1));
            return o("level", l.path("level").asInt(), "deductionRatio", l.path("deductionRatio").asInt(), "shareCoins", l.path("shareCoins").asInt(),
                    "childCoins", l.path("childCoins").asInt(), "selfGrowthRate", l.path("selfGrowthRate").asText("1x"),
                    "friendGrowthRate", l.path("friendGrowthRate").asText("1x"), "checkInCoins", l.path("checkInCoins").asInt(), "countDown", 0);
        });
        r.put("membership/getRule", q -> o("rule", q.shop.seed.path("membership").path("rule").asText()));
        r.put("membership/myRecords", q -> {
            User u = q.user();
            return o("total", u.growthRecords.size(), "currentGrowthValue", u.growth, "list", arr(pageOf(u.growthRecords, q.page(), q.pageSize(10))));
        });
        r.put("membership/upgradeV3", q -> {
            User u = q.user();
            if (!canUpgrade(q.shop, u)) throw new ApiError(400, "Not enough growth value to upgrade");
            JsonNode next = nextLevel(q.shop, u);
            q.shop.addGrowth(u, next.path("growth").asInt() - u.growth, "Upgrade to " + next.path("name").asText(), "upgrade");
            return o("membershipLevel", q.shop.level(u).path("level").asInt());
        });

        // ---- messages
        r.put("message/newIndex", q -> {
            User u = q.user();
            ArrayNode items = arr();
            String[] types = {"systemMessage", "orderMessage", "shipMessage", "eventMessage"};
            for (int t = 0; t < types.length; t++) {
                int unread = 0;
                ObjectNode last = null;
                for (ObjectNode m : u.messages) if (m.path("type").asInt() == t + (t == 3 ? 0 : 0) && category(m) == t) {
                    if (last == null) last = m;
                    if (m.path("read").asInt() == 0) unread++;
                }
                items.add(o("type", types[t], "unreadNum", unread, "time", last == null ? null : last.path("time").asText(), "title", last == null ? null : last.path("title").asText()));
            }
            return o("items", items);
        });
        r.put("message/page", q -> {
            User u = q.user();
            int cat = q.i("messageType", 0) == 4 ? 3 : 0;
            List<JsonNode> list = new ArrayList<>();
            for (ObjectNode m : u.messages) if (category(m) == cat) {
                m.put("read", 1);
                list.add(o("id", m.path("id").asInt(), "time", m.path("time").asText(), "title", m.path("title").asText(), "content", m.path("content").asText(),
                        "htmlContent", "<p>" + m.path("content").asText() + "</p>", "textForm", 1, "cover", "")); // the detail shows htmlContent
            }
            return o("message", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("message/orderPage", q -> {
            User u = q.user();
            List<JsonNode> list = new ArrayList<>();
            int type = q.i("orderMessageType", 0);
            for (ObjectNode m : u.messages) if (category(m) == 1 && m.path("orderType").asInt(1) == type) {
                m.put("read", 1);
                // The notice's order: its amount (a refund notice: what was refunded and the buyer's reason), and the coins and growth it earned.
                Shop.Order o = null;
                for (Shop.Order x : u.orders) if (x.sNo.equals(m.path("sNo").asText())) o = x;
                int coin = 0, growth = 0, refunded = 0;
                String reason = "";
                if (o != null) for (Shop.OrderLine l : o.lines) if (l.rStatus == 2) {
                    refunded += l.refundMoney;
                    if (reason.isEmpty()) reason = l.reason;
                }
                for (ObjectNode c : u.coinRecords) if (o != null && o.sNo.equals(c.path("sNo").asText())) coin += c.path("record_coins").asInt();
                for (ObjectNode g : u.growthRecords) if (o != null && o.sNo.equals(g.path("sno").asText())) growth += g.path("growth_value").asInt();
                list.add(o("id", m.path("id").asInt(), "time", m.path("time").asText(), "title", m.path("title").asText(), "content", m.path("content").asText(),
                        "type", type, "sNo", m.path("sNo").asText(), "settleDays", 0,
                        "orderAmount", o == null ? 0 : type == 4 ? refunded : o.total, "coin", coin, "growth", growth, "reason", type == 4 ? reason : ""));
            }
            return o("message", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("message/shipPage", q -> {
            User u = q.user();
            List<JsonNode> list = new ArrayList<>();
            for (ObjectNode m : u.messages) if (category(m) == 2) {
                m.put("read", 1);
                // The courier number is the order's, as order/logistics gives it once the parcel left.
                String courierNo = "";
                for (Shop.Order x : u.orders) if (x.sNo.equals(m.path("sNo").asText()) && !x.deliverTime.isEmpty()) courierNo = "KX" + x.id;
                list.add(o("id", m.path("id").asInt(), "time", m.path("time").asText(), "title", m.path("title").asText(), "content", m.path("content").asText(),
                        "sNo", m.path("sNo").asText(), "courierName", "Koutlet Express", "courierNo", courierNo, "cover", ""));
            }
            return o("message", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("message/all", q -> {
            User u = q.user();
            int n = 0;
            for (ObjectNode m : u.messages) if (m.path("read").asInt() == 0) {
                m.put("read", 1);
                n++;
            }
            return o("read", n);
        });

        // ---- invite and share
        r.put("share/page", q -> {
            User u = q.user();
            int friends = 0, bound = 0, ordered = 0, ofFriends = 0;
            for (User x : q.shop.users.values()) if (q.shop.users.get(x.inviterId) != null && u.id.equals(q.shop.users.get(x.inviterId).inviterId)) ofFriends++;
            for (User x : q.shop.users.values()) if (u.id.equals(x.inviterId)) {
                friends++;
                if (!x.mobile.isEmpty()) bound++;
                if (!x.orders.isEmpty()) ordered++;
            }
            JsonNode s = q.shop.seed.path("share");
            return o("myInviter", inviterName(q.shop, u), "myInviteCode", u.inviteCode, "shareCount", u.events.size(), "shareTotalCoins", friends * s.path("inviteCoins").asInt(),
                    "effectDays", s.path("effectDays").asInt(30), "totalFriends", friends, "placeOrder", ordered, "placeOrderRewardCoins", s.path("orderCoins").asInt(),
                    "selfInviteNum", friends, "selfInviteBindNum", bound, "friendInviteNum", ofFriends, "bindMobileNum", bound, "notBindMobileNum", friends - bound,
                    "shareConfig", o("id", 1, "task_name", "Invite friends", "task_sign", "share", "canDoTask", 1, "rules", s.path("rules").asText(),
                            "rules_str", s.path("rules").asText(), "friend_rules_str", s.path("friendRules").asText(), "poster_rules_str", s.path("rules").asText(), "poster_rules", arr().add(q.shop.img("img/poster-share.png")).toString()));
        });
        r.put("share/queryInviter", q -> {
            for (User x : q.shop.users.values())
                if (x.inviteCode.equalsIgnoreCase(q.s("inviteCode").trim()))
                    return o("userId", x.id, "nickName", x.name, "imgUrl", x.avatar);
            // An exclusive-voucher code from a promoter's link is looked up the same way and grants its voucher.
            if (q.s("inviteCode").trim().toUpperCase().startsWith("EX") && q.userOrNull() != null) {
                ObjectNode got = exclusiveByCode(q, q.s("inviteCode").trim());
                if (got != null) return got;
            }
            throw new ApiError(404, "No one uses this invite code");
        });
        r.put("share/bindUser", q -> {
            User u = q.user();
            User inviter = q.shop.users.get(q.s("userId"));
            if (inviter == null) throw new ApiError(404, "Inviter not found");
            if (inviter == u) throw new ApiError(400, "You cannot invite yourself");
            if (!u.inviterId.isEmpty()) throw new ApiError(400, "You already have an inviter");
            u.inviterId = inviter.id;
            int coins = q.shop.seed.path("share").path("inviteCoins").asInt();
            q.shop.addCoins(inviter, coins, "Invited " + u.name, "invite", null);
            return o("coins", coins, "isBindPhone", !u.mobile.isEmpty());
        });
        r.put("share/getLowerInviteInfo", q -> {
            User u = q.user();
            List<JsonNode> list = new ArrayList<>();
            // The app's list types (MyFriendsActivity): 1 invited by me, 2 invited by my friends, 3 mobile bound, 4 not bound; 0 all mine.
            int type = q.i("type", 0);
            for (User x : q.shop.users.values()) {
                User by = q.shop.users.get(x.inviterId);
                boolean mine = u.id.equals(x.inviterId), friends = by != null && u.id.equals(by.inviterId);
                if (type == 2 ? friends : mine && (type < 3 || (type == 3) == !x.mobile.isEmpty()))
                    list.add(o("user_id", x.id, "user_name", x.name, "headimgurl", x.avatar, "Register_data", x.registered, "selfInvite", mine ? 1 : 0,
                            "isBindMobile", x.mobile.isEmpty() ? 0 : 1, "membership_level", q.shop.level(x).path("level").asInt(), "lightUpIcon", arr()));
            }
            return o("list", arr(pageOf(list, q.page(), q.pageSize(10))));
        });
        r.put("share/getLowerInviteDetail", q -> {
            User u = q.user();
            User x = q.shop.users.get(q.s("userId"));
            // A friend I invited, or a friend of such a friend ("invited by my friends"); each with their own counts.
            User by = x == null ? null : q.shop.users.get(x.inviterId);
            boolean mine = x != null && u.id.equals(x.inviterId);
            if (!mine && (by == null || !u.id.equals(by.inviterId))) throw new ApiError(404, "Friend not found");
            int friends = 0, bound = 0, ofFriends = 0;
            for (User y : q.shop.users.values()) if (x.id.equals(y.inviterId)) {
                friends++;
                if (!y.mobile.isEmpty()) bound++;
            }
            for (User y : q.shop.users.values()) if (q.shop.users.get(y.inviterId) != null && x.id.equals(q.shop.users.get(y.inviterId).inviterId)) ofFriends++;
            return o("inviteCode", x.inviteCode, "isSelfInvite", mine, "mobile", mask(x.mobile), "registerDate", x.registered, "totalFriends", friends,
                    "selfInviteNum", friends, "friendInviteNum", ofFriends, "bindMobileNum", bound, "notBindMobileNum", friends - bound, "rulesStr", q.shop.seed.path("share").path("rules").asText());
        });
        r.put("link/getShortUrl", q -> {
            String longUrl = q.s("longUrl");
            if (longUrl.isEmpty()) throw new ApiError(400, "longUrl is required");
            String digest = Integer.toHexString(longUrl.hashCode() & 0x7fffffff);
            q.shop.links.put(digest, longUrl);
            return o("shortUrl", q.shop.baseUrl + "welcome_moetech#99k/" + digest);
        });
        r.put("link/shortUrlInfo", q -> {
            String d = q.s("digest");
            d = d.substring(d.lastIndexOf('/') + 1);
            String url = q.shop.links.get(d);
            if (url == null) throw new ApiError(404, "Link not found");
            return o("longUrl", url);
        });
        r.put("product/recommend", q -> {
            User u = q.userOrNull();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            if (u != null) {
                seen.addAll(u.footprints.values());
                for (Shop.CartLine l : u.cart) seen.add(l.pid);
            }
            List<JsonNode> ps = CatalogRoutes.sorted(q.shop, p -> !seen.contains(p.path("id").asInt()), "volume", "desc");
            return o("productList", CatalogRoutes.cards(q.shop, pageOf(ps, q.page(), q.pageSize(10))));
        });
    }

    // ------------------------------------------------------------------------------------------

    /** Pictures of a multipart call: kept ones ("existFiles") and uploaded "files", served back under img/upload/. */
    static ArrayNode uploads(Req q) {
        ArrayNode imgs = arr();
        for (String v : q.s("existFiles").split(",")) if (!v.trim().isEmpty()) imgs.add(v.trim());
        for (String v : q.s("files").split(",")) if (!v.trim().isEmpty()) imgs.add(q.shop.img("img/upload/" + v.trim()));
        return imgs;
    }

    static User find(Shop shop, String account) {
        if (account == null || account.trim().isEmpty()) return null;
        String a = account.trim();
        for (User u : shop.users.values())
            if (a.equalsIgnoreCase(u.account) || a.equals(u.mobile) || (!u.email.isEmpty() && a.equalsIgnoreCase(u.email))) return u;
        return null;
    }

    static User newUser(Shop shop, String account, String password, String name) {
        User u = new User();
        u.id = String.valueOf(20000 + shop.nextId());
        u.account = account;
        u.mobile = "";
        u.password = password;
        u.name = name;
        u.inviteCode = "K" + u.id;
        u.registered = shop.stamp();
        u.drawsLeft = shop.seed.path("lottery").path("freeDraws").asInt();
        for (JsonNode m : shop.seed.path("messages")) u.messages.add(((ObjectNode) m.deepCopy()).put("id", shop.nextId()).put("read", 0).put("time", shop.stamp()));
        shop.users.put(u.id, u);
        return u;
    }

    static void bindInviter(Shop shop, User u, String code) {
        if (code == null || code.isEmpty()) return;
        for (User x : shop.users.values())
            if (x != u && x.inviteCode.equalsIgnoreCase(code)) {
                u.inviterId = x.id;
                shop.addCoins(x, shop.seed.path("share").path("inviteCoins").asInt(), "Invited " + u.name, "invite", null);
            }
    }

    /** Checks the password; a banned account gets its ban type and no session. */
    static ObjectNode login(Req q, User u, String password) throws ApiError {
        if (u == null || !u.password.equals(password)) throw new ApiError(400, "Wrong account or password");
        ObjectNode out = o("user_id", u.id, "user_name", u.name, "headimgurl", u.avatar, "mobile", u.mobile, "account", u.account,
                "newRegister", false, "y_password", 1, "banType", u.banType, "banReason", u.banReason, "banUserName", u.name,
                "showBanMessage", u.banType > 0 ? 1 : 0, "access_id", "");
        if (u.banType > 0) return out;
        String token = UUID.randomUUID().toString().replace("-", "");
        q.shop.sessions.put(token, u);
        out.put("access_id", token);
        return out;
    }

    static ObjectNode userInfo(Shop shop, User u) {
        int dfk = 0, dfh = 0, dsh = 0, dpj = 0, th = 0, unread = 0, couponNum = 0;
        for (Order o : u.orders) {
            CartOrderRoutes.refresh(shop, u, o);
            if (o.deleted) continue;
            if (o.status == CartOrderRoutes.UNPAID) dfk++;
            if (o.status == CartOrderRoutes.TO_SHIP) dfh++;
            if (o.status == CartOrderRoutes.SHIPPED) dsh++;
            if (o.status == CartOrderRoutes.TO_REVIEW) dpj++;
            for (Shop.OrderLine l : o.lines) if (CartOrderRoutes.openRequest(l)) th++;
        }
        for (ObjectNode m : u.messages) if (m.path("read").asInt() == 0) unread++;
        couponNum = CartOrderRoutes.usable(shop, u).size();
        JsonNode lv = shop.level(u);
        ObjectNode user = o("userId", u.id, "user_name", u.name, "headimgurl", u.avatar, "couponNum", couponNum, "expireSoonNum", shop.expiringSoon(u).size(), "score", u.growth,
                "money", 0L, "myCoins", u.coins, "todaySignStatus", u.signDays.contains(LocalDate.now()) ? 1 : 0,
                "isBindUpper", u.inviterId.isEmpty() ? 0 : 1, "mobile", u.mobile, "birthday", u.birthday, "inviteCode", u.inviteCode, "icon", arr());
        ObjectNode detail = o("have_grade", 1, "grade", lv.path("name").asText(), "rate", 100, "synchronize_type", 0,
                "collection_num", u.favourites.size(), "footprint_num", u.footprints.size(), "dfk_num", dfk, "dfh_num", dfh, "dsh_num", dsh,
                "dpj_num", dpj, "th", th, "xxnum", unread, "yhfknum", u.feedback.size(), "isPromoter", u.promoter, "level", lv.path("level").asInt(),
                "lotteryEventId", shop.seed.path("lottery").path("id").asInt(), "remind", 0, "company", shop.seed.path("app").path("company").asText(),
                "user", user);
        return o("data", detail, "banStatus", u.banType > 0 ? 1 : 0);
    }

    /** Client settings by config type ("2": check-in reminder), 1 = on; seed "clientConfig" gives the defaults. */
    static ObjectNode clientConfig(Shop shop, User u) {
        ObjectNode out = o();
        shop.seed.path("clientConfig").fields().forEachRemaining(e -> out.put(e.getKey(), e.getValue().asInt()));
        for (Map.Entry<Integer, Integer> e : u.clientConfig.entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
        return out;
    }

    static JsonNode taskBySign(Shop shop, String sign) {
        for (JsonNode t : shop.seed.path("coinTasks")) if (sign.equals(t.path("sign").asText())) return t;
        return GatewayServer.JSON.createObjectNode();
    }

    static int streak(User u, LocalDate upTo) {
        int n = 0;
        LocalDate d = u.signDays.contains(upTo) ? upTo : upTo.minusDays(1);
        while (u.signDays.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static int signCoins(Shop shop, int streakDay) {
        JsonNode c = shop.seed.path("signCoins");
        return c.size() == 0 ? 0 : c.path(Math.max(0, Math.min(c.size(), streakDay) - 1)).asInt();
    }

    /** The first day of the check-in calendar: the Monday of last week, so that this week is days 7..13 of its 28. */
    static LocalDate signFrom(LocalDate today) {
        return today.minusDays(today.getDayOfWeek().getValue() - 1 + 7);
    }

    /** The calendar's 28 days as CheckInView reads them: 1 signed, -1 missed (made up for coins), 0 open; today's label is "Today". */
    static ObjectNode signData(Shop shop, User u) {
        LocalDate today = LocalDate.now();
        int streak = streak(u, today);
        ArrayNode days = arr();
        int todayNo = u.signDays.contains(today) ? streak : streak + 1;
        for (LocalDate d = signFrom(today); days.size() < 28; d = d.plusDays(1)) {
            boolean signed = u.signDays.contains(d), missed = !signed && d.isBefore(today);
            // A missed day made up joins the runs on both its sides: that is the streak it offers.
            int run = 1;
            for (LocalDate n = d.minusDays(1); u.signDays.contains(n); n = n.minusDays(1)) run++;
            for (LocalDate n = d.plusDays(1); u.signDays.contains(n); n = n.plusDays(1)) run++;
            long ahead = java.time.temporal.ChronoUnit.DAYS.between(today, d);
            days.add(o("dateStr", d.toString(), "dataStr", d.equals(today) ? "Today" : d.getMonthValue() + "." + d.getDayOfMonth(),
                    "signStatus", signed ? 1 : missed ? -1 : 0, "signCoins", signCoins(shop, signed ? streak(u, d) : missed ? run : todayNo + (int) ahead),
                    "makeUpCoin", missed ? shop.seed.path("makeUpCost").asInt(20) : 0, "currentContinueSign", signed ? streak(u, d) : missed ? run : 0));
        }
        boolean todaySigned = u.signDays.contains(today);
        return o("signCoins", signCoins(shop, todaySigned ? streak : streak + 1), "signStatus", todaySigned ? 1 : 0, "continueSignNum", streak, "signDataList", days);
    }

    /** The sign of a withdrawal's coin record, as CoinsHistoryAdapter reads it. */
    static final String WITHDRAWAL = "WITHDRAWAL";

    static int withdrawable(User u) {
        int w = 0;
        for (ObjectNode r : u.coinRecords) if ("invite".equals(r.path("event_sign").asText()) || WITHDRAWAL.equals(r.path("event_sign").asText())) w += r.path("record_coins").asInt();
        return Math.max(0, Math.min(u.coins, w));
    }

    static ArrayNode coinProducts(Shop shop, int classify, int min, int max) {
        ArrayNode out = arr();
        int sort = 0;
        for (JsonNode p : shop.products.values()) {
            if (!p.has("coinPrice")) continue;
            if (classify > 0 && p.path("cid").asInt() / 10 != classify) continue;
            int coins = p.path("coinPrice").asInt();
            if (coins < min || coins > max) continue;
            out.add(o("sort", ++sort, "type", 1, "productId", p.path("id").asInt(), "configureId", p.path("id").asInt(), "productTitle", p.path("title").asText(),
                    "image", shop.img(p.path("img").asText()), "coinPrice", coins, "sellingPrice", p.path("coinSellingPrice").asInt(0),
                    "originPrice", shop.skuYPrice(p, shop.firstSku(p)), "remainNum", shop.totalStock(p), "limitNum", 1, "status", shop.totalStock(p) > 0 ? 1 : 0,
                    "categoryTitles", arr()));
        }
        return out;
    }

    static ObjectNode coinCouponProduct(Shop shop, JsonNode c) {
        return o("sort", c.path("id").asInt(), "type", 2, "configureId", c.path("id").asInt(), "productTitle", c.path("name").asText(),
                "image", shop.img(c.path("img").asText()), "coinPrice", c.path("coinPrice").asInt(), "remainNum", c.path("total").asInt() - shop.redeemed.getOrDefault(c.path("id").asInt(), 0),
                "status", 1, "categoryTitles", arr());
    }

    static JsonNode coinCouponSeed(Shop shop, int id) throws ApiError {
        for (JsonNode c : shop.seed.path("coinCoupons")) if (c.path("id").asInt() == id) return c;
        throw new ApiError(404, "Coupon not found");
    }

    /** What [u] may still redeem of coins-market coupon [c] (the seed's per-user "limit"). */
    static int limitLeft(User u, JsonNode c) {
        return c.path("limit").asInt(1) - u.coinCouponsRedeemed.getOrDefault(c.path("id").asInt(), 0);
    }

    static ObjectNode coinCoupon(Shop shop, User u, JsonNode c) {
        JsonNode v = shop.voucher(c.path("voucher").asInt());
        int redeemed = shop.redeemed.getOrDefault(c.path("id").asInt(), 0);
        boolean postage = "postage".equals(shop.kind(v));
        ObjectNode n = o("id", c.path("id").asInt(), "name", c.path("name").asText(), "type", postage ? 2 : 1, "usageType", 1, "status", 1,
                "coinPrice", c.path("coinPrice").asInt(), "imgUrl", shop.img(c.path("img").asText()), "detailImgUrl", shop.img(c.path("img").asText()),
                "limitNum", u == null ? c.path("limit").asInt(1) : limitLeft(u, c), "redeemNum", redeemed, "surplusNum", c.path("total").asInt() - redeemed, "totalNum", c.path("total").asInt(),
                "description", v.path("name").asText(), "couponActivity", o("hid", v.path("id").asInt(), "money", v.path("money").asInt(),
                        "z_money", v.path("min").asInt(), "discount", v.path("discount").asDouble(0), "type", v.path("type").asInt(1), "coupon_type", 1));
        if (u != null) n.put("currentCoins", u.coins);
        n.put(postage ? "postageActivityId" : "couponActivityId", v.path("id").asInt());
        return n;
    }

    static int draws(Shop shop, User u) {
        return Math.max(0, u.drawsLeft);
    }

    static JsonNode lotteryTask(Shop shop, int id) throws ApiError {
        for (JsonNode t : shop.seed.path("lottery").path("tasks")) if (t.path("id").asInt() == id) return t;
        throw new ApiError(404, "Task not found");
    }

    static JsonNode nextLevel(Shop shop, User u) {
        int cur = shop.level(u).path("level").asInt();
        for (JsonNode l : shop.seed.path("membership").path("levels")) if (l.path("level").asInt() > cur) return l;
        return shop.level(u);
    }

    static boolean canUpgrade(Shop shop, User u) {
        JsonNode next = nextLevel(shop, u);
        return next != shop.level(u) && u.coins >= 0 && u.growth + shop.seed.path("membership").path("upgradeGap").asInt(0) >= next.path("growth").asInt();
    }

    /** 0 system, 1 order, 2 logistics, 3 events: the seed and the order flow set "type" to these. */
    static int category(JsonNode m) {
        return m.path("type").asInt();
    }

    static String inviterName(Shop shop, User u) {
        User x = shop.users.get(u.inviterId);
        return x == null ? "" : x.name;
    }

    static String mask(String mobile) {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 3);
    }

    static List<JsonNode> toList(ArrayNode a) {
        List<JsonNode> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    static ArrayNode promoItems(Shop shop, User u, boolean onlyMine, int page, int size) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode it : shop.seed.path("promotion").path("products")) {
            int pid = it.path("pid").asInt();
            if (onlyMine && !u.exShop.containsKey(pid)) continue;
            JsonNode p = shop.products.get(pid);
            JsonNode v = shop.voucher(it.path("voucher").asInt());
            int price = shop.skuPrice(p, shop.firstSku(p));
            int cut = shop.voucherCut(v, price);
            ArrayNode skus = arr();
            for (JsonNode s : p.path("skus"))
                skus.add(o("id", s.path("id").asInt(), "pid", pid, "img", shop.img(p.path("img").asText()), "price", shop.skuPrice(p, s),
                        "afterDiscount", shop.skuPrice(p, s) - shop.voucherCut(v, shop.skuPrice(p, s)), "maxCommissionAwardNum", it.path("commission").asInt()));
            boolean mine = u.exShop.containsKey(pid);
            out.add(o("hid", it.path("voucher").asInt(), "pid", pid, "productTitle", p.path("title").asText(), "imgurl", shop.img(p.path("img").asText()),
                    "price", price, "afterDiscount", price - cut, "money", v.path("money").asInt(), "zmoney", v.path("min").asInt(),
                    "discount", shop.tenths(v), "activityType", shop.activityType(v), "maxCommissionAwardNum", it.path("commission").asInt(),
                    // The app prints maxCommissionAwardNum once the price reaches the voucher's minimum, else this ratio of the price as a percent.
                    "commissionAward", Math.round(it.path("commission").asDouble() * 100 / Math.max(1, price)) / 100.0,
                    "applyStatus", mine ? 1 : 0, "startTime", shop.stamp(shop.started), "endTime", shop.stamp(shop.started.plusDays(30)),
                    "skuList", skus, "redeemCode", mine ? "EX" + u.id + pid : "", "shortLink", mine ? shop.baseUrl + "s/" + u.inviteCode + "/" + pid : "",
                    "point", 0, "applyTime", shop.stamp()));
        }
        return arr(pageOf(out, page, size));
    }

    /** A promoter's exclusive-voucher code ("EX" + promoter id + product id): grants the voucher to the signed-in user; null when no promoter has that code. */
    static ObjectNode exclusiveByCode(Req q, String code) throws ApiError {
        User u = q.user();
        for (User owner : q.shop.users.values())
            for (Map.Entry<Integer, Integer> e : owner.exShop.entrySet())
                if (code.equalsIgnoreCase("EX" + owner.id + e.getKey())) {
                    JsonNode v = q.shop.voucher(e.getValue());
                    if (v == null) for (JsonNode it : q.shop.seed.path("promotion").path("products"))
                        if (it.path("pid").asInt() == e.getKey()) v = q.shop.voucher(it.path("voucher").asInt());
                    Owned ow = q.shop.grant(u, v.path("id").asInt());
                    return o("userId", owner.id, "nickName", owner.name, "imgUrl", owner.avatar, "exCoupon", o("id", v.path("id").asInt(), "hid", ow.hid,
                            "couponName", v.path("name").asText(), "name", v.path("name").asText(), "title", v.path("name").asText(),
                            "money", v.path("money").asDouble(), "z_money", v.path("min").asDouble(), "discount", q.shop.tenths(v),
                            "activity_type", q.shop.activityType(v), "coupon_type", 1, "usage_range", 0, "activityId", v.path("id").asInt()));
                }
        return null;
    }
}
