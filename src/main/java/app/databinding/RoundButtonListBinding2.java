/*
 * Gives a block made of confirm and cancel round buttons, an icon, a RecyclerView and a title
 * typed access to those views, and builds it by inflating LayoutIds.roundButtonList. The
 * three-argument inflate adds the default binding component. The four-argument one then inflates
 * through the base class and casts the result.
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

import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RoundButtonListBinding2 extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnConfirm;

    @NonNull
    public final QMUIRoundButton btnCancel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    /**
     * btnConfirm and btnCancel share a type, so swapping them in a call compiles but ties each
     * name to the other button.
     */
    public RoundButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btnConfirm
        , QMUIRoundButton btnCancel
        , ImageView iconView
        , RecyclerView listView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
    }

    @NonNull
    public static RoundButtonListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoundButtonListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException unless the binding made for LayoutIds.roundButtonList
        // is this class or a subclass.
        return (RoundButtonListBinding2)inflateInternal(inflater, LayoutIds.roundButtonList, root, attachToRoot, component);
    }

}
