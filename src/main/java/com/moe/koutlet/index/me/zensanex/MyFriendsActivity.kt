/*
 * Screen that shows the friends list for a type read from its launch intent. It titles the toolbar
 * by type and adds the list fragment for that type once. onCreate sets binding and type before
 * initView, which reads both.
 */
package com.moe.koutlet.index.me.zensanex

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameToolbarBinding

@AndroidEntryPoint
class MyFriendsActivity : ZensaNexActivity() {
    lateinit var binding: FrameToolbarBinding
    var type = 0

    private fun initView() {
        binding.toolBar.apply {
            this.setTitle(
                when (type) {
                    1 -> getString(StringIds.friendsTitleType1)
                    2 -> getString(StringIds.friendsTitleType2)
                    3 -> getString(StringIds.friendsTitleType3)
                    4 -> getString(StringIds.friendsTitleType4)
                    else -> ""
                }
            )
            setBackListener {
                finish()
            }
        }
        // After recreation the fragment manager restores the existing fragment, so this check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentById(ResourceIds.fragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .add(ResourceIds.fragmentContainer, FriendsInviteFragment.newInstance(type))
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityMyFriends)
        setStatusBarColor()
        // This must run before initView, because both the title and the fragment argument read
        // type.
        type = intent.getIntExtra("type", 0)
        initView()
    }
}
