/*
 * Converts between px, dp, sp and packed sizes using the density factor. Sp values go through
 * packSp and unpackSp, and spToPx checks the type tag first.
 */
package density

import geometry.PackedSize
import geometry.SizeFactory
import util.TimeFormatter

/**
 * dp 密度转换管理器
 */
interface Density : ApplicationInjector {
    val density: Float

    fun pxIntToDp(px: Int) : Float = (px / density).pack()

    /**
     * Divides by density, so with density 2.0 a 30px value gives 15dp; dpToPx multiplies back.
     */
    fun pxToDp(px: Float) : Float = (px / density).pack()
    fun dpToPx(dp: Float): Float = dp * density
    fun dpToSp(px: Float): Long = packSp(pxToDp(px))

    fun sizeToPx(size: Long): Long =
        if (size != packedSize.Unspecified) {
            SizeFactory.create(dpToPx(packedSize.width(size)), dpToPx(packedSize.height(size)))
        } else {
            PackedSize.Unspecified
        }

    fun dpToRoundedPx(dp: Float): Int {
        val px = dpToPx(dp)
        // An infinite px value returns Int.MAX_VALUE instead of being rounded.
        return if (px.isInfinite()) Int.MAX_VALUE else TimeFormatter.round(px)
    }

    fun spToPx(sp: Long): Float {
        check(getType(sp) == Sp) { "Only Sp can convert to Px" }
        return dpToPx(unpackSp(sp))
    }
}
