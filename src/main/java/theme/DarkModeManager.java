package theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The app's per-device settings that outlive a run: the login session (access id, the cached user
 * info, the remembered account), the search history and the day/night choice. The day/night
 * setters also switch AppCompat's default night mode at once. init() must run before any read;
 * until then reads give the defaults.
 */
public final class DarkModeManager {

    private static final String PREFS = "dark_mode_manager";
    private static final String KEY_ACCESS_ID = "access_id";
    private static final String KEY_USER_INFO = "user_info_json";
    private static final String KEY_ACCOUNT = "saved_account";
    private static final String KEY_PASSWORD = "saved_password";
    private static final String KEY_SEARCH_HISTORY = "search_history";
    private static final String KEY_DARK = "dark_mode";
    private static final String KEY_AUTO = "follow_system";
    private static final String KEY_ICON_SWITCH = "icon_switch_enabled";

    public static final DarkModeManager instance = new DarkModeManager();

    private SharedPreferences preferences;

    private DarkModeManager() {
    }

    public static DarkModeManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        preferences = (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    private void put(String key, Object value) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    // Session

    public String getAccessId() {
        return getString(KEY_ACCESS_ID);
    }

    public void saveAccessId(String accessId) {
        put(KEY_ACCESS_ID, accessId);
    }

    /** Logged in while an access id from the last login is kept. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccessId());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isEnabled() {
        return isLoggedIn();
    }

    public String getUserInfoJson() {
        return getString(KEY_USER_INFO);
    }

    public void saveUserInfoJson(String json) {
        put(KEY_USER_INFO, json);
    }

    /** The userId in the cached user info, or "" before any user info was cached. */
    public String getId() {
        String json = getUserInfoJson();
        if (TextUtils.isEmpty(json)) return "";
        try {
            JSONObject root = new JSONObject(json);
            if (root.has("userId")) return root.optString("userId", "");
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                JSONObject child = root.optJSONObject(keys.next());
                if (child != null && child.has("userId")) return child.optString("userId", "");
            }
        } catch (Exception ignored) {
            // An unreadable cache has no id.
        }
        return "";
    }

    public void saveAccount(String account, String password) {
        put(KEY_ACCOUNT, account);
        put(KEY_PASSWORD, password);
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
        put(KEY_SEARCH_HISTORY, json);
    }

    // Day and night

    public boolean isDarkMode() {
        return getBoolean(KEY_DARK, false);
    }

    public void setDarkMode(boolean dark) {
        put(KEY_DARK, dark);
        applyNightMode();
    }

    /** Whether the app follows the system's night mode; the default. */
    public boolean isAutoMode() {
        return getBoolean(KEY_AUTO, true);
    }

    public void setAutoMode(boolean followSystem) {
        put(KEY_AUTO, followSystem);
        applyNightMode();
    }

    public boolean isFollowSystem() {
        return isAutoMode();
    }

    /** Dark chosen by hand, not by following the system. */
    public boolean isForceDark() {
        return !isFollowSystem() && isDarkMode();
    }

    public boolean isIconSwitchEnabled() {
        return getBoolean(KEY_ICON_SWITCH, false);
    }

    private void applyNightMode() {
        int mode;
        if (isFollowSystem()) {
            mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        } else if (isDarkMode()) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    /** Sign-out: the session and the day/night choice go back to their defaults. */
    public void reset() {
        if (preferences == null) return;
        preferences.edit()
                .remove(KEY_ACCESS_ID)
                .remove(KEY_USER_INFO)
                .remove(KEY_DARK)
                .remove(KEY_AUTO)
                .apply();
        applyNightMode();
    }
}
