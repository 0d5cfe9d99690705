/*
 * Lets the user pick an Indonesian-style province, city and district in three steps, then hands
 * the choice back to the caller as an activity result. The screen only renders state: clicks,
 * search text and list taps go to SelectAddressViewModel, and observers on its state redraw the
 * step indicators, the address list and the search overlay. Choosing a province makes the province
 * observer call loadCity, and a city in turn triggers loadDistrict. When the state's step reaches
 * Finish, the activity sets its result from the view model and closes. A non-empty search list
 * shows an overlay list that back press dismisses before leaving the screen.
 */
package com.moe.koutlet.address.select

import address.AddressHeaderAdapter
import address.AddressItemAdapter
import address.AddressSearchAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import click.setDebouncedClickListener
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.entity.IndoCity
import com.moe.koutlet.address.select.entity.AddressItem
import com.moe.koutlet.address.select.entity.AddressSearchItem
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.observeProperty
import com.moe.uibase.utils.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainAppBarBinding
import extensions.addTextWatcher
import extensions.hideView
import extensions.setFlingDependencyView
import extensions.setInvisible
import extensions.setRoundButtonFillColor
import extensions.showView
import app.view.KeyboardUtils
import permissions.dispatcher.PermissionUtils

@AndroidEntryPoint
class SelectAddressActivity : Hilt_SelectAddressActivity() {

    companion object Starter {
        /**
         * Launches through the caller's launcher, so the result arrives in the caller's own
         * callback rather than in onActivityResult. Any of the three selections may be null. The
         * extra keys here must match whatever side reads them.
         */
        fun start(
            context: Context,
            selectedProvince: IndoCity?,
            selectedCity: IndoCity?,
            selectedDistrict: IndoCity?,
            launcher: ActivityResultLauncher<Intent>
        ) {
            launcher.launch(
                Intent(context, SelectAddressActivity::class.java).apply {
                    putExtra("selected_province", selectedProvince)
                    putExtra("selected_city", selectedCity)
                    putExtra("selected_district", selectedDistrict)
                }
            )
        }
    }

