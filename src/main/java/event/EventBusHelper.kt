package event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    @JvmStatic
    @JvmOverloads
    fun post(eventId: Int, data: Any? = null) {
        EventBus.getDefault().post(BusEvent(eventId, data))
    }

    @JvmStatic
    fun send(eventId: Int, data: Any?) = post(eventId, data)

    /** Registering twice would throw, so a subscriber already registered is left as it is. */
    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
