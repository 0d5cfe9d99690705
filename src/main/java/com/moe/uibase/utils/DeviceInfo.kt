/*
 * Collects device identifiers and build details in one shared object, and keeps the device id both
 * in preferences and in a file under a .device folder. init fills the build fields and resolves
 * the id and IMEI on the calling thread. startLoadingDeviceId reconciles the file with preferences
 * on a new thread. resolveDeviceId falls back from the cached field to ANDROID_ID, then to
 * getUMId, then to a random UUID.
 */
package com.moe.uibase.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import app.storage.PrefStore
import com.moe.base.widget.MoeToast
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.UUID

object DeviceInfo {
    var appContext: Context? = null
    var imei: String = ""
    var deviceId: String = ""
    var manufacturer: String = ""
    var romVersion: String = ""
    var model: String = ""
    /**
     * Defaults to an empty result, so unless it is replaced, resolveDeviceId goes straight to a
     * random UUID whenever ANDROID_ID is rejected.
     */
    var getUMId: () -> String = { "" }

    fun startLoadingDeviceId(context: Context) {
        // Returns at once; preferences are updated later on the background thread.
        Thread { persistDeviceId(context) }.start()
    }

    private fun persistDeviceId(context: Context) {
        try {
            var id = readDeviceIdFile(context)
            val localId = PrefStore.get("device_id", "")
            // An id from the file that differs from the stored one wins. A missing or empty file
            // is replaced by a freshly resolved id, which is also written back to the file.
            if (localId.length > 0 && !id.isNullOrBlank() && id != localId) {
                PrefStore.put("device_id", id)
            }

            if (id == null || id.isEmpty()) {
                id = resolveDeviceId(context)
                writeDeviceIdFile(context, id)
            }
            PrefStore.put("device_id", id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checks only the in-memory field, not preferences.
     */
    fun isInvalidDeviceId(): Boolean {
        return deviceId.isEmpty() || deviceId == "0000000000000000"
    }

    fun generateRandomDeviceId(context: Context) {
        deviceId = UUID.randomUUID().toString()
        PrefStore.put("device_id", deviceId)
        appContext?.let {
            MoeToast.showShortToast(it, "random device id: $deviceId")
        }
    }

    @SuppressLint("HardwareIds")
    fun resolveDeviceId(context: Context): String {
        // A cached id is reused unless it is empty or one of the two rejected literals, so calls
        // after init do not query settings again.
        if (deviceId.length > 0 && deviceId != "9774d56d682e549c" && deviceId != "0000000000000000") {
            return deviceId
        }

        var id = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        
        // ANDROID_ID is rejected when it is missing, shorter than 16 characters or equal to the
        // literal also rejected above. getUMId's result is checked only for emptiness.
        if (id == null
            || id.isEmpty()
            || id.length < 16
            || id == "9774d56d682e549c"
        ) {
            id = getUMId()
        }
        if (id.length == 0) {
            id = UUID.randomUUID().toString()
        }

        PrefStore.put("device_id", id)

        deviceId = id
        return id
    }

    private fun getDeviceFile(context: Context): File {
        val deviceFile: File
        // Uses external storage when mounted and the app files directory otherwise, under the same
        // relative path, so which id is found depends on the storage available.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val hideFolder = File(
                Environment.getExternalStorageDirectory(),
                "Download/.device"
            )
            if (!hideFolder.exists()) hideFolder.mkdirs()
            deviceFile = File(hideFolder, ".DEVICES")
        } else {
            val hideFolder = File(
                context.filesDir,
                "Download/.device"
            )
            if (!hideFolder.exists()) hideFolder.mkdirs()
            deviceFile = File(hideFolder, ".DEVICES")
        }
        return deviceFile
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun resolveImei(context: Context): String {
        // A stored IMEI short-circuits the telephony lookup.
        val savedId = PrefStore.get("device_imei", "")
        if (savedId.isNotEmpty()) {
            imei = savedId
            return savedId
        }
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val tmDevice = tm?.deviceId
            if (tmDevice != null) {
                imei = tmDevice
                if (tmDevice.isNotEmpty()) {
                    PrefStore.put("device_imei", tmDevice)
                }
            }
        } catch (e: Exception) {
            AppLogger.info("get imei failed:$e")
        }
        // Returns the field, which keeps its earlier value, or empty, when the lookup fails or
        // yields null.
        return imei
    }

    fun getStoredDeviceId(): String {
        return PrefStore.get("device_id", "")
    }


    fun init(context: Context): DeviceInfo {
        appContext = context
        manufacturer = Build.MANUFACTURER
        model = Build.MODEL
        romVersion = Build.VERSION.RELEASE
        // Runs before the log line so the logged values are the resolved ones; returns this for
        // chaining.
        resolveDeviceId(context)
        resolveImei(context)
        AppLogger.info(
            "DeviceInfo: imei=" + imei + ", deviceId=" + deviceId + ", manufacturer=" + manufacturer
                    + ", romVersion=" + romVersion + ", model=" + model
        )
        return this
    }

    private fun readDeviceIdFile(context: Context): String? {
        val deviceFile = getDeviceFile(context)
        val builder = StringBuffer()
        try {
            val streamReader = InputStreamReader(FileInputStream(deviceFile), "UTF-8")
            val bufferedReader = BufferedReader(streamReader)
            var c: Int
            // Reads one character at a time to the end. An absent or unreadable file returns null,
            // while an empty file returns an empty string.
            while ((bufferedReader.read().also { c = it }) > -1) {
                builder.append(c.toChar())
            }
            bufferedReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return builder.toString()
    }

    private fun writeDeviceIdFile(context: Context, id: String?) {
        val deviceFile = getDeviceFile(context)
        try {
            OutputStreamWriter(FileOutputStream(deviceFile), "UTF-8").use { writer ->
                writer.write(id)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
