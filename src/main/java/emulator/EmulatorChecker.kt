package emulator

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells an emulator from a phone by what the system says about itself: build fingerprint, model,
 * maker, hardware and product names of the common emulators, and their device files. The result
 * goes to the server with every request; the callback gets the signals that matched, joined by
 * commas, or null on a phone.
 */
object EmulatorChecker {

    private val EMULATOR_FILES = listOf(
        "/dev/socket/qemud",
        "/dev/qemu_pipe",
        "/system/lib/libc_malloc_debug_qemu.so",
        "/sys/qemu_trace",
        "/system/bin/qemu-props"
    )

    @JvmStatic
    fun isEmulator(context: Context, callback: ((String?) -> Unit)? = null): Boolean {
        val signals = mutableListOf<String>()
        val fingerprint = Build.FINGERPRINT.orEmpty()
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") || fingerprint.contains("sdk_gphone")
        ) signals.add("fingerprint")
        val model = Build.MODEL.orEmpty()
        if (model.contains("google_sdk") || model.contains("Emulator") ||
            model.contains("Android SDK built for")
        ) signals.add("model")
        if (Build.MANUFACTURER.orEmpty().contains("Genymotion")) signals.add("manufacturer")
        val hardware = Build.HARDWARE.orEmpty()
        if (hardware == "goldfish" || hardware == "ranchu" || hardware.contains("vbox")) signals.add("hardware")
        val product = Build.PRODUCT.orEmpty()
        if (product.contains("sdk") || product.contains("emulator") || product.contains("simulator") ||
            product.contains("vbox")
        ) signals.add("product")
        if (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) {
            signals.add("brand")
        }
        if (EMULATOR_FILES.any { File(it).exists() }) signals.add("files")
        callback?.invoke(if (signals.isEmpty()) null else signals.joinToString(","))
        return signals.isNotEmpty()
    }
}
