/*
 * Reads and writes simple values in the private SharedPreferences file moe_share_data through one
 * process-wide object. init must store a Context before get or put runs, because both open the
 * file from it; until then the lateinit field throws. The runtime type of the value picks the
 * matching typed getter or putter.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.Context
import app.theme.DarkModeManager

@SuppressLint("StaticFieldLeak")
object PrefStore {
    private lateinit var context: Context

    /** The store itself, for the callers that reach it as PrefStore.instance. */
    val instance: PrefStore get() = this

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T = context.getSharedPreferences("moe_share_data", Context.MODE_PRIVATE)
        .run {
            when (default) {
                is String -> getString(key, default) as T
                is Int -> getInt(key, default) as T
                is Boolean -> getBoolean(key, default) as T
                is Float -> getFloat(key, default) as T
                is Long -> getLong(key, default) as T
                else -> default
            }
        }

    fun init(context: Context) { this.context = context }

    /**
     * Types without a typed putter are stored with toString. For example, the Double 1.5 becomes
     * the string "1.5", so read it back with a String default.
     */
    fun put(key: String, value: Any) {
        context.getSharedPreferences("moe_share_data", Context.MODE_PRIVATE)
            .edit()
            .apply {
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    else -> putString(key, value.toString())
                }
                // Editor.apply updates the in-memory values at once and writes to disk in the
                // background.
                apply()
            }
    }

    object CacheKeys {
        /**
         * The purchased flag has its own key for each DarkModeManager id.
         */
        fun purchasedKey() = "has_purchased${DarkModeManager.getInstance().getId()}"
        fun appUpdateKey(version: String) = "app_update_$version"
    }
}
