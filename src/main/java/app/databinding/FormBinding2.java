/*
 * Holds twelve public final view references for a form layout: a countdown view, four linear
 * layouts, two inputs, a title, a toolbar and three texts. A concrete subclass resolves the views
 * and passes them to the constructor. The constructor forwards the binding component, the root and
 * the observed-field count to ViewDataBinding, then stores each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because it implements none of ViewDataBinding's rebind methods; a subclass must provide
 * them.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.moe.base.widget.CountDownView countDownView;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final android.widget.LinearLayout fourthLayout;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.TextView middleText;
    @NonNull
    public final android.widget.TextView rightText;

    /**
     * The component is typed Object, and no view argument is checked, so a null argument stays
     * null in its field.
     */
    public FormBinding2(Object localfield_bindingComponent, View root, int localFieldCount
        , com.moe.base.widget.CountDownView countDownView
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout thirdLayout
        , android.widget.LinearLayout fourthLayout
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.TextView titleText
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView leftText
        , android.widget.TextView middleText
        , android.widget.TextView rightText
    ) {
        // Must run first; the final fields are then each assigned exactly once.
        super(localfield_bindingComponent, root, localFieldCount);
        this.countDownView = countDownView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.toolBar = toolBar;
        this.leftText = leftText;
        this.middleText = middleText;
        this.rightText = rightText;
    }

}
