/*
 * Sends the picture selector's video edit step to VideoEditActivity. It gives the activity the
 * current media as input, a new MP4 file under the configured directory as output, and the
 * selector's own launcher, so the edit result returns to the selector.
 */
package com.moe.koutlet.pictureselector

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnVideoEditInterceptListener
import com.luck.picture.lib.utils.DateUtils
import com.moe.koutlet.pictureselector.videoedit.VideoEditActivity
import java.io.File

class VideoEditInterceptor(private val outputVideoPath: String)
    : OnVideoEditInterceptListener {
    override fun onStartMediaEdit(
        fragment: Fragment,
        currentLocalMedia: LocalMedia,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val currentEditPath = currentLocalMedia.availablePath
        // Content paths are already Uri strings; any other path is treated as a local file.
        val inputUri = if (PictureMimeType.isContent(currentEditPath)) {
            Uri.parse(currentEditPath)
        } else {
            Uri.fromFile(File(currentEditPath))
        }
        val destinationUri = Uri.fromFile(
            File(
                outputVideoPath,
                DateUtils.getCreateFileName("CLIP_VID_") + ".mp4"
            )
        )
        VideoEditActivity.start(
            fragment.requireContext(),
            inputUri, destinationUri, launcher
        )
    }
}
