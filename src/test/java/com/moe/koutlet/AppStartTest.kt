package com.moe.koutlet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IconListBinding
import com.moe.backend.GatewayServer
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.start.guide.NewUserGuideActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of a start, as Android does it: the application named in the manifest is up,
 * the launcher is found from the MAIN/LAUNCHER intent and started, and each screen the app opens
 * next is started in turn, with the gateway stand-in as the backend. The first start shows the
 * guide, its start button opens the tabs; the next start goes on to the tabs by itself. A picture
 * of each screen is saved under target/start-screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        private lateinit var gateway: GatewayServer

        @BeforeClass
        @JvmStatic
        fun startGateway() {
            gateway = GatewayServer().start(0)
            System.setProperty("koutlet.baseUrl", gateway.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            System.clearProperty("koutlet.baseUrl")
            gateway.shutdown()
        }
    }

    @Test
    fun launcherShowsTheGuideThenTheTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is MoeApplication)

        val guide = follow(launch(), 1)
        assertEquals(NewUserGuideActivity::class.java, guide.javaClass)
        val content = guide.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        idle(1)
        DataBindingUtil.getBinding<IconListBinding>(content)!!.tvSkip.performClick()
        idle(1)
        save(guide, "1-guide-end")
        find(guide.window.decorView, ResourceIds.btn_start)!!.performClick()
        assertEquals(TabsActivity::class.java, follow(guide, 2).javaClass)

        // The next start: the guide was seen, so the launcher goes on to the tabs (or an
        // advertisement first) with the home feed from the gateway.
        var screen = follow(launch(), 3)
        while (screen !is TabsActivity) screen = follow(screen, 4)
    }

    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        val target = info.targetActivity ?: info.name
        // The launcher holds every draw back while its splash is up (until it is left), so it is
        // created and resumed but not made visible: a visible window would be redrawn forever.
        return Robolectric.buildActivity(Class.forName(target) as Class<Activity>, intent)
            .create().start().postCreate(null).resume().get()
    }

    /** Waits until [from] starts its next screen, starts it and saves its picture. */
    private fun follow(from: Activity, step: Int): Activity {
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            idle(0)
            next = shadowOf(from).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        val cls = Class.forName(next!!.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, next).setup().get()
        idle(3)
        save(activity, "$step-${cls.simpleName}")
        return activity
    }

    private fun idle(seconds: Int) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // Device time goes on with wall time, so the app's delays and click guards run as on a device.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun find(view: View, id: Int): View? {
        if (view.id == id && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screens/$name.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
