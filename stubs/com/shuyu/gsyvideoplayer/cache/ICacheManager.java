// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.cache.ICacheManager (not served).
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
