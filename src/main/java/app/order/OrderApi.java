/*
 * Exposes the order and payment requests as RxJava Observables. Each method passes its arguments
 * unchanged to the shared OrderClient and runs the request on the io scheduler. It delivers
 * results on the Android main thread and maps the ApiResponse envelope to its payload through a
 * static unwrap helper. A helper returns the data on success and throws ApiException on failure,
 * so a server-side error reaches the subscriber's onError rather than onNext.
 */
package app.order;

import com.moe.koutlet.payment.entity.AutoUseCouponResponse;
import com.moe.koutlet.payment.entity.CreateOrderResponse;
import com.moe.koutlet.payment.entity.PayTokenResponse;
import com.moe.koutlet.payment.entity.SettlementResponse;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderApi {

    /**
     * Returns the one instance held by OrderApiHolder, created when the JVM first initializes that
     * nested class. Because the holder field is public and not final, code that assigns it changes
     * what every later caller receives.
     */
    public static OrderApi getInstance() {
        return OrderApiHolder.getInstance();
    }

    public static class OrderApiHolder{
        public static OrderApi instance = new OrderApi();
        public static OrderApi getInstance(){
            return instance;
        }
    }

    public Observable<AutoUseCouponResponse> autoUseCoupon(
            String cart_id,
            String productList) {
        // observeOn comes before map, so the unwrap helper runs on the main thread and any
        // ApiException it throws is also delivered there.
        return OrderClient
                .getInstance().autoUseCoupon(cart_id, productList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapCoupon);
    }

    /**
     * Unwraps the envelope: a successful response yields getData(), and any other response is
     * turned into an ApiException carrying the server's code and message. Thrown from inside map,
     * it ends the stream with onError.
     */
    public static AutoUseCouponResponse unwrapCoupon(ApiResponse<AutoUseCouponResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Arguments are not filtered here; OrderClient decides which of them become form fields.
     */
    public Observable<CreateOrderResponse> createOrder(
            String cart_id,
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
        return OrderClient
                .getInstance().createOrder(cart_id, address_id, coupon_id, pay_type, payMethod, exCouponId, postageId, isUseCoins, productList, remarks, bundledDiscount, coinsTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapOrder);
    }

    public static CreateOrderResponse unwrapOrder(ApiResponse<CreateOrderResponse> response) throws Throwable {
        if (response.isSuccessful()) {
           return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * A total of -1 is passed through and makes OrderClient omit the total field.
     */
    public Observable<PayTokenResponse> walletPay(int total, String orderNo, String payType) {
        return OrderClient
                .getInstance().walletPay(total, orderNo, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapPayToken);
    }


    public static PayTokenResponse unwrapPayToken(ApiResponse<PayTokenResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * The sentinel values for addressId, postageId, exCouponId and bundledDiscount are interpreted
     * by OrderClient, not here.
     */
    public Observable<SettlementResponse> settlement(String cartId, String couponId, boolean isBuyNow, int addressId, int postageId, int exCouponId, boolean isUseCoins, String productList, double bundledDiscount) {
        return OrderClient.getInstance().settlement(cartId, couponId, isBuyNow, addressId, postageId, exCouponId, isUseCoins, productList, bundledDiscount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapSettlement);
    }

    public static SettlementResponse unwrapSettlement(ApiResponse<SettlementResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }
}
