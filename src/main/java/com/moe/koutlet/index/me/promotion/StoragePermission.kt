/*
 * Requests storage permission for poster saving on older Android versions and routes the result to
 * the save, settings or failure path. The request and the result check share request code 3.
 */
package com.moe.koutlet.index.me.promotion

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ShareMyStorePosterActivity.requestStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        downloadPoster()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, 3)
    }
}

fun ShareMyStorePosterActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 3) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            downloadPoster()
        } else {
            // After a denial, a false rationale flag is taken as "don't ask again", so the
            // settings dialog is offered instead of a toast.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
                onNeverAskPermission()
            } else {
                showSaveFailed()
            }
        }
    }
}
