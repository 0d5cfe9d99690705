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

import kf.a_2;
import kf.d_2;
import kf.e_2;
import kf.o_2;

import okhttp3.A_2;

/**
 * Order requests; every call is posted to the "gw" path.
 */
public interface OrderService {
    /**
     * Every method here shares one path, so within this interface only the annotations on the
     * parameters and the response type tell the calls apart.
     */
    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<Object>> updateStatus(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<ProductReviewResponse>> getProductReview(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<RefundDetailResponse>> getRefundDetail(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<ConfirmReceiptResponse>> confirmReceipt(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<Object>> cancelRefund(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<OrderDetailResponse>> getOrderDetail(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<RefundMethodResponse>> getRefundMethods(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<OrderResponse>> getOrder(@d_2 Map<String, String> params);

    @o_2("gw")
    hd.e_2<ApiResponse<CoinsResponse>> getCoins(@a_2 A_2 body);

    /**
     * This is separate from removeItem below, even though both take a parameter map and return
     * Object.
     */
    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<Object>> removeCartItem(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<ReturnOrderListResponse>> getReturnOrders(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<GetReceiverInfoResponse>> getReceiverInfo(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<OrderCancelResponse>> cancelOrder(@d_2 Map<String, String> params);

    @o_2("gw")
    hd.e_2<ApiResponse<Object>> deleteOrder(@a_2 A_2 body);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<List<LogisticInfoBean>>> getLogistics(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<BuyAgainBean>> buyAgain(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<OrderResponse>> getOrderByNo(@d_2 Map<String, String> params);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<OrderCanCodBean>> getCanCod(@d_2 Map<String, String> params);

    @o_2("gw")
    hd.e_2<ApiResponse<SubmitRefundResponse>> submitRefund(@a_2 A_2 body);

    @o_2("gw")
    @e_2
    hd.e_2<ApiResponse<Object>> removeItem(@d_2 Map<String, String> params);
}
