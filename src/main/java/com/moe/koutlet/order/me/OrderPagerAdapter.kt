/*
 * Gives ViewPager2 one OrderMeFragment per tab, using OrderActivity.getTabName for indices 0 to 4.
 * Each tab title is also passed to its fragment as the order type, along with the shared listener.
 */
package com.moe.koutlet.order.me

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.adapter.OrderListAdapter

class OrderPagerAdapter(
    activity: OrderActivity, val orderListener: OrderListAdapter.OrderActionListener
) : FragmentStateAdapter(activity) {
    val tabTitles = listOf(
        OrderActivity.getTabName(0),
        OrderActivity.getTabName(1),
        OrderActivity.getTabName(2),
        OrderActivity.getTabName(3),
        OrderActivity.getTabName(4)
    )

    /**
     * Five tabs, so ViewPager2 only asks createFragment for positions 0 to 4.
     */
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // 根据位置创建对应的Fragment实例
        return OrderMeFragment.newInstance(orderType = tabTitles[position], orderListener = orderListener)
    }
}
