// Stand-in for EasyFloat's com.lzf.easyfloat.interfaces.OnInvokeView (EasyFloat is not served).
package com.lzf.easyfloat.interfaces

import android.view.View

fun interface OnInvokeView {
    fun invoke(view: View)
}
