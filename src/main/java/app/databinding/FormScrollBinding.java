/*
 * Holds the views of a scrolling form layout: an action button, a code input, two divider views,
 * the ScrollView, a toolbar and four text views. The static inflate pair is the entry point. The
 * short form adds the default binding component, and the long form inflates LayoutIds.formScroll
 * and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FormScrollBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnAction;
    @NonNull
    public final EditText etCode;
    /**
     * A plain View, typed only as View; bottomDivider below is a separate view of the same type.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView tvFillLater;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final View bottomDivider;

    /**
     * Ten views follow _localFieldCount, and each is stored in the field that matches its
     * position.
     */
    public FormScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnAction, EditText etCode, View divider, ScrollView scrollView, CommonToolBar toolBar, TextView tvFillLater, TextView secondText, TextView thirdText, TextView fourthText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etCode = etCode;
        this.divider = divider;
        this.scrollView = scrollView;
        this.toolBar = toolBar;
        this.tvFillLater = tvFillLater;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.bottomDivider = bottomDivider;
    }

    public static @NonNull
    FormScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here too, so every instance this class creates comes through
     * inflateInternal.
     */
    @Deprecated
    public static @NonNull
    FormScrollBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the binding made for LayoutIds.formScroll is a
        // FormScrollBinding; any other type throws ClassCastException.
        return ((FormScrollBinding) inflateInternal(inflater, LayoutIds.formScroll, root, attachToRoot, bindingComponent));
    }

}
