/*
 * Spotlight step for the zensaNex star: on start it swaps in that star's guide artwork, shows
 * zensaNexStarImage and passes the coin and check-in star images to setGoneIf.
 */
package com.moe.koutlet.index.me

import android.widget.ImageView
import app.storage.setGoneIf
import app.storage.showView
import com.moe.koutlet.ResourceIdsPrimary
import com.takusemba.spotlight.OnTargetListener

// ZensaNexStarGuideStep - 分享赚星引导步骤
class ZensaNexStarGuideStep(
    private val guideImage: ImageView,
    private val coinStarImage: ImageView,
    private val checkInStarImage: ImageView,
    private val zensaNexStarImage: ImageView
) : OnTargetListener {

    override fun onStarted() {
        guideImage.setImageResource(ResourceIdsPrimary.guideZensaNexStar)
        setGoneIf(coinStarImage)
        setGoneIf(checkInStarImage)
        showView(zensaNexStarImage)
    }

    /**
     * Left empty, so the shared views keep this step's settings until another step's onStarted
     * changes them.
     */
    override fun onEnded() {}
}
