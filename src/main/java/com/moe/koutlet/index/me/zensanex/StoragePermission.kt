/*
 * Extension functions on ZensaNexPosterActivity that gate downloadPoster behind the write-storage
 * permission. The first asks for the permission when it is missing, and the second must be fed the
 * activity's permission result to finish the flow.
 */
package com.moe.koutlet.index.me.zensanex

import android.Manifest

val WRITE_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ZensaNexPosterActivity.requestStoragePermissionOrSave() {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *WRITE_STORAGE_PERMISSIONS)) {
        downloadPoster()
    } else {
        androidx.core.app.ActivityCompat.requestPermissions(
            this,
            WRITE_STORAGE_PERMISSIONS,
            2
        )
    }
}

fun ZensaNexPosterActivity.onStoragePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Request code 2 must match the one passed to requestPermissions; results for any other code
    // are ignored.
    if (requestCode != 2) return
    if (permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)) {
        downloadPoster()
    } else {
        if (!permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, *WRITE_STORAGE_PERMISSIONS)) {
            showNeverAskPermissionDialog()
        } else {
            showSaveFailedToast()
        }
    }
}
