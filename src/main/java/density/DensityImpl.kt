/*
 * Data-class Density holding density and fontScale; its conversions are the inherited interface
 * methods.
 */
package density

internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
