package decoder

/**
 * Options for controlling platform decoder behavior.
 */
class PlatformDecoderOptions(
    val avoidPoolGet: Boolean = false,
    val avoidPoolRelease: Boolean = false
)
