/*
 * Abstract data binding for a single-text layout. One TextView comes from the subclass, while
 * seven more fields are looked up by id in the root view during construction. Static inflate
 * helpers build the binding from LayoutRes.singleText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class SingleTextBinding5 extends ViewDataBinding {
    /**
     * These seven fields are found with findViewById and are null whenever the inflated layout
     * lacks the id, for example when only textView is present.
     */
    public final android.view.View divider;
    public final android.widget.ImageView coverImage;
    public final android.widget.TextView timeText;
    public final com.moe.image.SimpleImageView avatarImage;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView titleText;
  @NonNull
  public final TextView textView;

  public SingleTextBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
        // Lookups run against _root after super returns. The generic findViewById result is cast
        // to each field's type, so a view of another type under that id fails with
        // ClassCastException.
        this.divider = _root.findViewById(com.moe.koutlet.R.id.divider);
        this.coverImage = _root.findViewById(com.moe.koutlet.R.id.coverImage);
        this.timeText = _root.findViewById(com.moe.koutlet.R.id.timeText);
        this.avatarImage = _root.findViewById(com.moe.koutlet.R.id.avatarImage);
        this.subtitleText = _root.findViewById(com.moe.koutlet.R.id.subtitleText);
        this.nameText = _root.findViewById(com.moe.koutlet.R.id.nameText);
        this.titleText = _root.findViewById(com.moe.koutlet.R.id.titleText);
    this.textView = textView;
  }

  @NonNull
  public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SingleTextBinding5>inflateInternal(inflater, LayoutRes.singleText, root, attachToRoot, component);
  }
}
