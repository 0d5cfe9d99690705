package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

/**
 * 卡片详细信息绑定类
 * 该类由Android的数据绑定库自动生成，用于实现布局与数据之间的绑定
 */
public abstract class CardDetailBinding extends ViewDataBinding {

    // 成员变量
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final SimpleImageView coverImage;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvLater;
    @NonNull
    public final TextView detailText2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView detailText4;

    /**
     * 构造方法
     * @param bindingComponent 绑定组件
     * @param root 根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param imageView ImageView控件
     * @param avatarImage 头像图像视图
     * @param coverImage 封面图像视图
     * @param tvConfirm 标题文本
     * @param tvLater 详细文本1
     * @param detailText2 详细文本2
     * @param tvTime 详细文本3
     * @param detailText4 详细文本4
     */
    public CardDetailBinding(Object bindingComponent, View root, int localizedStringId,
                                ImageView imageView, SimpleImageView avatarImage, SimpleImageView coverImage,
                                TextView tvConfirm, TextView tvLater, TextView detailText2, TextView tvTime,
                                TextView detailText4) {
        // Views are stored in parameter order. CardDetailBindingImpl passes cardTopText,
        // cardMiddleText, cardSideText and cardBottomText as tvLater to detailText4. The four
        // TextView parameters can be swapped without a compile error and would bind the wrong
        // views.
        super(bindingComponent, root, localizedStringId);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.tvConfirm = tvConfirm;
        this.tvLater = tvLater;
        this.detailText2 = detailText2;
        this.tvTime = tvTime;
        this.detailText4 = detailText4;
    }

    /**
     * 通过给定的inflater加载布局，使用默认绑定组件
     * @param inflater 用于加载布局的 LayoutInflater
     * @param root 要附加到的根视图，可能为null
     * @param attachToRoot 是否将加载的布局附加到根视图
     * @return 返回一个 CardDetailBinding 对象
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The default component may be null if none was set. The parameter below accepts null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过给定的inflater加载布局，使用给定的绑定组件
     * 这是一个过时的方法
     * @param inflater 用于加载布局的 LayoutInflater
     * @param root 要附加到的根视图，可能为null
     * @param attachToRoot 是否将加载的布局附加到根视图
     * @param component 绑定组件
     * @return 返回一个 CardDetailBinding 对象
     */
    @Deprecated
    @NonNull
    public static CardDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to CardDetailBinding, so LayoutRes.cardDetail must inflate to this
        // binding type. Otherwise the call throws ClassCastException.
        return inflateInternal(inflater, LayoutRes.cardDetail, root, attachToRoot, component);
    }
}
