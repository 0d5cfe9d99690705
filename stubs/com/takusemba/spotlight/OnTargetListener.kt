// Stand-in for Spotlight's com.takusemba.spotlight.OnTargetListener (the library is not served).
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
