/*
 * Checks write-external-storage permission before downloading the poster; otherwise it requests
 * the permission with code 0, and the result handler uses that same code to pick download, denial
 * or never-ask handling.
 */
package com.moe.koutlet.category

import android.Manifest
import permissions.dispatcher.PermissionUtils as PermissionHelper

private val storagePermissions =
    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * 检查存储权限并下载海报图片
 */
fun CategoryPosterDialogFragment.checkAndDownloadPoster() {
    if (PermissionHelper.hasSelfPermissions(requireActivity(), *storagePermissions))
        downloadPoster()
    else
        requestPermissions(storagePermissions, 0)
}

/**
 * 处理请求存储权限结果
 * @param requestCode 请求码
 * @param grantResults 授权结果
 */
fun CategoryPosterDialogFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    if (requestCode == 0) {
        if (PermissionHelper.verifyPermissions(*grantResults)) {
            downloadPoster()
        } else if (PermissionHelper.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            onPermissionDenied()
        } else {
            onNeverAskPermission()
        }
    }
}
