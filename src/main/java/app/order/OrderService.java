/*
 * Declares the Retrofit interface behind OrderClient. Each method POSTs a form-encoded body to the
 * same relative path "gw", with every map entry becoming one form field. The map's module, action
 * and app entries, not the path, pick the operation, and each method only fixes which ApiResponse
 * payload type is parsed.
 */
package app.order;

import com.moe.koutlet.payment.entity.AutoUseCouponResponse;
import com.moe.koutlet.payment.entity.CreateOrderResponse;
import com.moe.koutlet.payment.entity.PayTokenResponse;
import com.moe.koutlet.payment.entity.SettlementResponse;
import com.moe.net.ApiResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderService {

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<CreateOrderResponse>> createOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<AutoUseCouponResponse>> autoUseCoupon(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<PayTokenResponse>> walletPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<SettlementResponse>> settlement(@FieldMap Map<String, String> map);
}
