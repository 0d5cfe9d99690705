/*
 * Shows a lucky-draw event's rules screen built from five strings passed as intent extras. Callers
 * launch it through start, which packs the event name, time, rules, prize and other text under
 * fixed keys. onCreate reads the same keys back into fields, turning missing extras into empty
 * strings, then initView fills the toolbar title and four sections, hiding each section whose text
 * is empty.
 */
package com.moe.koutlet.lucky.rules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolBarGridBinding

@AndroidEntryPoint
class LuckyDrawRulesActivity : Hilt_LuckyDrawRulesActivity() {
    companion object {
        /**
         * The extra keys written here must match those read in onCreate; a mismatched key leaves
         * that field empty and hides its section.
         */
        fun start(
            context: Context,
            eventName: String,
            time: String,
            rules: String,
            prize: String,
            other: String
        ) {
            context.startActivity(
                Intent(context, LuckyDrawRulesActivity::class.java)
                    .putExtra("extra_name", eventName)
                    .putExtra("extra_time", time)
                    .putExtra("extra_rules", rules)
                    .putExtra("extra_prize", prize)
                    .putExtra("extra_other", other)
            )
        }
    }

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolBarGridBinding
    private var eventName = ""
    private var time = ""
    private var rules = ""
    private var prize = ""
    private var other = ""

    private fun initView() {
        binding.toolBar.setTitle(getString(StringIds.lucky_draw_rules_title, eventName))
        binding.toolBar.setBackListener { finish() }
        binding.subtitleText.text = time
        // GONE collapses the section so it takes no space; an empty time string hides clTime while
        // the other sections still show.
        binding.clTime.visibility = if (time.isNotEmpty()) View.VISIBLE else View.GONE
        binding.countText.text = rules
        binding.clRules.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        binding.dateText.text = prize
        binding.clPrize.visibility = if (prize.isNotEmpty()) View.VISIBLE else View.GONE
        binding.actionText.text = other
        binding.clOther.visibility = if (other.isNotEmpty()) View.VISIBLE else View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_lucky_draw_rules)
        setStatusBarColor()
        eventName = intent.getStringExtra("extra_name") ?: ""
        time = intent.getStringExtra("extra_time") ?: ""
        rules = intent.getStringExtra("extra_rules") ?: ""
        prize = intent.getStringExtra("extra_prize") ?: ""
        other = intent.getStringExtra("extra_other") ?: ""
        // Called only after every field is read, since initView copies their current values into
        // the views.
        initView()
    }
}
