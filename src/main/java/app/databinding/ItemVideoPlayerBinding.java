/*
 * Holds the CustomVideoPlayer that makes up the item_video_player layout, and gives static inflate
 * helpers that return this binding. The three-argument form adds the default binding component and
 * forwards to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.video.CustomVideoPlayer;

public abstract class ItemVideoPlayerBinding extends ViewDataBinding {
  @NonNull public final CustomVideoPlayer mediaPlayer;

  public ItemVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomVideoPlayer mediaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = mediaPlayer;
  }

  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates LayoutRes.item_video_player into parent, attaching it only when attachToParent is
    // true; the cast assumes that layout's binding is an ItemVideoPlayerBinding.
    return (ItemVideoPlayerBinding)inflateInternal(inflater, LayoutRes.item_video_player, parent,
        attachToParent, component);
  }
}
