/*
 * Sends app exception reports to CrashReporter as recorded RuntimeExceptions, each carrying a set
 * of custom keys. Every report clears a fixed set of keys, sets the user id and report time, then
 * applies the caller's pairs. The whole sequence runs on the IO dispatcher under a lock on this
 * object. reportLoginFailure builds one such report, but only when the device id is invalid.
 */
package com.moe.koutlet.util

import com.moe.koutlet.constant.Const
import com.moe.koutlet.user.LoginOpType
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.DeviceInfo
import crash.CrashReporter
import date.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.storage.PrefStore

object AppExcReporter {
    /**
     * 存储默认参数
     */
    private fun putDefaultParams() {
        // Blanking every known key first keeps values from an earlier report from carrying over
        // into this one.
        CrashReporter.getInstance().setCustomKey("version", "")
        CrashReporter.getInstance().setCustomKey("version_name", "")
        CrashReporter.getInstance().setCustomKey("client_id", "")
        CrashReporter.getInstance().setCustomKey("report_time", "")
        CrashReporter.getInstance().setCustomKey("login_method", "")
        CrashReporter.getInstance().setCustomKey("user_id", "")
        CrashReporter.getInstance().setCustomKey("is_register", "")
        CrashReporter.getInstance().setCustomKey("error_message", "")
    }

    /**
     * 上报App异常
     *
     * @param message 异常信息
     * @param params 自定义键值对
     */
    fun report(
        message: String?,
        params: Map<String, String>?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
          // Custom keys are global reporter state, so the lock stops two concurrent reports from
          // mixing their keys.
          synchronized(this@AppExcReporter) {
            AppLogger.info("report..."+params)
            putDefaultParams()
            // Caller params are applied after this, so a "user_id" or "report_time" in params
            // overrides these values.
            CrashReporter.getInstance().setCustomKey("user_id", Const.userInfo.value.userId ?: "")
            CrashReporter.getInstance().setCustomKey("report_time", DateUtils2.formatTime(System.currentTimeMillis()))
            params?.forEach { (key, value) ->
                CrashReporter.getInstance().setCustomKey(key, value)
            }
            // A null message still produces an exception, just with no message text.
            CrashReporter.getInstance().recordException(RuntimeException(message))
          }
        }
    }


    fun reportLoginFailure(type: LoginOpType, errorMsg: String? = null) {
        val clientId = DeviceInfo.deviceId
        // With a valid device id nothing is reported, whatever the login type or error.
        if (DeviceInfo.isInvalidDeviceId()) {
            report(
                if (type == LoginOpType.Register) "注册时没有client id" else "登录时没有client id",
                mapOf(
                    "version" to "2.1.0",
                    "version_name" to PrefStore.instance["version_name", ""],
                    "client_id" to clientId,
                    "login_method" to type.name,
                    "is_register" to (type == LoginOpType.Register).toString(),
                    "error_message" to errorMsg.toString()
                )
            )
        }
    }


}
