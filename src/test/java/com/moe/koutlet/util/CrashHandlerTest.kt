package com.moe.koutlet.util

import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.IOException

/**
 * An uncaught exception is written with the device's facts and its causes to
 * crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log and handed on to the handler installed before (here a
 * recorder in place of the system's, which would end the process).
 */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    @After
    fun forgetHandlers() = Thread.setDefaultUncaughtExceptionHandler(null)

    @Test
    fun crashIsReportedToADatedFileAndHandedOn() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        val handler = CrashHandler()
        handler.init(RuntimeEnvironment.getApplication())
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())
        val dir = File(handler.savePath)

        val crash = IllegalStateException("checkout failed", IOException("socket closed"))
        handler.uncaughtException(Thread("worker"), crash)
        assertEquals(listOf<Throwable>(crash), handedOn)
        val report = dir.listFiles()!!.single()
        assertTrue(report.name, Regex("crash-\\d{4}-\\d{2}-\\d{2}-\\d{2}-\\d{2}-\\d{2}-\\d{13}\\.log").matches(report.name))
        val text = report.readText()
        assertTrue(text, text.contains("versionName=") && text.contains("MODEL="))
        assertTrue(text, text.contains("checkout failed") && text.contains("socket closed"))
    }
}
