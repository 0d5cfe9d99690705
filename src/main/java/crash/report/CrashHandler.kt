/*
 * Installs a process-wide uncaught-exception handler that saves reportable crashes as
 * InstrumentData and then hands the exception to whichever handler was installed before it. enable
 * sets the handler up at most once and, when auto reporting is on, first uploads stored reports.
 * sendReports loads the saved report files, keeps the valid ones, sorts them and uploads the first
 * few. onReportsSent clears reports once the server confirms success.
 */
package crash.report

import android.util.Log

import com.facebook.internal.instrument.InstrumentData

import java.util.ArrayList
import java.util.Comparator

import org.json.JSONArray
import org.json.JSONException

import reporting.CrashReportUtils
import reporting.ErrorReporter

import sdk.SdkResponse
import sdk.SdkSettings

import utility.SdkUtils

class CrashHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        val shouldStore = CrashReportUtils.isReportable(e)
        if (shouldStore) {
            ErrorReporter.report(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        // Chaining keeps the earlier default handler's behavior after the crash is saved; with
        // none installed, the exception stops here.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e)
        }
    }

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        fun compareReports(a: InstrumentData, b: InstrumentData): Int {
            return a.compareTo(b)
        }

        fun onReportsSent(validReports: List<InstrumentData>, response: SdkResponse) {
            try {
                if (response.error == null) {
                    val jsonResponse = response.jsonObject
                    // getBoolean throws JSONException when success is missing or not a boolean;
                    // that exception is swallowed, so the reports stay stored and can be sent
                    // again.
                    if (jsonResponse != null && jsonResponse.getBoolean("success")) {
                        for (report in validReports) {
                            report.clear()
                        }
                    }
                }
            } catch (e: JSONException) {
                // ignore
            }
        }

        @Synchronized
        fun enable() {
            // This upload runs on every call, even when the handler is already installed.
            if (SdkSettings.isAutoReportEnabled()) {
                sendReports()
            }
            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            // The current default is captured before it is replaced, so the chain in
            // uncaughtException is kept.
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashHandler(previousHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        fun sendReports() {
            if (SdkUtils.isReportingRestricted()) {
                return
            }
            var reportFiles = CrashReportUtils.listReportFiles()
            val allReports: MutableList<InstrumentData> = ArrayList(reportFiles.size)
            for (f in reportFiles) {
                allReports.add(InstrumentData.Builder.load(f))
            }
            val validReports: MutableList<InstrumentData> = ArrayList()

            for (r in allReports) {
                if (r.isValid()) {
                    validReports.add(r)
                }
            }

            val sorted = validReports.sortedWith(
                Comparator { a, b ->
                    CrashHandler.Companion.compareReports(a, b)
                }
            )
            // Upload at most five of the sorted valid reports
            val limit = 5
            // With eight valid reports, count is 5; with none, an empty array is still sent.
            val count = Math.min(sorted.size, limit)
            val reportsJSONArray = JSONArray()
            val indices = 0 until count

            for (i in indices) {
                reportsJSONArray.put(sorted.get(i))
            }

            CrashReportUtils.sendReports("crash_reports", reportsJSONArray) { response ->
                onReportsSent(sorted, response)
            }
        }
    }
}
