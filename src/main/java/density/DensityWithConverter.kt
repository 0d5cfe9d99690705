package density

import fontscaling.FontConverter

/**
 * [Density] 实现类
 *
 * @param density 屏幕单位密度
 * @param fontScale 字体缩放
 * @param converter 计算转换对象 [FontConverter]
 */
internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontConverter
) : Density {

    /**
     * The converter is applied before packing, so any non-linear font scaling happens here.
     */
    override fun packSp(dp: Float): Long =
        converter.convert(dp).packAsSp()

    /**
     * Reverses packSp and throws IllegalStateException for values that are not Sp.
     */
    override fun unpackSp(sp: Long): Float {
        check(getType(sp) == Sp) { "Only Sp can convert to Px" }
        return converter.inverse(getValue(sp)).pack()
    }
}
