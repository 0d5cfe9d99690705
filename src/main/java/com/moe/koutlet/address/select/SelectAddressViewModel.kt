/*
 * Runs a step-by-step region picker that moves from province to city to district and then to
 * finish. One MutableStateFlow holds the step, the three loaded lists, the three picks and the
 * search results, and each action replaces it with a copy via updateState. Lists come from
 * AddressApi.loadIndoCities using level 2, 3 or 4 and the parent pick's groupId, and loading and
 * error signals go out through singleEvent. Picks are read from SavedStateHandle keys and handed
 * back in an Intent under the same keys.
 */
package com.moe.koutlet.address.select

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.address2.AddressApi
import com.moe.koutlet.address.entity.IndoCity
import com.moe.koutlet.address.select.entity.AddressSearchItem
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.updateState
import observer.ResponseObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectAddressViewModel(savedStateHandle: SavedStateHandle): MviViewModel() {

    /**
     * Seeds the three picks from the same keys that getResultIntent writes. Every other field
     * keeps its SelectAddressViewState default.
     */
    private val mutableState = MutableStateFlow(SelectAddressViewState(
        selectedProvince = savedStateHandle["selected_province"],
        selectedCity = savedStateHandle["selected_city"],
        selectedDistrict = savedStateHandle["selected_district"],
    ))
    val state: StateFlow<SelectAddressViewState> = mutableState.asStateFlow()

    /**
     * Provinces are requested as soon as the model exists. City and district lists wait until
     * loadCity or loadDistrict is called.
     */
    init {
        loadProvince()
    }

    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            clearSearch()
            return
        }
        // Matches a case-insensitive substring within the current step's list. An entry with a
        // null name always matches and shows an empty name. For example, "ja" on the City step
        // keeps "Jakarta Barat" and drops "Bandung". At Finish the results are empty.
        val list = when(state.value.curStep) {
            SelectStep.Province -> state.value.provinceList
            SelectStep.City -> state.value.cityList
            SelectStep.District -> state.value.districtList
            SelectStep.Finish -> listOf()
        }.filter { it.name?.lowercase()?.contains(keyword.lowercase()) ?: true }.map { AddressSearchItem(it, it.name ?: "", keyword) }
        mutableState.updateState {
            copy(searchList = list)
        }
    }

    fun clearSearch() {
        mutableState.updateState {
            copy(searchList = listOf())
        }
    }

    /**
     * These click handlers only move the step. They neither load lists nor clear picks.
     */
    fun clickCity() {
        mutableState.updateState {
            copy(curStep = SelectStep.City)
        }
    }

    fun clickDistrict() {
        mutableState.updateState {
            copy(curStep = SelectStep.District)
        }
    }

    fun clickProvince() {
        mutableState.updateState {
            copy(curStep = SelectStep.Province)
        }
    }

    /**
     * Returns null until all three levels are picked.
     */
    fun getResultIntent(): Intent? {
        if (state.value.selectedProvince == null ||
            state.value.selectedCity == null ||
            state.value.selectedDistrict == null) {
            return null
        }
        return Intent().apply {
            putExtra("selected_province", state.value.selectedProvince)
            putExtra("selected_city", state.value.selectedCity)
            putExtra("selected_district", state.value.selectedDistrict)
        }
    }

    /**
     * Stores the item in the current step's slot and advances one step. Later picks are left
     * untouched, so choosing a new province keeps any previously selected city. At Finish nothing
     * is stored.
     */
    fun selectItem(indoCity: IndoCity) {
        var province = state.value.selectedProvince
        var city = state.value.selectedCity
        var district = state.value.selectedDistrict
        val step = when(state.value.curStep) {
            SelectStep.Province -> {
                province = indoCity
                SelectStep.City
            }
            SelectStep.City -> {
                city = indoCity
                SelectStep.District
            }
            SelectStep.District -> {
                district = indoCity
                SelectStep.Finish
            }
            else -> {
                SelectStep.Finish
            }
        }
        mutableState.updateState {
            copy(
                curStep = step,
                selectedProvince = province,
                selectedCity = city,
                selectedDistrict = district
            )
        }
    }

    /**
     * Returns silently if no province is picked. Complete is sent before the request, and Dismiss
     * is sent on both success and failure.
     */
    fun loadCity() {
        val id = state.value.selectedProvince?.groupId ?: return
        singleEvent.send(UiEvent.Complete)
        AddressApi.getInstance().loadIndoCities(3, id).subscribe(object: ResponseObserver<List<IndoCity>>(){
            override fun onNext(indoCities: List<IndoCity>) {
                singleEvent.send(UiEvent.Dismiss)
                mutableState.updateState {
                    copy(cityList = indoCities)
                }
            }

            override fun onError(e: Throwable) {
                singleEvent.send(UiEvent.Dismiss)
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        })
    }

    /**
     * Same flow as loadCity one level down: level 4, keyed by the selected city's groupId.
     */
    fun loadDistrict() {
        val id = state.value.selectedCity?.groupId ?: return
        singleEvent.send(UiEvent.Complete)
        AddressApi.getInstance().loadIndoCities(4, id).subscribe(object: ResponseObserver<List<IndoCity>>(){
            override fun onNext(indoCities: List<IndoCity>) {
                singleEvent.send(UiEvent.Dismiss)
                mutableState.updateState {
                    copy(districtList = indoCities)
                }
            }

            override fun onError(e: Throwable) {
                singleEvent.send(UiEvent.Dismiss)
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        })
    }

    fun loadProvince() {
        singleEvent.send(UiEvent.Complete)
        // Uses the fixed parent id -1 instead of a picked groupId.
        AddressApi.getInstance().loadIndoCities(2, -1).subscribe(object: ResponseObserver<List<IndoCity>>(){
            override fun onNext(indoCities: List<IndoCity>) {
                singleEvent.send(UiEvent.Dismiss)
                mutableState.updateState {
                    copy(provinceList = indoCities)
                }
            }

            override fun onError(e: Throwable) {
                singleEvent.send(UiEvent.Dismiss)
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        })
    }

    /**
     * Clears the picks and the step but not the loaded lists, so city and district lists from an
     * earlier province stay until they are reloaded.
     */
    fun reset() {
        mutableState.updateState { copy(
            curStep = SelectStep.Province,
            selectedProvince = null,
            selectedCity = null,
            selectedDistrict = null
        ) }
    }
}
