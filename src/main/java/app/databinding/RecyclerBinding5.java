/*
 * Holds one BetterRecyclerView, handed in by a subclass, under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.moe.koutlet.util.viewpager.BetterRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding5 extends ViewDataBinding {
    public final com.moe.koutlet.util.viewpager.BetterRecyclerView rvList;

    @NonNull
    public final BetterRecyclerView betterRecyclerView;

    public RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , BetterRecyclerView betterRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rvList and betterRecyclerView are the same object, so anything done through one shows on
        // the other.
        this.rvList = betterRecyclerView;
        this.betterRecyclerView = betterRecyclerView;
    }
}
