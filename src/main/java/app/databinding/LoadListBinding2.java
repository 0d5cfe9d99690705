package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds fixed references to a list screen with a refresh wrapper, a loading view, an empty view
 * and nine text fields.
 */
public abstract class LoadListBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Arguments are assigned by position. The nine TextViews and two ImageViews share types, so a
     * reordered call compiles but points fields at the wrong views. Nothing checks for null here.
     */
    public LoadListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , EmptyView emptyView
        , ImageView iconOne
        , ImageView iconTwo
        , LinearLayout loadingContainer
        , GifCommonLoadView loadView
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.emptyView = emptyView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.loadingContainer = loadingContainer;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @NonNull
    public static LoadListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component.
     */
    @Deprecated
    @NonNull
    public static LoadListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast depends on LayoutIds.loadList producing this binding class. With a null root,
        // attachToRoot has no effect.
        return (LoadListBinding2)inflateInternal(inflater, LayoutIds.loadList, root, attachToRoot, component);
    }

}
