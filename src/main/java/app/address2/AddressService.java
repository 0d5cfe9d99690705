/*
 * Declares the Retrofit calls: each one POSTs form-encoded fields to the same relative path "gw"
 * and differs only in the response type the body is converted to. Which server operation runs is
 * chosen by the module, action and app entries inside the field map that AddressRequest builds,
 * not by the path. @FieldMap sends every map entry as one form field, and @FormUrlEncoded is
 * needed for @FieldMap to be allowed. Retrofit generates the implementation from these
 * annotations.
 */
package app.address2;

import com.moe.koutlet.address.entity.AddressListResponse;
import com.moe.koutlet.address.entity.AddressResponse;
import com.moe.koutlet.address.entity.IndoCity;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressService {

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<String>> postSaveAddress(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Boolean>> postUpdateAddress(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<String>> postDeleteAddress(
            @FieldMap Map<String, String> params
    );


    /**
     * The full generic type List<IndoCity> is what the converter uses to build the element
     * objects.
     */
    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<List<IndoCity>>> postIndoRegions(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<AddressListResponse>> postAddressList(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Boolean>> postSetDefault(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<AddressResponse>> postAddressIndex(
            @FieldMap Map<String, String> params
    );
}
