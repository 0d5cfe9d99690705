/*
 * Wraps the order calls as RxJava 3 Observables. Each public method gets a request Observable from
 * ServiceFactory's shared instance, moves the work onto the IO scheduler, and delivers results on
 * the Android main thread. It then maps the ApiResponse envelope to its payload with a matching
 * static unwrap method. A successful envelope yields its data, and a failed one throws
 * ApiException, which map turns into onError for the subscriber. One OrderApi is shared through
 * SingletonHolder, the instance field and getInstance, and since every field is final, calls need
 * no fixed order among themselves.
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
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Every fetch method builds its request through ServiceFactory and calls subscribeOn, observeOn and map in the same
 * order with the same arguments. It passes map the unwrap method for its response type, so a new
 * call should follow this shape.
 */
public class OrderApi {

    /**
     * Holds the one shared OrderApi. INSTANCE is built when this holder class is initialized, and
     * that happens as soon as OrderApi itself is, because OrderApi's static instance field reads
     * it.
     */
    public static final class SingletonHolder {
        public static final OrderApi INSTANCE = new OrderApi();

        /**
         * Returns the same object as getInstance and the instance field, so code that mixes the
         * three accessors still sees one OrderApi.
         */
        public static OrderApi instance() {
            return INSTANCE;
        }
    }

    /** The same INSTANCE, as Kotlin callers read it (OrderApi.instance). */
    public static final OrderApi instance = SingletonHolder.INSTANCE;

    /**
     * Java callers' way in. All three accessors hand out the single object built in
     * SingletonHolder.
     */
    public static OrderApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sends requestRemind for orderId. The result is typed Object because the envelope carries no
     * typed payload. unwrapStatus puts an empty Object in place of null data, because RxJava 3 map
     * rejects a null result with NullPointerException.
     */
    public Observable<Object> fetchStatus(int orderId) {
        // subscribeOn puts the request on the IO scheduler and observeOn hands results to the
        // Android main thread. map comes after observeOn, so the unwrap method, and any
        // ApiException it throws, run on the main thread too, as in every method below.
        return ServiceFactory.getInstance().requestRemind(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapStatus);
    }

    /**
     * If a successful response carries null data, unwrapLogistics returns null and map signals
     * NullPointerException rather than emitting an empty list. Callers therefore need an error
     * handler even when the server reports success.
     */
    public Observable<List<LogisticInfoBean>> fetchLogistics(String orderNo) {
        return ServiceFactory.getInstance().requestLogistics(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapLogistics);
    }

    /**
     * Looks up the OrderCanCodBean by order number. A failed envelope reaches the subscriber as
     * ApiException in onError, carrying the server's code and message.
     */
    public Observable<OrderCanCodBean> fetchCanCod(String orderNo) {
        return ServiceFactory.getInstance().requestCanCod(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapCanCod);
    }

    /**
     * orderId and orderNo are both forwarded in this order. Nothing here checks that they name the
     * same order or picks one over the other.
     */
    public Observable<OrderDetailResponse> fetchOrderDetail(int orderId, String orderNo) {
        return ServiceFactory.getInstance().requestOrderDetail(orderId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapOrderDetail);
    }

