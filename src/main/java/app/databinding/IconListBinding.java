/*
 * Base binding holding four final views: two images, a list and a skip label. Its constructor
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view under the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvSkip;

  /**
   * ivLeft and ivRight are both ImageViews. A subclass passing them in the wrong order still
   * compiles.
   */
  public IconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RecyclerView listView, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.listView = listView;
    this.tvSkip = tvSkip;
  }
}
