/*
 * Callback type with a single no-argument onComplete method.
 */
package com.moe.koutlet.widget

interface OnCompleteListener {
    fun onComplete()
}