    /**
     * Fetches one page of orders for a status. page is forwarded as given, with no check here
     * against zero or negative values.
     */
    public Observable<OrderResponse> fetchOrder(String status, int page) {
        return ServiceFactory.getInstance().requestOrders(status, page)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapOrder);
    }

    /**
     * id and orderNo reach requestReceiverInfo in that order. Both are the same kinds as in
     * fetchOrderDetail, so keep the two calls consistent when changing either.
     */
    public Observable<GetReceiverInfoResponse> fetchReceiverInfo(int id, String orderNo) {
        return ServiceFactory.getInstance().requestReceiverInfo(id, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapReceiverInfo);
    }

    /**
     * Keyed by an order detail id, not an order id, as are fetchProductReview and cancelRefund.
     */
    public Observable<RefundDetailResponse> fetchRefundDetail(int orderDetailId) {
        return ServiceFactory.getInstance().requestRefundDetail(orderDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapRefundDetail);
    }

    /**
     * The list of detail ids is passed straight through. An empty or null list is not filtered or
     * rejected here.
     */
    public Observable<RefundMethodResponse> fetchRefundMethods(List<Integer> orderDetailIds) {
        return ServiceFactory.getInstance().requestRefundMethods(orderDetailIds)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapRefundMethod);
    }

    /**
     * keyword and page are forwarded unchanged to requestReturnOrders. The result arrives as one
     * ReturnOrderListResponse per page.
     */
    public Observable<ReturnOrderListResponse> fetchReturnOrders(String keyword, int page) {
        return ServiceFactory.getInstance().requestReturnOrders(keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapReturnOrders);
    }

    /**
     * Takes an order detail id, so the review belongs to one line item rather than a whole order.
     */
    public Observable<ProductReviewResponse> fetchProductReview(int orderDetailId) {
        return ServiceFactory.getInstance().requestProductReview(orderDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapProductReview);
    }

    /**
     * Sends requestDeleteOrder for orderId. unwrapRemoveItem swaps null data for an empty Object,
     * so a success does not end in NullPointerException.
     */
    public Observable<Object> removeItem(int orderId) {
        return ServiceFactory.getInstance().requestDeleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapRemoveItem);
    }

    /**
     * Returns the same OrderResponse type as fetchOrder, but looks the order up by its number
     * instead of by status and page.
     */
    public Observable<OrderResponse> fetchOrderByNo(String orderNo) {
        return ServiceFactory.getInstance().requestOrderByNo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapOrderByNo);
    }

    /**
     * name and photoPath are Strings and are passed on unconverted.
     */
    public Observable<Object> submitReview(int returnId, String address, String email,
                                    String phone, String name, String photoPath) {
        // The six arguments go to requestReturnExpress. All but returnId are Strings, so swapping
        // any two of them still compiles.
        return ServiceFactory.getInstance().requestReturnExpress(returnId, address, email, phone, name, photoPath)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapSubmitReview);
    }

    /**
     * Sends requestCodPay for orderNo. removeItem is the method that sends requestDeleteOrder, so
     * check which request a caller needs before reusing either.
     */
    public Observable<Object> removeOrder(String orderNo) {
        return ServiceFactory.getInstance().requestCodPay(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapRemoveOrder);
    }

    /**
     * The arguments reach requestAddComment in this exact order. Adjacent ints, booleans and Strings of
     * the same type will compile even if swapped, so keep the order aligned with requestAddComment.
     */
    public Observable<CoinsResponse> fetchCoins(String content, int star, boolean anonymous, int productId, List<String> images,
                                         boolean isReview, String keptImages, int commentId) {
        // Emits the CoinsResponse from requestAddComment. images is a list, while keptImages is a
        // single String.
        return ServiceFactory.getInstance().requestAddComment(content, star, anonymous, productId, images, isReview, keptImages, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapCoins);
    }

    /**
     * amount is a boxed Double and is passed on without unboxing, so null reaches ServiceFactory
     * unchanged. Several adjacent int parameters would also swap silently.
     */
    public Observable<SubmitRefundResponse> submitRefund(String imagePath, int imageCount, int index, List<Integer> orderDetailIds, Double amount, String reason, int refundType, int refundMethod) {
        // The eight arguments are forwarded unchanged. No check here ties index to imageCount or
        // validates refundType and refundMethod.
        return ServiceFactory.getInstance().requestSubmitRefund(imagePath, imageCount, index, orderDetailIds, amount, reason, refundType, refundMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapSubmitRefund);
    }

    /**
     * As with the other typed calls, null data in a successful BuyAgainBean response ends in a
     * NullPointerException from map.
     */
    public Observable<BuyAgainBean> buyAgain(int orderId) {
        return ServiceFactory.getInstance().requestBuyAgain(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapBuyAgain);
    }

    /**
     * Keyed by an order detail id. unwrapCancelRefund replaces null data with an empty Object, so
     * success always reaches onNext.
     */
    public Observable<Object> cancelRefund(int orderDetailId) {
        return ServiceFactory.getInstance().requestCancelRefund(orderDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapCancelRefund);
    }

    /**
     * reasonId is forwarded as given, with no range check here. The OrderCancelResponse comes back
     * through unwrapOrderCancel.
     */
    public Observable<OrderCancelResponse> cancelOrder(int orderId, int reasonId) {
        return ServiceFactory.getInstance().requestCancelOrder(orderId, reasonId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapOrderCancel);
    }

    /**
     * Confirms receipt for orderId. A rejection by the server arrives as ApiException rather than
     * as a response flag.
     */
    public Observable<ConfirmReceiptResponse> confirmReceipt(int orderId) {
        return ServiceFactory.getInstance().requestConfirmReceipt(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(OrderApi::unwrapConfirmReceipt);
    }

    /**
     * On success, whatever getData returns is passed on unchecked, even null. Otherwise the code
     * and message become an ApiException. Every unwrap method below follows this same rule,
     * differing only in type, except that the Object ones (unwrapStatus, unwrapRemoveItem,
     * unwrapSubmitReview, unwrapRemoveOrder and unwrapCancelRefund) pass an empty Object in place
     * of null.
     */
    public static Object unwrapStatus(ApiResponse<Object> response) throws Throwable {
        // getData is read once for the null test and again for the value returned.
        if (response.isSuccessful()) {
            return response.getData() != null ? response.getData() : new Object();
        } else {
            // The server's code and message go into ApiException unchanged, so subscribers read
            // the failure reason from the exception, not from the response.
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for fetchLogistics. An empty result passes through only if the server sends an empty
     * list rather than null.
     */
    public static List<LogisticInfoBean> unwrapLogistics(ApiResponse<List<LogisticInfoBean>> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static OrderCanCodBean unwrapCanCod(ApiResponse<OrderCanCodBean> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static OrderDetailResponse unwrapOrderDetail(ApiResponse<OrderDetailResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for fetchOrder. Its body matches unwrapOrderByNo, so a change to one does not reach
     * the other.
     */
    public static OrderResponse unwrapOrder(ApiResponse<OrderResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static GetReceiverInfoResponse unwrapReceiverInfo(ApiResponse<GetReceiverInfoResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static RefundDetailResponse unwrapRefundDetail(ApiResponse<RefundDetailResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static RefundMethodResponse unwrapRefundMethod(ApiResponse<RefundMethodResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static ReturnOrderListResponse unwrapReturnOrders(ApiResponse<ReturnOrderListResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static ProductReviewResponse unwrapProductReview(ApiResponse<ProductReviewResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static Object unwrapRemoveItem(ApiResponse<Object> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData() != null ? response.getData() : new Object();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for fetchOrderByNo, with the same body as unwrapOrder.
     */
    public static OrderResponse unwrapOrderByNo(ApiResponse<OrderResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static Object unwrapSubmitReview(ApiResponse<Object> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData() != null ? response.getData() : new Object();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for removeOrder, which sends requestCodPay.
     */
    public static Object unwrapRemoveOrder(ApiResponse<Object> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData() != null ? response.getData() : new Object();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for fetchCoins. A null CoinsResponse on success makes map fail.
     */
    public static CoinsResponse unwrapCoins(ApiResponse<CoinsResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static SubmitRefundResponse unwrapSubmitRefund(ApiResponse<SubmitRefundResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static BuyAgainBean unwrapBuyAgain(ApiResponse<BuyAgainBean> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    public static Object unwrapCancelRefund(ApiResponse<Object> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData() != null ? response.getData() : new Object();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for cancelOrder.
     */
    public static OrderCancelResponse unwrapOrderCancel(ApiResponse<OrderCancelResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }

    /**
     * Mapper for confirmReceipt, with the same success and failure rule as the unwrap methods
     * above.
     */
    public static ConfirmReceiptResponse unwrapConfirmReceipt(ApiResponse<ConfirmReceiptResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }
}
