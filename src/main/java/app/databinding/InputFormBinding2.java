/*
 * Binds a sixteen-view layout (ImageViews, TextViews, an EditText, two ConstraintLayouts and a
 * separator View) and provides static inflate helpers. The helpers build the hierarchy from the
 * inputForm layout resource. The inflate path is: the three-argument inflate adds the default
 * component, the four-argument inflate calls ViewDataBinding.inflateInternal, and the concrete
 * binding built there calls this constructor with the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView actionTxt;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final TextView numTxt3;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final ImageView rightImg2;

    @NonNull
    public final ImageView rightImg3;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView searchTxt;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final View vLine;

    /**
     * Parameters are stored by position, not by matching name. titleText lands in actionTxt,
     * leftIcon in backImg, bottomLayout in searchLayout and errorText in titleTxt. When changing
     * the layout, a caller must pass views in this positional order, whatever the parameter names
     * suggest.
     */
    public InputFormBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, ImageView leftIcon, ImageView rightIcon,
            ConstraintLayout containerLayout, ImageView moreIcon, TextView labelText, TextView valueText,
            ImageView arrowIcon, ImageView clearIcon, ImageView searchIcon, EditText inputEdit, ImageView sendIcon,
            ConstraintLayout bottomLayout, TextView hintText, TextView errorText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTxt = titleText;
        this.backImg = leftIcon;
        this.closeImg = rightIcon;
        this.containerLayout = containerLayout;
        this.ivTitleIcon = moreIcon;
        this.numTxt = labelText;
        this.numTxt3 = valueText;
        this.rightImg = arrowIcon;
        this.rightImg2 = clearIcon;
        this.rightImg3 = searchIcon;
        this.searchEdit = inputEdit;
        this.sendIcon = sendIcon;
        this.searchLayout = bottomLayout;
        this.searchTxt = hintText;
        this.titleTxt = errorText;
        this.vLine = separator;
    }

    /**
     * Uses the app-wide component from DataBindingUtil.getDefaultComponent, which is null unless
     * one was registered. root may be null; with attachToRoot true, the new hierarchy is added to
     * root and the binding still refers to the inflated layout.
     */
    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the inputForm layout resource and casts the binding that inflateInternal returns.
     * The cast succeeds only when that layout's binding is an InputFormBinding2; otherwise it
     * throws ClassCastException at this line.
     */
    @Deprecated
    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (InputFormBinding2) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.inputForm, root, attachToRoot, component);
    }

}
