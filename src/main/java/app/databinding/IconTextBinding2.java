/*
 * Holds an ImageView and a TextView; the constructor takes the icon before the label, which is the
 * reverse of the field order, and forwards its first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// 图标文本条目绑定
public abstract class IconTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView iconView;

    public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
    }
}
