/*
 * Shows the languages as a single-choice list and applies the chosen one when the toolbar's
 * confirm action is pressed. onCreate sets the layout and runs initView, which installs the
 * toolbar handlers and a LanguageAdapter. It then runs initData, which fills that adapter, so
 * initView must run first. The selection lives in each LanguageItem's mutable isSelected flag: row
 * clicks rewrite it and the confirm handler reads it back.
 */
package com.moe.koutlet.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.moe.base.BaseListAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.setting.entity.LanguageItem
import common.setVisible
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageTextBindingBase
import app.databinding.ToolBarBinding
import java.util.Locale
import locale.LocaleHelper

@AndroidEntryPoint
class ChangeLanguageActivity : Hilt_ChangeLanguageActivity() {

    /**
     * Set in onCreate before initView and initData read it; this one binding holds both the
     * toolbar and the list.
     */
    private lateinit var binding: ToolBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()

        // initView must run before initData, because initData fills the list only when the adapter
        // that initView installs is already a LanguageAdapter.
        initView()
        initData()
    }

    private fun initData() {
        if (binding.recyclerView.adapter is LanguageAdapter) {
            val list = listOf(
                LanguageItem(
                    iconResId = ResourceIdsPrimary.iconEnglish,
                    languageResId = StringIds.languageEnglish,
                    locale = Locale.ENGLISH,
                    isDefaultSelected = false,
                ),
                LanguageItem(
                    iconResId = ResourceIdsPrimary.iconIndonesian,
                    languageResId = StringIds.languageIndonesian,
                    locale = Locale("in", "ID"),
                    isDefaultSelected = true,
                ),
            )

            // If no item arrives marked, the one flagged isDefaultSelected is checked, so with the
            // list above the Indonesian row starts checked whatever the current locale is.
            if (!list.any { it.isSelected }) {
                val selectedItem = list.find { it.isDefaultSelected }
                selectedItem?.isSelected = true
            }

            (binding.recyclerView.adapter as LanguageAdapter).submitList(list)
        }
    }

    private fun initView() {
        binding.toolBar.apply {
            setMode(5)
            setActionTitle(StringIds.confirm)
            setTitle(StringIds.changeLanguage)
            setBackListener { finish() }
            setActionListener {
                val adapter = binding.recyclerView.adapter as? LanguageAdapter
                // Reads the checked row from the items' flags, not from the adapter's selectedItem
                // field, because row clicks update only the isSelected flags.
                val selectedItem = adapter?.itemList?.firstOrNull { it.isSelected }

                // Only the language code is compared, so a locale that differs only in country
                // counts as unchanged. When nothing is checked or the language matches, the press
                // does nothing and the screen stays open.
                if (selectedItem != null &&
                    LocaleHelper.currentLocale().language != selectedItem.locale.language
                ) {

                    // The choice sets the locale and then launches TabsActivity so the new
                    // language is applied.
                    LocaleHelper.setLocale(this@ChangeLanguageActivity, selectedItem.locale)
                    TabsActivity.start(this@ChangeLanguageActivity, 1)
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChangeLanguageActivity)
            // The selection callback is empty; choosing a row only marks it, and nothing is
            // applied until the confirm action.
            adapter = LanguageAdapter { }
        }

    }

    override fun getLayoutId(): Int {
        return LayoutRes.changeLanguage
    }

    /**
     * Single-choice adapter over LanguageItem rows that keeps the checked state in the items
     * themselves; a holder not of its own ViewHolder type is left unbound.
     */
    inner class LanguageAdapter(
        private val onItemSelected: (LanguageItem) -> Unit
    ) : BaseListAdapter<LanguageItem, RecyclerView.ViewHolder>(this@ChangeLanguageActivity) {

        /**
         * Set only by submitList, to the first item marked selected at that moment; later row
         * clicks do not change it.
         */
        var selectedItem: LanguageItem? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ImageTextBindingBase>(
                LayoutInflater.from(parent.context),
                LayoutRes.languageItem,
                parent,
                false,
            )

            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = itemList[position]

            if (holder is ViewHolder) {
                holder.bind(item)
            }
        }

        inner class ViewHolder(private val binding: ImageTextBindingBase) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: LanguageItem) {
                binding.apply {
                    textLanguage.setText(item.languageResId)
                    imageIcon.setImageResource(item.iconResId)
                    ivChecked.setVisible(item.isSelected)

                    // A click within 500 ms of the last is dropped, and tapping the row that is
                    // already checked returns early, so the callback fires only on a real change.
                    root.setDebouncedClickListener(500L) {
                        if (item.isSelected) return@setDebouncedClickListener

                        // Marks exactly the clicked item, then rebinds every row so the old check
                        // mark hides and the new one shows; with two rows, tapping English clears
                        // Indonesian.
                        itemList.forEach { it.isSelected = (it == item) }
                        notifyDataSetChanged()

                        onItemSelected(item)
                    }
                }
            }
        }

        override fun submitList(items: List<LanguageItem>?) {
            super.submitList(items)
            selectedItem = items?.find { it.isSelected }
        }
    }

    /**
     * Opens the screen from any Context and adds no extras.
     */
    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, ChangeLanguageActivity::class.java)
            context.startActivity(intent)
        }
    }

}
