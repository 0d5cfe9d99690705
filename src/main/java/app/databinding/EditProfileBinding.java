/*
 * Exposes a form's views as final fields: five ConstraintLayout rows, an EditText, three
 * RightInputEditText inputs, three ImageViews, a toolbar, fourteen TextViews and four divider
 * Views. The constructor forwards its first three arguments to ViewDataBinding and stores every
 * other argument in the field of the same name. As an abstract class it is built only through a
 * subclass, which must follow the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.RightInputEditText;
import com.moe.koutlet.widget.header.CommonToolBar;

// 编辑资料页面绑定
public abstract class EditProfileBinding extends ViewDataBinding {

    /**
     * arrowIcon, avatarIcon and clearIcon are all ImageViews; the constructor takes them as
     * avatarIcon, clearIcon, arrowIcon, so a swap among them compiles silently.
     */
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final TextView birthLabel;
    /**
     * One of five ConstraintLayouts passed first, in the order photo, name, gender, birth,
     * address; they share a type, so a mix-up goes unnoticed by the compiler.
     */
    @NonNull
    public final ConstraintLayout birthLayout;
    @NonNull
    public final TextView birthValue;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final TextView addressNote;
    @NonNull
    public final TextView addressValue;
    @NonNull
    public final ImageView clearIcon;
    /**
     * phoneInput, emailInput and idInput arrive in that order, right after nicknameInput.
     */
    @NonNull
    public final RightInputEditText emailInput;
    @NonNull
    public final TextView emailLabel;
    /**
     * The four divider Views are the last constructor arguments, passed A to D.
     */
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;
    @NonNull
    public final ConstraintLayout genderLayout;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final TextView genderValue;
    @NonNull
    public final RightInputEditText idInput;
    @NonNull
    public final TextView idLabel;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final ConstraintLayout photoLayout;
    /**
     * Typed TextView; it is the thirteenth of the fourteen TextView arguments, just before
     * hintText.
     */
    @NonNull
    public final TextView saveButtonText;
    @NonNull
    public final RightInputEditText phoneInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView titleText;

    /**
     * The fourteen TextViews run titleText, nameLabel, genderLabel, genderValue, birthLabel,
     * birthValue, addressLabel, addressValue, addressNote, phoneLabel, emailLabel, idLabel,
     * saveButtonText, hintText; any swap among them compiles but puts text in the wrong view.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout photoLayout, ConstraintLayout nameLayout, ConstraintLayout genderLayout, ConstraintLayout birthLayout, ConstraintLayout addressLayout, EditText nicknameInput, RightInputEditText phoneInput, RightInputEditText emailInput, RightInputEditText idInput, ImageView avatarIcon, ImageView clearIcon, ImageView arrowIcon, CommonToolBar toolBar, TextView titleText, TextView nameLabel, TextView genderLabel, TextView genderValue, TextView birthLabel, TextView birthValue, TextView addressLabel, TextView addressValue, TextView addressNote, TextView phoneLabel, TextView emailLabel, TextView idLabel, TextView saveButtonText, TextView hintText, View dividerA, View dividerB, View dividerC, View dividerD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.avatarIcon = avatarIcon;
        this.birthLabel = birthLabel;
        this.birthLayout = birthLayout;
        this.birthValue = birthValue;
        this.addressLabel = addressLabel;
        this.addressLayout = addressLayout;
        this.addressNote = addressNote;
        this.addressValue = addressValue;
        this.clearIcon = clearIcon;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.genderLayout = genderLayout;
        this.genderLabel = genderLabel;
        this.genderValue = genderValue;
        this.idInput = idInput;
        this.idLabel = idLabel;
        this.hintText = hintText;
        this.nicknameInput = nicknameInput;
        this.nameLayout = nameLayout;
        this.nameLabel = nameLabel;
        this.photoLayout = photoLayout;
        this.saveButtonText = saveButtonText;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.toolBar = toolBar;
        this.titleText = titleText;
    }
}
