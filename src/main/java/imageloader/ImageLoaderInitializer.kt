package imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.moe.koutlet.MoeGlideModule

/**
 * Sets Glide up with the app's module (MoeGlideModule: OkHttp for image URLs). No annotation
 * processor generates Glide's module registry here, so the module is applied by hand, once,
 * before the first Glide.with. Fresco is set up next by FrescoLoader.
 */
object ImageLoaderInitializer {

    fun init(context: Context) {
        val appContext = context.applicationContext ?: context
        val module = MoeGlideModule()
        val builder = GlideBuilder()
        module.applyOptions(appContext, builder)
        Glide.init(appContext, builder)
        val glide = Glide.get(appContext)
        module.registerComponents(appContext, glide, glide.registry)
    }
}
