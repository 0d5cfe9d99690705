/*
 * Static helpers built on the application-wide context from MoeApplication: resource strings and
 * colors, night-mode detection, image URI building, bitmap scaling, Glide placeholders and
 * calendar-day comparison. A member record is kept as JSON under k_member_info in the u_config
 * preferences. getMemberInfo reads it back through MemberInfoType, and saveMemberInfo overwrites
 * it only in the cases it checks. The phone field lives only in memory and is lost when the
 * process ends.
 */
package app.common

import app.theme.DarkModeManager
import android.app.UiModeManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import prefs.ConfigPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.moe.image.R
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.entity.MemberInfoModel
import java.io.File
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

object AppUtils {

    /** The last mobile number typed on the add-mobile screen, kept while the process lives. */
    var phone: String = ""
        /**
         * The property's own accessors would compile to getPhone and setPhone and clash with the
         * explicit functions below, so they get other JVM names; Kotlin callers still write phone.
         */
        @JvmName("phoneProperty") get
        @JvmName("setPhoneProperty") set

    fun getPhone(): String = phone

    fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Whether the app with this package name is installed (and visible to this app).
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException when the package cannot be found, and that
        // becomes false; flags 0 asks for no extra details.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isNightMode(): Boolean {
        val followSystem = DarkModeManager.getInstance().isFollowSystem()
        val forceDark = DarkModeManager.getInstance().isForceDark()
        val uiManager = getAppContext()
            .getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // When following the system, only MODE_NIGHT_YES counts as night, so auto or unset modes
        // give false; otherwise the forced-dark setting alone decides.
        return when {
            followSystem -> uiManager.nightMode == UiModeManager.MODE_NIGHT_YES
            else -> forceDark
        }
    }

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(getAppContext(), colorId)
    }

    fun getAppContext(): Context {
        return MoeApplication.getGlobalContext()
    }

    /** The same context, in the property form most Kotlin callers use. */
    val appContext: Context
        /**
         * Renamed on the JVM because this getter would otherwise also be getAppContext and clash
         * with the function above.
         */
        @JvmName("appContextProperty") get() = getAppContext()

    fun buildImageUri(url: String, view: View): String {
        if (url.isNotEmpty()) {
            var imageCover = url
            // Remote URLs without a query string get a resize-to-view-width and WebP suffix, so
            // with width 300 a URL ending in a.jpg becomes
            // a.jpg?x-oss-process=image/resize,w_300/format,webp; a view not yet laid out has
            // width 0, giving w_0.
            if (imageCover.startsWith("http") && !imageCover.contains("?")) {
                val imageUrl = "%s?x-oss-process=image/resize,w_%d/format,webp"
                imageCover = String.format(imageUrl, imageCover, view.width)
            }
            // Strings starting with http, content or res are parsed as URIs; anything else is
            // taken as a file path and becomes a file URI.
            val uri = if (imageCover.startsWith("http") ||
                imageCover.startsWith("content") ||
                imageCover.startsWith("res")
            ) {
                Uri.parse(imageCover)

            } else {
                Uri.fromFile(File(imageCover))
            }
            return uri.toString()
        }
        // no Uri is built for an empty url, so its string form is "null"
        return "null"
    }

    /**
     * Both instants become calendar dates in the device's default time zone, so 23:59 and 00:01 of
     * the next day differ though two minutes apart, and the answer can change with the zone.
     */
    fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val date1 = Instant.ofEpochMilli(timestamp1)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val date2 = Instant.ofEpochMilli(timestamp2)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        return date1 == date2
    }

    fun isConfigFlagSet(): Boolean {
        return Const.loginState.value
    }

    fun getMemberInfo(): MemberInfoModel? {
        val info = ConfigPreferences
            .getPreferences(getAppContext(), "u_config")
            .getString("k_member_info")!!
        // Empty stored text means no record and gives null; otherwise Gson decodes it with the
        // MemberInfoType token.
        if (info.isNotEmpty()) {
            return Gson().fromJson(info, MemberInfoType().type)
        }
        return null
    }

    /**
     * Writes a new record when nothing is stored, when the stored userId differs from the current
     * Const.userInfo userId, or when it matches and the new level is higher, and each write also
     * needs that current userId to be non-null. The record stores the userId argument, while the
     * comparisons use Const.userInfo. For the same user with stored level 2, saving 3 overwrites
     * it and saving 2 leaves it.
     */
    fun saveMemberInfo(userId: String, level: Int) {
        if (null == getMemberInfo()) {
            if (null != Const.userInfo.value!!.userId) {
                val memberJson = Gson().toJson(MemberInfoModel(userId, level))
                ConfigPreferences.getPreferences(getAppContext(), "u_config").putString("k_member_info", memberJson)
            }
        } else if (Const.userInfo.value!!.userId != getMemberInfo()?.userId) {
            if (null != Const.userInfo.value!!.userId) {
                val memberJson = Gson().toJson(MemberInfoModel(userId, level))
                ConfigPreferences.getPreferences(getAppContext(), "u_config").putString("k_member_info", memberJson)
            }
        } else if (Const.userInfo.value!!.userId == getMemberInfo()?.userId) {
            if (level > getMemberInfo()?.level!!) {
                if (null != Const.userInfo.value!!.userId) {
                    val memberJson = Gson().toJson(MemberInfoModel(userId, level))
                    ConfigPreferences.getPreferences(getAppContext(), "u_config").putString("k_member_info", memberJson)
                }
            }
        }
    }

    fun getStringWithArgs(id: Int, vararg formatArgs: Any): String {
        return getAppContext().resources.getString(id, *formatArgs)
    }

    fun getStringFromContext(context: Context, id: Int): String {
        return context.resources.getString(id)
    }

    fun getStringFromContextWithArgs(context: Context, id: Int, vararg formatArgs: Any): String {
        return context.resources.getString(id, *formatArgs)
    }

    fun getString2(id: Int): String {
        return getAppContext().resources.getString(id)
    }

    /** The form most callers use. */
    fun getString(id: Int): String = getString2(id)

    /** The callers pass a view's width in pixels. */
    fun scaleBitmap(bitmap: Bitmap, renderWidth: Int): Bitmap = scaleBitmap(bitmap, renderWidth.toFloat())

    /**
     * Scales both axes by renderWidth / width so the aspect ratio holds: a 200x100 bitmap with
     * renderWidth 400 gets scale 2 and comes back 400x200; the final true turns on filtering.
     */
    fun scaleBitmap(bitmap: Bitmap, renderWidth: Float): Bitmap {
        val width: Int = bitmap.width
        val height: Int = bitmap.height
        val scale: Float = renderWidth / width
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Returns a request that has not started; the caller still has to give it a target, and the
     * corner radius is in pixels.
     */
    fun loadRoundedPlaceholder(context: Context, radius: Int): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(R.drawable.placeholder)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
    }
}
