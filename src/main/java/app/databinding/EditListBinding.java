/*
 * Holds the views of a form screen and inflates that screen. The views are name, phone and code
 * inputs, a list, a hint, a submit button and two ConstraintLayouts inside a NestedScrollView.
 * inflate passes DataBindingUtil's default component to inflateWithComponent, which calls
 * ViewDataBinding.inflateInternal with the layout id LayoutRes.editList and casts the result. The
 * binding registered for that layout builds the instance and fills these fields through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class EditListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * contentLayout comes before rootLayout, and both are ConstraintLayout; the three EditText
     * arguments are also adjacent, so a swap among them compiles but exchanges the views.
     */
    public EditListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, ConstraintLayout rootLayout, EditText codeInput, EditText nameInput
        , EditText phoneInput, androidx.recyclerview.widget.RecyclerView listView, NestedScrollView scrollView, TextView hintView
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.codeInput = codeInput;
        this.hintView = hintView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.listView = listView;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself; with true, the inflated view is added to root at once.
     */
    @NonNull
    public static EditListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on LayoutRes.editList being bound to a subclass of this type; any other
     * binding would throw ClassCastException here.
     */
    @Deprecated
    @NonNull
    public static EditListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (EditListBinding)inflateInternal(inflater, com.moe.koutlet.LayoutRes.editList, root, attachToRoot, component);
    }

}
