/*
 * Builds the form-field maps for the order endpoints and sends them through a Retrofit-generated
 * OrderService. Every request carries module=app plus action and app values that select the
 * operation, since all of them share one endpoint path. Optional fields are left out on an empty
 * string or a sentinel number, and booleans are sent as "1" or "0". One instance, created in a
 * nested holder class, owns the service proxy built from the base URL read during construction.
 */
package app.order;

import text.StringUtils;

import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.koutlet.payment.entity.AutoUseCouponResponse;
import com.moe.koutlet.payment.entity.CreateOrderResponse;
import com.moe.koutlet.payment.entity.PayTokenResponse;
import com.moe.koutlet.payment.entity.SettlementResponse;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderClient {

    /**
     * Created once in the constructor from the base URL returned at that moment, so the singleton
     * keeps using that URL.
     */
    public OrderService api;

    public OrderClient() {
        api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(OrderService.class);
    }

    public static OrderClient getInstance() {
        return OrderClientHolder.getInstance();
    }

    public static class OrderClientHolder {
        public static final OrderClient instance = new OrderClient();

        public static OrderClient getInstance() {
            return instance;
        }
    }

    public Observable<ApiResponse<AutoUseCouponResponse>> autoUseCoupon(String cart_id, String productList) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "order");
        params.put("app", "autoUseCoupon");
        // An empty cart_id leaves the field out; a null cart_id throws NullPointerException here
        // because isEmpty is called on it.
        if (!cart_id.isEmpty()) {
            params.put("cart_id", cart_id);
        }
        if (StringUtils.isNotEmpty(productList)) {
            params.put("productList", productList);
        }
        return api.autoUseCoupon(params);
    }

    public Observable<ApiResponse<CreateOrderResponse>> createOrder(String cart_id,
                                                                    int address_id,
                                                                    String coupon_id,
                                                                    String pay_type,
                                                                    String payMethod,
                                                                    String exCouponId,
                                                                    String postageId,
                                                                    boolean isUseCoins,
                                                                    String productList,
                                                                    String remarks,
                                                                    double bundledDiscount,
                                                                    int coinsTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "order");
        params.put("app", "payment");
        if (!cart_id.isEmpty()) {
            params.put("cart_id", cart_id);
        }
        // address_id is always sent, including 0 or negative values; coupon_id and exCouponId go
        // through string concatenation, so a null becomes the text "null".
        params.put("address_id", address_id + "");
        params.put("exCouponId", exCouponId + "");
        params.put("coupon_id", coupon_id + "");
        params.put("postageId", postageId);
        params.put("remarks", remarks);
        // The same pay_type value is sent under two keys, "pay_type" and "payType".
        params.put("pay_type", pay_type);
        params.put("payType", pay_type);
        params.put("payMethod", payMethod);
        // isUseCoins is always present, as "1" for true and "0" for false.
        if (isUseCoins) {
            params.put("isUseCoins", "1");
        } else {
            params.put("isUseCoins", "0");
        }
        if (StringUtils.isNotEmpty(productList)) {
            params.put("productList", productList);
        }
        // Always sent as Java's double text, for example 5 becomes "5.0" and 0 becomes "0.0".
        params.put("bundledDiscount", bundledDiscount + "");
        // A coinsTaskId of 0 omits the field; any other value, negative included, is sent.
        if (coinsTaskId != 0) {
            params.put("coinsTaskId", coinsTaskId + "");
        }
        return api.createOrder(params);
    }

    public Observable<ApiResponse<PayTokenResponse>> walletPay(int total, String orderNo, String payType) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        // Uses action "pay" where the other requests use "order".
        params.put("action", "pay");
        params.put("app", "wallet_pay");
        // -1 leaves the total out of the request
        if (total != -1) {
            params.put("total", total + "");
        }
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        return api.walletPay(params);
    }

    public Observable<ApiResponse<SettlementResponse>> settlement(String cartId, String couponId, boolean isBuyNow, int addressId, int postageId, int exCouponId, boolean isUseCoins, String productList, double bundledDiscount) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "order");
        params.put("app", "Settlement");
        if (!cartId.isEmpty()) {
            params.put("cart_id", cartId);
        }
        // couponId is always put as given, with no empty check.
        params.put("coupon_id", couponId);
        // Only a buy-now request gets buy_type "1"; otherwise the key is absent rather than "0".
        if (isBuyNow) {
            params.put("buy_type", "1");
        }
        // Sentinels differ per field: addressId -1 omits address_id, while postageId and
        // exCouponId are omitted at 0.
        if (addressId != -1) {
            params.put("address_id", addressId + "");
        }
        if (postageId != 0) {
            params.put("postageId", postageId + "");
        }
        if (exCouponId != 0) {
            params.put("exCouponId", exCouponId + "");
        }
        if (isUseCoins) {
            params.put("isUseCoins", "1");
        } else {
            params.put("isUseCoins", "0");
        }
        if (StringUtils.isNotEmpty(productList)) {
            params.put("productList", productList);
        }
        // Only a negative discount is left out, so -1.0 omits the field while 0.0 is sent as
        // "0.0".
        if (bundledDiscount >= 0) {
            params.put("bundledDiscount", bundledDiscount + "");
        }
        return api.settlement(params);
    }

}
