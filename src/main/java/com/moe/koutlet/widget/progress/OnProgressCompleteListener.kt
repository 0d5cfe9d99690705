package com.moe.koutlet.widget.progress

/** Told when an animated progress bar reaches its maximum. */
interface OnProgressCompleteListener {
    fun onComplete()
}
