/*
 * Holds the cancel and confirm buttons, an input field, two icons and two text views of the
 * editInput layout. The static inflate methods are the usual way to get an instance. The
 * three-argument form supplies the default binding component, and the four-argument form inflates
 * LayoutIds.editInput through inflateInternal. Views arrive through the constructor and stay fixed
 * for the binding's life.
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

public abstract class EditInputBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnCancel;
    @NonNull
    public final QMUIRoundButton btnConfirm;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments after _localFieldCount are stored in the same order as the fields are declared.
     */
    public EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, EditText inputEdit, ImageView ivClear, ImageView secondIcon, TextView tvTips, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.inputEdit = inputEdit;
        this.ivClear = ivClear;
        this.secondIcon = secondIcon;
        this.tvTips = tvTips;
        this.subtitleText = subtitleText;
    }

    public static @NonNull
    EditInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation in this class goes through this overload. The cast holds only if
     * inflateInternal creates an EditInputBinding for LayoutIds.editInput; otherwise it throws
     * ClassCastException.
     */
    @Deprecated
    public static @NonNull
    EditInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null when
        // attachToRoot is false.
        return ((EditInputBinding) inflateInternal(inflater, LayoutIds.editInput, root, attachToRoot, bindingComponent));
    }

}
