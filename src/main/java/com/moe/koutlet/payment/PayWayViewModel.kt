/*
 * Loads the payment methods a store has enabled and turns them into two option lists, a single
 * list and a more list, which the UI watches as state flows. getEnabledPayment runs the request on
 * the IO dispatcher and, on a code-200 response, calls applyPayments, which fills both lists and
 * publishes them. Selection is kept as the isSelected flag on the entities themselves:
 * selectPayment clears every flag in both lists and sets the matching one, and getSelectedPayment
 * reads the flags back. The flows hold the same list objects that are mutated in place.
 */
package com.moe.koutlet.payment

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.payment.entity.EnablePaymentBean
import com.moe.koutlet.payment.entity.PaymentEntity
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import order.api.ProductApi

/**
 * Takes the product API that supplies the enabled-payment request.
 */
class PayWayViewModel(val orderServiceKt : ProductApi) : MviViewModel() {

  /**
   * Backing list for the single options; applyPayments only appends to it and never clears it.
   */
  private val singleList by lazy { mutableListOf<PaymentEntity>() }
  private val moreList by lazy { mutableListOf<PaymentEntity>() }

  /**
   * Starts empty and is given singleList itself by applyPayments, so later edits to that list's
   * items are seen through this value.
   */
  private val singleFlow by lazy { MutableStateFlow<MutableList<PaymentEntity>>(mutableListOf()) }
  private val moreFlow by lazy { MutableStateFlow<MutableList<PaymentEntity>>(mutableListOf()) }

  fun observeMore(): Flow<List<PaymentEntity>> = moreFlow

  fun observeSingle(): Flow<MutableList<PaymentEntity>> = singleFlow

  fun selectPayment(
    item: PaymentEntity,
    position: Int,
  ) {
    // Position 0 selects within singleList and position 1 within moreList; any other position
    // leaves every flag as it is.
    when (position) {
      0 -> {
        selectSingle(item)
      }

      1 -> {
        selectMore(item)
      }
      else -> {
      }
    }
  }

  /**
   * Clears every singleList flag first, so a selection in moreList leaves only moreList items
   * selected.
   */
  private fun selectMore(paymentEntity: PaymentEntity) {
    singleList.forEach {
      it.setIsSelected(false)
    }
    moreList.forEach {
      it.setIsSelected(false)
      // The match uses PaymentEntity equality, so if nothing in moreList equals the item, all
      // flags in both lists end up false.
      if (paymentEntity == it) {
        it.setIsSelected(true)
      }
    }
  }

  /**
   * Mirror of selectMore with the roles of the two lists swapped.
   */
  private fun selectSingle(paymentEntity: PaymentEntity) {
    moreList.forEach {
      it.setIsSelected(false)
    }
    singleList.forEach {
      it.setIsSelected(false)
      if (paymentEntity == it) {
        it.setIsSelected(true)
      }
    }
  }

  /**
   * Scans singleList and then moreList, and the last selected item found wins; returns null when
   * no flag is set.
   */
  fun getSelectedPayment(): PaymentEntity? {
    var selectedPayment: PaymentEntity? = null
    singleList.forEach {
      if (it.isSelected) selectedPayment = it
    }
    moreList.forEach {
      if (it.isSelected) selectedPayment = it
    }
    return selectedPayment
  }

