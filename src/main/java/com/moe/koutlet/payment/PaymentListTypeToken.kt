/*
 * Gson type token that carries the generic List of PaymentEntity type for parsing the chosen
 * payment list JSON.
 */
package com.moe.koutlet.payment

import com.google.gson.reflect.TypeToken

import com.moe.koutlet.payment.entity.PaymentEntity

class PaymentListTypeToken : TypeToken<List<PaymentEntity>>()
