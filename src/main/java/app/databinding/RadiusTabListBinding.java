package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.RadiusCardView;

public abstract class RadiusTabListBinding extends ViewDataBinding {

    @NonNull
    public final RadiusCardView cardView;
    @NonNull
    public final SimpleImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Subclasses pass the card, image, list and tabs in that order.
     */
    public RadiusTabListBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusCardView cardView, SimpleImageView imageView, RecyclerView recyclerView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

}
