package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * One named SharedPreferences file (the app uses "u_config") with string and boolean values.
 * The factory goes by several names at its call sites (of, get, getInstance, getPreferences,
 * getSp); all of them open the same file. A string that was never stored reads as "".
 */
class ConfigPreferences private constructor(private val sp: SharedPreferences) {

    @JvmOverloads
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun putString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getPreferStr(key: String): String = getString(key)

    fun putPreferStr(key: String, value: String?) = putString(key, value)

    fun setPreferStr(key: String, value: String?) = putString(key, value)

    @JvmOverloads
    fun getLong(key: String, default: Long = 0L): Long = sp.getLong(key, default)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun of(context: Context, name: String): ConfigPreferences =
            ConfigPreferences(context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE))

        @JvmStatic
        fun get(context: Context, name: String): ConfigPreferences = of(context, name)

        @JvmStatic
        fun getInstance(context: Context, name: String): ConfigPreferences = of(context, name)

        @JvmStatic
        fun getPreferences(context: Context, name: String): ConfigPreferences = of(context, name)

        @JvmStatic
        fun getSp(context: Context, name: String): ConfigPreferences = of(context, name)
    }
}
