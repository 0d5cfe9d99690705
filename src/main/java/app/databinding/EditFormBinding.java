/*
 * Keeps references to a form screen's views: four edit boxes, the title, subtitle, label, value,
 * hint and footer texts, three images, a content container and a common toolbar. A subclass
 * resolves the views and passes them to the constructor in one call, after which the fields stay
 * fixed. EditFormBindingImpl in this package is one such subclass and takes each view from a slot
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class EditFormBinding extends ViewDataBinding {

    // 第一个编辑框
    @NonNull
    public final EditText nameEdit;

    // 第二个编辑框
    @NonNull
    public final EditText phoneEdit;

    // 第三个编辑框
    @NonNull
    public final EditText emailEdit;

    // 第四个编辑框
    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SimpleImageView photoImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    // 工具栏
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * The parameter order differs from the field order: labelText, valueText and hintText come
     * before footerText here, while footerText is declared first. Ten parameters are EditText or
     * TextView, so a swap among them at the call site still compiles but fills the wrong field.
     */
    public EditFormBinding(Object o, View view, int i, EditText nameEdit, EditText phoneEdit, EditText emailEdit, EditText addressEdit,
                              TextView titleText, TextView subtitleText, ImageView iconImage, SimpleImageView photoImage, ImageView arrowImage, LinearLayout contentLayout, TextView labelText, TextView valueText, TextView hintText, TextView footerText, CommonToolBar toolBar) {
        super(o, view, i);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.toolBar = toolBar;
    }
}
