package refresh

/**
 * A screen that can reload its content on request (the member center reloads its levels, benefits
 * and tasks).
 */
interface Refreshable {
    fun refresh()
}
