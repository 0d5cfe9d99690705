package navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One-line fragment transactions. Each commits at once (allowing state loss, as the screens call
 * these from callbacks that may come after onSaveInstanceState) and hands the fragment back.
 */
object FragmentNavigator {

    @JvmStatic
    fun add(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean): Fragment {
        val transaction = manager.beginTransaction().add(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
        return fragment
    }

    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean): Fragment =
        add(manager, fragment, containerId, addToBackStack)

    @JvmStatic
    fun replace(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean): Fragment {
        val transaction = manager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
        return fragment
    }

    @JvmStatic
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean): Fragment =
        replace(manager, fragment, containerId, addToBackStack)

    /** Hides an added fragment through the manager that holds it. */
    @JvmStatic
    fun hide(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }
}
