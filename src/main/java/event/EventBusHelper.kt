package event

import org.greenrobot.eventbus.EventBus

/**
 * Posts BusEvents on the default EventBus and (un)registers their subscribers.
 */
object EventBusHelper {

    @JvmStatic
    @JvmOverloads
    fun post(eventId: Int, data: Any? = null) {
        EventBus.getDefault().post(BusEvent(eventId, data))
    }

    @JvmStatic
    fun send(eventId: Int, data: Any?) = post(eventId, data)

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }
}
