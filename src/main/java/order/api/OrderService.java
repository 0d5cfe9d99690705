/*
 * Declares the Retrofit endpoints for order requests. Each returns an RxJava 3 Observable of an
 * ApiResponse envelope typed by its payload. Every method posts to the same path, so the path
 * alone does not tell operations apart. Most methods are form-encoded and send each map entry as a
 * form field. addComment, returnExpress and submitRefund instead send a prebuilt RequestBody, so
 * its builder decides their encoding.
 */
package order.api;

import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.order.entity.BuyAgainBean;
import com.moe.koutlet.order.entity.ConfirmReceiptResponse;
import com.moe.koutlet.order.entity.GetReceiverInfoResponse;
import com.moe.koutlet.order.entity.LogisticInfoBean;
import com.moe.koutlet.order.entity.OrderCanCodBean;
import com.moe.koutlet.order.entity.OrderCancelResponse;
import com.moe.koutlet.order.entity.OrderDetailResponse;
import com.moe.koutlet.order.entity.OrderResponse;
import com.moe.koutlet.order.entity.ProductReviewResponse;
import com.moe.koutlet.order.entity.RefundDetailResponse;
import com.moe.koutlet.order.entity.RefundMethodResponse;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;
import com.moe.koutlet.order.entity.SubmitRefundResponse;
import com.moe.net.ApiResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Order requests; every call is posted to the "gw" path.
 */
public interface OrderService {
    /**
     * Form-encoded: Retrofit rejects a null key or value in the field map with
     * IllegalArgumentException, so callers must drop or fill absent fields before the call.
     */
    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<Object>> remind(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<ProductReviewResponse>> getProductReview(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<RefundDetailResponse>> getRefundDetail(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<ConfirmReceiptResponse>> confirmReceipt(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<Object>> cancelRefund(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<OrderDetailResponse>> getOrderDetail(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<RefundMethodResponse>> getRefundMethods(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<OrderResponse>> getOrder(@FieldMap Map<String, String> params);

    @POST("gw")
    io.reactivex.rxjava3.core.Observable<ApiResponse<CoinsResponse>> addComment(@Body RequestBody body);

    /**
     * This is separate from deleteOrder below, even though both take a parameter map and return
     * Object.
     */
    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<Object>> codPay(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<ReturnOrderListResponse>> getReturnOrders(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<GetReceiverInfoResponse>> getReceiverInfo(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<OrderCancelResponse>> cancelOrder(@FieldMap Map<String, String> params);

    /**
     * Like addComment and submitRefund, this takes a RequestBody, so the caller packs the
     * return-shipment fields.
     */
    @POST("gw")
    io.reactivex.rxjava3.core.Observable<ApiResponse<Object>> returnExpress(@Body RequestBody body);

    /**
     * The envelope's data is a list of LogisticInfoBean rather than a single bean.
     */
    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<List<LogisticInfoBean>>> getLogistics(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<BuyAgainBean>> buyAgain(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<OrderResponse>> getOrderByNo(@FieldMap Map<String, String> params);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<OrderCanCodBean>> getCanCod(@FieldMap Map<String, String> params);

    /**
     * Sent as a raw RequestBody, so the refund fields and any image are packed by whoever builds
     * the body.
     */
    @POST("gw")
    io.reactivex.rxjava3.core.Observable<ApiResponse<SubmitRefundResponse>> submitRefund(@Body RequestBody body);

    @POST("gw")
    @FormUrlEncoded
    io.reactivex.rxjava3.core.Observable<ApiResponse<Object>> deleteOrder(@FieldMap Map<String, String> params);
}
