package com.moe.koutlet.util

import android.content.pm.ApplicationInfo
import com.moe.koutlet.MoeApplication

/**
 * Gate of the debug-only settings rows (server switch, client id reset): open only when the
 * installed app is debuggable.
 */
object DebugConfig {

    fun isEnabled(): Boolean {
        return (MoeApplication.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
