package network;

import com.moe.koutlet.favorite.entity.ProductFavoriteResponse;
import com.moe.net.ApiResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The favourites list; posted to "gw" with module, action and app in the map. */
public interface FavoriteService {

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<ProductFavoriteResponse>> getFavoriteList(@FieldMap Map<String, String> map);
}
