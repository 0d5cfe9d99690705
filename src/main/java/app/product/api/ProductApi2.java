/*
 * Builds the parameter maps for product requests and passes them to a Retrofit-created ProductApi
 * service. Every request carries module=app, and its action and app values select the server
 * operation; numbers are sent as decimal strings. A single shared instance is created through the
 * holder class on the first getInstance call and owns the service, which is bound to the base URL
 * read at that moment.
 */
package app.product.api;

import text.StringUtils;

import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.koutlet.product.entity.AddCartResponse;
import com.moe.koutlet.product.entity.AddFavoriteResponse;
import com.moe.koutlet.product.entity.ProductDetailEntity;
import com.moe.koutlet.product.entity.ReviewResponse;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductApi2 {
    /**
     * Created once per instance, so the base URL stays as it was when the instance was built.
     */
    public final ProductApi service = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
            .create(ProductApi.class);

    public static ProductApi2 getInstance() {
        return ProductApi2.ApiHolder.getInstance();
    }

    public Observable<ApiResponse<AddCartResponse>> addCart(int proId, int warehouseId, int attributeId, int num, int useType) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "product");
        params.put("app", "add_cart");
        params.put("pro_id", String.valueOf(proId));
        params.put("warehouseId", String.valueOf(warehouseId));
        params.put("attribute_id", String.valueOf(attributeId));
        params.put("num", String.valueOf(num));
        params.put("use_type", String.valueOf(useType));
        // type=addcart is sent in addition to app=add_cart.
        params.put("type", "addcart");
        return service.addToCart(params);
    }

    public Observable<ApiResponse<AddFavoriteResponse>> addFavorite(int proId) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "addFavorites");
        params.put("app", "index");
        params.put("pro_id", String.valueOf(proId));
        return service.addFavorite(params);
    }

    public Observable<ApiResponse<String>> buyNow(int proId, int categoryId, int num, int useType) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "product");
        params.put("app", "immediately_cart");
        // Built by string concatenation. For example, proId 12, categoryId 3, num 2 and useType 1
        // give [{"pid":12},{"cid":3},{"num":2},{"use_type":1},{}].
        String productJson = "[{\"pid\":" + proId + "},{\"cid\":" + categoryId + "},{\"num\":" + num + "},{\"use_type\":" + useType + "},{}]";
        params.put("product", productJson);
        return service.buyNow(params);
    }

    public Observable<ApiResponse<ProductDetailEntity>> getProductDetail(int proId, int lotteryRecordId, int useType, int addressId, int warehouseId, int coinsTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "product");
        params.put("app", "index");
        params.put("pro_id", String.valueOf(proId));
        params.put("use_type", String.valueOf(useType));
        params.put("addressId", String.valueOf(addressId));
        params.put("warehouseId", String.valueOf(warehouseId));
        // Zero means absent: lotteryRecordId and coinsTaskId are sent only when non-zero, while
        // the other ids are always sent, even as "0".
        if (lotteryRecordId != 0) {
            params.put("lotteryRecordId", String.valueOf(lotteryRecordId));
        }
        if (coinsTaskId != 0) {
            params.put("coinsTaskId", String.valueOf(coinsTaskId));
        }
        return service.getProductDetail(params);
    }

    public Observable<ApiResponse<ReviewResponse>> getReviews(int proId, int page, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "product");
        params.put("app", "getcomment");
        // This endpoint keys the product as pid, not pro_id; keys are sent exactly as written.
        params.put("pid", String.valueOf(proId));
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        return service.getReviews(params);
    }

    public Observable<ApiResponse<String>> removeFavorites(List<Integer> list) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "addFavorites");
        params.put("app", "removeFavorites");
        // The ids go to StringUtils.join with a "," separator and are sent as the single
        // collection value.
        params.put("collection", StringUtils.join(list, ","));

        return service.removeFavorite(params);
    }

    public static class ApiHolder {
        /**
         * Built when ApiHolder is first initialized; JVM class initialization makes that happen
         * once.
         */
        public static final ProductApi2 instance = new ProductApi2();

        public static ProductApi2 getInstance() {
            return ProductApi2.ApiHolder.instance;
        }
    }
}
