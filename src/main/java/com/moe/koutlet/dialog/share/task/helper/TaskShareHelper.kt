/*
 * Shares a task by saving a bitmap to an image file, building share text that ends with the user's
 * invite code, and asking ShareUtil for a short link whose query holds that code. Calls run
 * shareTask, then generateProductShareImg, then share, then ShareUtil.getShortenLongLink; on
 * success ShareUtil.share gets the text, local image path and link, and then the listener runs.
 */
package com.moe.koutlet.dialog.share.task.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.moe.base.widget.MoeToast
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.ShareUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskShareHelper {

    private fun generateProductShareImg(
        context: Context,
        bitmap: Bitmap,
        onCallback: (File?) -> Unit
    ) {
        (context as BaseActivity).lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val themeImagePath = File(Const.buildThemeImagePath(context))
                MediaFileHelper.saveBitmap(bitmap, themeImagePath)
                // The bitmap is recycled after saving, so callers must not draw or reuse it after
                // calling shareTask.
                bitmap.recycle()
                // The callback runs inside the IO context, so share and the link request begin on
                // a background thread.
                onCallback.invoke(themeImagePath)
            }
        }
    }


    private fun share(
        context: Context,
        shareType: Int,
        taskId: Int,
        imgUrl: String,
        description: String,
        localImageUrl: String?,
        shareEntity: ShareEntity,
        listener: () -> Unit
    ) {
        // Share types other than 1005 and 1006 keep this empty query.
        var query = ""

        // the link query carries the invite code, plus the task id for type 1005
        when (shareType) {
            1005 -> {
                // A null invite code becomes empty, giving e.g. "inviteCode=&id=42".
                val inviteCode =
                    Const.userInfo.value.inviteCode
                query = "inviteCode=${(inviteCode ?: "")}&id=$taskId"
            }
            1006 -> {
                val inviteCode =
                    Const.userInfo.value.inviteCode
                query = "inviteCode=${(inviteCode ?: "")}"
            }
        }

        ShareUtil.getShortenLongLink(
            shareType,
            "",
            description,
            imgUrl,
            query,
            0,
            { MoeToast.showShortToast(context, "get dynamic link error.") }
        ) {
            ShareUtil.share(
                shareEntity,
                context as Activity,
                description,
                localImageUrl,
                it,
                "Lucky Draw"
            )
            listener.invoke()
        }
    }

    /**
     * share task short link
     */
    fun shareTask(
        context: Context,
        shareType: Int,
        shareTitle: String,
        shareDesc: String,
        shareImg: String,
        taskId: Int,
        bitmap: Bitmap,
        shareEntity: ShareEntity,
        listener: () -> Unit
    ) {
        // With title "T", description "D" and no invite code, the text is "T", "D" and then the
        // label followed by ": " on a third line.
        val contentBuilder = StringBuilder()
        contentBuilder.append(shareTitle).append("\n")
        contentBuilder.append(shareDesc).append("\n")
        val inviteCode =
            Const.userInfo.value.inviteCode
        contentBuilder.append(context.getString(StringIds.inviteCodeLabel)).append(": ")
            .append(inviteCode ?: "")
        val shareContent = contentBuilder.toString()
        generateProductShareImg(
            context,
            bitmap,
            {
                share(
                    context,
                    shareType,
                    taskId,
                    shareImg,
                    shareContent,
                    it?.absolutePath,
                    shareEntity,
                    listener
                )
            }
        )
    }
}
