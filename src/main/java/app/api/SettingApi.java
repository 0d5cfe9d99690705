/*
 * Wraps the settings calls of the shared API client as RxJava Observables served from one
 * process-wide instance. Each public call asks ApplicationInjector for the client and runs the
 * request on the IO scheduler. It then switches delivery to the Android main thread and maps the
 * ApiResponse through the matching static parser. The map runs after observeOn, so parsing, and
 * any ApiException from a failed response, happens on the main thread and reaches subscribers as
 * onError.
 */
package app.api;

import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.setting.entity.CodeVerifyResponse;
import com.moe.koutlet.setting.entity.UserSettingResponse;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

public class SettingApi {

    /**
     * The JVM builds INSTANCE once, while this nested class is initialized, so threads racing on
     * the first call still share one object.
     */
    public static class SettingApiHolder {
        public static final SettingApi INSTANCE = new SettingApi();

        public static SettingApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegating to the holder creates the instance on the first call, not when SettingApi itself
     * is loaded.
     */
    public static SettingApi getInstance() {
        return SettingApiHolder.getInstance();
    }

    /**
     * The three values go to the client unchanged. If a successful response carries null data, the
     * parser returns null and RxJava's map rejects it with a NullPointerException; the same holds
     * for every typed call below.
     */
    public Observable<CodeVerifyResponse> verifyCode(String appId, String tpCode, String code) {
        return ApplicationInjector.getApiClient()
                .verifyCode(appId, tpCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseCodeVerify);
    }

    /**
     * memberId and headerToken are passed to the client untouched, and the CoinsResponse is
     * delivered on the main thread.
     */
    public Observable<CoinsResponse> fetchCoins(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .fetchCoins(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseCoins);
    }

    /**
     * Thread routing is the same as in fetchCoins, but the response is parsed with parseCoinsList,
     * which also yields a single CoinsResponse.
     */
    public Observable<CoinsResponse> fetchCoinsHistory(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .fetchCoinsHistory(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseCoinsList);
    }

    /**
     * The data must already be a Boolean; for example, a successful response holding the string
     * "true" fails the cast with ClassCastException instead of emitting true.
     */
    public Observable<Boolean> checkStatus(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .checkStatus(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseCheck);
    }

    /**
     * checkId is forwarded after memberId and headerToken, in that order, and the result is cast
     * to Boolean by parseStatus.
     */
    public Observable<Boolean> submitCheck(String memberId, String headerToken, String checkId) {
        return ApplicationInjector.getApiClient()
                .submitCheck(memberId, headerToken, checkId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseStatus);
    }

    /**
     * parseData replaces null data with a new Object, so unlike the typed calls this stream emits
     * a value even when the server returns none.
     */
    public Observable<Object> fetchData(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .fetchData(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseData);
    }

    /**
     * The thread routing and Boolean cast are the same as in checkStatus, but the result comes
     * from the client's checkFlag call.
     */
    public Observable<Boolean> checkFlag(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .checkFlag(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseFlag);
    }

    /**
     * This call differs from fetchData only in the client method it calls; parseRawData has the
     * same body as parseData.
     */
    public Observable<Object> fetchRawData(String memberId, String headerToken) {
        return ApplicationInjector.getApiClient()
                .fetchRawData(memberId, headerToken)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseRawData);
    }

    /**
     * This is the only call that passes no arguments to the client; the data is cast to
     * UserSettingResponse.
     */
    public Observable<UserSettingResponse> fetchUserSetting() {
        return ApplicationInjector.getApiClient()
                .fetchUserSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(SettingApi::parseUserSetting);
    }

    /**
     * Every parser throws ApiException with the server's code and message when the response is not
     * successful. On success the cast throws ClassCastException if the data has another type, and
     * null data passes through, except that parseData and parseRawData pass an empty Object.
     */
    public static CodeVerifyResponse parseCodeVerify(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (CodeVerifyResponse) apiResponse.getData();
    }

    public static CoinsResponse parseCoins(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (CoinsResponse) apiResponse.getData();
    }

    public static CoinsResponse parseCoinsList(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (CoinsResponse) apiResponse.getData();
    }

    public static Boolean parseCheck(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (Boolean) apiResponse.getData();
    }

    public static Boolean parseStatus(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (Boolean) apiResponse.getData();
    }

    public static Object parseData(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        // Example: a successful response with data "x" emits "x" unchanged, and one with null data
        // emits a fresh plain Object.
        return apiResponse.getData() != null ? apiResponse.getData() : new Object();
    }

    public static Boolean parseFlag(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (Boolean) apiResponse.getData();
    }

    public static Object parseRawData(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return apiResponse.getData() != null ? apiResponse.getData() : new Object();
    }

    public static UserSettingResponse parseUserSetting(ApiResponse apiResponse) throws Throwable {
        if (!apiResponse.isSuccessful())
            throw new ApiException(apiResponse.getCode(), apiResponse.getMessage());
        return (UserSettingResponse) apiResponse.getData();
    }
}
