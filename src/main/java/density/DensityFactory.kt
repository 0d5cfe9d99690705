package density

/**
 * 创建一个 [Density]
 *
 * @param density 屏幕单位密度 [Density]
 * @param fontScale 字体缩放比例
 */
fun createDensity(density: Float, fontScale: Float = 1f): Density =
    DensityImpl(density = density, fontScale = fontScale)
