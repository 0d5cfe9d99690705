/*
 * Builds one shared client for the favourites call and turns each reply into its data or an error.
 * getInstance creates the client lazily from HttpService's Retrofit for the current base URL.
 * getFavorites posts the fixed gateway fields and runs the request on the io scheduler.
 * unwrapFavorites runs after the switch to the main thread and hands on the data of a successful
 * reply.
 */
package network;

import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.koutlet.favorite.entity.ProductFavoriteResponse;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The signed-in user's favourite products (the favourites screen and the product picker of the
 * customer-service chat): requested on the io scheduler, delivered on the main thread, unwrapped.
 */
public class ApiClient {

    private static volatile ApiClient instance;

    public final FavoriteService api;

    public ApiClient() {
        api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(FavoriteService.class);
    }

    public static ApiClient getInstance() {
        ApiClient client = instance;
        if (client == null) {
            // This is double-checked locking: the volatile field is read again under the lock, so
            // two threads racing here create only one client.
            synchronized (ApiClient.class) {
                client = instance;
                if (client == null) {
                    client = new ApiClient();
                    instance = client;
                }
            }
        }
        return client;
    }

    public Observable<ProductFavoriteResponse> getFavorites() {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "addFavorites");
        params.put("app", "list");
        return api.getFavoriteList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ApiClient::unwrapFavorites);
    }

    public static ProductFavoriteResponse unwrapFavorites(ApiResponse<ProductFavoriteResponse> response) throws Throwable {
        if (response.isSuccessful()) {
            return response.getData();
        } else {
            // A failed reply becomes an ApiException with the server's code and message, which
            // reaches the subscriber's onError.
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }
}
