// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): the padding a holder's items get from
// the list decoration, in px. start/end, when set, replace left/right (mirrored for right-to-left).
package cn.leo.paging_ktx.adapter

data class ItemPadding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val start: Int = 0,
    val end: Int = 0,
) {
    /** The same padding on all four sides. */
    constructor(all: Int) : this(all, all, all, all)

    constructor(top: Int = 0, marginStart: Int) : this(top = top, start = marginStart)

    companion object {
        /** Top, both horizontal sides and bottom. */
        operator fun invoke(topPx: Int, itemHorizontalPx: Int, endPx: Int, @Suppress("UNUSED_PARAMETER") vararg unused: Unit): ItemPadding =
            ItemPadding(left = itemHorizontalPx, top = topPx, right = itemHorizontalPx, bottom = endPx)
    }

    fun resolvedLeft(rtl: Boolean): Int = if (rtl) (if (end != 0) end else left) else (if (start != 0) start else left)

    fun resolvedRight(rtl: Boolean): Int = if (rtl) (if (start != 0) start else right) else (if (end != 0) end else right)
}
