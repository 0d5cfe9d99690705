/*
 * Spotlight step for the check-in star: on start it swaps in the check-in guide artwork and shows
 * checkInStarImage, passing the other two star images to setGoneIf.
 */
package com.moe.koutlet.index.me

import android.widget.ImageView
import app.storage.setGoneIf
import app.storage.showView
import com.moe.koutlet.ResourceIdsPrimary
import com.takusemba.spotlight.OnTargetListener

// CheckInStarGuideStep - 签到星引导步骤
class CheckInStarGuideStep(
    private val guideImage: ImageView,
    private val coinStarImage: ImageView,
    private val checkInStarImage: ImageView,
    private val zensaNexStarImage: ImageView
) : OnTargetListener {

    override fun onStarted() {
        guideImage.setImageResource(ResourceIdsPrimary.guideCheckInStar)
        setGoneIf(coinStarImage)
        showView(checkInStarImage)
        setGoneIf(zensaNexStarImage)
    }

    /**
     * Nothing to undo here, because each sibling step's onStarted reassigns the guide image and
     * all three star images.
     */
    override fun onEnded() {}
}
