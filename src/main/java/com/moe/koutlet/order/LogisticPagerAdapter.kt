/*
 * Supplies one LogisticFragment per page of a ViewPager2, handing each fragment its logistic entry
 * as a JSON string.
 */
package com.moe.koutlet.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.moe.koutlet.order.entity.LogisticInfoBean
import com.moe.uibase.utils.JsonUtils

class LogisticPagerAdapter(
    activity: LogisticActivity,
    private val pageCount: Int,
    private val logisticResponse: List<LogisticInfoBean>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // The position indexes logisticResponse directly, so pageCount must not exceed the list
        // size or this throws IndexOutOfBoundsException.
        return LogisticFragment.newInstance(
            position,
            JsonUtils.toJson2(logisticResponse[position]).orEmpty()
        )
    }

    /**
     * The page count comes from the constructor, not from the list's size.
     */
    override fun getItemCount(): Int { return pageCount }
}
