// Stand-in for EasyFloat's com.lzf.easyfloat.data.FloatConfig (EasyFloat is not served): the
// settings of one float window. floatAnimator is the app's own animator type (app/floatwindow).
package com.lzf.easyfloat.data

import android.view.View
import app.floatwindow.FloatAnimator
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

data class FloatConfig(
    var layoutView: View? = null,
    var floatTag: String? = null,
    var dragEnable: Boolean = true,
    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var gravity: Int = 0,
    var offsetPair: Pair<Int, Int> = Pair(0, 0),
    var invokeView: OnInvokeView? = null,
    var floatCallbacks: FloatCallbacks? = null,
    var floatAnimator: FloatAnimator? = null,
    var isShow: Boolean = false,
)
