// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.CacheFactory (not served).
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return cacheManager;
    }
}
