/*
 * Checks the storage write permission before TaskHallActivity saves all SKU pictures, and uses
 * request code 4 to link the request to its result.
 */
package com.moe.koutlet.index.me.promotion

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun TaskHallActivity.requestStoragePermission() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        saveAllSkuPictures()
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 4)
    }
}

fun TaskHallActivity.onStoragePermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 4) {
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> saveAllSkuPictures()
            // When permission is denied and no rationale should be shown, the denial is handled as
            // never-ask-again; any other denial shows the save failure.
            !PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions) -> onNeverAskPermission()
            else -> showSaveFailed()
        }
    }
}
