/*
 * Wraps a layout whose one bound view is a CustomVideoPlayer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.video.CustomVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final CustomVideoPlayer mediaPlayer;
  @NonNull
  public final CustomVideoPlayer videoPlayer;

  /**
   * The single player argument is stored in both mediaPlayer and videoPlayer, so both fields name
   * the same view.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = videoPlayer;
    this.videoPlayer = videoPlayer;
  }
}
