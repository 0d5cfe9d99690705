/*
 * Turns each address call from AddressRequest into an Observable that sends the request on the
 * RxJava io scheduler and delivers results on the Android main thread. It then unwraps the
 * ApiResponse envelope. Every public instance method builds the same chain: raw request,
 * subscribeOn io, observeOn main, then map through one of the static unwrap methods. An
 * unsuccessful response makes the unwrap method throw ApiException, which map turns into an
 * onError signal for the subscriber instead of a value. Callers reach the shared instance through
 * getInstance.
 */
package app.address2;

import com.moe.koutlet.address.entity.AddressListResponse;
import com.moe.koutlet.address.entity.AddressResponse;
import com.moe.koutlet.address.entity.IndoCity;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class AddressApi {

    /**
     * Returns the one instance created when the nested Holder class is first initialized, which
     * Java does on the first call here, not when AddressApi loads.
     */
    public static AddressApi getInstance() {
        return Holder.get();
    }

    /**
     * Holder exists so the instance is built lazily; its initialization is done under the
     * class-init lock the JVM provides.
     */
    public static class Holder {
        public static AddressApi instance = new AddressApi();

        public static AddressApi get() {
            return instance;
        }
    }

    /**
     * Shared unwrap rule: an unsuccessful response throws ApiException carrying the server's code
     * and message. Otherwise getData() is returned unchanged and may be null, except that the
     * String unwraps (save, delete) return "" and the Boolean ones (set default, update) TRUE for
     * null, as map may not emit null. The unwrap methods differ only in type and are kept one per
     * endpoint.
     */
    public static String unwrapString(ApiResponse<String> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData() != null ? response.getData() : "";
    }

    public static String unwrapText(ApiResponse<String> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData() != null ? response.getData() : "";
    }

    public static AddressResponse unwrapAddress(ApiResponse<AddressResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public static AddressListResponse unwrapAddressList(ApiResponse<AddressListResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    /**
     * Uses raw types, so the cast to List is unchecked and element types are not verified here;
     * data that is not a List would throw ClassCastException inside map and reach the subscriber
     * as onError.
     */
    public static List unwrapList(ApiResponse response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return (List) response.getData();
    }

    public static Boolean unwrapBoolean(ApiResponse<Boolean> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData() != null ? response.getData() : Boolean.TRUE;
    }

    public static Boolean unwrapFlag(ApiResponse<Boolean> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData() != null ? response.getData() : Boolean.TRUE;
    }


    /**
     * Because map sits after observeOn, the unwrap step and everything downstream run on the main
     * thread, while only the network call runs on io; default_flag is passed as an int and
     * stringified by AddressRequest.
     */
    public Observable<String> saveAddress(String contactName, String mobile, String place, String placeCode, int default_flag, String details) {
        return AddressRequest.getInstance()
                .saveAddress(contactName, mobile, place, placeCode, default_flag, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapString);
    }

    /**
     * The id becomes the addr_id field; a null data payload comes back as "" via unwrapText.
     */
    public Observable<String> deleteAddress(int id) {
        return AddressRequest.getInstance()
                .deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapText);
    }

    /**
     * Can emit only when data is non-null, since RxJava map rejects a null result with a
     * NullPointerException delivered as onError.
     */
    public Observable<AddressResponse> loadAddress(int id) {
        return AddressRequest.getInstance()
                .loadAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapAddress);
    }

    /**
     * Same null-data rule as loadAddress: a successful response with no data ends the stream with
     * onError rather than emitting.
     */
    public Observable<AddressListResponse> loadAddressList() {
        return AddressRequest.getInstance()
                .loadAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapAddressList);
    }

    /**
     * Passing sid -1 makes AddressRequest leave the sid field out; the raw List from unwrapList is
     * assigned to List<IndoCity> unchecked.
     */
    public Observable<List<IndoCity>> loadIndoCities(int level, int sid) {
        return AddressRequest.getInstance()
                .loadIndoCities(level, sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapList);
    }

    /**
     * A successful response with null data emits TRUE, so subscribers see a success value rather
     * than an error.
     */
    public Observable<Boolean> setDefaultAddress(int addr_id) {
        return AddressRequest.getInstance()
                .setDefaultAddress(addr_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapBoolean);
    }

    /**
     * Takes the same fields as saveAddress plus the address id; a null data payload is reported as
     * TRUE.
     */
    public Observable<Boolean> updateAddress(String contactName, String mobile, String place, String placeCode, int default_flag, String details, int id) {
        return AddressRequest.getInstance()
                .updateAddress(contactName, mobile, place, placeCode, default_flag, details, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AddressApi::unwrapFlag);
    }


}
