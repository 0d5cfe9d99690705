/*
 * Shows the Share & Earn screen. onCreate inflates the layout, initView looks up views and wires
 * clicks, and initObservers collects the view model's state and events. Each state that carries a
 * response goes through show, which stores it in response and fills every text. The copy, rules
 * and share actions all read that stored response, so before the first reply copy and share do
 * nothing and the rules dialog gets no text. Binding an inviter chains two view-model calls: the
 * typed code is resolved to a user, then that user's id is bound, and a toast shows the coins
 * earned.
 */
package com.moe.koutlet.index.me.zensanex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import clipboard.ClipboardUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexPoster
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexPosterList
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexResponse
import com.moe.koutlet.widget.header.CommonToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Share & Earn: the user's invite code and invite counts (each count opens the friends it
 * counts), the inviter (or a field to bind one by code) and the share poster. MyFriendsActivity
 * extends it and replaces the content with one friends list.
 */
@AndroidEntryPoint
open class ZensaNexActivity : Hilt_ZensaNexActivity() {

    /**
     * Obtained through viewModels(), so it is kept across configuration changes.
     */
    private val viewModel: ZensaNexViewModel by viewModels()

    /**
     * The last response passed to show; it stays null until a state carries one.
     */
    private var response: ZensaNexResponse? = null

