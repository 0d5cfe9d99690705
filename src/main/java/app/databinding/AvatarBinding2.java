package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * 该类用于数据绑定，将数据对象与XML布局文件中的视图绑定起来
 */
public abstract class AvatarBinding2 extends ViewDataBinding {

    // 定义成员变量
    @NonNull
    public final SimpleImageView avatarView;

    /**
     * 构造函数，用于初始化绑定组件及其视图
     * @param bindingComponent 绑定组件
     * @param root 根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param avatarView 头像视图
     */
    public AvatarBinding2(Object bindingComponent, View root, int localizedStringId,
                            SimpleImageView avatarView) {
        // In AvatarBindingImpl, avatarView is bindings[0], the root of the layout itself, so there
        // is no separate root field.
        super(bindingComponent, root, localizedStringId);
        this.avatarView = avatarView;
    }
}
