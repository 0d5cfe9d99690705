/*
 * Shows the user's coin balance screen and links it to coin history, check-in, withdrawal, a rules
 * dialog and a "to use" link. onCreate binds the layout before initView and initData, because both
 * touch binding. Values flow from the CoinTasksViewModel state into the balance, upcoming-coins
 * and withdraw-row views through initObservers. The withdraw button then reads the balance back
 * from tabText and passes it to CoinsWithdrawActivity as the "my_coins" extra.
 */
package com.moe.koutlet.coins.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import clicks.setDebouncedClickListener
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.other.task.CoinTasksViewModel
import com.moe.koutlet.coins.other.task.CoinTasksViewState
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentContainerBinding2
import formatting.PriceFormatter
import kotlinx.coroutines.launch
import views.setFlingDependencyView

@AndroidEntryPoint
class MyCoinsActivity : Hilt_MyCoinsActivity() {

    private lateinit var binding: FragmentContainerBinding2

    override fun getLayoutId(): Int {
        return LayoutRes.activityMyCoins
    }


    private val viewModel: CoinTasksViewModel by viewModels()


    companion object {

        // The "MyCoins" event is logged only when from is neither null nor empty; the screen opens
        // either way.
        fun launch(context: Context, from: String? = null) {
            if (!from.isNullOrEmpty())
                EventTracker.logAppEvent("MyCoins", mapOf("from" to from))

            val intent = Intent(context, MyCoinsActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var toWithdrawLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())

        setStatusBarColor()

        initView()
        initData()
    }

    /**
     * Observers are attached first. getShippingRules is then requested with its result discarded;
     * if getInstance returns null, the safe call skips it.
     */
    private fun initData() {
        initObservers()
        lifecycleScope.launch {
            GlobalHandler.getInstance()?.getShippingRules()
        }
    }

    private fun initView() {
        binding.toolBar.setTitle(StringIds.myCoinsTitle)
        binding.toolBar.setBackListener { finish() }

        binding.tvCoinHistory.setDebouncedClickListener(500L) {
            CoinsHistoryActivity.start(this, "My Coins")
        }

        binding.tvCheckIn.setDebouncedClickListener(500L) {
            CheckInActivity.start(this, "My Coins")
        }

        // Parses whatever the myCoins observer last wrote into tabText, so the extra matches the
        // balance shown on screen.
        binding.tvToWithdraw.setDebouncedClickListener(500L) {
            val myCoins = binding.tabText.text.toString().toInt()
            val intent = Intent(this, CoinsWithdrawActivity::class.java)
            intent.putExtra("my_coins", myCoins)
            toWithdrawLauncher.launch(intent)
        }
        // The launcher is assigned after the listener above is set, but it is used only on a
        // click, which can come only after onCreate has returned. Registering during onCreate
        // meets the Activity Result API rule that launchers are registered before the activity is
        // started.
        toWithdrawLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onWithdrawResult(it)
            }

        val coinDrawable = ContextCompat.getDrawable(
            this, ResourceIdsPrimary.coinIcon
        )?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        val rawText = getString(StringIds.rpTips, PriceFormatter.format(1000L))
        val spannable = SpannableString(rawText)
        // The "img" placeholder in the text is replaced by the coin icon
        val start = spannable.indexOf("img")
        // The span covers the three characters of the placeholder. For example, if "img" begins at
        // index 5, the span runs from 5 to 8.
        val end = start + 3
        spannable.setSpan(
            ImageSpan(coinDrawable!!), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvRpTips.text = spannable
        binding.tvRpTips.setDebouncedClickListener(500L) {
            lifecycleScope.launch {
                // Stops silently, with no event logged and no dialog shown, when either the
                // handler instance or its rules are null.
                val shippingRules = GlobalHandler.getInstance()?.getShippingRules() ?: return@launch
                EventTracker.logAppEvent(
                    "Rules",
                    mapOf("item_id" to "CoinsRules", "from" to "My Coins")
                )
                val rulesDialog = RulesDialog.newInstance(shippingRules)
                rulesDialog.show(supportFragmentManager, "Rules Dialog")
            }
        }

        binding.appbarLayout.setFlingDependencyView(binding.fragmentContainer)

        binding.llToUse.setDebouncedClickListener(500L) {
            EventTracker.logAppEvent("MyCoinsToUse")
            // Reads the current state value at click time. A null or empty toUseRules leaves the
            // click with no effect beyond the logged event.
            val ruleUri = viewModel.state.value.toUseRules
            if (!ruleUri.isNullOrEmpty()) {
                CommonUriHandler.handleString(this, ruleUri, null)
            }
        }
    }

    private fun initObservers() {

        // A null myCoins leaves the previously shown text untouched. Otherwise, strings longer
        // than seven characters drop to 18sp: "12345678" gets 18sp, while "1234567" keeps 21sp.
        collectFlow(viewModel.state, this, CoinTasksViewState::myCoins) {
            if (it != null) {
                binding.tabText.text = "$it"
                if (binding.tabText.text.length > 7) {
                    binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                } else {
                    binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
                }
            }
        }

        collectFlow(viewModel.state, this, CoinTasksViewState::canWithdraw) {
            // Only the value 1 shows the withdraw row; any other value hides it.
            binding.llToWithdraw.visibility = if (it == 1) View.VISIBLE else View.GONE
        }

        // Uses the same seven-character rule as the balance to size the upcoming-coins text.
        collectFlow(viewModel.state, this, CoinTasksViewState::upcomingCoins) {
            binding.statusText.text = "$it"
            if (binding.statusText.text.length > 7) {
                binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else {
                binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            }
        }
    }

    private fun onWithdrawResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
    }
}
