package com.moe.koutlet.order

import com.google.gson.reflect.TypeToken
import com.moe.koutlet.payment.entity.PaymentEntity

/**
 * Type token for `List<PaymentEntity>`.
 */
class PaymentListTypeToken : TypeToken<List<PaymentEntity>>()
