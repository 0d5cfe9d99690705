/*
 * Holds one icon image and six text views of a detail info layout and offers two static inflate
 * methods. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one, which calls inflateInternal with LayoutRes.detailInfo. Views reach the fields
 * through the constructor, which a subclass calls with views already mapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

/**
 * 该类是一个数据绑定类，用于将数据对象与视图组件绑定在一起
 */
public abstract class DetailInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final SimpleImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView extraText;

    // 构造函数
    public DetailInfoBinding2(Object bindingComponent, View root, int localizedStringId,
                           SimpleImageView iconImage, TextView titleText, TextView subtitleText,
                           TextView priceText, TextView descriptionText, TextView noteText,
                           TextView extraText) {
        // Six of the seven views are TextViews, so argument order alone decides which text view
        // lands in which field. The compiler catches only a misplaced icon.
        super(bindingComponent, root, localizedStringId);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.extraText = extraText;
    }

    /**
     * 使用给定的inflater加载布局，并根据attachToRoot参数决定是否将其附加到根视图上。
     * @param inflater 使用的LayoutInflater
     * @param root 根视图组
     * @param attachToRoot 是否将加载的视图附加到根视图上
     * @return 返回一个DetailInfoBinding对象
     */
    @NonNull
    public static DetailInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // The default component is passed as the extra Object, so this call resolves to the
        // four-argument overload, not to itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用给定的inflater、根视图、是否附加到根视图的标志来加载布局。
     * @param inflater 使用的LayoutInflater
     * @param root 根视图组
     * @param attachToRoot 是否将加载的视图附加到根视图上
     * @param bindingComponent 绑定组件
     * @return 返回一个DetailInfoBinding对象
     */
    @Deprecated
    @NonNull
    public static DetailInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates LayoutRes.detailInfo, attaches it to root only when
        // attachToRoot is true, and returns the binding the data binding library creates for that
        // layout.
        return inflateInternal(inflater, LayoutRes.detailInfo, root, attachToRoot, bindingComponent);
    }
}
