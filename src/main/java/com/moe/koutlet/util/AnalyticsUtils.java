/*
 * Sends named app events, with optional parameter maps, to three analytics services plus a local
 * log line. Each specific log method builds a map (empty for events without details) and hands it
 * to logEvent. logEvent logs the event locally, then forwards it to Firebase through
 * logFirebaseEvent, to AppsFlyer through logAppsFlyerEvent, and finally to Umeng's MobclickAgent.
 * The class keeps no state: every method is static and each call stands alone.
 */
package com.moe.koutlet.util;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moe.uibase.utils.AppLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils {
    /**
     * An empty map makes logEvent send Umeng the bare event name, and Firebase receives an empty
     * Bundle.
     */
    public static void logViewAll(Context context) {
        logEvent(context, "ViewAll", new HashMap<>());
    }

    /**
     * Parameters are put without checks, so a null voucherId stays in the map as a null value;
     * Firebase drops it while AppsFlyer and Umeng still get the map.
     */
    public static void logVoucher(Context context, String voucherId, String from, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("voucher_id", voucherId);
        params.put("from", from);
        params.put("content", content);
        logEvent(context, "Voucher", params);
    }

    public static void logVoucherCollection(Context context) {
        logEvent(context, "VoucherCollection", new HashMap<>());
    }

    public static void logAddToCart(Context context, String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        logEvent(context, "AddToCart", params);
    }

    public static void logAddToWishlist(Context context, String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        logEvent(context, "AddToWishlist", params);
    }

    public static void logAddressBook(Context context) {
        logEvent(context, "AddressBook", new HashMap<>());
    }

    /**
     * The caller's map goes to AppsFlyer as is, with none of the type filtering that the Firebase
     * path applies.
     */
    public static void logAppsFlyerEvent(Context context, String eventName, Map<String, Object> eventValue) {
        // AppsFlyer
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue);
    }

    public static void logBanner(Context context, String bannerId) {
        Map<String, Object> params = new HashMap<>();
        // A null banner id leaves the map empty instead of holding a null entry, so Umeng gets the
        // event name alone.
        if (bannerId != null)
            params.put("banner_id", bannerId);
        logEvent(context, "Banner", params);
    }

    public static void logBuyNow(Context context, String itemId, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("from", from);
        logEvent(context, "BuyNow", params);
    }

    public static void logCategory(Context context, String categoryId, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", categoryId);
        params.put("from", from);
        logEvent(context, "Category", params);
    }

    public static void logCustomerService(Context context, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        logEvent(context,"CustomerService", params);
    }

    /**
     * Order is local log, Firebase, AppsFlyer, then Umeng; each backend is called in turn with the
     * same name and map.
     */
    public static void logEvent(Context context, String eventName, Map<String, Object> eventValue) {
        AppLogger.info("logEvent===>"+eventName + "::"+ eventValue);
        logFirebaseEvent(context, eventName, eventValue);
        logAppsFlyerEvent(context, eventName, eventValue);

        // Umeng gets attributes only when the map has at least one entry; a null or empty map,
        // such as the one from logViewAll, takes onEvent with the name alone.
        if (eventValue != null && !eventValue.isEmpty()) {
            MobclickAgent.onEventObject(context, eventName, eventValue);
        } else {
            MobclickAgent.onEvent(context, eventName);
        }
    }

    /**
     * Firebase takes parameters as a Bundle, so each map entry is copied into one; a null map
     * yields an empty Bundle rather than an error.
     */
    public static void logFirebaseEvent(Context context, String eventName, Map<String, Object> eventValue) {
        // Firebase
        // Bundle
        Bundle eventValueBundle = new Bundle();
        if (eventValue != null) {
            // 遍历
            for (Map.Entry<String, Object> entry : eventValue.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Only String, Integer, Boolean and Double values are copied. A Long, a Float, any
                // other type or a null value is left out of the Firebase event but still reaches
                // the other services.
                if (value instanceof String) {
                    eventValueBundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    eventValueBundle.putInt(key, (Integer) value);
                } else if (value instanceof Boolean) {
                    eventValueBundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Double) {
                    eventValueBundle.putDouble(key, (Double) value);
                }
            }
        }

        // Logged even when the Bundle is empty, so events without parameters still reach Firebase.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, eventValueBundle);
    }

    public static void logForgotPassword(Context context) {
        logEvent(context,"ForgotPassword", new HashMap<>());
    }

    public static void logGoToMyVouchers(Context context) {
        logEvent(context, "GoToMyVouchers", new HashMap<>());
    }

    public static void logMessages(Context context) {
        logEvent(context, "Messages", new HashMap<>());
    }

    public static void logMyWishlist(Context context) {
        logEvent(context, "MyWishlist", new HashMap<>());
    }

    public static void logPersonalInformation(Context context) {
        logEvent(context, "Personal Information", new HashMap<>());
    }

    public static void logPlaceOrder(Context context, String itemId, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("from", from);
        logEvent(context, "PlaceOrder", params);
    }

    /**
     * Records the same item_id and from pair as logPlaceOrder, under its own event name,
     * PlaceOrderByCOD.
     */
    public static void logPlaceOrderByCod(Context context, String itemId, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("from", from);
        logEvent(context, "PlaceOrderByCOD", params);
    }

    public static void logProduct(Context context, String itemId, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("from", from);
        logEvent(context, "Product", params);
    }

    public static void logReturns(Context context) {
        logEvent(context, "Returns", new HashMap<>());
    }

    public static void logSearchContent(Context context, String searchContent, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("search_content", searchContent);
        params.put("from", from);
        logEvent(context, "SearchContent", params);
    }

    public static void logSettings(Context context) {
        logEvent(context, "Settings", new HashMap<>());
    }

    public static void logSignInRegister(Context context, String from) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        logEvent(context, "SignInRegister", params);
    }

    public static void logToPay(Context context) {
        logEvent(context, "ToPay", new HashMap<>());
    }

    public static void logToReceive(Context context) {
        logEvent(context, "ToReceive", new HashMap<>());
    }

    public static void logToReview(Context context) {
        logEvent(context, "ToReview", new HashMap<>());
    }

    public static void logToShip(Context context) {
        logEvent(context, "ToShip", new HashMap<>());
    }
}