  fun getEnabledPayment(
    sNo: String,
  ): Flow<ApiResponse<EnablePaymentBean>> {
    // Holds a code-0 placeholder so collectors get a value before the request finishes.
    val responseFlow = MutableStateFlow<ApiResponse<EnablePaymentBean>>(ApiResponse(code = 0, message = "", data = EnablePaymentBean()))
    viewModelScope.launch {
      flow {
          try {
            // await suspends until the API call completes; a failure is thrown and handled by the
            // catch below.
            val enabledPaymentResponse = orderServiceKt.getEnabledPayment(storeNo = sNo).await()
            emit(enabledPaymentResponse)
          } catch (e: Exception) {
            // Any exception other than ResultException ends the flow without emitting, so
            // responseFlow keeps the code-0 placeholder.
            if (e !is ResultException) {
              return@flow
            }
            // A ResultException becomes a response carrying its code and message plus an empty
            // bean.
            emit(ApiResponse(code = e.code, message = e.message, data = EnablePaymentBean()))
          }
        }
        .flowOn(Dispatchers.IO)
        .collect { data: ApiResponse<EnablePaymentBean> ->
          if (data.code == 200) {
            // Lists are filled only for code 200 with a non-null bean; other codes are still
            // passed on below.
            val enablePaymentBean = data.data
            if (enablePaymentBean != null) {
              applyPayments(enablePaymentBean.payment)
            }
          }
          // Every emitted response is published, including failures, so callers must check the
          // code themselves.
          responseFlow.value = data
        }
    }
    // Returned at once, before the request completes; its value changes when the collect block
    // runs.
    return responseFlow
  }

  fun applyPayments(list: List<PaymentEntity>) {
    // Each check tests whether any returned entry has the key, so a key listed twice still adds
    // its option once per block.
    if (list.any { it.className == "99k" }) {
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.pay99kName))
          .setDescription(AppUtils.getString(StringIds.pay99kDesc))
          .setNote(AppUtils.getString(StringIds.pay99kDesc))
          .setClassName("99k")
          .setIsSelected(false),
      )
    }
    if (list.any { it.className == "cod" }) {
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.codName))
          .setDescription(AppUtils.getString(StringIds.codDesc))
          .setNote(AppUtils.getString(StringIds.codDesc))
          .setClassName("cod")
          .setIsSelected(false),
      )
    }
    if (list.any { it.className == "midtrans" }) {
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.midtransName))
          .setDescription(AppUtils.getString(StringIds.midtransDesc))
          .setNote(AppUtils.getString(StringIds.midtransDesc))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
    }
    // This check compares the name field, while the other checks compare className.
    if (list.any { it.name == "dana" }) {
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.danaName))
          .setDescription(AppUtils.getString(StringIds.danaDesc))
          .setNote(AppUtils.getString(StringIds.danaDesc))
          .setClassName("dana")
          .setIsSelected(false),
      )
    }
    // A second midtrans check, so a response containing only "midtrans" ends with three single
    // options (midtrans, first, second) and five more options.
    if (list.any { it.className == "midtrans" }) {
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.midtransFirstName))
          .setDescription(AppUtils.getString(StringIds.midtransFirstDesc))
          .setNote(AppUtils.getString(StringIds.midtransFirstDesc))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      singleList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.midtransSecondName))
          .setDescription(AppUtils.getString(StringIds.midtransSecondDesc))
          .setNote(AppUtils.getString(StringIds.midtransSecondNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      moreList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.moreFirstName))
          .setDescription(AppUtils.getString(StringIds.moreFirstDesc))
          .setNote(AppUtils.getString(StringIds.moreNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      moreList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.moreSecondName))
          .setDescription(AppUtils.getString(StringIds.moreSecondDesc))
          .setNote(AppUtils.getString(StringIds.moreNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      moreList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.moreThirdName))
          .setDescription(AppUtils.getString(StringIds.moreThirdDesc))
          .setNote(AppUtils.getString(StringIds.moreNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      moreList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.moreFourthName))
          .setDescription(AppUtils.getString(StringIds.moreFourthDesc))
          .setNote(AppUtils.getString(StringIds.moreNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
      moreList.add(
        PaymentEntity()
          .setName(AppUtils.getString(StringIds.moreFifthName))
          .setDescription(AppUtils.getString(StringIds.moreFifthDesc))
          .setNote(AppUtils.getString(StringIds.moreNote))
          .setClassName("midtrans")
          .setIsSelected(false),
      )
    }
    // Publishes the lists after every block has run, so observers see both at once.
    singleFlow.value = singleList
    moreFlow.value = moreList
  }
}
