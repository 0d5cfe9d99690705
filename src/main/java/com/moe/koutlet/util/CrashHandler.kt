/*
 * Installs itself as the process-wide default uncaught exception handler through init, which also
 * stores the application context, a crash directory under the app's external files dir, and
 * whichever handler was set before. When an exception is uncaught, finalizer-watchdog timeouts are
 * only logged. Any other exception is logged, the app version and Build fields are gathered into a
 * shared map, and that map plus the stack traces are written to a timestamped log file.
 * TabsActivity is then opened on the home tab, and the exception is passed to the earlier handler.
 * init must run before any crash, because savePath is lateinit and context stays null until then.
 */
package com.moe.koutlet.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.moe.koutlet.index.TabsActivity
import com.moe.uibase.utils.AppLogger
import manager.ActivityStackManager
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.Thread.UncaughtExceptionHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeoutException

class CrashHandler : UncaughtExceptionHandler {
    /**
     * Filled by collectDeviceInfo and read by saveCrashInfoToFile; entries stay across calls, so a
     * later crash overwrites the same keys.
     */
    private val deviceInfo = HashMap<String, String>()
    private var defaultHandler: UncaughtExceptionHandler? = null
    lateinit var savePath: String
    private var context: Context? = null
    /**
     * Formats the wall-clock part of the log file name, with no colons or spaces.
     */
    private val dateFormat = SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss", Locale.CHINA
    )

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Timeouts on the finalizer watchdog thread return early, so they write no file and never
        // reach defaultHandler.
        if (thread.name == "FinalizerWatchdogDaemon") {
            if (ex.cause is TimeoutException || ex is TimeoutException) {
                AppLogger.e("ignore finalize() timed out exception")
                return
            }

            // Fallback that matches on message text when neither the exception nor its cause is a
            // TimeoutException.
            if (ex.message?.contains("timed out") == true) {
                AppLogger.e("ignore finalize() timed out exception")
                return
            }
        }
        // The log file is written first, then the exception is chained on to the handler captured
        // in init.
        handleException(ex)
        defaultHandler?.uncaughtException(thread, ex)
    }

    /**
     * Returns false only for a null throwable; otherwise it returns true after logging, saving and
     * navigating.
     */
    fun handleException(ex: Throwable?): Boolean {
        if (ex == null) return false
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        ex.printStackTrace(pw)
        val localizedMessage = sw.toString()
        AppLogger.e("" + localizedMessage)
        // Must run before saveCrashInfoToFile, which writes out whatever deviceInfo holds at that
        // moment.
        collectDeviceInfo(context)
        saveCrashInfoToFile(ex)
        val topActivity = ActivityStackManager.getInstance().currentActivity()
        // If no activity is on the stack, no screen is started.
        topActivity?.let { TabsActivity.start(it, TabsActivity.TAB_HOME) }
        return true
    }

    fun init(context: Context) {
        this.context = context.applicationContext
        // Ends with a separator because saveCrashInfoToFile appends the file name directly to this
        // string.
        savePath = "${context.getExternalFilesDir(null)}" + File.separator + "crash" + File.separator
        // Captured before this instance replaces it, so uncaughtException can still forward to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun collectDeviceInfo(context: Context?) {
        try {
            val pm = context!!.packageManager
            val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                // A missing version name is stored as the literal text "null".
                val versionName = if (pi.versionName == null) "null" else pi.versionName
                val versionCode = pi.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName!!
                deviceInfo["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.e("an error occured when collect package info:" + e.message)
        }
        // Each declared field of Build is read reflectively with a null receiver. A null value is
        // stored as an empty string, and a field that throws is logged and skipped without
        // stopping the loop.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field.get(null)?.toString() ?: ""
                AppLogger.i(field.name + " : " + field[null])
            } catch (e: Exception) {
                AppLogger.e("an error occured when collect crash info:" + e.message)
            }
        }
    }

    fun saveCrashInfoToFile(ex: Throwable): String? {
        val sb = StringBuffer()
        for (entry in deviceInfo.entries) {
            val key = entry.key
            val value = entry.value
            // One key=value line per entry, in HashMap iteration order.
            sb.append(key + "=" + value + "\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // After the main trace, each cause in the chain is printed again as its own trace.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        // Closing flushes the PrintWriter into writer before its text is read.
        printWriter.close()
        val result = writer.toString()
        sb.append(result)
        try {
            val timestamp = System.currentTimeMillis()
            val time = dateFormat.format(Date())
            // The millisecond suffix keeps two crashes in the same second from sharing a name.
            val fileName = "crash-" + time + "-" + timestamp + ".log"
            // If external storage is not mounted, nothing is written, yet the file name is still
            // returned.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val dir = File(savePath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                FileOutputStream(savePath + fileName).use { fos ->
                    fos.write(sb.toString().toByteArray())
                }
            }
            return fileName
        } catch (e: Exception) {
            AppLogger.e("an error occured while writing file...")
        }
        // Reached only when building or writing the file threw.
        return null
    }

    companion object {
        /**
         * The single shared handler; init is expected to be called on it.
         */
        val instance = CrashHandler()
    }
}
