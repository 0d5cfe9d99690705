package emulator

import android.content.Context
import android.os.Build

/**
 * Tells whether the app runs on an emulator, from the build properties an emulator image
 * carries. MoeApplication stores the answer once per install ("is_emulator"), and it goes out
 * with every request as the isEmulators header.
 */
object EmulatorChecker {

    /**
     * Returns true on an emulator. [callback] receives the build property that gave it away, or
     * null on a device.
     */
    fun isEmulator(context: Context, callback: (String?) -> Unit): Boolean {
        val signs = listOf(
            "FINGERPRINT=" + Build.FINGERPRINT to (Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") || Build.FINGERPRINT.contains("emulator")),
            "MODEL=" + Build.MODEL to (Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")),
            "MANUFACTURER=" + Build.MANUFACTURER to Build.MANUFACTURER.contains("Genymotion"),
            "HARDWARE=" + Build.HARDWARE to (Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
                Build.HARDWARE.contains("vbox")),
            "PRODUCT=" + Build.PRODUCT to (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator") ||
                Build.PRODUCT.contains("simulator")),
            "BRAND=" + Build.BRAND to (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")),
        )
        val found = signs.firstOrNull { it.second }?.first
        callback(found)
        return found != null
    }
}
