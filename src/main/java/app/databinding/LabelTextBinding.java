/*
 * Holds a reference to the single TextView of a label layout. It inflates that layout through the
 * data binding library, which builds the concrete subclass and passes the found view to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    public LabelTextBinding(Object binding, View root, int bindingIndex, TextView labelText) {
        super(binding, root, bindingIndex);
        this.labelText = labelText;
    }

    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Supplies the library's default binding component, so this form behaves like the
        // four-argument one without a custom component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LabelTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object binding) {
        return (LabelTextBinding) ViewDataBinding.inflateInternal(inflater, com.moe.koutlet.LayoutRes.labelText, root, attachToParent, binding);
    }
}
