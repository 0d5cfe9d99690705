package videolistener

/** Progress (0..1) and the end of one video compression. */
interface CompressListener {
    fun onProgress(progress: Float)

    fun onSuccess()
}
