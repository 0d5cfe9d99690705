/*
 * Abstract holder for the six views of a phone-and-code form: a countdown view, two text inputs, a
 * send-code label, a toolbar and an agreement label. The constructor passes the binding component,
 * root and observable-field count to ViewDataBinding and then keeps each view in a final field;
 * FormToolbarBinding is a concrete subclass that supplies them from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class CountDownFormBinding extends ViewDataBinding {

    @NonNull
    public final com.moe.base.widget.CountDownView countDownView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView sendCodeView;

    @NonNull
    public final CommonToolBar toolBar;

    @NonNull
    public final TextView agreementView;

    /**
     * Both EditText arguments share a type, so a subclass that swaps them still compiles but
     * exchanges codeInput and phoneInput.
     */
    public CountDownFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.moe.base.widget.CountDownView countDownView, EditText codeInput, EditText phoneInput
        , TextView sendCodeView, CommonToolBar toolBar, TextView agreementView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.sendCodeView = sendCodeView;
        this.toolBar = toolBar;
        this.agreementView = agreementView;
    }

}
