/*
 * Shows the cart as its own screen: creation sets the layout and a light status bar, then places a
 * cart fragment, with its back-button flag set, into the fragment container.
 */
package com.moe.koutlet.index.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.moe.koutlet.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.FragmentNavigator

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {

    override fun getLayoutId(): Int = R.layout.activity_cart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        setLightStatusBar()
        // Runs after setContentView so that fragment_container already exists when the fragment is
        // placed.
        initView()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras; the back-button flag is set in initView instead.
            context.startActivity(Intent(context, CartActivity::class.java))
        }
    }

    private fun initView() {
        val fragment: Fragment = CartFragment.newInstance()
        // The cart opened as its own screen shows a back button
        fragment.arguments = Bundle().apply {
            putBoolean("extra_cart_show_back", true)
        }
        FragmentNavigator.replaceFragment(
            supportFragmentManager, fragment,
            R.id.fragment_container,
            false,
        )
    }
}
