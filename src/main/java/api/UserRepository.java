/*
 * Wraps each UserApi call in an Observable that subscribes on the RxJava IO scheduler and delivers
 * on the Android main thread. Each chain then maps the ApiResponse through a static unwrap helper:
 * a response that is not successful becomes an ApiException carrying its code and message, and any
 * other response yields its data. User info also passes through a JSON cache kept by
 * DarkModeManager. fetchUserInfo writes each unwrapped result to that cache, and
 * loadCachedUserInfo reads it back without touching the network.
 */
package api;

import text.StringUtils;

import app.theme.DarkModeManager;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.user.entity.LoginResponse;
import com.moe.koutlet.user.entity.UserInfoResponse;
import com.moe.koutlet.user.source.UserLogin;
import com.moe.net.ApiException;
import com.moe.net.ApiResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class UserRepository {

    /**
     * Taken from UserApi's own shared instance, so every repository built here talks to the same
     * API object.
     */
    public final UserApi api;

    public UserRepository() {
        api = UserApi.getInstance();
    }

    public static UserRepository getInstance() {
        // Delegates to the holder class, whose static field is created once by the JVM's
        // thread-safe class initialisation.
        return SingletonHolder.getInstance();
    }

    /**
     * Shared pattern of all unwrap helpers. For example, a response whose isSuccessful is false
     * and whose code is 401 throws ApiException(401, message), and inside map this becomes
     * onError. If a successful response carries null data, the map operator signals a
     * NullPointerException, because RxJava does not allow null values.
     */
    public static Boolean unwrapBoolean(ApiResponse<Boolean> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    /**
     * Completes without emitting when the cached JSON is empty, so subscribers must handle having no user.
     */
    public static void readCachedUserInfo(ObservableEmitter<UserInfoResponse> emitter) throws Throwable {
        DarkModeManager manager = DarkModeManager.getInstance();
        String json = manager.getUserInfoJson();
        // An empty or missing cache ends the stream with no item, so subscribers see completion
        // but never onNext.
        if (StringUtils.isEmpty(json)) {
            emitter.onComplete();
        } else {
            ObjectMapper mapper = new ObjectMapper();
            // Turning this off lets cached JSON that holds fields UserInfoResponse lacks still
            // parse. A malformed string makes readValue throw, and Observable.create turns that
            // into onError.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            emitter.onNext(mapper.readValue(json, UserInfoResponse.class));
        }
    }

    public static UserInfoResponse unwrapUserInfo(ApiResponse<UserInfoResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    /**
     * Runs inside fetchUserInfo's doOnNext. A serialisation or save failure therefore fails that
     * stream even when the network call itself succeeded.
     */
    public static void cacheUserInfo(UserInfoResponse response) throws Throwable {
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(response);
        DarkModeManager manager = DarkModeManager.getInstance();
        manager.saveUserInfoJson(json);
    }

    public static LoginResponse unwrapLoginResponse(ApiResponse<LoginResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public static LoginResponse unwrapThirdPartyLogin(ApiResponse<LoginResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public static LoginResponse unwrapRegister(ApiResponse<LoginResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public static CoinsResponse unwrapAvatarUpload(ApiResponse<CoinsResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public static CoinsResponse unwrapEditInfo(ApiResponse<CoinsResponse> response) throws Throwable {
        if (!response.isSuccessful()) throw new ApiException(response.getCode(), response.getMessage());
        return response.getData();
    }

    public Observable<CoinsResponse> editInfo(String nickname, String birthday) {
        // Because map comes after observeOn, unwrapping and any ApiException happen on the main
        // thread.
        return api.editInfo(nickname, birthday)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapEditInfo);
    }

    public Observable<Boolean> logout() {
        return api.logout()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapBoolean);
    }

    /**
     * No schedulers are applied here, so the JSON read and parse run on whichever thread
     * subscribes.
     */
    public Observable<UserInfoResponse> loadCachedUserInfo() {
        return Observable.create(UserRepository::readCachedUserInfo);
    }

    public Observable<UserInfoResponse> fetchUserInfo() {
        return api.fetchUserInfo()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapUserInfo)
                .doOnNext(UserRepository::cacheUserInfo);
    }

    public Observable<LoginResponse> loginWithPassword(String account, String password, String inviteCode) {
        return api.loginWithPassword(account, password, inviteCode)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapLoginResponse);
    }

    public Observable<LoginResponse> loginWithThirdParty(String token, UserLogin login, String inviteCode) {
        return api.loginWithThirdParty(token, login, inviteCode)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapThirdPartyLogin);
    }

    public Observable<LoginResponse> register(String account, String password, String inviteCode) {
        return api.register(account, password, inviteCode)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapRegister);
    }

    public Observable<CoinsResponse> uploadAvatar(String imagePath) {
        return api.uploadAvatar(imagePath)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map(UserRepository::unwrapAvatarUpload);
    }

    /**
     * Public, so touching this class or its field directly also triggers creation of the single
     * instance.
     */
    public static class SingletonHolder {
        public static final UserRepository instance = new UserRepository();

        public static UserRepository getInstance() {
            return instance;
        }
    }

}
