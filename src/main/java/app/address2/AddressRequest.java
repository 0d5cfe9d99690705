/*
 * Builds the form-field map for each address call and passes it to the Retrofit AddressService
 * created in the constructor. Every map starts with module, action and app entries, which select
 * the operation on the single "gw" endpoint. The remaining entries carry the call's arguments,
 * with ints written as decimal strings through "" + value. Each method returns the raw ApiResponse
 * Observable unchanged; AddressApi adds threading and unwrapping.
 */
package app.address2;

import com.moe.koutlet.address.entity.AddressListResponse;
import com.moe.koutlet.address.entity.AddressResponse;
import com.moe.koutlet.address.entity.IndoCity;
import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressRequest {

    public static AddressRequest getInstance() {
        return Holder.get();
    }

    public static class Holder {
        /**
         * Created on the first Holder.get call, so the constructor, and therefore the base URL
         * lookup, runs at that moment and not when AddressRequest loads.
         */
        public static final AddressRequest instance = new AddressRequest();

        public static AddressRequest get() {
            return instance;
        }
    }

    /**
     * Built once per AddressRequest; for the shared instance every call goes through this one
     * service.
     */
    public AddressService service;

    /**
     * The base URL is read only here, so the shared instance keeps whatever BaseUrlProvider
     * returned at its creation.
     */
    public AddressRequest() {
        service = HttpService.INSTANCE
                .getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(AddressService.class);
    }

    public Observable<ApiResponse<String>> saveAddress(String contactName, String mobile, String place, String placeCode, int default_flag, String details) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "SaveAddress");
        params.put("user_name", contactName);
        params.put("mobile", mobile);
        params.put("place", place);
        params.put("placeCode", placeCode);
        // The int flag is sent as text, for example 1 becomes "1".
        params.put("is_default", "" + default_flag);
        params.put("address", details);
        return service.postSaveAddress(params);
    }

    public Observable<ApiResponse<String>> deleteAddress(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "del_adds");
        params.put("addr_id", "" + id);
        return service.postDeleteAddress(params);
    }

    public Observable<ApiResponse<AddressResponse>> loadAddress(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "up_addsindex");
        params.put("addr_id", "" + id);
        return service.postAddressIndex(params);
    }

    public Observable<ApiResponse<AddressListResponse>> loadAddressList() {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "index");
        return service.postAddressList(params);
    }

    public Observable<ApiResponse<List<IndoCity>>> loadIndoCities(int level, int sid) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        // Unlike every other call in this class, the region lookup uses action "index" rather than
        // "address".
        params.put("action", "index");
        params.put("app", "getIDNRegion");
        params.put("level", "" + level);
        // -1 means no parent: level 1 with sid -1 sends only level=1, while level 2 with sid 11
        // also sends sid=11.
        if (sid != -1) params.put("sid", "" + sid);
        return service.postIndoRegions(params);
    }

    public Observable<ApiResponse<Boolean>> setDefaultAddress(int addr_id) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "set_default");
        params.put("addr_id", "" + addr_id);
        return service.postSetDefault(params);
    }

    /**
     * Sends the same fields as saveAddress plus addr_id, so the server gets both the new values
     * and the record to change.
     */
    public Observable<ApiResponse<Boolean>> updateAddress(String contactName, String mobile, String place, String placeCode, int default_flag, String details, int id) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "address");
        params.put("app", "up_adds");
        params.put("user_name", contactName);
        params.put("mobile", mobile);
        params.put("place", place);
        params.put("placeCode", placeCode);
        params.put("is_default", "" + default_flag);
        params.put("address", details);
        params.put("addr_id", "" + id);
        return service.postUpdateAddress(params);
    }

}
