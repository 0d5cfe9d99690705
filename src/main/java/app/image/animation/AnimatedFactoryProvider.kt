package app.image.animation

import android.content.Context
import drawables.AnimatedDrawableFactory
import memorycache.MemoryCache

/**
 * Factory for animated image support.
 */
interface AnimatedFactoryProvider {

    /**
     * Creates the animated drawable factory for the given context.
     */
    fun createAnimatedFactory(context: Context?): AnimatedDrawableFactory?

    fun getMemoryCache(): MemoryCache?

    fun getEncodedMemoryCache(): MemoryCache?
}
