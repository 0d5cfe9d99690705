/*
 * Abstract holder for four views of a button card: a round button, an avatar image and two text
 * views. A subclass passes them in once, already found, to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 用于数据绑定的按钮卡片抽象类
 * 该类继承自ViewDataBinding，用于实现数据与视图的绑定
 */
public abstract class ButtonCardBinding2 extends ViewDataBinding {

    // 成员变量
    @NonNull
    public final QMUIRoundButton btnSend;
    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView nameText;

    /**
     * Each argument goes to the field in the same position. infoText and nameText are both
     * TextViews, so swapping those two arguments compiles and binds the wrong views.
     */
    public ButtonCardBinding2(Object bindingComponent, View root, int localizedStringId,
                            QMUIRoundButton btnSend, SimpleImageView avatarImage,
                            TextView infoText, TextView nameText) {
        super(bindingComponent, root, localizedStringId);
        this.btnSend = btnSend;
        this.avatarImage = avatarImage;
        this.infoText = infoText;
        this.nameText = nameText;
    }
}
