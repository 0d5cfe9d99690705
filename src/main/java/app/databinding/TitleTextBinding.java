/*
 * Abstract binding that holds one TextView under two field names, so code using either name
 * reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /** The same view under the name the share dialog reads. */
  @NonNull
  public final TextView tvShare;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    // Assigned from the same argument as textView, so both fields always refer to the same object.
    this.tvShare = textView;
  }
}
