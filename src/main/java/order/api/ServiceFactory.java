/*
 * Turns the order screens' arguments into gateway requests for the shared OrderService. Each
 * request method starts from form or multipart, which put in the three fixed fields. It then adds
 * its own fields and returns the service's Observable without subscribing to it. Photos go as
 * multipart file parts added by addImage, and lists of ids are flattened by join. getInstance
 * gives every caller the same lazily made factory, whose api is built once in the constructor.
 */
package order.api;

import com.moe.koutlet.constant.BaseUrlProvider;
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
import com.moe.net.HttpService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds OrderApi's gateway requests: the form (module "app", action "order", app = the call)
 * for each OrderService method, and a multipart body for the calls that upload a photo.
 */
public class ServiceFactory {

    /**
     * Volatile so the unlocked first read in getInstance sees either null or a fully built
     * factory, never one still being constructed.
     */
    private static volatile ServiceFactory instance;

    /**
     * The only service object this factory uses; every request method ends in exactly one call on
     * it.
     */
    public final OrderService api;

    /** The base URL is read once, when the factory is first made. */
    public ServiceFactory() {
        api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(OrderService.class);
    }

    /**
     * Double-checked lazy creation: the first check skips the lock once a factory exists, and the
     * second, inside the lock, stops two threads that both saw null from making two.
     */
    public static ServiceFactory getInstance() {
        ServiceFactory f = instance;
        if (f == null) {
            synchronized (ServiceFactory.class) {
                f = instance;
                // Another thread may have set instance while this one waited for the lock.
                if (f == null) {
                    f = new ServiceFactory();
                    instance = f;
                }
            }
        }
        return f;
    }

