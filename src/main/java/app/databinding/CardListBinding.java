/*
 * Holds final references to a card, a frame, two image views and a RecyclerView from one layout,
 * assigned once in the constructor. A subclass finds the views and passes them in; the first three
 * arguments go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleImageView ivImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the
     * views are stored exactly as passed.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, FrameLayout flLayout, ImageView imageView, SimpleImageView ivImage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flLayout = flLayout;
        this.imageView = imageView;
        this.ivImage = ivImage;
        this.recyclerView = recyclerView;
    }

}