    // Kept from this screen's layout: a subclass may replace the content view afterwards.
    private lateinit var rulesText: TextView
    private lateinit var inviteCodeText: TextView
    private lateinit var totalFriendsText: TextView
    private lateinit var totalCoinsText: TextView
    private lateinit var selfInviteText: TextView
    private lateinit var friendInviteText: TextView
    private lateinit var bindMobileText: TextView
    private lateinit var notBindMobileText: TextView
    private lateinit var myInviterText: TextView
    private lateinit var bindLayout: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zensa_nex)
        setStatusBarColor()
        initView()
        initObservers()
    }

    private fun initView() {
        rulesText = findViewById(R.id.zensa_nex_rules)
        inviteCodeText = findViewById(R.id.zensa_nex_invite_code)
        totalFriendsText = findViewById(R.id.zensa_nex_total_friends)
        totalCoinsText = findViewById(R.id.zensa_nex_total_coins)
        selfInviteText = findViewById(R.id.zensa_nex_self_invite)
        friendInviteText = findViewById(R.id.zensa_nex_friend_invite)
        bindMobileText = findViewById(R.id.zensa_nex_bind_mobile)
        notBindMobileText = findViewById(R.id.zensa_nex_not_bind_mobile)
        myInviterText = findViewById(R.id.zensa_nex_my_inviter)
        bindLayout = findViewById(R.id.zensa_nex_bind_layout)
        // The rules action reads the stored response when tapped, not when the toolbar is set up.
        with(findViewById<CommonToolBar>(R.id.zensa_nex_tool_bar)) {
            setTitle(getString(R.string.zensa_nex_title))
            setActionTitle(R.string.zensa_nex_rules_action)
            setActionVisible(true)
            setActionListener {
                RulesDialog.newInstance(response?.shareConfig?.rulesStr).show(supportFragmentManager, "RulesDialog")
            }
            setBackListener { finish() }
        }
        findViewById<View>(R.id.zensa_nex_copy).setOnClickListener {
            // Nothing is copied and no toast is shown while the code is missing or empty.
            val code = response?.myInviteCode
            if (!code.isNullOrEmpty()) {
                ClipboardUtils.copyToClipboard(this, code)
                MoeToast.showShortToast(this, getString(R.string.zensa_nex_copied))
            }
        }
        totalFriendsText.setOnClickListener {
            startActivity(Intent(this, TotalFriendsActivity::class.java))
        }
        // The type extra tells MyFriendsActivity which list to show: 1 self invite, 2 friend
        // invite, 3 bound mobile, 4 not bound.
        openFriendsOnClick(R.id.zensa_nex_self_invite, 1)
        openFriendsOnClick(R.id.zensa_nex_friend_invite, 2)
        openFriendsOnClick(R.id.zensa_nex_bind_mobile, 3)
        openFriendsOnClick(R.id.zensa_nex_not_bind_mobile, 4)
        findViewById<Button>(R.id.zensa_nex_bind).setOnClickListener {
            // Input is trimmed, so a blank entry sends no request.
            val code = findViewById<EditText>(R.id.zensa_nex_inviter_code).text.toString().trim()
            if (code.isEmpty()) return@setOnClickListener
            // The code names the inviter; binding needs the inviter's user id.
            viewModel.queryInviter(code) { inviter ->
                viewModel.bindUser(inviter.userId ?: "") { coins ->
                    MoeToast.showShortToast(this, getString(R.string.zensa_nex_bind_success, coins.coins ?: 0))
                }
            }
        }
        findViewById<View>(R.id.zensa_nex_share).setOnClickListener {
            sharePoster()
        }
    }

    private fun openFriendsOnClick(viewId: Int, type: Int) {
        findViewById<View>(viewId).setOnClickListener {
            startActivity(Intent(this, MyFriendsActivity::class.java).putExtra("type", type))
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // States without a response are skipped, so the screen keeps showing the last data it
            // had.
            viewModel.getState().collect { state ->
                state.zensaNexResponse?.let { show(it) }
            }
        }
        viewModel.eventLiveData.observe(this) { event ->
            when (event) {
                is UiEvent.ShowToast -> MoeToast.showShortToast(this, event.message)
                // Complete shows the loading dialog and Dismiss hides it; other event kinds are
                // ignored.
                UiEvent.Complete -> showLoadingDialog()
                UiEvent.Dismiss -> dismissLoadingDialog()
                else -> {}
            }
        }
    }

    private fun show(data: ZensaNexResponse) {
        response = data
        rulesText.text = data.shareConfig?.rulesStr
        // Missing fields show as "" for text and 0 for counts, so every formatted string still
        // gets its argument.
        inviteCodeText.text =
            getString(R.string.zensa_nex_my_code, data.myInviteCode ?: "")
        totalFriendsText.text =
            getString(R.string.zensa_nex_total_friends, data.totalFriends ?: 0)
        totalCoinsText.text =
            getString(R.string.zensa_nex_total_coins, data.shareTotalCoins ?: 0)
        selfInviteText.text =
            getString(R.string.zensa_nex_self_invite, data.selfInviteNum ?: 0)
        friendInviteText.text =
            getString(R.string.zensa_nex_friend_invite, data.friendInviteNum ?: 0)
        bindMobileText.text =
            getString(R.string.zensa_nex_bind_mobile, data.bindMobileNum ?: 0)
        notBindMobileText.text =
            getString(R.string.zensa_nex_not_bind_mobile, data.notBindMobileNum ?: 0)
        // With an inviter bound the entry field goes away.
        val hasInviter = !data.myInviter.isNullOrEmpty()
        myInviterText.isVisible = hasInviter
        myInviterText.text =
            getString(R.string.zensa_nex_my_inviter, data.myInviter ?: "")
        // The bind field and the inviter line are never visible together.
        bindLayout.isVisible = !hasInviter
    }

    /**
     * Posters come from the share config; each carries a QR code of the invite link.
     */
    private fun sharePoster() {
        val data = response ?: return
        // Each poster image URL is wrapped as a ZensaNexPoster; with none, no poster screen opens.
        val posters = data.shareConfig?.posterImgs.orEmpty().map { ZensaNexPoster(it) }
        if (posters.isEmpty()) return
        ZensaNexPosterActivity.start(
            this,
            ZensaNexPosterList(
                posterList = posters,
                firebaseUri = AppUrls.getShareUrl("inviteCode=${data.myInviteCode ?: ""}"),
                posterRules = data.shareConfig?.posterRulesStr
            ),
            "Share & Earn"
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ZensaNexActivity::class.java))
        }
    }
}
