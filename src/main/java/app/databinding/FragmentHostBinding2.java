package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVoucher;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final TextView titleText;

  /**
   * Abstract, so only a subclass constructor creates it. Arguments bind by position: clVoucher,
   * fragmentHost, titleText. Each is stored once in a final field.
   */
  public FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVoucher, FragmentContainerView fragmentHost, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoucher = clVoucher;
    this.fragmentHost = fragmentHost;
    this.titleText = titleText;
  }
}
