/*
 * Drives an address form where the user enters a name, phone number, detail text, a default flag
 * and a three-level region chosen in SelectAddressActivity. The host sets the mode and address id,
 * and initData then runs from onViewCreated and again whenever the fragment is shown. In MODE_EDIT
 * it fetches the stored address into the form; otherwise it clears the form. The region is held in
 * three IndoCity fields, filled either from the picker's result or from a loaded address. save
 * validates the form and calls AddressApi to add or update, then returns to
 * AddressDialogFragment's list or finishes the activity with RESULT_OK.
 */
package com.moe.koutlet.address

import observer.ResponseObserver
import strings.StringUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.address2.AddressApi
import app.databinding.SettingsFormBinding
import click.setDebouncedClickListener
import app.view.KeyboardUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.address.dialog.AddressDialogFragment
import com.moe.koutlet.address.entity.AddressResponse
import com.moe.koutlet.address.entity.IndoCity
import com.moe.koutlet.address.select.SelectAddressActivity
import com.moe.koutlet.entity.Address
import com.moe.koutlet.util.EventTracker
import io.reactivex.rxjava3.disposables.Disposable

class EditAddressFragment : Hilt_EditAddressFragment() {
    /**
     * Holds MODE_ADD or MODE_EDIT once setEditAddressMode runs and is -1 before that; initData
     * clears the form for any value but MODE_EDIT, while save takes the update path for any value
     * but MODE_ADD.
     */
    private var mode = -1
    /**
     * Used by loadAddress and updateAddress; stays 0 until setSelectedAddressId is called.
     */
    private var addressId = 0
    /**
     * The three region levels are shared by the picker callback, setAddress, clear and save, and
     * save refuses to submit while any of them is null.
     */
    private var selectedProvince: IndoCity? = null
    private var selectedCity: IndoCity? = null
    private var selectedDistrict: IndoCity? = null
    /**
     * Registered in onViewCreated before initView attaches the region click listener, which
     * dereferences it with !!.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private lateinit var binding: SettingsFormBinding
    /**
     * Sent to the API as 1 or 0 and only ever written by the switch listener, so setChecked calls
     * in setAddress and clear update it whenever they change the checked state.
     */
    private var isDefaultAddress = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SettingsFormBinding>(inflater, R.layout.fragment_edit_address, container, false)
        return binding.getRoot()
    }

    /**
     * Reloads or clears the form each time the fragment becomes visible, so a mode or id set while
     * it was hidden takes effect on the next show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AndroidX requires result launchers to be registered before the fragment is started,
        // which onViewCreated satisfies.
        launcher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A result with no intent keeps the earlier selection untouched.
                    if (result.getData() == null) {
                        return@ActivityResultCallback
                    }
                    val data = result.getData()
                    val province = data!!.getParcelableExtra<IndoCity>("selected_province")
                    val city = data.getParcelableExtra<IndoCity>("selected_city")
                    val district = data.getParcelableExtra<IndoCity>("selected_district")
                    // All three levels are overwritten together, so a missing extra leaves that
                    // level null and save will ask for the region again.
                    selectedProvince = province
                    selectedCity = city
                    selectedDistrict = district
                    // Shows the chosen names as three lines: province, city, district.
                    binding.regionTxt.setText("${province?.name}\n${city?.name}\n${if (district != null) district.name else null}".trimIndent())
                }
            })

        initView()
        initData()
    }

    private fun initData() {
        if (this.mode == MODE_EDIT) {
            loadAddress()
        } else {
            clear()
        }
    }

    private fun initView() {
        // Starts the picker with the current selection and the launcher; its answer arrives in the
        // callback registered in onViewCreated, and nothing happens if the fragment has no
        // context.
        setDebouncedClickListener(binding.regionTxt, 500, {
            val ctx: Context? = context
            if (ctx != null) {
                SelectAddressActivity.start(
                    ctx,
                    selectedProvince,
                    selectedCity,
                    selectedDistrict,
                    launcher!!
                )
            }

                Unit
        })

        setDebouncedClickListener(binding.saveTxt, 500, {
            save()

            Unit
        })

        // Keeps isDefaultAddress in step with the switch as 1 for checked, 0 for unchecked.
        binding.defaultSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            this.isDefaultAddress = if (isChecked) 1 else 0
        })
        // Tapping the form background or a row hides the soft keyboard
        setDebouncedClickListener(binding.layout, 500, {
            KeyboardUtils.hideKeyboard(
                binding.layout
            )

            Unit
        })

        setDebouncedClickListener(binding.llName, 500, {
            KeyboardUtils.hideKeyboard(
                binding.llName
            )

            Unit
        })


        setDebouncedClickListener(binding.llNumber, 500, {
            KeyboardUtils.hideKeyboard(
                binding.llNumber
            )

            Unit
        })

        setDebouncedClickListener(binding.llRegion, 500, {
            KeyboardUtils.hideKeyboard(
                binding.llRegion
            )

            Unit
        })
        setDebouncedClickListener(binding.llDetail, 500, {
            KeyboardUtils.hideKeyboard(
                binding.llDetail
            )

            Unit
        })
        setDebouncedClickListener(binding.rlDefault, 500, {
            KeyboardUtils.hideKeyboard(
                binding.rlDefault
            )

            Unit
        })
    }

    private fun loadAddress() {
        // The fetched address fills the form through setAddress, and a failure only shows the
        // error message as a toast.
        AddressApi.getInstance().loadAddress(addressId)
            .subscribe(object : ResponseObserver<AddressResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(addressResponse: AddressResponse) {
                    setAddress(addressResponse.address)
                }

                override fun onError(e: Throwable) {
                    MoeToast.showShortToast(context, e.message)
                }
            })
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: empty name, empty phone,
     * empty detail, phone length, then region. A phone of 11 characters passes the length check of
     * 10 to 15 inclusive, while one of 9 characters fails it.
     */
    private fun save() {
        val name = binding.nameEdit.getText().toString()
        val tel = binding.numberEdit.getText().toString()
        val detail = binding.detailEdit.getText().toString()
        if (StringUtils.isEmpty(name)) {
            MoeToast.showShortToast(context, R.string.address_name_empty)
            return
        }

        if (StringUtils.isEmpty(tel)) {
            MoeToast.showShortToast(context, R.string.address_phone_empty)
            return
        }

        if (StringUtils.isEmpty(detail)) {
            MoeToast.showShortToast(context, R.string.address_detail_empty)
            return
        }

        if (tel.length < 10 || tel.length > 15) {
            MoeToast.showShortToast(context, R.string.address_phone_length)
            return
        }

        if (selectedProvince == null || selectedCity == null || selectedDistrict == null) {
            MoeToast.showShortToast(context, R.string.address_region_empty)
            return
        }

        // Joins names and group ids with "|"; for example, group ids 11, 1101 and 110101 give
        // regionIds "11|1101|110101".
        val region = selectedProvince!!.name + "|" + selectedCity!!.name + "|" + selectedDistrict!!.name
        val regionIds =
            selectedProvince!!.groupId.toString() + "|" + selectedCity!!.groupId + "|" + selectedDistrict!!.groupId
        if (mode == MODE_ADD) {
            AddressApi.getInstance()
                .saveAddress(name, tel, region, regionIds, isDefaultAddress, detail)
                .subscribe(object : ResponseObserver<String>() {
                    override fun onNext(s: String) {
                        // Inside AddressDialogFragment a successful save switches the dialog back
                        // to its list; otherwise the host activity is finished with RESULT_OK.
                        if (parentFragment != null && parentFragment is AddressDialogFragment) {
                            (parentFragment as AddressDialogFragment).switchFragment(AddressDialogFragment.TYPE_LIST)
                        } else {
                            // Only a successful add outside the dialog logs the
                            // AddNewAddressSuccess event.
                            context?.let {
                                EventTracker.logEvent(
                                    it,
                                    "AddNewAddressSuccess",
                                    null
                                )
                            }
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        MoeToast.showShortToast(context, e.message)
                    }
                })
        } else {
            AddressApi.getInstance()
                .updateAddress(name, tel, region, regionIds, isDefaultAddress, detail, addressId)
                .subscribe(object : ResponseObserver<Boolean>() {
                    override fun onNext(success: Boolean) {
                        // The update path mirrors the add path's navigation but logs no event.
                        if (parentFragment != null && parentFragment is AddressDialogFragment) {
                            (parentFragment as AddressDialogFragment).switchFragment(AddressDialogFragment.TYPE_LIST)
                        } else {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        MoeToast.showShortToast(context, e.message)
                    }
                })
        }
    }

    /**
     * Empty name, phone or detail values leave the current text in place. The region fields are
     * rebuilt from the stored ids and names, so the address can be saved again without reopening
     * the picker.
     */
    private fun setAddress(address: Address) {
        if (StringUtils.isNotEmpty(address.name)) {
            binding.nameEdit.setText(address.name)
        }
        if (StringUtils.isNotEmpty(address.tel)) {
            binding.numberEdit.setText(address.tel)
        }
        if (StringUtils.isNotEmpty(address.detail)) {
            binding.detailEdit.setText(address.detail)
        }
        binding.defaultSwitch.setChecked(address.isDefault == 1)
        binding.regionTxt.setText("${address.province}\n${address.city}\n${address.county}".trimIndent())
        this.selectedProvince = IndoCity()
        selectedProvince!!.groupId = address.provinceId
        selectedProvince!!.name = address.province
        this.selectedCity = IndoCity()
        selectedCity!!.groupId = address.cityId
        selectedCity!!.name = address.city
        this.selectedDistrict = IndoCity()
        selectedDistrict!!.groupId = address.countyId
        selectedDistrict!!.name = address.county
    }

    /**
     * Resets every input and the region selection; unchecking the switch also sets
     * isDefaultAddress back to 0 through its listener.
     */
    fun clear() {
        binding.nameEdit.setText("")
        binding.numberEdit.setText("")
        binding.detailEdit.setText("")
        binding.defaultSwitch.setChecked(false)
        binding.regionTxt.setText("")
        selectedProvince = null
        selectedCity = null
        selectedDistrict = null
    }


    /**
     * Must be called before the view is created or before the fragment is shown again, because
     * initData reads the mode only at those points.
     */
    fun setEditAddressMode(mode: Int) {
        this.mode = mode
    }

    fun setSelectedAddressId(id: Int) {
        this.addressId = id
    }

    companion object {
        const val EXTRA_IS_EDIT: String = "is_edit"
        const val EXTRA_ADDRESS_ID: String = "address_id"
        const val MODE_ADD: Int = 1
        const val MODE_EDIT: Int = 2

        /**
         * Returns a fragment whose mode is still -1, so callers set the mode and id themselves.
         */
        fun create(): EditAddressFragment {
            return EditAddressFragment()
        }
    }
}
