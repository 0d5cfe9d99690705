/*
 * Forwards log, clear and isLoggable calls to a shared Sink, and creates a DefaultSink on first
 * use unless one was already assigned to sink.
 */
package app.log

object Logs {
    @JvmField
    @Volatile
    var sink: Sink? = null

    @JvmField
    val noop: Tree = NoopTree()

    @JvmStatic
    fun log(message: String) {
        getSink().log(message)
    }

    @JvmStatic
    fun clear() {
        getSink().clear()
    }

    @JvmStatic
    fun isLoggable() = getSink().isLoggable()

    fun getSink(): Sink {
        var sink = sink
        if (null == sink) {
            synchronized(
                Logs::class.java,
            ) {
                // Re-reads the volatile field under the lock so that two racing threads create
                // only one DefaultSink.
                sink = this.sink
                if (null == sink) {
                    sink = DefaultSink()
                    this.sink = sink
                }
            }
        }
        return sink!!
    }

    interface Tree
    class NoopTree : Tree
    interface Sink {
        fun log(message: String)
        fun clear()
        fun isLoggable(): Boolean
    }
}
