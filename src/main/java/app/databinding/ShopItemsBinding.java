/*
 * Holds final references to the seventeen views of a shop items layout: one FrameLayout plus five
 * SimpleImageViews, five ConstraintLayouts and six TextViews. ShopDetailBinding finds these views
 * by id and passes them in. This constructor only stores each one in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class ShopItemsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SimpleImageView image1;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final TextView text1;

    @NonNull
    public final SimpleImageView image2;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final TextView text2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final SimpleImageView image3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final TextView text3;

    @NonNull
    public final SimpleImageView image4;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final TextView text4;

    @NonNull
    public final SimpleImageView image5;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    /**
     * Parameter order does not follow the numbering in the names. layout3 comes before image3, and
     * text5 and text6 come last, after image5. Callers must follow this order exactly, because
     * swapping two arguments of the same type compiles without error.
     */
    public ShopItemsBinding(Object binding, View root, int bindingIndex, FrameLayout frameLayout, SimpleImageView image1, ConstraintLayout layout1, TextView text1, SimpleImageView image2, ConstraintLayout layout2, TextView text2, ConstraintLayout layout3, SimpleImageView image3, ConstraintLayout layout4, TextView text3, SimpleImageView image4, ConstraintLayout layout5, TextView text4, SimpleImageView image5, TextView text5, TextView text6) {
        super(binding, root, bindingIndex);
        this.frameLayout = frameLayout;
        this.image1 = image1;
        this.layout1 = layout1;
        this.text1 = text1;
        this.image2 = image2;
        this.layout2 = layout2;
        this.text2 = text2;
        this.layout3 = layout3;
        this.image3 = image3;
        this.layout4 = layout4;
        this.text3 = text3;
        this.image4 = image4;
        this.layout5 = layout5;
        this.text4 = text4;
        this.image5 = image5;
        this.text5 = text5;
        this.text6 = text6;
    }
}
