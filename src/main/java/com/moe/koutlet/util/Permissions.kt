/*
 * Checks each permission through PermissionCheck and returns PERMISSION_GRANTED or
 * PERMISSION_DENIED at the same index as its permission.
 */
package com.moe.koutlet.util

import android.content.Context
import android.content.pm.PackageManager
import permission.PermissionCheck

internal fun isEnabled(): Boolean {
    return false
}

fun checkPermissions(context: Context, permissions: Array<String>): IntArray {
    // An empty permissions array yields an empty result.
    return IntArray(permissions.size).also {
        repeat(permissions.size) { i ->
            it[i] = if (PermissionCheck.hasPermission(context, permissions[i])) {
                PackageManager.PERMISSION_GRANTED
            } else {
                PackageManager.PERMISSION_DENIED
            }
        }
    }
}
