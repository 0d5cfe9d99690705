/*
 * Holds the views of a tag area: a clean image, a WrapLayout container and a label text. A
 * subclass passes each one in once, and a final field keeps it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.WrapLayout;

public abstract class WrapTagBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cleanImg;

    // 自动换行的容器
    @NonNull
    public final WrapLayout tagLayout;

    @NonNull
    public final TextView labelText;

    public WrapTagBinding(Object o, View view, int i, ImageView cleanImg, WrapLayout tagLayout, TextView labelText) {
        super(o, view, i);
        this.cleanImg = cleanImg;
        this.tagLayout = tagLayout;
        this.labelText = labelText;
    }
}
