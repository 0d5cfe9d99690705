/*
 * Abstract data binding for a video edit layout. It holds a MediaPlayerView, a VideoRangeSeekBar,
 * a RecyclerView list, a duration text and close and confirm images. A subclass passes all of them
 * in once, and they stay final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.widget.MediaPlayerView;
import com.moe.koutlet.pictureselector.videoedit.VideoRangeSeekBar;

public abstract class VideoEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MediaPlayerView playerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * videoProgressBar is typed only as View, so any more specific API needs a cast.
   */
  @NonNull
  public final View videoProgressBar;

  /**
   * rangeSeekBar and thumbList are stored as passed; neither is configured here.
   */
  @NonNull
  public final VideoRangeSeekBar rangeSeekBar;

  @NonNull
  public final RecyclerView thumbList;

  /**
   * Arguments are matched by position. close and confirm are both ImageView, so swapping
   * them at a call site compiles but assigns the wrong views.
   */
  public VideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView confirm, TextView durationText, MediaPlayerView playerView,
      ConstraintLayout rootLayout, View videoProgressBar, VideoRangeSeekBar rangeSeekBar,
      RecyclerView thumbList) {
    // Fields are stored exactly as passed, in parameter order, after the three ViewDataBinding
    // values.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.durationText = durationText;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.videoProgressBar = videoProgressBar;
    this.rangeSeekBar = rangeSeekBar;
    this.thumbList = thumbList;
  }
}
