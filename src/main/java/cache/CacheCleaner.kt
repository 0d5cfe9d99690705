package cache

import android.content.Context
import java.io.File

/**
 * Empties the app's cache folders (internal and, when mounted, external). The folders themselves
 * stay; only what is inside them is removed.
 */
object CacheCleaner {

    fun clear(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    internal fun cacheDirs(context: Context): List<File> {
        return listOfNotNull(context.cacheDir, context.externalCacheDir)
    }
}
