/*
 * Declares the gateway account calls as Retrofit methods that post module, action and app fields.
 * Each is paired with a default method that fills in those three and passes the rest through. Only
 * the advert call is marked @Async and returns a Deferred; the others return RxJava Observables of
 * the wrapped ApiResponse.
 */
package api;

import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.start.advertisement.entity.AdvertisementBanner;
import com.moe.koutlet.user.entity.LoginResponse;
import com.moe.koutlet.user.entity.UserInfoResponse;
import com.moe.koutlet.user.source.UserLogin;
import com.moe.net.ApiResponse;

import java.io.File;
import java.util.List;

import annotations.Async;
import io.reactivex.rxjava3.core.Observable;
import kotlinx.coroutines.Deferred;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Multipart;

/**
 * The account calls of the gateway: the start screen's adverts, login and registration, the
 * user's info and profile edits. The methods without fields fill in module/action/app and hand
 * on to the Retrofit methods below them.
 */
public interface UserApi {

    /**
     * Returns the userApi held by ApiModule's instance; nothing is cached in this interface.
     */
    static UserApi getInstance() {
        return app.data.di.ApiModule.instance.getUserApi();
    }

    @Async
    @FormUrlEncoded
    @POST("gw")
    Deferred<ApiResponse<List<AdvertisementBanner>>> screenAdv(@Field("module") String module, @Field("action") String action, @Field("app") String app);

    /**
     * Posts app/index/screenAdv, and the response data is the list of banners.
     */
    default Deferred<ApiResponse<List<AdvertisementBanner>>> getScreenAdv() {
        return screenAdv("app", "index", "screenAdv");
    }

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<UserInfoResponse>> userInfo(@Field("module") String module, @Field("action") String action, @Field("app") String app);

    default Observable<ApiResponse<UserInfoResponse>> fetchUserInfo() {
        return userInfo("app", "user", "userInfo");
    }

    /** Whether the sign-out went through; SettingActivity clears the local session after it. */
    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Boolean>> logout(@Field("module") String module, @Field("action") String action, @Field("app") String app);

    /**
     * This overloads the Retrofit logout by arity: it takes no arguments and sends
     * app/login/logout.
     */
    default Observable<ApiResponse<Boolean>> logout() {
        return logout("app", "login", "logout");
    }

    /** Account and password sign-in (login/password) and registration (login/register). */
    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<LoginResponse>> login(@Field("module") String module, @Field("action") String action, @Field("app") String app,
                                                 @Field("account") String account, @Field("password") String password,
                                                 @Field("inviteCode") String inviteCode);

    default Observable<ApiResponse<LoginResponse>> loginWithPassword(String account, String password, String inviteCode) {
        return login("app", "login", "password", account, password, inviteCode);
    }

    default Observable<ApiResponse<LoginResponse>> register(String account, String password, String inviteCode) {
        return login("app", "login", "register", account, password, inviteCode);
    }

    /** Google or Facebook sign-in with the provider's token. */
    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<LoginResponse>> thirdPartyLogin(@Field("module") String module, @Field("action") String action, @Field("app") String app,
                                                           @Field("token") String token, @Field("type") String type,
                                                           @Field("inviteCode") String inviteCode);

    /**
     * login.getKey() becomes the type field, which tells the gateway which provider issued the
     * token.
     */
    default Observable<ApiResponse<LoginResponse>> loginWithThirdParty(String token, UserLogin login, String inviteCode) {
        return thirdPartyLogin("app", "login", "thirdParty", token, login.getKey(), inviteCode);
    }

    /** Nickname or birthday edit; a null field is left out, so only the other one changes. */
    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<CoinsResponse>> editInfo(@Field("module") String module, @Field("action") String action, @Field("app") String app,
                                                    @Field("nickname") String nickname, @Field("birthday") String birthday);

    default Observable<ApiResponse<CoinsResponse>> editInfo(String nickname, String birthday) {
        return editInfo("app", "user", "editInfo", nickname, birthday);
    }

    /** The avatar upload: the cropped image file as the multipart part "file". */
    @Multipart
    @POST("gw")
    Observable<ApiResponse<CoinsResponse>> uploadAvatar(@Part("module") RequestBody module, @Part("action") RequestBody action,
                                                        @Part("app") RequestBody app, @Part MultipartBody.Part file);

    default Observable<ApiResponse<CoinsResponse>> uploadAvatar(String imagePath) {
        MediaType text = MediaType.get("text/plain");
        File image = new File(imagePath);
        return uploadAvatar(RequestBody.create("app", text), RequestBody.create("user", text), RequestBody.create("uploadAvatar", text),
                MultipartBody.Part.createFormData("file", image.getName(), RequestBody.create(image, MediaType.get("image/*"))));
    }
}
