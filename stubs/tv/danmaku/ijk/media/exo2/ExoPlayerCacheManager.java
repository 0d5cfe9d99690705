// Stand-in for GSYVideoPlayer's exo2 module class tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager (not
// served): only selects the ExoPlayer cache.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
}
