/*
 * Walks each cache folder recursively, adding up file lengths and counting a missing path or a
 * folder that cannot be listed as zero, then formats the total.
 */
package cache

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size of what CacheCleaner would remove, as text for the settings row (e.g. "0B", "512.0KB",
 * "12.3MB").
 */
object CacheSizeUtil {

    fun formatCacheSize(context: Context): String {
        val bytes = CacheCleaner.cacheDirs(context).sumOf { sizeOf(it) }
        return formatSize(bytes)
    }

    private fun sizeOf(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    /**
     * Uses the first unit whose value is under 1024, with one decimal and a dot from Locale.US:
     * 1536 bytes gives kb 1.5 and so "1.5KB".
     */
    fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        val mb = kb / 1024.0
        val gb = mb / 1024.0
        return when {
            bytes < 1024 -> "${bytes}B"
            kb < 1024 -> String.format(Locale.US, "%.1fKB", kb)
            mb < 1024 -> String.format(Locale.US, "%.1fMB", mb)
            else -> String.format(Locale.US, "%.1fGB", gb)
        }
    }
}
