package logging

import timber.log.Timber

/**
 * The app's logging front over Timber: trees are planted here, and tag(name) gives a logger
 * whose info/debug/error lines go to every planted tree under that tag.
 */
object Logger {

    open class DebugTree : Timber.DebugTree()

    class Tagged(private val tag: String) {
        fun info(message: String) = Timber.tag(tag).i(message)
        fun debug(message: String) = Timber.tag(tag).d(message)
        fun error(message: String) = Timber.tag(tag).e(message)
    }

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)
}
