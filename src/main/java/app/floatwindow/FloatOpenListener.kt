/*
 * Listener told with a Boolean when the open state changes.
 */
package app.floatwindow

interface FloatOpenListener {
    fun onOpenStateChanged(isOpen: Boolean)
}