    /**
     * Scoped to this activity, so selection state outlives configuration changes such as rotation.
     */
    private val viewModel by viewModels<SelectAddressViewModel>()
    private lateinit var binding: MainAppBarBinding
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onLocationPermissionResult(isGranted)
    }
    /**
     * Both adapters stay null until initView builds them; observeViewModel runs after initView, so
     * the safe calls in the observers find them set.
     */
    private var addressAdapter: SimplePagingAdapter? = null
    private var searchAdapter: SimplePagingAdapter? = null

    override fun getLayoutId(): Int =
        LayoutRes.activity_select_address

    /**
     * Returning true consumes the back press. With the search overlay showing, the first back
     * clears the search and hides the overlay, and only a second back reaches the default
     * handling.
     */
    override fun shouldInterceptBackPress(): Boolean {
        if (binding.rvSearch.isVisible) {
            viewModel.clearSearch()
            binding.rvSearch.hideView()
            return true
        }
        return super.shouldInterceptBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and observeViewModel, since both touch it.
        // Observers come last so the adapters exist when the first state is delivered.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.appbarLayout.setFlingDependencyView(binding.rvAddress)
        // Every edit, including one that empties the box, is trimmed and passed to search. The
        // clear icon is made invisible rather than hidden so the row layout does not shift.
        binding.searchEdit.addTextWatcher {
            val text = it.trim()
            if (text.isEmpty()) {
                binding.closeImg.setInvisible()
            } else {
                binding.closeImg.showView()
            }
            viewModel.search(text)
        }
        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            onSearchFocusChanged(hasFocus)
        }
        // Emptying the text fires the watcher above, which hides this icon and sends an empty
        // query to search.
        binding.closeImg.setDebouncedClickListener(500L) {
            binding.searchEdit.setText("")
        }
        binding.tvReset.setDebouncedClickListener(500L) { viewModel.reset() }
        binding.backImg.setDebouncedClickListener(500L) { onBackPressed() }
        binding.llSelectedProvince.setDebouncedClickListener(500L) { viewModel.clickProvince() }
        binding.llSelectedCity.setDebouncedClickListener(500L) { viewModel.clickCity() }
        binding.llSelectedDistrict.setDebouncedClickListener(500L) { viewModel.clickDistrict() }
        binding.clLocation.setDebouncedClickListener(500L) { requestLocation() }
        //定位

        addressAdapter = binding.rvAddress.buildAdapter {
            layoutManager(LinearLayoutManager(this@SelectAddressActivity))
            addHolder(AddressHeaderAdapter())
            addHolder(AddressItemAdapter()) {
                onItemClick {
                    viewModel.selectItem((it.data as AddressItem).indoCity)
                }
            }
            // If the divider drawable cannot be loaded, DividerItemDecoration keeps its default
            // divider.
            val itemDecoration = DividerItemDecoration(this@SelectAddressActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@SelectAddressActivity, ResIdsSetThree.item_divider_linear)
                ?.let { itemDecoration.setDrawable(it) }
            itemDecoration(itemDecoration)
        }

        searchAdapter = binding.rvSearch.buildAdapter {
            layoutManager(LinearLayoutManager(this@SelectAddressActivity))
            addHolder(AddressSearchAdapter()) {
                onItemClick {
                    // The overlay is hidden and the text cleared before selecting. Clearing the
                    // text also sends an empty query through the text watcher.
                    binding.rvSearch.hideView()
                    binding.searchEdit.setText("")
                    viewModel.selectItem((it.data as AddressSearchItem).indoCity)
                }
            }
            val itemDecoration = DividerItemDecoration(this@SelectAddressActivity, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(this@SelectAddressActivity, ResIdsSetThree.item_divider_linear)
                ?.let { itemDecoration.setDrawable(it) }
            itemDecoration(itemDecoration)
        }
    }

    /**
     * On a finger-down outside the focused EditText, hides the keyboard and drops focus. Dropping
     * focus also runs onSearchFocusChanged(false). The event is still passed to super, so the
     * tapped view gets its click as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The non-null assertion holds because isTouchOutsideEditText returns true only
                // when the view is an EditText, and never for null.
                inputManager.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                // 清空焦点
                v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch with the view's window-relative bounds. Example: an EditText at (40, 100)
     * sized 300x48 spans x 40–340 and y 100–148. A touch at (200, 120) is inside and gives false;
     * one at (350, 120) gives true.
     */
    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText){
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val right = left + v.width
            val bottom = top + v.height
            return ev.x <= left || ev.x >= right || ev.y <= top || ev.y > bottom
        }
        return false
    }

    /**
     * Regaining focus re-runs the search with the current trimmed text, so earlier results can
     * show again without retyping.
     */
    private fun onSearchFocusChanged(hasFocus: Boolean) {
        AppLogger.i("search edit focus->$hasFocus")
        if (hasFocus) {
            //search
            viewModel.search(binding.searchEdit.text.toString().trim())
        } else {
            //hide
            KeyboardUtils.hideKeyboard(binding.searchEdit)
        }
    }

    /**
     * 是否允许定位权限
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        // Once granted, requestLocation runs again and now gets past its permission check.
        if (isGranted) {
            //有定位权限时首先尝试定位
            requestLocation()
        } else {
            MoeToast.showLongToast(this, "Please allow location permission")
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // Either fine or coarse permission is enough to continue, but only fine is requested when
        // neither is held.
        val isLocationGranted =
            PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!isLocationGranted) {
            //请求定位权限
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        val locationManger = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Nothing is read unless the GPS provider is switched on, even though the network provider
        // is used below as a fallback.
        if (locationManger.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Tries the last cached GPS fix first, then the last network fix. Neither call starts
            // a new fix, so both can be null, for example on a device that has not located itself
            // recently.
            val location = locationManger.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                 it
            } ?: let {
                locationManger.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            // A null location counts as a failure and shows the failure toast at the top of the
            // screen.
            if (location?.longitude == null || location.latitude == null) {
                //定位失败
                MoeToast.showImageToast(
                    this,
                    ContextCompat.getDrawable(this, ResourceIdsPrimary.ic_location_failed),
                    getString(StringIds.location_failed),
                    Gravity.TOP
                )
                return
            }
        } else {
            //打开GPS
            MoeToast.showLongToast(this, "Please open GPS")
        }
    }

    /**
     * Each observeProperty call watches one state field, so changing one field redraws only its
     * own part of the screen.
     */
    fun observeViewModel() {
        observeProperty(viewModel.state, this, SelectAddressViewState::searchList) {
            // The overlay's visibility follows the list: an empty result, such as after an empty
            // query, hides it.
            binding.rvSearch.isVisible = it.isNotEmpty()
            searchAdapter?.setList(lifecycleScope, it)
        }
        // Exactly one of the three steps is highlighted at a time, and the search hint names the
        // level being searched.
        observeProperty(viewModel.state, this, SelectAddressViewState::curStep) {
            when (it) {
                SelectStep.Province -> {
                    updateProvinceStep(true)
                    updateCityStep(false)
                    updateDistrictStep(false)
                    binding.searchEdit.setHint(StringIds.search_province_hint)
                }
                SelectStep.City -> {
                    updateProvinceStep(false)
                    updateCityStep(true)
                    updateDistrictStep(false)
                    binding.searchEdit.setHint(StringIds.search_city_hint)
                }
                SelectStep.District -> {
                    updateProvinceStep(false)
                    updateCityStep(false)
                    updateDistrictStep(true)
                    binding.searchEdit.setHint(StringIds.search_district_hint)
                }
                // Returns the view model's result intent with RESULT_OK. If it gives null, the
                // activity returns RESULT_CANCELED. Either way it finishes.
                SelectStep.Finish -> {
                    viewModel.getResultIntent()?.let { result ->
                        setResult(Activity.RESULT_OK, result)
                    } ?: let {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
                else -> {}
            }
        }
        // The region block shows once any province is set, and the city row only when the province
        // has a non-empty name. loadCity runs on every emission, including a null province after
        // reset.
        observeProperty(viewModel.state, this, SelectAddressViewState::selectedProvince) {
            binding.clRegion.isVisible = it != null
            binding.tvProvince.text = it?.name ?: getString(StringIds.select_province)
            binding.llSelectedCity.isVisible = !it?.name.isNullOrEmpty()
            viewModel.loadCity()
        }
        // The district row and its connector line show only when the city has a non-empty name.
        // loadDistrict runs on every emission.
        observeProperty(viewModel.state, this, SelectAddressViewState::selectedCity) {
            binding.tvCity.text = it?.name ?: getString(StringIds.select_city)
            binding.llSelectedDistrict.isVisible = !it?.name.isNullOrEmpty()
            binding.line2.isVisible = !it?.name.isNullOrEmpty()
            viewModel.loadDistrict()
        }
        observeProperty(viewModel.state, this, SelectAddressViewState::selectedDistrict) {
            binding.tvDistrict.text = it?.name ?: getString(StringIds.select_district)
        }
        observeProperty(viewModel.state, this, SelectAddressViewState::addressList) {
            addressAdapter?.setList(lifecycleScope, it)
        }
        // Toasts use the application context. Complete opens the loading dialog and Dismiss closes
        // it.
        viewModel.eventLiveData.observe(this) {
            when (it) {
                is UiEvent.ShowToast -> MoeToast.showShortToast(MoeApplication.instance, it.message)
                UiEvent.Complete -> showLoadingDialog()
                UiEvent.Dismiss -> dismissLoadingDialog()
                else -> {}
            }
        }
    }

    /**
     * Highlights or dims the province row. Selected means the ring is shown and the dot and text
     * use the selected color. Otherwise the dot and text use the two unselected colors. The city
     * and district versions below follow the same rule for their own views.
     */
    private fun updateProvinceStep(isSelected: Boolean) {
        val mainColor = getColor(ResIdsSetOne.color_selected)
        val nonColor = getColor(ResIdsSetOne.color_dot_unselected)
        val nonTextColor = getColor(ResIdsSetOne.color_text_unselected)
        binding.llSelectedProvince.isSelected = isSelected
        binding.provinceCircle.isVisible = isSelected
        if (isSelected) {
            binding.provinceDot.setRoundButtonFillColor(mainColor)
            binding.tvProvince.setTextColor(mainColor)
        } else {
            binding.provinceDot.setRoundButtonFillColor(nonColor)
            binding.tvProvince.setTextColor(nonTextColor)
        }
    }

    /**
     * Same rule as updateProvinceStep, applied to the city row's ring, dot and text.
     */
    private fun updateCityStep(isSelected: Boolean) {
        val mainColor = getColor(ResIdsSetOne.color_selected)
        val nonColor = getColor(ResIdsSetOne.color_dot_unselected)
        val nonTextColor = getColor(ResIdsSetOne.color_text_unselected)
        binding.llSelectedCity.isSelected = isSelected
        binding.cityCircle.isVisible = isSelected
        if (isSelected) {
            binding.cityDot.setRoundButtonFillColor(mainColor)
            binding.tvCity.setTextColor(mainColor)
        } else {
            binding.cityDot.setRoundButtonFillColor(nonColor)
            binding.tvCity.setTextColor(nonTextColor)
        }
    }

    /**
     * Same rule as updateProvinceStep, applied to the district row's ring, dot and text.
     */
    private fun updateDistrictStep(isSelected: Boolean) {
        val mainColor = getColor(ResIdsSetOne.color_selected)
        val nonColor = getColor(ResIdsSetOne.color_dot_unselected)
        val nonTextColor = getColor(ResIdsSetOne.color_text_unselected)
        binding.llSelectedDistrict.isSelected = isSelected
        binding.districtCircle.isVisible = isSelected
        if (isSelected) {
            binding.districtDot.setRoundButtonFillColor(mainColor)
            binding.tvDistrict.setTextColor(mainColor)
        } else {
            binding.districtDot.setRoundButtonFillColor(nonColor)
            binding.tvDistrict.setTextColor(nonTextColor)
        }
    }
}
