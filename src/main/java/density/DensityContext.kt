/*
 * Builds a Density from a Context. Density comes from the display metrics and fontScale from the
 * configuration, and the chosen FontConverter is passed to DensityWithConverter for its sp
 * conversions.
 */
package density

import android.content.Context
import fontscaling.FontConverter
import fontscaling.FontConverterFactory

internal fun densityFromContext(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    // Linear scaling where supported, otherwise the factory's converter with a linear fallback
    val converter: FontConverter = if (SdkCheck.supportsLinearScale()) {
        LinearFontConverter(fontScale)
    } else {
        FontConverterFactory.create(fontScale) ?: LinearFontConverter(fontScale)
    }
    return DensityWithConverter(
        density = context.resources.displayMetrics.density,
        fontScale = fontScale,
        converter = converter
    )
}
