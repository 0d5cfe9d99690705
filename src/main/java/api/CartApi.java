/*
 * Fetches the cart count through the gateway. One lazily created CartApi holds a Retrofit
 * CartCountService for the base URL. getCartCount fills the gateway form, runs the call on io,
 * delivers on the main thread and unwraps the response.
 */
package api;

import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.koutlet.index.cart.entity.CartCountEntity;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The cart badge count for screens outside the cart tab: requested on the io scheduler,
 * delivered on the main thread, unwrapped.
 */
public class CartApi {

    /** The gateway call behind getCartCount. */
    public interface CartCountService {
        @FormUrlEncoded
        @POST("gw")
        Observable<ApiResponse<CartCountEntity>> getCartCount(@FieldMap Map<String, String> map);
    }

    /**
     * The field is volatile, so a thread that sees it set also sees the fully built service inside
     * it.
     */
    private static volatile CartApi instance;

    public final CartCountService api;

    public CartApi() {
        api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(CartCountService.class);
    }

    public static CartApi getInstance() {
        // The field is read into a local first, so the fast path reads the volatile once. The
        // second check under the lock keeps two threads from each building an instance.
        CartApi cartApi = instance;
        if (cartApi == null) {
            synchronized (CartApi.class) {
                cartApi = instance;
                if (cartApi == null) {
                    cartApi = new CartApi();
                    instance = cartApi;
                }
            }
        }
        return cartApi;
    }

    public Observable<CartCountEntity> getCartCount() {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "cart");
        params.put("app", "getCartCount");
        return api.getCartCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CartApi::unwrapCount);
    }

    /**
     * A successful response yields its data. Any other response is thrown as an ApiException
     * carrying its code and message, and map passes that to the subscriber as an error.
     */
    public static CartCountEntity unwrapCount(ApiResponse<CartCountEntity> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }
}
