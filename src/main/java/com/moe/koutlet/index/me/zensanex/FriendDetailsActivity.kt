/*
 * Shows one invited friend's details. The friend item arrives as JSON in the intent, and its
 * userId drives a view-model flow. Each emitted result fills the profile fields, the count fields
 * and a horizontal icon row. The rules text from the latest result is kept so that a tap on the
 * total-friends view can open it in a dialog. onCreate must set up binding before initView and
 * initData use it.
 */
package com.moe.koutlet.index.me.zensanex

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainLayoutBinding
import app.ui.click2.setDebouncedClickListener
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.index.me.zensanex.entity.FriendDetailBean
import com.moe.koutlet.index.me.zensanex.entity.FriendsInviteItemBean
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import adapter.FriendLogoAdapter

@AndroidEntryPoint
class FriendDetailsActivity : Hilt_FriendDetailsActivity() {
    private lateinit var binding: MainLayoutBinding
    /**
     * If this is null, initData sends no request, and the views keep their layout defaults.
     */
    private var friendInviteItem: FriendsInviteItemBean? = null
    private var type : Int = 0
    private val viewModelDelegate: FriendsInviteViewModel by viewModels()
    private val friendLogoAdapter: FriendLogoAdapter by lazy { FriendLogoAdapter() }

    /**
     * Overwritten by onStatisticsLoaded on each result. The dialog reads it when tapped, so it
     * shows whatever the last result carried.
     */
    private var rulesStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.main_layout)
        setStatusBarColor()
        val json = intent.getStringExtra("friendInviteItem")
        friendInviteItem = JsonUtils.fromJson(json, FriendsInviteItemBean::class.java)
        type = intent.getIntExtra("type", 0)
        initView()
        initData()
    }

    private fun initView() {
        binding.toolBar.run {
            setTitle(getString(StringIds.friend_details_title))
            setBackListener { finish() }
        }
        binding.recyclerView.run {
            // Horizontal row of icons that must not scroll
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            adapter = friendLogoAdapter
        }
        // The 500 ms debounce stops rapid taps from opening several rules dialogs.
        binding.ivTotalFriend.setDebouncedClickListener(500L) {
            RulesDialog.newInstance(rulesStr).show(supportFragmentManager, "Rules Dialog")
        }
    }

    private fun initData() {
        // lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch {
            friendInviteItem?.userId?.let {
                viewModelDelegate.getFriendDetail(it).run {
                    // Each emission refreshes both groups of views, so a later result overwrites
                    // the earlier one.
                    collect { data ->
                        onUserInfoLoaded(data.data)
                        onStatisticsLoaded(data.data)
                    }
                }
            }
        }
    }

    private fun onStatisticsLoaded(data: FriendDetailBean?){
        rulesStr = data?.rulesStr ?: ""
        binding.run {
            // Calling toString on a null value yields the text "null", so a missing result shows
            // that word in every count field.
            extraText.text = data?.totalFriends.toString()
            subtitleText.text = data?.bindMobileNum.toString()
            labelText.text = data?.notBindMobileNum.toString()
            actionText.text = data?.selfInviteNum.toString()
            countText.text = data?.friendInviteNum.toString()
        }
    }

    private fun onUserInfoLoaded(data: FriendDetailBean?) {
        binding.run {
            // The avatar and user name come from the intent item, not the fetched data, so every
            // emission shows the same values.
            avatarImage.setImageURI(friendInviteItem?.headimgurl)
            hintText.text = friendInviteItem?.userName
            descText.text = data?.mobile
            nameText.text = data?.inviteCode
            linkText.text = data?.registerDate
        }
        // The icon row updates only when the item has an iconList. The list is rebuilt and
        // resubmitted on every emission.
        friendInviteItem?.iconList?.let {
            friendLogoAdapter.submitList(LogoListBuilder.buildLogoList(it))
        }
    }
}
