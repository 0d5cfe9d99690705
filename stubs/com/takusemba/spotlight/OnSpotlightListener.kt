// Stand-in for Spotlight's com.takusemba.spotlight.OnSpotlightListener (the library is not served).
package com.takusemba.spotlight

interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}
