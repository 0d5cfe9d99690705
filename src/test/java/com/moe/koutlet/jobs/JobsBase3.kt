package com.moe.koutlet.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HomeContentBinding
import app.databinding.ScrollDialogBinding
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.setting.SettingActivity
import com.moe.koutlet.start.StartActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the jobs of helper jobs3 share on top of [JobsBase]: the me tab, settings, the launcher, the app's common dialog. */
abstract class JobsBase3 : JobsBase() {

    /** The me tab and its binding. */
    fun me(): Pair<MineFragment, HomeContentBinding> {
        val mine = mine(tabs(TabsActivity.TAB_ME))
        return mine to DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!
    }

    /** Settings, opened from the me tab's gear. */
    fun settings(): SettingActivity {
        tap(me().second.settingImg)
        return next(SettingActivity::class.java)
    }

    var lastIntent: Intent? = null

    /** Starts the launcher screen and returns the class name of the screen it goes on to (kept in [lastIntent]). */
    fun startApp(): String {
        val next = setOf("TabsActivity", "AdvertisementActivity", "NewUserGuideActivity", "NotificationDispatcherActivity")
        // The launcher holds its splash (every draw) back, so it is never made visible here.
        Robolectric.buildActivity(StartActivity::class.java).create().start().postCreate(null).resume()
        var found: Intent? = null
        until("the start to go on") {
            var i = shadowOf(app).nextStartedActivity
            while (i != null && i.component?.className?.substringAfterLast('.') !in next) i = shadowOf(app).nextStartedActivity
            found = i
            found != null
        }
        lastIntent = found
        return found!!.component!!.className
    }

    /** The next started screen of class [cls] in the queue, or null (the queue is emptied). */
    fun startedOf(cls: Class<out Activity>): Intent? {
        var i = shadowOf(app).nextStartedActivity
        while (i != null && i.component?.className != cls.name) i = shadowOf(app).nextStartedActivity
        return i
    }

    /** Taps the shown view [id] under [root], looked up once the guards have let go (a list may rebind its rows meanwhile). */
    fun tapShown(root: View, id: Int) {
        letGuardsGo()
        quickTap(shownView(root, id) ?: error("no shown view ${root.resources.getResourceEntryName(id)}"))
    }

    fun shownView(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shownView(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /** The buttons of the app's common dialog shown last. */
    fun commonDialog(): ScrollDialogBinding {
        var b: ScrollDialogBinding? = null
        until("the app's dialog") { b = latestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { bindingIn(it, ScrollDialogBinding::class.java) }; b != null }
        return b!!
    }
}
