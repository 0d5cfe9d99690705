package app.api;

import com.moe.koutlet.constant.BaseUrlProvider;
import com.moe.koutlet.entity.CoinsResponse;
import com.moe.koutlet.setting.entity.CodeVerifyResponse;
import com.moe.koutlet.setting.entity.UserSettingResponse;
import com.moe.net.ApiResponse;
import com.moe.net.HttpService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Builds the gateway form of each settings call (module "app", action "user") for SettingApi.
 * An account holding "@" is sent as email, any other as mobile.
 */
public class SettingClient {

    public final SettingService api;

    public SettingClient() {
        api = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.INSTANCE.getBaseUrl())
                .create(SettingService.class);
    }

    private static Map<String, String> form(String app) {
        Map<String, String> params = new HashMap<>();
        params.put("module", "app");
        params.put("action", "user");
        params.put("app", app);
        return params;
    }

    private static String accountField(String account) {
        return account != null && account.contains("@") ? "email" : "mobile";
    }

    /** Checks a code and hands back a token for the password change (type "4"). */
    public Observable<ApiResponse<CodeVerifyResponse>> verifyCode(String account, String type, String code) {
        Map<String, String> params = form("verifyCode");
        params.put(accountField(account), account);
        params.put("type", type);
        params.put("code", code);
        return api.verifyCodeForToken(params);
    }

    /** Binds an e-mail address with the code sent to it. */
    public Observable<ApiResponse<CoinsResponse>> fetchCoins(String email, String code) {
        Map<String, String> params = form("bindEmail");
        params.put("email", email);
        params.put("code", code);
        return api.bind(params);
    }

    /** Binds a mobile number with the SMS code sent to it. */
    public Observable<ApiResponse<CoinsResponse>> fetchCoinsHistory(String mobile, String code) {
        Map<String, String> params = form("bindMobile");
        params.put("mobile", mobile);
        params.put("code", code);
        return api.bind(params);
    }

    /** Checks a recovery code; the code stays valid for the reset that follows. */
    public Observable<ApiResponse<Boolean>> checkStatus(String account, String code) {
        Map<String, String> params = form("verifyCode");
        params.put(accountField(account), account);
        params.put("code", code);
        return api.verifyCode(params);
    }

    /** Sets a new password for the account whose recovery code was checked. */
    public Observable<ApiResponse<Boolean>> submitCheck(String account, String code, String password) {
        Map<String, String> params = form("setPassword");
        params.put(accountField(account), account);
        params.put("code", code);
        params.put("password", password);
        return api.setPassword(params);
    }

    /** Sends a code by e-mail; type tells what it is for ("10" binding, "4" password change). */
    public Observable<ApiResponse<Object>> fetchData(String email, String type) {
        Map<String, String> params = form("sendCode");
        params.put("email", email);
        params.put("type", type);
        return api.sendCode(params);
    }

    /** Sets a new password with the token verifyCode handed back. */
    public Observable<ApiResponse<Boolean>> checkFlag(String password, String token) {
        Map<String, String> params = form("setPassword");
        params.put("password", password);
        params.put("token", token);
        return api.setPassword(params);
    }

    /** Sends a code by SMS; type tells what it is for ("12" binding, "4" password change). */
    public Observable<ApiResponse<Object>> fetchRawData(String mobile, String type) {
        Map<String, String> params = form("sendCode");
        params.put("mobile", mobile);
        params.put("type", type);
        return api.sendCode(params);
    }

    public Observable<ApiResponse<UserSettingResponse>> fetchUserSetting() {
        return api.userSetting(form("userSetting"));
    }
}
