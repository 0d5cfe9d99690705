package com.moe.koutlet.index.me.promotion

import android.Manifest
import compat.ActivityPermissions
import permission.PermissionChecks

private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ShareMyStorePosterActivity.requestStoragePermission() {
    val permissions = PERMISSIONS
    if (PermissionChecks.hasPermissions(this, *PERMISSIONS)) {
        downloadPoster()
    } else {
        // Request code 3 must match the check in the result handler.
        ActivityPermissions.requestPermissions(this, permissions, 3)
    }
}

fun ShareMyStorePosterActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 3) {
        if (PermissionChecks.verifyGrants(*grantResults)) {
            downloadPoster()
        } else {
            // Requesting again would not prompt the user, so point to settings instead.
            if (!PermissionChecks.shouldShowRationale(this, *PERMISSIONS)) {
                onNeverAskPermission()
            } else {
                showSaveFailed()
            }
        }
    }
}
