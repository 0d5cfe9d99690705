package stickyheader

/** What a list's sticky header container is told while the list scrolls. */
interface StickyHeadListener {

    /** No header row lies above the first visible row: the container hides. */
    fun onStickyHidden()

    /**
     * The current header is shown, pushed up by [offset] px (0 or less) as the next header row
     * reaches it.
     */
    fun onStickyOffsetChanged(offset: Int)
}
