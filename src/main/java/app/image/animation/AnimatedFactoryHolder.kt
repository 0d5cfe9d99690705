/*
 * Creates the animated image factory once and keeps it in shared fields. createFactory builds
 * AnimatedFactoryV2Impl through its reflected nine-parameter constructor and casts it to
 * AnimatedFactoryProvider. Once that succeeds, initialized is set, and later calls return the
 * stored factory without rebuilding and ignore their arguments. A failure is swallowed: it leaves
 * initialized false and returns null, so the next call tries again.
 */
package app.image.animation

import animatedcache.AnimatedDrawableCache
import animatedcache.ColorRes
import bitmaps.PlatformBitmapFactory
import cachekey.CacheKey
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.core.ExecutorSupplier
import executors.SerialExecutorService
import images.CachedImage
import java.util.concurrent.ExecutorService

/**
 * Holds the lazily created animated factory.
 */
object AnimatedFactoryHolder {

	@JvmField
	var factory: AnimatedFactoryProvider? = null

	@JvmField
	var initialized = false

	/**
	 * Creates the animated factory by reflection; returns null if that fails.
	 */
	@JvmStatic
	fun createFactory(
		platformBitmapFactory: PlatformBitmapFactory?,
		executorSupplier: ExecutorSupplier?,
		backingCache: ColorRes<CacheKey, CachedImage>?,
		animatedCache: AnimatedDrawableCache,
		downscaleFrameToDrawableDimensions: Boolean,
		useBalancedAnimationStrategy: Boolean,
		balancedStrategyPreparationMs: Int,
		animationFpsLimit: Int,
		serialExecutorService: ExecutorService?
	): AnimatedFactoryProvider? {
		if (!initialized) {
			try {
				// The parameter classes must match the declared constructor exactly. The primitive
				// TYPE entries match the Boolean and Int arguments. The last argument is typed as
				// ExecutorService here, but it must be a SerialExecutorService at run time, or
				// newInstance throws and the result stays null.
				factory = AnimatedFactoryV2Impl::class.java.getConstructor(
					PlatformBitmapFactory::class.java,
					ExecutorSupplier::class.java,
					ColorRes::class.java,
					AnimatedDrawableCache::class.java,
					java.lang.Boolean.TYPE,
					java.lang.Boolean.TYPE,
					Integer.TYPE,
					Integer.TYPE,
					SerialExecutorService::class.java
				)
					.newInstance(
						platformBitmapFactory,
						executorSupplier,
						backingCache,
						animatedCache,
						downscaleFrameToDrawableDimensions,
						useBalancedAnimationStrategy,
						balancedStrategyPreparationMs,
						animationFpsLimit,
						serialExecutorService
					) as AnimatedFactoryProvider
			} catch (e: Throwable) {
			}
			// initialized is set only on success, so a failed attempt is retried on the next call.
			if (factory != null) {
				initialized = true
			}
		}
		return factory
	}
}
