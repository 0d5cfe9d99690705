package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The app's stored session and display settings: the gateway access id and the cached user info
 * (which make the user logged in), the remembered account, the search history, and the dark-mode
 * choice (follow the system, or a fixed dark or light theme). init(context) must run first; the
 * application does it in attachBaseContext.
 */
public class DarkModeManager {

    private static final String PREFS_NAME = "moe_user_settings";
    private static final String KEY_ACCESS_ID = "access_id";
    private static final String KEY_USER_INFO = "user_info_json";
    private static final String KEY_ACCOUNT = "saved_account";
    private static final String KEY_PASSWORD = "saved_password";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_FOLLOW_SYSTEM = "dark_mode_follow_system";
    private static final String KEY_DARK = "dark_mode_dark";

    public static final DarkModeManager instance = new DarkModeManager();

    private SharedPreferences prefs;

    public static DarkModeManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Called from Application.attachBaseContext, where there is no application context yet.
        Context app = context.getApplicationContext();
        prefs = (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return prefs.getString(key, "");
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getAccessId() {
        return getString(KEY_ACCESS_ID);
    }

    public void saveAccessId(String accessId) {
        putString(KEY_ACCESS_ID, accessId);
    }

    /** Logged in while the gateway has given this install an access id. */
    public boolean isLoggedIn() {
        return !getAccessId().isEmpty();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /** The account settings are enabled for a logged-in user. */
    public boolean isEnabled() {
        return isLoggedIn();
    }

    public String getUserInfoJson() {
        return getString(KEY_USER_INFO);
    }

    public void saveUserInfoJson(String json) {
        putString(KEY_USER_INFO, json);
    }

    /** The user id of the cached user info, or "" when none is cached. */
    public String getId() {
        String json = getUserInfoJson();
        if (json.isEmpty()) return "";
        try {
            JSONObject info = new JSONObject(json);
            JSONObject user = info.optJSONObject("userInfo");
            String id = user != null ? user.optString("userId", "") : "";
            return id.isEmpty() ? info.optString("userId", "") : id;
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    /** Signs the user out on this device: the access id and the cached user info are removed. */
    public void reset() {
        prefs.edit().remove(KEY_ACCESS_ID).remove(KEY_USER_INFO).apply();
    }

    public void saveAccount(String account, String password) {
        prefs.edit().putString(KEY_ACCOUNT, account).putString(KEY_PASSWORD, password).apply();
    }

    public String getSavedAccount() {
        return getString(KEY_ACCOUNT);
    }

    public String getSavedPassword() {
        return getString(KEY_PASSWORD);
    }

    public String getSearchHistory() {
        return getString(KEY_SEARCH_HISTORY);
    }

    public void setSearchHistory(String json) {
        putString(KEY_SEARCH_HISTORY, json);
    }

    /** Follow the system's night mode (the "automatic" switch). */
    public boolean isFollowSystem() {
        return prefs.getBoolean(KEY_FOLLOW_SYSTEM, true);
    }

    public boolean isAutoMode() {
        return isFollowSystem();
    }

    public void setAutoMode(boolean followSystem) {
        prefs.edit().putBoolean(KEY_FOLLOW_SYSTEM, followSystem).apply();
    }

    public boolean isDarkMode() {
        return prefs.getBoolean(KEY_DARK, false);
    }

    /** The dark theme chosen by hand, which decides when the system is not followed. */
    public boolean isForceDark() {
        return isDarkMode();
    }

    public void setDarkMode(boolean dark) {
        prefs.edit().putBoolean(KEY_DARK, dark).apply();
    }

    /** The app-icon entry shows for a logged-in user; the switch screen locks icons by member level. */
    public boolean isIconSwitchEnabled() {
        return isLoggedIn();
    }
}
