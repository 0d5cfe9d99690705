/*
 * Checks storage write permission before calling downloadPoster on a ProductPosterDialog, and
 * otherwise requests it with code 1. The result of that request is routed to the download, a
 * never-ask handler or a denied handler, so both functions must use the same request code.
 */
package com.moe.koutlet.dialog.poster

import android.Manifest
import permissions.dispatcher.PermissionUtils as PermissionHelper

// 全局的常量来定义需要申请的权限
@JvmField
val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun ProductPosterDialog.checkAndDownloadPoster() {
    if (PermissionHelper.hasSelfPermissions(requireActivity(), *storagePermissions)) {
        downloadPoster()
    } else {
        requestPermissions(storagePermissions, 1)
    }
}

fun ProductPosterDialog.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        1 -> {
            if (PermissionHelper.verifyPermissions(*grantResults)) {
                downloadPoster()
            } else {
                // 检查是否永久拒绝了权限
                val neverAsk = PermissionHelper.shouldShowRequestPermissionRationale(this, *storagePermissions)

                if (!neverAsk) {
                    onNeverAskPermission()
                } else {
                    // 普通权限拒绝
                    onPermissionDenied()
                }
            }
        }
    }
}
