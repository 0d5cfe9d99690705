/*
 * Gives typed access to the order detail layout's 24 views: four ConstraintLayout sections, an
 * image, a RecyclerView, fifteen TextViews and three dividers. The constructor only copies each
 * argument into its same-named final field. The static inflate methods inflate
 * LayoutIds.orderDetail through ViewDataBinding.inflateInternal, with or without an explicit
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

public abstract class OrderDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout addressLayout;

    @NonNull
    public final ConstraintLayout goodsLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The one SimpleImageView here; every other image-free view in the layout is a layout, a list,
     * a text or a divider.
     */
    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView freightView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final TextView copyView;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView tipView;

    /**
     * The three dividers are typed as plain View, so any view class can be passed for them.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * Fifteen TextView parameters run in a row, from tvOriginalPrice to tipView, so two passed in
     * swapped order still compile; the only sign is text landing in the wrong view. The same holds
     * for the four ConstraintLayouts and the three dividers.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout headerLayout 
        , ConstraintLayout addressLayout 
        , ConstraintLayout goodsLayout 
        , ConstraintLayout footerLayout 
        , SimpleImageView avatarImage 
        , RecyclerView itemList 
        , TextView tvOriginalPrice 
        , TextView tvPrice 
        , TextView tvValue 
        , TextView statusView 
        , TextView tvApply 
        , TextView tvCancel 
        , TextView tvCode 
        , TextView freightView 
        , TextView tvCopy 
        , TextView totalView 
        , TextView payView 
        , TextView copyView 
        , TextView remarkView 
        , TextView actionView 
        , TextView tipView 
        , View divider1 
        , View divider2 
        , View divider3 
    ) {
        // The superclass must be set up before the fields are assigned; the @NonNull marks on them
        // are not enforced at runtime.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.addressLayout = addressLayout;
        this.goodsLayout = goodsLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvValue = tvValue;
        this.statusView = statusView;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
        this.tvCode = tvCode;
        this.freightView = freightView;
        this.tvCopy = tvCopy;
        this.totalView = totalView;
        this.payView = payView;
        this.copyView = copyView;
        this.remarkView = remarkView;
        this.actionView = actionView;
        this.tipView = tipView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; the binding class
        // registered for the layout must be an OrderDetailBinding, or the implicit cast throws
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.orderDetail, root, attachToRoot, component);
    }
}
