package com.moe.image.util;

import android.content.Context;

import java.io.File;

/**
 * Where FrescoLoader keeps its disk cache and how big that folder is. The folder is the app's
 * cache directory, Fresco's own default base path; the size counts every file below it.
 */
public final class DiskCacheUtil {

    private DiskCacheUtil() {
    }

    public static File getCacheDir(Context context) {
        return context.getApplicationContext().getCacheDir();
    }

    public static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files == null) {
            return folder.length();
        }
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }
}
