/*
 * Supplies one OrderNotificationFragment per tab, built from the Int of each pair in tabArrays, so
 * the number and order of pages follow that list.
 */
package ordernotification

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.moe.koutlet.message.order.OrderNotificationActivity
import com.moe.koutlet.message.order.OrderNotificationFragment
import kotlin.Pair

class OrderNotificationPagerAdapter(activity: OrderNotificationActivity,val tabArrays:List<Pair<Int,String>>): FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = tabArrays.size

        override fun createFragment(position: Int): Fragment {
            return OrderNotificationFragment.newInstance(tabArrays.get(position).first)
        }

}
