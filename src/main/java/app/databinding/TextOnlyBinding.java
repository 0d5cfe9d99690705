/*
 * Wraps a layout with one TextView, which a subclass passes to the constructor and the final field
 * keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    // 文本视图
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(Object o, View view, int i, TextView textView) {
        super(o, view, i);
        this.textView = textView;
    }
}
