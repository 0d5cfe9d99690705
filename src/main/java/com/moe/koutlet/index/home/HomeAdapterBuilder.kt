/*
 * Registers the holder for each home page component type on one paging adapter and connects their
 * callbacks to HomeFragment. The PagingBuilder is the receiver inside apply, so every addHolder
 * call goes to the same adapter. Some holders take a click listener argument, and some take a
 * fragment or callback in their constructor. Holders built with the view model's scope run their
 * work under the view model rather than under the fragment's view.
 */
package com.moe.koutlet.index.home

import androidx.lifecycle.viewModelScope
import cn.leo.paging_ktx.ext.PagingBuilder
import com.moe.koutlet.index.home.adapter.components.AfterSalesTypeActivityComponent
import com.moe.koutlet.index.home.adapter.components.BannerComponentHolder
import com.moe.koutlet.index.home.adapter.components.BlackSpaceComponentHolder
import com.moe.koutlet.index.home.adapter.components.EmptyComponentHolder
import com.moe.koutlet.index.home.adapter.components.HorizontalProductComponentHolder
import com.moe.koutlet.index.home.adapter.components.LimitProductComponentHolder
import com.moe.koutlet.index.home.adapter.components.MultiClickAreaComponentHolder
import com.moe.koutlet.index.home.adapter.components.MultiImageComponentHolder
import com.moe.koutlet.index.home.adapter.components.NewUserComponentHolder
import com.moe.koutlet.index.home.adapter.components.SingleColumnsProductHolder
import com.moe.koutlet.index.home.adapter.components.SingleLineProductHolder
import com.moe.koutlet.index.home.adapter.components.TabProductComponentHolder
import com.moe.koutlet.index.home.adapter.components.TitleComponentAdapter
import com.moe.koutlet.index.home.adapter.components.VideoComponentHolder

class HomeAdapterBuilder(private val homeFragment: HomeFragment) :
    (PagingBuilder) -> Unit {
    override fun invoke(buildAdapter: PagingBuilder) {
        buildAdapter.apply {
            // viewModelScope is cancelled when the view model is cleared, so coroutines started by
            // this holder end then and not when the view is destroyed.
            addHolder(
                TabProductComponentHolder(
                    homeFragment.viewModel.viewModelScope
                )
            )
            addHolder(EmptyComponentHolder())
            // Title items get a click listener, while the holders above are registered without
            // one.
            addHolder(TitleComponentAdapter(), listener = HomeFragmentInitView4_1_2_1(homeFragment))
            addHolder(
                AfterSalesTypeActivityComponent(homeFragment),
                listener = HomeFragmentInitView4_1_2_2(homeFragment)
            )
            addHolder(BlackSpaceComponentHolder())
            // Uses the same view model scope as the tab product holder, so its work is cancelled
            // along with the view model.
            addHolder(
                MultiImageComponentHolder(
                    homeFragment.viewModel.viewModelScope
                )
            )
            addHolder(BannerComponentHolder())
            addHolder(NewUserComponentHolder(homeFragment.viewModel.viewModelScope))
            // Takes the fragment and a callback through its constructor rather than through the
            // listener argument of addHolder.
            addHolder(
                LimitProductComponentHolder(
                    homeFragment, HomeFragmentInitView4_1_2_3(homeFragment)
                )
            )
            addHolder(MultiClickAreaComponentHolder())
            addHolder(HorizontalProductComponentHolder(homeFragment.viewModel.viewModelScope))
            // The video holder gets its callback only through its constructor.
            addHolder(VideoComponentHolder(HomeFragmentInitView4_1_2_4(homeFragment)))
            addHolder(SingleLineProductHolder())
            // The single column product holder is the last one registered and gets its own
            // listener.
            addHolder(SingleColumnsProductHolder(), listener = HomeFragmentInitView4_1_2_5(homeFragment))
        }
    }
}
