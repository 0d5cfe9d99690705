/*
 * Measures how long this screen stays in the foreground and appends each measured stretch to a
 * JSON list kept in preferences. startRecord builds the record and starts a once-per-second
 * counter. onPause saves the record with the elapsed seconds and resets the counter, and onResume
 * restamps the record time and restarts counting. currentRecord stays set after a pause, so each
 * pause and resume cycle saves another entry with the same event fields.
 */
package com.moe.koutlet.base

import prefs.ConfigPreferences
import utils.DateFormatUtils
import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import com.moe.koutlet.base.event.entity.UserEventRecordModel
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BasicBusinessEventActivity : BasicActivity() {

    /**
     * This count is copied into durationTime on pause and set back to zero afterwards.
     */
    private var stayTimeSeconds = 0
    private var currentRecord: UserEventRecordModel? = null
    private var stayTimerJob: Job? = null

    /**
     * Each call cancels the current job first, so only one counting coroutine runs at a time.
     * Passing false stops counting and zeroes the count, and lifecycleScope ends any pending job
     * along with the activity.
     */
    private fun runStayTimer(isPlus: Boolean) {
        stayTimerJob?.cancel()
        if (isPlus) {
            stayTimerJob = lifecycleScope.launch {
                // Waits one second before adding to the count and scheduling the next tick, so a
                // pause within the first second saves zero.
                delay(1000)
                stayTimeSeconds++
                runStayTimer(isPlus)
            }
        } else
            stayTimeSeconds = 0

    }


    /**
     * 描述 暂停记录
     *
     */
    fun pauseRecord() {
        // Nothing is saved when startRecord has never been called.
        if (currentRecord != null) {
            val records = arrayListOf<UserEventRecordModel>()
            currentRecord?.durationTime = stayTimeSeconds
            val recordsString = ConfigPreferences.getPreferences(AppUtils.getAppContext(),
                    "u_config").getString("k_user_event_records")
            if (recordsString.isNullOrEmpty()) {
                currentRecord?.let { records.add(it) }
            } else {
                // If parsing returns null, only the current record is written back.
                val curRecords = JsonUtils.listFromJson(recordsString, UserEventRecordModel::class.java)
                curRecords?.apply {
                    records.addAll(this)
                }
                currentRecord?.let { records.add(it) }
            }
            // The whole list is rewritten on every pause, so the stored list grows by one entry
            // per pause.
            ConfigPreferences.getPreferences(AppUtils.getAppContext(),
                    "u_config").putString("k_user_event_records", JsonUtils.listToJson(records))
            runStayTimer(false)
        }

    }

    /**
     * 描述  恢复记录
     *
     */
    private fun resumeRecord() {
        if (currentRecord != null) {
            // This gives a fresh timestamp, so each saved entry's recordTime marks the start of
            // its own visible stretch.
            currentRecord?.recordTime = DateFormatUtils.millis2String(System.currentTimeMillis(), DateFormatUtils.defaultFormat)
            runStayTimer(true)
        }
    }

    /**
     * 描述 开始记录
     * @param event String
     * @param content String
     */
    fun startRecord(event: String, content: String, relateContent: String, remark: String) {
        // This replaces any previous record without saving it. The new record is stored only at
        // the next pause.
        currentRecord = UserEventRecordModel()
        currentRecord?.recordTime = DateFormatUtils.millis2String(System.currentTimeMillis(), DateFormatUtils.defaultFormat)
        currentRecord?.event = event
        currentRecord?.content = content
        currentRecord?.relateContent = relateContent
        currentRecord?.remark = remark
        runStayTimer(true)
    }

    override fun onPause() {
        super.onPause()
        pauseRecord()
    }

    override fun onResume() {
        super.onResume()
        resumeRecord()
    }
}
