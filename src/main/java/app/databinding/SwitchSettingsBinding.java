/*
 * Holds the views of a settings layout: four ConstraintLayouts, a back icon, four further images,
 * a SwitchButton and four texts. A subclass passes them all through the constructor, and each is
 * stored once in the field of the same position. The first three arguments go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout clDark;
    @NonNull
    public final ConstraintLayout clLight;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final SwitchButton sbAutomatic;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fourteen views follow _localFieldCount. Their order must match the field order, because
     * swapping two arguments of the same type would not fail to compile.
     */
    public SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstLayout, ConstraintLayout clDark, ConstraintLayout clLight, ConstraintLayout clRoot, ImageView ivBack, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, SwitchButton sbAutomatic, TextView titleText, TextView subtitleText, TextView valueText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.clDark = clDark;
        this.clLight = clLight;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sbAutomatic = sbAutomatic;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.tvTitle = tvTitle;
    }

}
