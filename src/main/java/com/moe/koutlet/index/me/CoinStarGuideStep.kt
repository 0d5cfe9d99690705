/*
 * Spotlight step for the coin star: on start it swaps in the coin guide artwork, shows
 * coinStarImage and passes the check-in and zensaNex star images to setGoneIf.
 */
package com.moe.koutlet.index.me

import android.widget.ImageView
import app.storage.setGoneIf
import app.storage.showView
import com.moe.koutlet.ResourceIdsPrimary
import com.takusemba.spotlight.OnTargetListener

// CoinStarGuideStep - 金币星等引导步骤
class CoinStarGuideStep(
    private val guideImage: ImageView,
    private val coinStarImage: ImageView,
    private val checkInStarImage: ImageView,
    private val zensaNexStarImage: ImageView
) : OnTargetListener {

    override fun onStarted() {
        guideImage.setImageResource(ResourceIdsPrimary.guideCoinStar)
        showView(coinStarImage)
        setGoneIf(checkInStarImage)
        setGoneIf(zensaNexStarImage)
    }

    /**
     * Left empty, because any sibling step's onStarted reassigns the guide image and all three
     * star images.
     */
    override fun onEnded() {}
}
