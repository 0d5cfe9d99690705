package event

/**
 * What EventBusHelper posts on the app's EventBus: a numeric event type (read as type or code)
 * and an optional payload.
 */
data class BusEvent(val type: Int, val data: Any? = null) {
    val code: Int get() = type
}
