package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 该类是一个数据绑定类，用于简化布局与数据之间的绑定过程
 */
public abstract class IconTextBinding extends ViewDataBinding {

    // 成员变量
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * 构造方法
     * @param bindingComponent 观察者绑定组件
     * @param root 根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param iconView 图标视图
     * @param subtitleText 副标题文本视图
     * @param titleText 标题文本视图
     */
    public IconTextBinding(Object bindingComponent, View root, int localizedStringId,
                            ImageView iconView, TextView subtitleText, TextView titleText) {
        // subtitleText comes before titleText. Both are TextViews, so swapping them compiles but
        // fills the wrong fields.
        super(bindingComponent, root, localizedStringId);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
