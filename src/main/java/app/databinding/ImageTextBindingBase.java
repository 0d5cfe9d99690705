package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A text between a left and a right image.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    public final android.widget.ImageView leftImage;

    @NonNull
    public final android.widget.ImageView rightImage;

    @NonNull
    public final android.widget.TextView textView;

    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = _root.findViewById(com.moe.koutlet.R.id.imageIcon);
        this.recyclerView = _root.findViewById(com.moe.koutlet.R.id.recyclerView);
        this.toolBar = _root.findViewById(com.moe.koutlet.R.id.toolBar);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.textView = textView;
    }
}
