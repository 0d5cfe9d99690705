package com.moe.koutlet.index.me.zensanex

import android.Manifest

val WRITE_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ZensaNexPosterActivity.requestStoragePermissionOrSave() {
    if (gf.a_2.b(this, *WRITE_STORAGE_PERMISSIONS)) {
        downloadPoster()
    } else {
        // Request code 2 must match the check in onStoragePermissionResult.
        r0.b_2.w(
            this,
            WRITE_STORAGE_PERMISSIONS,
            2
        )
    }
}

fun ZensaNexPosterActivity.onStoragePermissionResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored here.
    if (requestCode != 2) return
    if (gf.a_2.f(*grantResults)) {
        downloadPoster()
    } else {
        if (!gf.a_2.d(this, *WRITE_STORAGE_PERMISSIONS)) {
            showNeverAskPermissionDialog()
        } else {
            showSaveFailedToast()
        }
    }
}
