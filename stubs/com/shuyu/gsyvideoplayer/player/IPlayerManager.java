// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer is not
// served): the kind of player core; the stand-in keeps the choice but decodes nothing.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
