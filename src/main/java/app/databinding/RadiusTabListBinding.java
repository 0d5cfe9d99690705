/*
 * Holds a rounded card, a background image, a RecyclerView and a TabLayout for one layout, set
 * once by a subclass through the constructor. The card argument is stored in two fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.RadiusCardView;

public abstract class RadiusTabListBinding extends ViewDataBinding {
    public final RadiusCardView flContainer;

    @NonNull
    public final RadiusCardView cardView;
    @NonNull
    public final SimpleImageView ivBg;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final TabLayout tabLayout;

    public RadiusTabListBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusCardView cardView, SimpleImageView ivBg, RecyclerView rvProduct, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // flContainer and cardView both receive the same cardView argument, so they refer to one
        // view.
        this.flContainer = cardView;
        this.cardView = cardView;
        this.ivBg = ivBg;
        this.rvProduct = rvProduct;
        this.tabLayout = tabLayout;
    }

}
