package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only view is a single TextView, handed in by a subclass.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShare;
  /** The same TextView under the name share/ShareAdapter reads. */
  @NonNull
  public final TextView textView;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
    this.textView = tvShare;
  }
}
