package com.moe.koutlet.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormBinding
import app.databinding.HomeContentBinding
import com.moe.backend.GatewayServer
import com.moe.backend.Shop
import com.moe.base.ViewIds
import com.moe.base.widget.MoeToast
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.MineFragment
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.uibase.dialog.priority.PriorityDialogManager
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What every job test shares: the gateway stand-in as the app's backend (one for the whole run, as
 * the app keeps its clients per base URL), a login through the login screen, and ways to wait for
 * the answers of the gateway, follow the screens the app starts and read what it shows. The screen is
 * tall, so that lists lay out the rows a user would scroll to.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
abstract class JobsBase {

    companion object {
        val gateway: GatewayServer by lazy { GatewayServer().start(0) }

        @BeforeClass
        @JvmStatic
        fun useGateway() {
            // Each class starts from the seed: jobs spend coins, draws and stock that others count on.
            gateway.shop = Shop.loadSeed().also { it.baseUrl = gateway.baseUrl() }
            System.setProperty("koutlet.baseUrl", gateway.baseUrl())
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Each test gets a new application; its crash handler must not chain to the one of the test before. */
    @After
    fun forgetCrashHandler() = Thread.setDefaultUncaughtExceptionHandler(null)

    /**
     * As in a fresh process, whichever class ran before: the app-wide dialog queue holds no dialog from an earlier
     * test's screens (they are never destroyed here), MoeToast remembers no text shown on an earlier test's clock
     * (each test's clock starts over), AppCompat knows no earlier test's screens (a night-mode switch would recreate
     * them), and no one is logged in.
     */
    @Before
    fun freshProcess() {
        PriorityDialogManager::class.java.getDeclaredField("dialogShowing").apply { isAccessible = true }.setBoolean(PriorityDialogManager, false)
        (PriorityDialogManager::class.java.getDeclaredField("dialogQueue").apply { isAccessible = true }.get(PriorityDialogManager) as java.util.PriorityQueue<*>).clear()
        (MoeToast::class.java.getDeclaredField("toastMap").apply { isAccessible = true }.get(null) as android.util.LruCache<*, *>).evictAll()
        (androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as androidx.collection.ArraySet<*>).clear()
        Const.updateUserInfo(UserInfoResponse.UserInfo())
    }

    /** The picture selector's double-tap guard keeps a static clock stamp; each test's clock starts over. */
    @Before
    fun forgetPictureSelectorTap() = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }

    /** The seed's user with this account, as the gateway holds it. */
    fun user(account: String = "demo@example.com"): Shop.User = gateway.shop.users.values.first { it.account == account }

    /** Runs the main looper until [done] holds; the gateway answers on other threads. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            step()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Device time goes on with wall time, so the app's delays and animations run too. */
    private fun step() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    /** Lets pending work run for [ms] milliseconds. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            step()
        } while (System.currentTimeMillis() < end)
    }

    /** A photo as the picture selector hands it back. */
    fun pickPhoto(screen: Activity) {
        val request = nextIntent(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java)
        val file = java.io.File(app.cacheDir, "photo.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val result = Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(file.path, "image/png")))
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result)
        settle()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /** Starts the next screen of class [cls] that the app asked for (others asked for meanwhile are passed over). */
    fun <T : Activity> next(cls: Class<T>): T = open(cls, nextIntent(cls))

    fun nextIntent(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        until("${cls.simpleName} to be started") {
            var i = shadowOf(app).nextStartedActivity
            while (i != null && i.component?.className != cls.name) i = shadowOf(app).nextStartedActivity
            found = i
            found != null
        }
        return found!!
    }

    fun tabs(tab: Int): TabsActivity =
        open(TabsActivity::class.java, Intent(app, TabsActivity::class.java).putExtra(TabsActivity.EXTRA_TAB_INDEX, tab))

    /**
     * The me tab of [tabs]. With a shopper logged in, it waits until the tab shows the shopper's name, which comes with the
     * user detail that the tab's rows read (a user sees the tab fill first; a row tapped before reads no detail).
     */
    fun mine(tabs: TabsActivity): MineFragment {
        val mine = tabs.supportFragmentManager.findFragmentByTag("tabs_fragment_4") as MineFragment
        Const.userInfo.value.userId?.let { gateway.shop.users[it] }?.let { u ->
            until("the me tab to show ${u.name}") { DataBindingUtil.getBinding<HomeContentBinding>(mine.requireView())!!.tvUserName.text.toString() == u.name }
        }
        return mine
    }

    /** Logs in with the password form of the login screen. */
    fun login(account: String = "demo@example.com", password: String = "secret123"): LoginActivity {
        val screen = open(LoginActivity::class.java)
        val form = binding<FormBinding>(screen)
        form.searchInput.setText(account)
        form.emailInput.setText(password)
        tap(form.subtitleText)
        until("the login to finish") { screen.isFinishing || toast() != null }
        return screen
    }

    fun logout() = Const.logout()

    /** The data binding of the screen's content view. */
    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The first binding of type [T] found in the tree under [root]. */
    fun <T : ViewDataBinding> bindingIn(root: View, cls: Class<T>): T? {
        DataBindingUtil.getBinding<ViewDataBinding>(root)?.let { if (cls.isInstance(it)) return cls.cast(it) }
        if (root is ViewGroup) for (i in 0 until root.childCount) bindingIn(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** The text of the newest toast the app showed (its own toast view), or null. */
    fun toast(): String? {
        val t = ShadowToast.getLatestToast() ?: return null
        return t.view?.let { v -> (v.findViewById<TextView>(ViewIds.toastText) ?: firstText(v))?.text?.toString() }
            ?: ShadowToast.getTextOfLatestToast()
    }

    fun clearToasts() = ShadowToast.reset()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    private fun firstText(v: View): TextView? {
        if (v is TextView && !v.text.isNullOrEmpty()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The shown view under [root] whose text contains [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.isShown && root.text?.toString()?.contains(text) == true) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun waitText(root: () -> View, text: String): TextView {
        var v: TextView? = null
        until("\"$text\" to show") { v = findText(root(), text); v != null }
        return v!!
    }

    /**
     * Taps the text [text] in a list as a user would: the tap lands on the nearest clickable view that
     * holds it, up to its row (which must be on screen). The text is waited for once the guards have
     * let go, as a list may fill or rebind its rows meanwhile.
     */
    fun clickRow(root: View, text: String) {
        letGuardsGo()
        var v: View = waitText({ root }, text)
        while (!v.isClickable && v.parent !is RecyclerView) v = v.parent as View
        quickTap(v)
    }

    fun s(id: Int): String = app.getString(id)

    /** A user's tap: after the app's double-tap guards have let go (they count wall and device time). */
    fun tap(v: View) {
        letGuardsGo()
        quickTap(v)
    }

    /** A user's tap on what [find] gives once the guards have let go: a list's control as it is shown then (a list may rebind while they hold). */
    fun tapFound(find: () -> View) {
        letGuardsGo()
        quickTap(find())
    }

    /** Waits until the app's double-tap guards have let go of the last tap. */
    fun letGuardsGo() {
        Thread.sleep(550)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    }

    /**
     * A user's double tap on [v], once the guards have let go: the second tap comes right after the
     * first, as device time can jump while work settles (frames and other threads move it on).
     */
    fun doubleTap(v: View) {
        letGuardsGo()
        assertReachable(v)
        v.performClick()
        quickTap(v)
    }

    /** A tap right after the one before (a double tap), on a view a user can see and reach. */
    fun quickTap(v: View) {
        assertReachable(v)
        assertTrue("${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")} is disabled", v.isEnabled)
        v.performClick()
        settle()
    }

    /** Fails unless a user can see [v]: shown, at least 12 dp in both directions, and inside its window (not clipped away by its parents). */
    fun assertReachable(v: View) {
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
        assertTrue("$name is not shown", v.isShown)
        val least = 12 * v.resources.displayMetrics.density
        assertTrue("$name is ${v.width}x${v.height} px, under 12 dp", v.width >= least && v.height >= least)
        val seen = android.graphics.Rect()
        val root = v.rootView
        assertTrue("$name lies outside the window", v.getGlobalVisibleRect(seen) &&
            seen.intersect(0, 0, root.width, root.height) && seen.width() > 0 && seen.height() > 0)
    }

    /** Saves a picture of the window that holds [v] as target/screens/[name].png, to look at once. */
    fun picture(v: View, name: String) {
        val root = v.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = java.io.File("target/screens/$name.png").absoluteFile.also { it.parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
