// Stand-in for GSYVideoPlayer's exo2 module class tv.danmaku.ijk.media.exo2.Exo2PlayerManager (not
// served): only selects the ExoPlayer core, which the stand-in player does not have.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
