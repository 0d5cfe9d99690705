package imaging

import com.facebook.drawee.drawable.ScalingUtils

/**
 * How the app's pop-up pictures are fitted into their image views: the whole picture stays in
 * view, centred, whatever its size.
 */
object ImageScale {

    object ScaleType {
        /** Home pop-ups (PopDialog). */
        @JvmField
        val POP_IMAGE: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER

        /** The prize picture of the lucky-draw result. */
        @JvmField
        val PRIZE_IMAGE: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }
}
