package app.api;

import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.setting.entity.CodeVerifyResponse;
import com.moe.koutlet.setting.entity.UserSettingResponse;
import com.moe.net.ApiResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account-settings calls (codes, binding e-mail and mobile, passwords, the settings page).
 * Every call posts to "gw"; the module, action and app fields in the map pick the operation.
 */
public interface SettingService {

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Object>> sendCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<CodeVerifyResponse>> verifyCodeForToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Boolean>> verifyCode(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<CoinsResponse>> bind(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<Boolean>> setPassword(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("gw")
    Observable<ApiResponse<UserSettingResponse>> userSetting(@FieldMap Map<String, String> map);
}
