/*
 * Holds the address picker's current step, the chosen province, city and district, and the
 * candidate list for each level, and turns them into adapter rows. The screen reads addressList,
 * which rebuilds the rows from curStep on every read, so each new copy of the state yields a fresh
 * list.
 */
package com.moe.koutlet.address.select

import cn.leo.paging_ktx.adapter.DifferData

import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.address.entity.IndoCity
import com.moe.koutlet.address.select.entity.AddressHeaderItem
import com.moe.koutlet.address.select.entity.AddressItem
import com.moe.koutlet.address.select.entity.AddressSearchItem

data class SelectAddressViewState(
    val curStep: SelectStep = SelectStep.Province,

    val selectedProvince: IndoCity? = null,
    val selectedCity: IndoCity? = null,
    val selectedDistrict: IndoCity? = null,

    val provinceList: List<IndoCity> = emptyList(),
    val cityList: List<IndoCity> = emptyList(),
    val districtList: List<IndoCity> = emptyList(),

    val searchList: List<AddressSearchItem> = emptyList()
){
    /** The rows shown for the current step, as the screen observes them. */
    val addressList: List<DifferData>
        get() = buildItems()

    /**
     * Emits one header row for the current step, then that step's entries grouped by firstLetter.
     * groupBy keeps letters in first-seen order, so letters A, B, A become header, A (group
     * first), A, B (group first). Any other step gives an empty list.
     */
    fun buildItems(): List<DifferData>{
        val items = ArrayList<DifferData>()

        when (curStep) {
            SelectStep.Province -> {
                items.add(AddressHeaderItem(MoeApplication.getContextDelegate().getString(StringIds.provinceHeader)))
                // Entries with the same letter are pulled together even when they are not adjacent
                // in provinceList, and order within a group is kept.
                val proGroup = provinceList.groupBy { it.firstLetter }

                // Selection is matched on groupId, so every row sharing the selected entry's
                // groupId is marked selected.
                proGroup.forEach { map ->
                    items.addAll(map.value.mapIndexed { index, city ->
                        AddressItem(
                            city, index == 0,
                            selectedProvince != null && city.groupId == selectedProvince.groupId
                        )
                    })
                }
            }

            SelectStep.City -> {
                items.add(AddressHeaderItem(MoeApplication.getContextDelegate().getString(StringIds.cityHeader)))
                val cityGroup = cityList.groupBy { it.firstLetter }

                cityGroup.forEach { map ->
                    items.addAll(map.value.mapIndexed { index, city ->
                        AddressItem(
                            city, index == 0,
                            selectedCity != null && city.groupId == selectedCity.groupId
                        )
                    })
                }
            }

            SelectStep.District -> {
                items.add(AddressHeaderItem(MoeApplication.getContextDelegate().getString(StringIds.districtHeader)))
                val districtGroup = districtList.groupBy { it.firstLetter }

                districtGroup.forEach { map ->
                    items.addAll(map.value.mapIndexed { index, city ->
                        AddressItem(
                            city, index == 0,
                            selectedDistrict != null && city.groupId == selectedDistrict.groupId
                        )
                    })
                }
            }

            else -> {
                // do nothing
            }
        }

        return items
    }

}
