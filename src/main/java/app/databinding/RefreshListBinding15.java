/*
 * Holds the views of a pull-to-refresh list screen: a root ConstraintLayout, back and second
 * images, a title, a RecyclerView, a SmartRefreshLayout and two texts. Eight views arrive through
 * the constructor, while ivLogin and clLogin are found by id in the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding15 extends ViewDataBinding {
    public final android.widget.ImageView ivLogin;
    public final androidx.constraintlayout.widget.ConstraintLayout clLogin;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /**
     * RefreshListBindingImpl2 calls this with views picked from its bindings array; for example,
     * ivBack receives slot 2, the view mapped to image_first.
     */
    public RefreshListBinding15(Object _bindingComponent, View _root, int _localFieldCount
,ConstraintLayout root
,ImageView ivBack
,ImageView imageSecond
,TextView textTitle
,RecyclerView recyclerList
,SmartRefreshLayout refreshLayout
,TextView textFirst
,TextView textSecond

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogin = _root.findViewById(com.moe.koutlet.R.id.ivLogin);
        this.clLogin = _root.findViewById(com.moe.koutlet.R.id.clLogin);

this.root = root;
this.ivBack = ivBack;
this.imageSecond = imageSecond;
this.textTitle = textTitle;
this.recyclerList = recyclerList;
this.refreshLayout = refreshLayout;
this.textFirst = textFirst;
this.textSecond = textSecond;

    }

}
