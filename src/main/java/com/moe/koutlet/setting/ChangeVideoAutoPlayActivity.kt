/*
 * Lets the user pick one of three video autoplay modes, saves the pick and keeps the check mark in
 * step with the app config flow. A checked row stores its mode in PrefStore under
 * "video_auto_play_mode" and passes it to Const.updateVideoAutoPlayMode. The observer on
 * Const.appConfig then checks the row whose mode matches. initView runs before initObservers, so
 * the adapter exists when the first value arrives.
 */
package com.moe.koutlet.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binder.VideoAutoPlayBinder
import cn.leo.paging_ktx.ext.buildCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.AppConfigState
import com.moe.koutlet.constant.Const
import com.moe.koutlet.setting.entity.VideoAutoPlayItem
import com.moe.koutlet.util.observeFlow
import app.storage.PrefStore
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseToolbarListBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeVideoAutoPlayActivity : Hilt_ChangeVideoAutoPlayActivity() {

    private lateinit var binding: BaseToolbarListBinding
    /**
     * Null until initView builds it; the observer reaches it only through safe calls.
     */
    private var adapter: SimpleCheckedAdapter? = null
    /**
     * Titles are read from application resources when the activity is created. The list order of
     * modes (1, 0, 2) differs from the mode values, so rows are found by mode and the mode is not
     * used as an index.
     */
    private val items = listOf(
        VideoAutoPlayItem(
            title = MoeApplication.instance().getString(StringIds.autoPlayOn),
            mode = 1,
        ),
        VideoAutoPlayItem(
            title = MoeApplication.instance().getString(StringIds.autoPlayOff),
            mode = 0,
        ),
        VideoAutoPlayItem(
            title = MoeApplication.instance().getString(StringIds.autoPlayWifiOnly),
            mode = 2,
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()

        initView()
        initObservers()
        initData()
    }

    private fun initView() {
        binding.toolbar.apply {
            setTitle(StringIds.videoAutoPlay)
            setBackListener { onBackPressed() }
        }

        adapter = binding.recyclerView.buildCheckedAdapter {
            layoutManager(LinearLayoutManager(this@ChangeVideoAutoPlayActivity))
            addHolder(VideoAutoPlayBinder()) {
                // The save runs in a coroutine tied to the activity lifecycle, and the mode comes
                // from the row at the checked position.
                onItemChecked {
                    lifecycleScope.launch {
                        val item = it.adapter.getData(it.position) as VideoAutoPlayItem
                        val mode = item.mode
                        PrefStore.instance.put("video_auto_play_mode", mode)
                        Const.updateVideoAutoPlayMode(mode)
                    }
                }
            }
        }.apply {
            // Single check, so checking one row unchecks the one checked before.
            setMultiCheck(false)
        }
        adapter?.setList(lifecycleScope, items)
    }

    private fun initObservers() {
        observeFlow(
            Const.appConfig,
            this,
            AppConfigState::videoAutoPlayMode
        ) { videoAutoPlayMode ->
            val targetIndex = items.indexOfFirst { it.mode == videoAutoPlayMode }
            // Mode 2 gives index 2 and mode 0 gives index 1. A mode not in the list gives -1 and
            // leaves the check marks as they are.
            if (targetIndex != -1) {
                adapter?.setChecked(targetIndex, true)
            }
        }
    }

    private fun initData() {

    }

    override fun getLayoutId(): Int {
        return LayoutRes.baseToolbarList
    }

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, ChangeVideoAutoPlayActivity::class.java)
            context.startActivity(intent)
        }
    }

}
