/*
 * Offers product operations as Observables of plain result objects. Each public method takes the
 * matching ProductApi2 observable, subscribes to it on the io scheduler, moves emissions to the
 * Android main thread, and then unwraps the ApiResponse with one of the static parse methods.
 * Because the map step comes after observeOn, parsing also runs on the main thread. A failed
 * response becomes an ApiException error on the stream instead of an emitted value.
 */
package app.product.api;

import io.reactivex.rxjava3.core.Observable;

import com.moe.koutlet.product.entity.AddCartResponse;
import com.moe.koutlet.product.entity.AddFavoriteResponse;
import com.moe.koutlet.product.entity.ProductDetailEntity;
import com.moe.koutlet.product.entity.ReviewResponse;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ProductService {
    public static ProductService getInstance() {
        return ProductService.InstanceHolder.getInstance();
    }

    public static AddCartResponse parseAddCart(ApiResponse<AddCartResponse> response) throws Throwable {
        // Every parse method follows this rule: an unsuccessful response throws ApiException with
        // its code and message, which map delivers as onError; otherwise the data is returned
        // unchanged.
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            // If getData() returns null, RxJava's map rejects the null result and the stream ends
            // with a NullPointerException error.
            return response.getData();
        }
    }

    public static AddFavoriteResponse parseAddFavorite(ApiResponse<AddFavoriteResponse> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            return response.getData();
        }
    }

    /**
     * Used by buyNow; removeFavorites uses parseRemoveFavorites, which has the same body.
     */
    public static String parseString(ApiResponse<String> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            return response.getData();
        }
    }

    public static ProductDetailEntity parseProductDetail(ApiResponse<ProductDetailEntity> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            return response.getData();
        }
    }

    public static ReviewResponse parseReview(ApiResponse<ReviewResponse> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            return response.getData();
        }
    }

    public static String parseRemoveFavorites(ApiResponse<String> response) throws Throwable {
        if (!response.isSuccessful()) {
            throw new ApiException(response.getCode(), response.getMessage());
        } else {
            return response.getData();
        }
    }

    public Observable<AddCartResponse> addToCart(int proId, int warehouseId, int attributeId, int num, int useType) {
        // map must stay after observeOn for parsing to run on the main thread; moved before it,
        // parsing would run on io.
        return ProductApi2.getInstance().addCart(proId, warehouseId, attributeId, num, useType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseAddCart);
    }

    public Observable<AddFavoriteResponse> addFavorite(int proId) {
        return ProductApi2.getInstance().addFavorite(proId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseAddFavorite);
    }

    public Observable<String> buyNow(int proId, int categoryId, int num, int useType) {
        return ProductApi2.getInstance().buyNow(proId, categoryId, num, useType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseString);
    }

    /**
     * Arguments pass straight through; ProductApi2 leaves out a lotteryRecordId or coinsTaskId of
     * zero.
     */
    public Observable<ProductDetailEntity> getProductDetail(int proId, int lotteryRecordId, int useType, int addressId, int warehouseId, int coinsTaskId) {
        return ProductApi2.getInstance().getProductDetail(proId, lotteryRecordId, useType, addressId, warehouseId, coinsTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseProductDetail);
    }

    public Observable<ReviewResponse> getReviews(int proId, int page, int type) {
        return ProductApi2.getInstance().getReviews(proId, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseReview);
    }

    public Observable<String> removeFavorites(List<Integer> list) {
        return ProductApi2.getInstance().removeFavorites(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ProductService::parseRemoveFavorites);
    }

    public static class InstanceHolder {
        /**
         * Single instance, created when InstanceHolder is first initialized; getInstance always
         * returns it.
         */
        public static final ProductService instance = new ProductService();

        public static ProductService getInstance() {
            return InstanceHolder.instance;
        }
    }
}
