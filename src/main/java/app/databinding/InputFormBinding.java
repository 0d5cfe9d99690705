/*
 * Gives typed access to the views of an input form: a confirm button, a message EditText, a close
 * image and three text views. The static inflate methods inflate LayoutIds.input_form through
 * ViewDataBinding.inflateInternal, which returns the binding for that layout with these fields
 * filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnConfirm, EditText etMessage, ImageView ivClose, TextView titleText,
      TextView captionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etMessage = etMessage;
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  /**
   * Delegates with the default DataBindingComponent held by DataBindingUtil, which stays null
   * unless the app sets one. When attachToRoot is true and root is non-null, the inflated form is
   * added to root.
   */
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<InputFormBinding>inflateInternal(inflater, LayoutIds.input_form, root, attachToRoot, component);
  }
}
