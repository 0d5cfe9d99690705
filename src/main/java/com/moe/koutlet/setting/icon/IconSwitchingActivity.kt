/*
 * Lets the user preview and switch the app launcher icon among eight types. On creation the icon
 * list is read from the "k_icon_list" JSON in the "u_config" preferences, or built from defaults.
 * Each entry's isEnable is then recomputed from the member level. setupViews shows the entry
 * marked isSelected in the preview image and fills a horizontal list. Tapping an item only
 * previews it. The switch button either sends a locked icon to login or the member centre, or
 * saves the new selection and changes which activity-alias component is enabled.
 */
package com.moe.koutlet.setting.icon

import app.common.AppUtils
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ToolbarRecyclerBinding
import clicks.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.setting.icon.entity.IconModel
import com.moe.uibase.utils.JsonUtils
import extensions.intDpToPx
import app.iconpicker.IconAdapter
import prefs.ConfigPreferences

class IconSwitchingActivity : BaseActivity() {
    private lateinit var binding: ToolbarRecyclerBinding
    private val iconAdapter: IconAdapter by lazy { IconAdapter() }

    /**
     * Entry shown in the preview and acted on by the switch button. It starts as the isSelected
     * entry and then follows the last tapped item, so it can differ from the applied icon.
     */
    private var selectedIcon: IconModel? = null
    /**
     * Stays null if listFromJson returns null; setupViews then finds no selection and submits a
     * null list.
     */
    private var iconList: List<IconModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.layoutIconSwitching)
        setStatusBarColor()
        // initData must run before setupViews, which reads iconList to pick the preview and fill
        // the adapter.
        initData()
        setupViews()
    }

    private fun initData() {
        // A missing or empty value means no selection has been saved yet.
        val iconListStr = ConfigPreferences.getSp(this, "u_config").getString("k_icon_list")
        if (iconListStr.isNullOrEmpty()) {
            // 初始化默认数据
            initDefaultIcons()
            updateIconEnableState()
        } else {
            // 从缓存中读取数据
            iconList =
                JsonUtils.listFromJson(
                    ConfigPreferences.getSp(this, "u_config").getString("k_icon_list"),
                    IconModel::class.java
                )?.toMutableList()
            // Cached isEnable flags are overwritten here, so unlock state follows the current
            // member level rather than what was stored.
            updateIconEnableState()
        }
    }

    private fun initDefaultIcons() {
        // Types 0..7 match the cases in IconResourceMapper and the alias switch; only type 0 gets
        // true in the first two arguments.
        iconList = listOf(
            // 默认
            IconModel(0, true, true, true),
            // 金币商城
            IconModel(1, false, false, true),
            // 专属优惠券
            IconModel(2, false, false, true),
            // vip1
            IconModel(3, false, false, true),
            // vip2
            IconModel(4, false, false, true),
            // vip3
            IconModel(5, false, false, true),
            // vip4
            IconModel(6, false, false, true),
            // vip5
            IconModel(7, false, false, true)
        )
    }

    private fun updateSwitchButton() {
        // Does nothing when no entry is selected, leaving the button as it was.
        val currentIcon = selectedIcon ?: return
        // Branch order matters: an applied entry shows the disabled in-use state even if it is now
        // locked. For example, a type 7 icon applied at level 5 is still shown as in use after the
        // level drops to 1.
        when {
            currentIcon.isSelected -> {
                binding.tvSwitch.isEnabled = false
                binding.tvSwitch.text = getString(StringIds.iconInUse)
                binding.tvSwitch.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.switchTextInUse))
                binding.tvSwitch.background =
                    ContextCompat.getDrawable(this, ResIdsSetThree.switchBgInUse)
            }

            // Locked entries keep the button clickable so the click handler can route to login or
            // the member centre.
            !currentIcon.isEnable -> {
                binding.tvSwitch.isEnabled = true
                binding.tvSwitch.text = getString(StringIds.iconUnlock)
                binding.tvSwitch.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.switchTextActive))
                binding.tvSwitch.background =
                    ContextCompat.getDrawable(this, ResIdsSetThree.switchBgActive)
            }

            else -> {
                binding.tvSwitch.isEnabled = true
                binding.tvSwitch.text = getString(StringIds.iconSwitch)
                binding.tvSwitch.setTextColor(ContextCompat.getColor(this, ResIdsSetOne.switchTextActive))
                binding.tvSwitch.background =
                    ContextCompat.getDrawable(this, ResIdsSetThree.switchBgActive)
            }
        }
    }

    private fun setupViews() {
        // First entry flagged isSelected; null if none is flagged or the list is null.
        selectedIcon = iconList?.find { it.isSelected }
        this@IconSwitchingActivity.selectedIcon?.let {
            val resource = IconResourceMapper.getIconResource(it.type)
            Glide.with(this)
                .load(resource)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(10.intDpToPx)
                    )
                )
                .into(binding.iconImage)
        }
        // Loads again with type 0 as the fallback, so the preview shows the default icon when no
        // entry is marked selected.
        Glide.with(this)
            .load(
                IconResourceMapper.getIconResource(this@IconSwitchingActivity.selectedIcon?.type ?: 0)
            )
            .apply(
                RequestOptions().transform(
                    RoundedCorners(10.intDpToPx)
                )
            )
            .into(binding.iconImage)

        binding.toolbar.apply {
            setTitle(StringIds.iconSwitchingTitle)
            setBackListener { finish() }
        }

        binding.listView.apply {
            // Horizontal strip of icon choices.
            layoutManager = LinearLayoutManager(
                this@IconSwitchingActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = iconAdapter
        }

        // Taps within 500 ms of the previous one are ignored by the debounced listener.
        binding.tvSwitch.setDebouncedClickListener(500) {
            if (selectedIcon == null) {
                return@setDebouncedClickListener
            }
            // 未解锁
            val currentIcon = selectedIcon
            // A locked entry never reaches the switching code below; login is checked first.
            if (currentIcon != null && !currentIcon.isEnable) {
                // 跳转到开通会员
                GlobalHandler.getInstance()?.checkLogin { isLoginSuccess ->
                    if (isLoginSuccess) {
                        // 跳转到会员中心页面
                        val intent = Intent(this, MemberCenterActivity::class.java)
                        val memberInfo = AppUtils.getMemberInfo()
                        // The level extra is null when no member info is available.
                        startActivity(intent.putExtra("extra_member_ship_level", memberInfo?.level))
                    } else {
                        loginWithEventLog("Me-sign in/register")
                    }
                }
                return@setDebouncedClickListener
            }
            // 如果是调试包名不匹配更换图标则不需要切换
            if (this@IconSwitchingActivity.packageName == "com.moe.koutlet.beta") {
                MoeToast.showLongToast(
                    this,
                    "测试环境包名不一致不能更换图标，需要调试请联系开发人员修改包名"
                )
                return@setDebouncedClickListener
            }
            // 进行切换图标
            // 1、改变状态
            selectedIcon?.isSelected = true
            selectedIcon?.isChecked = true
            updateSwitchButton()
            // 2、改变列表状态` 更改所有状态
            iconAdapter.items.forEach {
                // Comparing by type clears both flags on every entry of another type, so only the
                // chosen type stays applied and highlighted.
                it.isSelected = it.type == selectedIcon?.type
                it.isChecked = it.type == selectedIcon?.type
            }
            iconAdapter.notifyItemRangeChanged(0, iconAdapter.itemCount)

            // Saves the updated flags so the next initData restores this selection; isEnable is
            // saved too but recomputed on load.
            ConfigPreferences.getSp(this@IconSwitchingActivity, "u_config")
                .putString(
                    "k_icon_list",
                    JsonUtils.listToJson(iconAdapter.items)
                )
            // 3、利用 activity-alias更改图标
            // 禁用所有别名
            disableAliasComponents()

            // Alias names are packageName plus a suffix. Types outside 0..7 take the empty branch
            // and leave every alias disabled.
            when (selectedIcon?.type) {
                0 -> {
                    enableComponent("${packageName}.Default")
                }

                1 -> {
                    enableComponent("${packageName}.CoinMall")
                }

                2 -> {
                    enableComponent("${packageName}.ExclusiveVoucher")
                }

                3 -> {
                    enableComponent("${packageName}.VIP1")
                }

                4 -> {
                    enableComponent("${packageName}.VIP2")
                }

                5 -> {
                    enableComponent("${packageName}.VIP3")
                }

                6 -> {
                    enableComponent("${packageName}.VIP4")
                }

                7 -> {
                    enableComponent("${packageName}.VIP5")
                }

                else -> {}

            }

        }

        // Tapping only moves the isChecked highlight and the preview; isSelected and the saved
        // list change only through the switch button.
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconAdapter.items.forEach {
                it.isChecked = false
            }
            iconAdapter.getItem(position)?.isChecked = true
            iconAdapter.notifyItemRangeChanged(0, iconAdapter.itemCount)

            // A null item leaves selectedIcon null, and updateSwitchButton then returns early.
            selectedIcon = iconAdapter.getItem(position)
            selectedIcon?.let {
                // 更换选中的图标显示
                val resource = IconResourceMapper.getIconResource(it.type)
                Glide.with(this)
                    .load(resource)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(10.intDpToPx)
                        )
                    )
                    .into(binding.iconImage)
            }

            updateSwitchButton()
        }
        // Submitted after the listeners are set; the handlers read entries back through
        // iconAdapter.items.
        iconAdapter.submitList(iconList)
    }

    /**
     * The member level decides how many leading indices are enabled. For example,
     * level 0 enables 0..2, level 2 enables 0..4, and level 4 enables 0..6. Everything after is
     * disabled. Level 5 sets every entry to true.
     */
    private fun updateIconEnableState() {
        // A null or empty list is left as it is.
        if (iconList.isNullOrEmpty()) {
            return
        }
        iconList?.apply {
            // The member level is read again for each index. Missing member info counts as level
            // 0, and levels outside 1..5 fall to the else branch. List positions, not types,
            // decide the result: level 3 enables indices 0..5 and locks 6 and 7.
            this.forEachIndexed { index, _ ->
                when (AppUtils.getMemberInfo()?.level ?: 0) {
                    1 -> {
                        iconList!![index].isEnable = index <= 3
                    }

                    2 -> {
                        iconList!![index].isEnable = index <= 4
                    }

                    3 -> {
                        iconList!![index].isEnable = index <= 5
                    }

                    4 -> {
                        iconList!![index].isEnable = index <= 6
                    }

                    5 -> {
                        iconList!![index].isEnable = true
                    }

                    else -> {
                        iconList!![index].isEnable = index <= 2

                    }
                }
            }
        }
    }

    /**
     * DONT_KILL_APP asks the package manager not to kill the running app while the launcher entry
     * changes.
     */
    private fun enableComponent(componentName: String) {
        packageManager.setComponentEnabledSetting(
            ComponentName(baseContext, componentName),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Covers the same eight suffixes that the switch handler can enable.
     */
    private fun disableAliasComponents() {
        disableComponent("${packageName}.Default")
        disableComponent("${packageName}.CoinMall")
        disableComponent("${packageName}.ExclusiveVoucher")
        disableComponent("${packageName}.VIP1")
        disableComponent("${packageName}.VIP2")
        disableComponent("${packageName}.VIP3")
        disableComponent("${packageName}.VIP4")
        disableComponent("${packageName}.VIP5")
    }

    /**
     * Builds the name from this activity rather than baseContext; both give this app's package.
     */
    private fun disableComponent(componentName: String) {
        packageManager.setComponentEnabledSetting(
            ComponentName(this, componentName),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
