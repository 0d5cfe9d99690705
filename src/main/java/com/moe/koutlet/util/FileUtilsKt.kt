/*
 * Recursively deletes a file or directory tree, removing children first because File.delete()
 * removes only empty directories.
 */
package com.moe.koutlet.util

import java.io.File

fun File.deleteFileTree() {
    if (this.exists()) {
        this.listFiles()?.forEach { file ->
            if (file.isDirectory) {
                file.deleteFileTree()
            } else {
                file.delete()
            }
        }
        this.delete()
    }
}
