/*
 * Holds a single TextView that a subclass constructor passes in; the field is final and is set
 * once, after the base class is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
