/*
 * Logs through Logger with a tag built from the calling class, so each message carries its origin.
 * info, error and debug build the tag, and i, log, d and e only forward to them. enableFileLogging
 * sets up where the output goes.
 */
package com.moe.uibase.utils

import logging.Logger
import app.storage.FileLogger

class AppLogger {
    companion object TaggedLogger {

        /**
         * Skips every consecutive stack frame inside the logger classes, so a call through an
         * alias such as i then info still finds the real caller. The regex drops the package, so
         * a.b.MainActivity becomes moe_log_MainActivity. If no caller is found, the tag is just
         * moe_log_.
         */
        internal fun buildCallerTag(): String {
            val stackTrace = Thread.currentThread().stackTrace
            val tagBuilder = StringBuilder("moe_log_")
            val loggerClasses = setOf(TaggedLogger::class.java.name, AppLogger::class.java.name)
            for (i in 1 until stackTrace.size) {
                if (stackTrace[i - 1].className in loggerClasses &&
                    stackTrace[i].className !in loggerClasses
                ) {
                    val fullClassName = stackTrace[i].className
                    tagBuilder.append(fullClassName.replace("^.*\\.".toRegex(), ""))
                    break
                }
            }
            return tagBuilder.toString()
        }

        @JvmStatic
        fun info(message: String) {
            val callerTag = buildCallerTag()
            (Logger.tag(callerTag)).info(message)
        }

        fun error(message: String?) {
            (Logger.tag(buildCallerTag())).error(message ?: "")
        }

        fun debug(message: String) {
            (Logger.tag(buildCallerTag())).debug(message)
        }

        fun debugWithTag(customTag: String, message: String) {
            (Logger.tag(customTag)).debug(message)
        }

        /** The logger itself, for callers that write AppLogger.impl.info(...). */
        val impl: TaggedLogger get() = this

        @JvmStatic
        fun i(message: String) = info(message)

        @JvmStatic
        fun log(message: String) = info(message)

        @JvmStatic
        fun d(message: String) = debug(message)

        @JvmStatic
        fun e(message: String?) = error(message)

        fun enableFileLogging(savePath: String?, debugMode: Boolean) {
            if (debugMode) {
                (Logger.plant(Logger.DebugTree()))
            }
            (Logger.plant(FileLogger(savePath)))
        }
    }
}
