package event

/**
 * The one event the app posts on EventBus: type says what happened (0 login, 2 cart changed, ...)
 * and data carries what goes with it.
 */
data class BusEvent @JvmOverloads constructor(val type: Int, val data: Any? = null) {

    val code: Int
        get() = type
}
