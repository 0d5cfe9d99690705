/*
 * Holds five views of one layout as typed fields and offers static inflate methods that create the
 * binding from LayoutRes.itemLayout. The three-argument inflate forwards to the four-argument one
 * using DataBindingUtil's default component. That method calls ViewDataBinding.inflateInternal and
 * returns the result typed as ItemBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.LayoutRes;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;

    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView itemList
        , TextView tvConfirm
        , TextView subtitleText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.itemList = itemList;
        this.tvConfirm = tvConfirm;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * As with LayoutInflater, a non-null root with attachToRoot false supplies layout parameters,
     * but the new view is not added to it.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The component argument is passed through untyped; a null root is allowed by the
        // signature.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, LayoutRes.itemLayout, root, attachToRoot, component);
    }
}
