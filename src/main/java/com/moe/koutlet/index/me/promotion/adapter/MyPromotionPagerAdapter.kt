/*
 * Supplies the promotion screen's ViewPager2 pages: the page count is fixed when the adapter is
 * built, and each fragment is created when the pager asks for its position.
 */
package com.moe.koutlet.index.me.promotion.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.moe.koutlet.index.me.promotion.ExclusiveVoucherFragment
import com.moe.koutlet.index.me.promotion.MyPromotionActivity
import com.moe.koutlet.index.me.promotion.MyStoreFragment
import com.moe.koutlet.index.me.promotion.TaskHallFragment

/**
 *@Description: 促销适配器
 */
class MyPromotionPagerAdapter(
    activity: MyPromotionActivity, private val pageCount: Int,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return pageCount
    }

    /**
     * Position 0 gives TaskHallFragment and 1 gives MyStoreFragment. Every position from 2 up
     * gives a new ExclusiveVoucherFragment, including any extra pages when pageCount is above 3.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TaskHallFragment()//任务大厅
            1 -> MyStoreFragment()//我的商店
            else -> ExclusiveVoucherFragment()//独家优惠券
        }
    }
}
