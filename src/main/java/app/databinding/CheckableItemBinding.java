/*
 * Holds the views of a checkable list item. Three views are given to the constructor, and five
 * more are looked up with findViewById on the root after the parent constructor returns. Every
 * field is final and is set only in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * 该类用于绑定可选择项，提供了根据数据对象修改界面视图的数据绑定功能
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
    public final android.widget.TextView thirdText;
    public final android.widget.TextView topText1;
    public final android.widget.TextView topText2;
    public final android.widget.CheckBox secondCheckBox;
    public final android.widget.CheckBox firstCheckBox;

    // 定义成员变量
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final SimpleImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param checkbox 复选框组件
     * @param imageView 图片视图组件
     * @param titleText 标题文本视图
     */
    public CheckableItemBinding(Object bindingComponent, View root, int localizedStringId,
                           CheckBox checkbox, SimpleImageView imageView, TextView titleText) {
        super(bindingComponent, root, localizedStringId);
        // The lookups search the whole tree under root, not just its direct children. They use ids
        // from com.moe.koutlet.R, not ResourceIds.
        this.thirdText = root.findViewById(com.moe.koutlet.R.id.thirdText);
        this.topText1 = root.findViewById(com.moe.koutlet.R.id.topText1);
        this.topText2 = root.findViewById(com.moe.koutlet.R.id.topText2);
        this.secondCheckBox = root.findViewById(com.moe.koutlet.R.id.secondCheckBox);
        this.firstCheckBox = root.findViewById(com.moe.koutlet.R.id.firstCheckBox);
        this.checkbox = checkbox;
        this.imageView = imageView;
        this.titleText = titleText;
    }


}
