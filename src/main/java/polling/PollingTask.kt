package polling

/**
 * A job PollingTaskManager runs on the main thread: once, or again every [interval] ms after
 * each run while [isRepeating] says so. Tasks with the same [id] replace each other.
 */
abstract class PollingTask(val id: Int, val interval: Long) {

    abstract fun execute()

    open fun isRepeating(): Boolean = true

    /** Called when the manager drops the task (cancelAll). */
    open fun release() {
    }
}
