package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Binding for text_group, exposing six TextViews. Only text_group inflates to this class, so its
 * fields follow the views of that layout.
 */
public abstract class TextGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.TextView articleTitleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;


    //@formatter:off
    public TextGroupBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView userNameText
        , android.widget.TextView articleTitleText
        , android.widget.TextView timeText
        , android.widget.TextView contentText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.userNameText = userNameText;
        this.articleTitleText = articleTitleText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
        this.statusText = statusText;
    }
    //@formatter:off

    //region Inflates @formatter:on
    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while text_group is generated as a binding of this class. root
        // provides layout params, and the view joins it only when attachToRoot is true.
        return (TextGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_order_notification, root, attachToRoot, component);
    }
    //@formatter:off
    //endregion

}
