/*
 * Gives true only when ContextCompat reports the permission as granted; any other result is false.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission. */
object PermissionCheck {
    /**
     * Lets Java call PermissionCheck.hasPermission without INSTANCE.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