    /**
     * A fresh map on each call, so one request's fields never leak into another; for example
     * form("remind") plus order_id 5 sends module=app, action=order, app=remind, order_id=5.
     */
    private static Map<String, String> form(String app) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "order");
        params.put("app", app);
        return params;
    }

    private static MultipartBody.Builder multipart(String app) {
        // FORM makes the body multipart/form-data; the three fixed fields come first, so build()
        // never meets a body with no parts.
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("module", "app")
                .addFormDataPart("action", "order")
                .addFormDataPart("app", app);
    }

    /** Adds the file at path as an image part; a missing file is left out. */
    private static void addImage(MultipartBody.Builder body, String name, String path) {
        // A null or empty path adds no part, and the request is still sent without the photo.
        if (path == null || path.isEmpty()) return;
        File file = new File(path);
        // isFile is false both for a missing path and for a directory, so both are skipped the
        // same way.
        if (!file.isFile()) return;
        body.addFormDataPart(name, file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
    }

    /**
     * Comma-joins the items with String.valueOf and no spaces: [3, 8] gives "3,8", [7] gives "7",
     * and a null or empty list gives "".
     */
    private static String join(List<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // The comma goes in only once the text is non-empty, so none leads the result.
                if (sb.length() > 0) sb.append(',');
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /** Reminds the shop to ship the order. */
    public Observable<ApiResponse<Object>> requestRemind(int orderId) {
        Map<String, String> params = form("remind");
        params.put("order_id", String.valueOf(orderId));
        return api.remind(params);
    }

    public Observable<ApiResponse<List<LogisticInfoBean>>> requestLogistics(String orderNo) {
        Map<String, String> params = form("logistics");
        // The order number travels in field sNo here, as in requestCanCod, requestOrderDetail and
        // requestReceiverInfo; requestCodPay names it orderNo instead.
        params.put("sNo", orderNo);
        return api.getLogistics(params);
    }

    public Observable<ApiResponse<OrderCanCodBean>> requestCanCod(String orderNo) {
        Map<String, String> params = form("canCod");
        params.put("sNo", orderNo);
        return api.getCanCod(params);
    }

    /** An order is looked up by id, or by its number when one is given. */
    public Observable<ApiResponse<OrderDetailResponse>> requestOrderDetail(int orderId, String orderNo) {
        Map<String, String> params = form("order_details");
        // order_id is always sent, even when only the number is known: (0, "A1") sends order_id=0
        // and sNo=A1, while (12, "") sends just order_id=12.
        params.put("order_id", String.valueOf(orderId));
        if (orderNo != null && !orderNo.isEmpty()) {
            params.put("sNo", orderNo);
        }
        return api.getOrderDetail(params);
    }

    /** One page of the orders with the given status ("" for all). */
    public Observable<ApiResponse<OrderResponse>> requestOrders(String status, int page) {
        Map<String, String> params = form("index");
        // null and "" both send an empty status.
        params.put("status", status == null ? "" : status);
        params.put("page", String.valueOf(page));
        return api.getOrder(params);
    }

    public Observable<ApiResponse<GetReceiverInfoResponse>> requestReceiverInfo(int id, String orderNo) {
        Map<String, String> params = form("receiverInfo");
        params.put("id", String.valueOf(id));
        // Unlike requestOrderDetail, this method always sends sNo, empty when no number is given.
        params.put("sNo", orderNo == null ? "" : orderNo);
        return api.getReceiverInfo(params);
    }

    public Observable<ApiResponse<RefundDetailResponse>> requestRefundDetail(int orderDetailId) {
        Map<String, String> params = form("refundDetail");
        // The order line's id goes in field id, the same field requestProductReview and
        // requestCancelRefund use.
        params.put("id", String.valueOf(orderDetailId));
        return api.getRefundDetail(params);
    }

    public Observable<ApiResponse<RefundMethodResponse>> requestRefundMethods(List<Integer> orderDetailIds) {
        Map<String, String> params = form("refundMethods");
        // Several order lines are asked about in one call: ids [3, 8] becomes ids=3,8.
        params.put("ids", join(orderDetailIds));
        return api.getRefundMethods(params);
    }

    public Observable<ApiResponse<ReturnOrderListResponse>> requestReturnOrders(String keyword, int page) {
        Map<String, String> params = form("returnOrders");
        // A null keyword sends an empty one, so the field is always present.
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("page", String.valueOf(page));
        return api.getReturnOrders(params);
    }

    /** The bought product (order line) a review is written for. */
    public Observable<ApiResponse<ProductReviewResponse>> requestProductReview(int orderDetailId) {
        // The gateway action for the review form is commentList, looked up by the order line's id.
        Map<String, String> params = form("commentList");
        params.put("id", String.valueOf(orderDetailId));
        return api.getProductReview(params);
    }

    /** Deletes a finished order from the list. */
    public Observable<ApiResponse<Object>> requestDeleteOrder(int orderId) {
        Map<String, String> params = form("del_order");
        params.put("order_id", String.valueOf(orderId));
        return api.deleteOrder(params);
    }

    public Observable<ApiResponse<OrderResponse>> requestOrderByNo(String orderNo) {
        Map<String, String> params = form("orderByNo");
        params.put("sNo", orderNo == null ? "" : orderNo);
        return api.getOrderByNo(params);
    }

    /** The return-shipping form: courier address, contact and the parcel photo. */
    public Observable<ApiResponse<Object>> requestReturnExpress(int returnId, String address, String email,
                                                         String phone, String name, String photoPath) {
        // Each text field is sent even when null, as an empty part, so the form always has the
        // same fields.
        MultipartBody.Builder body = multipart("returnExpress")
                .addFormDataPart("id", String.valueOf(returnId))
                .addFormDataPart("address", address == null ? "" : address)
                .addFormDataPart("email", email == null ? "" : email)
                .addFormDataPart("phone", phone == null ? "" : phone)
                .addFormDataPart("name", name == null ? "" : name);
        // The photo is added last, and only if the file exists.
        addImage(body, "image", photoPath);
        return api.returnExpress(body.build());
    }

    /** Pays an unpaid order by cash on delivery. */
    public Observable<ApiResponse<Object>> requestCodPay(String orderNo) {
        Map<String, String> params = form("codPay");
        // This action takes the number in field orderNo, not sNo.
        params.put("orderNo", orderNo == null ? "" : orderNo);
        return api.codPay(params);
    }

    /**
     * Submits (or, with a comment id, edits) the review of one bought product: text, stars,
     * anonymity, new photos as files and the photos kept as a comma-separated list of URLs.
     */
    public Observable<ApiResponse<CoinsResponse>> requestAddComment(String content, int star, boolean anonymous, int productId,
                                                         List<String> images, boolean isReview, String keptImages, int commentId) {
        // Booleans go as "1" or "0", and the star count and commentId as decimal text; commentId
        // is sent on every call, whatever the caller passed.
        MultipartBody.Builder body = multipart("addComment")
                .addFormDataPart("content", content == null ? "" : content)
                .addFormDataPart("score", String.valueOf(star))
                .addFormDataPart("anonymous", anonymous ? "1" : "0")
                .addFormDataPart("pid", String.valueOf(productId))
                .addFormDataPart("isReview", isReview ? "1" : "0")
                .addFormDataPart("images", keptImages == null ? "" : keptImages)
                .addFormDataPart("commentId", String.valueOf(commentId));
        // Each existing file becomes its own part named file; empty or missing paths are dropped,
        // so the server may get fewer photos than images holds.
        if (images != null) {
            for (String path : images) addImage(body, "file", path);
        }
        return api.addComment(body.build());
    }

    /**
     * One step of an after-sales request: the images are sent one a call, index telling which
     * of imageCount this is.
     */
    public Observable<ApiResponse<SubmitRefundResponse>> requestSubmitRefund(String imagePath, int imageCount, int index,
                                                                       List<Integer> orderDetailIds, Double amount, String reason,
                                                                       int refundType, int refundMethod) {
        // amount goes as Double text (12.5 gives "12.5", 10 gives "10.0"), or empty when null;
        // refundType fills re_type and refundMethod fills type.
        MultipartBody.Builder body = multipart("submitRefund")
                .addFormDataPart("ids", join(orderDetailIds))
                .addFormDataPart("count", String.valueOf(imageCount))
                .addFormDataPart("index", String.valueOf(index))
                .addFormDataPart("amount", amount == null ? "" : String.valueOf(amount))
                .addFormDataPart("reason", reason == null ? "" : reason)
                .addFormDataPart("re_type", String.valueOf(refundType))
                .addFormDataPart("type", String.valueOf(refundMethod));
        // At most one photo per call, under re_photo; count and index are sent even when this
        // call's photo is missing.
        addImage(body, "re_photo", imagePath);
        return api.submitRefund(body.build());
    }

    public Observable<ApiResponse<BuyAgainBean>> requestBuyAgain(int orderId) {
        Map<String, String> params = form("buyAgain");
        params.put("order_id", String.valueOf(orderId));
        return api.buyAgain(params);
    }

    public Observable<ApiResponse<Object>> requestCancelRefund(int orderDetailId) {
        Map<String, String> params = form("cancelRefund");
        params.put("id", String.valueOf(orderDetailId));
        return api.cancelRefund(params);
    }

    /** Cancels an order; reasonId is the chosen cancel reason. */
    public Observable<ApiResponse<OrderCancelResponse>> requestCancelOrder(int orderId, int reasonId) {
        Map<String, String> params = form("cancel");
        params.put("order_id", String.valueOf(orderId));
        params.put("reason_id", String.valueOf(reasonId));
        return api.cancelOrder(params);
    }

    public Observable<ApiResponse<ConfirmReceiptResponse>> requestConfirmReceipt(int orderId) {
        Map<String, String> params = form("ok_Order");
        params.put("order_id", String.valueOf(orderId));
        return api.confirmReceipt(params);
    }
}
