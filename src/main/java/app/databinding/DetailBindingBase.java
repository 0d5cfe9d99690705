/*
 * Holds the seven views of a task row and inflates that row. The constructor stores the views in
 * final fields for a subclass to supply. The static inflate builds the binding from
 * item_recycler_coins_task with the default binding component and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Task row: the task layout, the coin and task icons, and four texts.
 */
public abstract class DetailBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTask;

    @NonNull
    public final android.widget.ImageView ivCoins;

    @NonNull
    public final com.moe.image.SimpleImageView ivTask;

    @NonNull
    public final android.widget.TextView tvCoins;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvTaskDesc;

    @NonNull
    public final android.widget.TextView tvTaskName;

    /**
     * The four TextViews come in the order coins, done, description, name; a subclass that mixed
     * them up would still compile.
     */
    public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutTask
        , android.widget.ImageView ivCoins
        , com.moe.image.SimpleImageView ivTask
        , android.widget.TextView tvCoins
        , android.widget.TextView tvDone
        , android.widget.TextView tvTaskDesc
        , android.widget.TextView tvTaskName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTask = layoutTask;
        this.ivCoins = ivCoins;
        this.ivTask = ivTask;
        this.tvCoins = tvCoins;
        this.tvDone = tvDone;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskName = tvTaskName;
    }

    /**
     * With attachToRoot false, the row takes its layout params from root but is not added to it;
     * passing true adds it to root at once.
     */
    @NonNull
    public static DetailBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The cast holds while item_recycler_coins_task maps to DetailBinding, a subclass.
        return (DetailBindingBase) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.R.layout.item_recycler_coins_task, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
