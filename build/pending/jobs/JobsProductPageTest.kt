package com.moe.koutlet.jobs

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CollapsingHeaderBinding2
import app.databinding.HomeContentBinding
import app.databinding.LottieTextBinding
import app.databinding.SettingsBinding
import com.moe.koutlet.favorite.FavoriteActivity
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.product.ProductReviewActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.recently.RecentlyViewActivity
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs around a product page: its reviews (J19), the wishlist (J23) and recently viewed (J24). */
class JobsProductPageTest : JobsBase() {

    private fun detail(pid: Int): Pair<NewProductDetailActivity, CollapsingHeaderBinding2> {
        val page = open(NewProductDetailActivity::class.java, Intent(app, NewProductDetailActivity::class.java).putExtra("extra_product_id", pid).putExtra("extra_from", "home"))
        val b = binding<CollapsingHeaderBinding2>(page)
        until("the product") { b.layoutInfo.tvProductName.text.isNotEmpty() }
        return page to b
    }

    /** J19: "view all" on the product page lists the gateway's reviews of the dress. */
    @Test
    fun j19_readReviews() {
        val (_, page) = detail(101)
        tap(page.layoutReview.viewAllTxt)
        val reviews = next(ProductReviewActivity::class.java)
        assertEquals(101, reviews.intent.getIntExtra("EXTRA_PRODUCT_ID", 0))
        waitText({ reviews.findViewById<View>(android.R.id.content) }, "Lovely fabric, fits well.")
    }

    /** J23: a guest's wishlist tap asks for the login; logged in, the heart keeps the shirt, and the me tab's wishlist lists it. */
    @Test
    fun j23_wishlist() {
        logout()
        val (_, guestPage) = detail(103)
        tap(bindingIn(guestPage.submitBar, LottieTextBinding::class.java)!!.wishlistTxt)
        nextIntent(LoginActivity::class.java)

        login()
        val u = user()
        u.favourites.remove(Integer.valueOf(103))
        val (_, page) = detail(103)
        tap(bindingIn(page.submitBar, LottieTextBinding::class.java)!!.wishlistTxt)
        until("the wish") { u.favourites.contains(103) }
        val tabs = tabs(TabsActivity.TAB_ME)
        (tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment).gotoFavorite()
        val wishes = next(FavoriteActivity::class.java)
        waitText({ wishes.findViewById<View>(android.R.id.content) }, "Oxford Cotton Shirt")
    }

    /** J24: a product seen while logged in shows in settings > recently viewed. */
    @Test
    fun j24_recentlyViewed() {
        login()
        detail(104)
        assertTrue(user().footprints.containsValue(104))
        val tabs = tabs(TabsActivity.TAB_ME)
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        tap(DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.settingImg)
        val settings = next(SettingActivity::class.java)
        tap(binding<SettingsBinding>(settings).recentlyViewedLayout)
        val seen = next(RecentlyViewActivity::class.java)
        waitText({ seen.findViewById<View>(android.R.id.content) }, "Canvas Sneakers")
    }
}
