/*
 * Packs a batch of app events into an Android Bundle for the on-device event processing service.
 * buildBundle always sets the event type and app_id. Only for CUSTOM_APP_EVENTS does it call
 * serializeEvents, which filters a copy of the list using the checksum check and the
 * implicit-logging setting read by isCustomEventsEnabled. Each method first asks
 * CrashShieldHandler whether this object is flagged as crashing and, if so, returns null or false.
 * Any throwable goes to that handler and the method returns the same neutral value.
 */
package app.events.device

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import org.json.JSONArray
import com.facebook.internal.Utility

object OnDeviceEventBundles{
    @JvmField
    val TAG = RemoteServiceWrapper::class.java.simpleName

    // Builds requests for On-Device App Event process.
    @JvmStatic
    fun buildBundle(
        eventType: RemoteServiceWrapper.EventType,
        applicationId: String,
        appEvents: List<AppEvent>
    ): Bundle? {
        if (CrashShieldHandler.isObjectCrashing(OnDeviceEventBundles::class.java)) {
            return null
        }
        return try {
            val bundle = Bundle()
            bundle.putString("event", eventType.toString())
            bundle.putString("app_id", applicationId)
            if (eventType == RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS) {
                val serializedEvents = serializeEvents(appEvents, applicationId)
                // If every event was filtered out, the array is empty and no bundle is built,
                // rather than one with an empty custom_events list. The !! throws if
                // serializeEvents returned null, and the catch below turns that into a null
                // result.
                if (serializedEvents!!.length() == 0) {
                    // all events are filtered out
                    return null
                }
                bundle.putString("custom_events", serializedEvents.toString())
            }
            bundle
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, OnDeviceEventBundles::class.java)
            null
        }
    }

    fun serializeEvents(appEvents: List<AppEvent>, applicationId: String): JSONArray? {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null
        }
        try {
            val eventsJson = JSONArray()
            // Works on a copy, so the caller's list is left as it is.
            val events = ArrayList(appEvents)
            // Deactivation processing runs on the copy before any of the checks below.
            EventDeactivationManager.processEvents(events)
            // This is read once per batch, not once per event.
            val includeImplicitEvents: Boolean = isCustomEventsEnabled(applicationId)
            for (e in events) {
                if (e.isChecksumValid) {
                    // Implicit events are dropped unless the app's settings enable
                    // implicit logging.
                    if (e.isImplicit && !includeImplicitEvents) {
                        continue
                    }
                    eventsJson.put(e.jsonObject)
                } else {
                    // Events failing isChecksumValid are logged and left out rather than aborting the batch.
                    Utility.logd(TAG, "Event with invalid checksum: $e")
                }
            }
            // An empty array is still returned when no event passes the filters; buildBundle
            // treats that as no bundle.
            return eventsJson
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        // Reached only after a caught throwable.
        return null
    }

    fun isCustomEventsEnabled(applicationId: String): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        return try {
            val settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            // A null settings result counts as implicit logging disabled.
            settings != null && settings.supportsImplicitLogging()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }
}
