/*
 * Holds typed references to sixteen views of one layout, so code can reach each view as a field
 * instead of looking it up by id. The class is abstract and only stores what its constructor
 * receives; it has no variables, flags or binding logic of its own. Every field is final and
 * marked non-null, so each one is set once, during construction, and a subclass must pass a real
 * view for every parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout clTaskList;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SimpleImageView firstPhoto;
    @NonNull
    public final ImageView ivCloseSound;
    @NonNull
    public final SimpleImageView ivLuckyBg;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvPrize;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tvDrawNow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    /**
     * Views are stored by parameter position, not by id. The seven TextView parameters sit in a
     * row, so swapping two of them still compiles but shows the wrong label under each name.
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView
        , ConstraintLayout topLayout
        , ConstraintLayout clTaskList
        , RelativeLayout container
        , ImageView ivBack
        , SimpleImageView firstPhoto
        , ImageView ivCloseSound
        , SimpleImageView ivLuckyBg
        , RecyclerView recyclerList
        , TextView tvRules
        , TextView subtitleText
        , TextView tvPrize
        , TextView countText
        , TextView tvDrawNow
        , TextView nameText
        , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.topLayout = topLayout;
        this.clTaskList = clTaskList;
        this.container = container;
        this.ivBack = ivBack;
        this.firstPhoto = firstPhoto;
        this.ivCloseSound = ivCloseSound;
        // ivLuckyBg and firstPhoto share the SimpleImageView type, so a mix-up between those two
        // arguments would not be caught by a cast either.
        this.ivLuckyBg = ivLuckyBg;
        this.recyclerList = recyclerList;
        this.tvRules = tvRules;
        this.subtitleText = subtitleText;
        this.tvPrize = tvPrize;
        this.countText = countText;
        this.tvDrawNow = tvDrawNow;
        this.nameText = nameText;
        this.detailText = detailText;
    }


}
