/*
 * Declares an activity with no body; everything comes from BaseActivity.
 */
package com.moe.koutlet.payment

import com.moe.koutlet.base.BaseActivity

class PayResultActivity2 : BaseActivity()
