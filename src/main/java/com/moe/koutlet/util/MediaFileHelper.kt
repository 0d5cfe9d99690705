/*
 * Helpers for saving, loading and sizing media files. Bitmaps are written to files, and files are
 * copied into the shared Pictures collection. Callback-based loaders from FrescoLoader and
 * MediaUtils are turned into suspend functions: each callback completes a CompletableDeferred,
 * which is then awaited. Video thumbnail info is kept in an in-memory map keyed by URL for as long
 * as the object lives.
 */
package com.moe.koutlet.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import app.common.AppUtils
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.utils.MediaUtils
import com.moe.image.FrescoLoader
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.CompletableDeferred
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object MediaFileHelper {
    /**
     * Resolved once, when the object is first used, from the application context returned by
     * AppUtils.
     */
    private val dataDir = AppUtils.getAppContext().applicationInfo.dataDir

    /**
     * Grows with every distinct video URL looked up; no code here removes entries.
     */
    private val extraInfoCache = HashMap<String, MediaExtraInfo>()

    /**
     * Creates the app data directory if it is missing and returns its path; the mkdirs result is
     * ignored.
     */
    fun getDataFolder(): String {
        return dataDir.also {
            val folder = File(it)
            if (!folder.exists()) {
                folder.mkdirs()
            }
        }
    }

    /**
     * Returns true only when compressing and flushing raised no exception; a null bitmap or any
     * exception gives false. The defaults are JPEG at quality 75.
     */
    fun saveBitmap(
        bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 75
    ): Boolean {
        bitmap?.also {
            var fileOutputStream: FileOutputStream? = null
            file.apply {
                parentFile?.mkdirs()
                parentFile?.mkdirs()
            }
            try {
                fileOutputStream = FileOutputStream(file)
                it.compress(format, quality, fileOutputStream)
                fileOutputStream.flush()
                return true
            } catch (e: Exception) {
                AppLogger.error("save bitmap exception->${e.message}")
                e.printStackTrace()
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
            }
            return false
        }
        AppLogger.error("save bitmap: bitmap is null.")
        return false
    }

    /**
     * Errors are printed and swallowed, so the caller gets no indication of whether the copy
     * happened.
     */
    fun saveToGallery(context: Context, file: File, fileName: String) {
        var outputStream: OutputStream?
        var targetFile: File? = null
        try {
            // From Android 10 (API 29), a MediaStore row is inserted with RELATIVE_PATH and
            // written through the content resolver. Older versions write directly into the public
            // Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)

                // If insert returns null, the !! throws; the outer catch handles it and nothing is
                // copied.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                outputStream = resolver.openOutputStream(uri)
            } else {
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                targetFile = File(directory, fileName)

                outputStream = FileOutputStream(targetFile)
            }

            // Copies in 1 KB chunks; use closes both streams even if a read or write throws.
            outputStream.use { output ->
                val inputStream = FileInputStream(file)
                inputStream.use {
                    val buf = ByteArray(1024)
                    var len: Int
                    while ((it.read(buf).also { len = it }) != -1) {
                        // 将Buffer中的数据写到outputStream对象中
                        output?.write(buf, 0, len)
                    }
                }
                // Only the pre-Q branch sets targetFile, so only directly written files are
                // scanned; the MediaStore branch has already created its entry.
                targetFile?.let { scanMediaFiles(context, listOf(it)) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback may fire once per path, because the scanner reports each scanned file
     * separately.
     */
    fun scanMediaFiles(context: Context, fileList: List<File>, callback: (() -> Unit)? = null) {
        MediaScannerConnection.scanFile(context, fileList.map { it.absolutePath }.toTypedArray(), null)
        { path, uri -> callback?.invoke() }
    }

    /**
     * Returns null at once for a null URL. Otherwise it suspends until the listener completes the
     * deferred with a bitmap, or with null on failure.
     */
    suspend fun loadBitmap(context: Context, url: String?): Bitmap? {
        return url?.let {
            val deferred = CompletableDeferred<Bitmap?>()
            FrescoLoader.getBitmap(
                it, context,
                BitmapFutureListener(
                    deferred
                )
            )
            deferred.await()
        }
    }

    suspend fun getVideoThumbnail(context: Context, mediaUrl: String?): MediaExtraInfo? {
        return mediaUrl?.let {
            // A cache hit skips MediaUtils entirely. On a miss, the result is cached before the
            // deferred completes, so later calls for the same URL hit the cache.
            extraInfoCache[mediaUrl] ?: run {
                val deferred = CompletableDeferred<MediaExtraInfo?>()
                MediaUtils.getAsyncVideoThumbnail(
                    context,
                    mediaUrl, { extraInfo ->
                        extraInfoCache[mediaUrl] = extraInfo
                        deferred.complete(extraInfo)
                    })
                deferred.await()
            }
        }
    }

    /**
     * For content URIs, the size comes from OpenableColumns.SIZE; null is returned if there is no
     * row, the value is null or cursor access throws. File URIs use File.length(), which is 0 for
     * a missing file. Other schemes give null.
     */
    fun getFileSize(context: Context, uri: Uri): Long? {
        return when (uri.scheme) {
            "content" -> {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                    cursor.run {
                        runCatching {
                            if (!moveToFirst()) return@runCatching null
                            val index = getColumnIndex(OpenableColumns.SIZE)
                            if (!isNull(index)) getLong(index) else null
                        }.getOrNull()
                    }
                }
            }
            "file" -> {
                File(uri.path!!).length()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Content URIs come back as their full URI string, not a filesystem path. File URIs give their
     * path, and anything else gives an empty string.
     */
    fun getFilePath(uri: Uri): String {
        return when (uri.scheme) {
            "content" -> {
                uri.toString()
            }
            "file" -> {
                uri.path ?: ""
            }
            else -> {
                ""
            }
        }
    }

    private class BitmapFutureListener(private val deferred: CompletableDeferred<Bitmap?>) :
        FrescoLoader.BitmapListener {
        override fun onFail() {
            deferred.complete(null)
        }

        override fun onSuccess(bitmap: Bitmap?) {
            // Copies the bitmap into a new mutable ARGB_8888 bitmap before completing, so the
            // caller gets its own instance rather than the loader's.
            deferred.complete(bitmap?.copy(Bitmap.Config.ARGB_8888, true))
        }
    }

}
