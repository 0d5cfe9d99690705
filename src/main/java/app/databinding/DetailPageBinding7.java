/*
 * Keeps final references to the twenty-seven views of a scrolling detail page so code can set
 * text, images and listeners on them directly. The views are layout groups, text labels, two plain
 * images, one SimpleImageView, a quantity input and two divider views. The only logic is the
 * constructor, which hands the binding component, root view and observable-field count to
 * ViewDataBinding and then copies each argument into its field. A concrete subclass must supply
 * every view in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.inputnumber.InputNumber;

public abstract class DetailPageBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView countView;

    /**
     * Typed as plain View, like lineView, so only generic View methods such as visibility and
     * background are reachable without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView skuImage;

    /**
     * Unlike iconView and skuImage this is a SimpleImageView, so that class's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final SimpleImageView photoView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final InputNumber quantityInput;

    @NonNull
    public final TextView remarkView;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView noteView;

    /**
     * Parameter order matches none of the field order: the three ConstraintLayouts come together
     * after addressView, photoView sits near the end and the two plain Views come last. Twelve
     * arguments are TextViews and five are LinearLayouts, so a misplaced argument of the same type
     * compiles and wires the wrong view into a field.
     */
    public DetailPageBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionView, LinearLayout actionLayout, TextView addressView, ConstraintLayout bottomLayout
        , ConstraintLayout infoLayout, ConstraintLayout priceLayout, ImageView iconView, LinearLayout footerLayout
        , TextView countView, TextView nameView, TextView phoneView, InputNumber quantityInput
        , ImageView skuImage, TextView remarkView, TextView subtitleView, LinearLayout headerLayout
        , TextView tipView, TextView titleView, LinearLayout rowLayout, LinearLayout detailLayout
        , TextView totalView, SimpleImageView photoView, ScrollView scrollView, TextView unitView
        , TextView noteView, View dividerView, View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.actionView = actionView;
        this.addressView = addressView;
        this.bottomLayout = bottomLayout;
        this.countView = countView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.lineView = lineView;
        this.nameView = nameView;
        this.skuImage = skuImage;
        this.photoView = photoView;
        this.phoneView = phoneView;
        this.priceLayout = priceLayout;
        this.quantityInput = quantityInput;
        this.remarkView = remarkView;
        this.rowLayout = rowLayout;
        this.scrollView = scrollView;
        this.subtitleView = subtitleView;
        this.tipView = tipView;
        this.titleView = titleView;
        this.totalView = totalView;
        this.unitView = unitView;
        this.detailLayout = detailLayout;
        this.noteView = noteView;
    }

}
