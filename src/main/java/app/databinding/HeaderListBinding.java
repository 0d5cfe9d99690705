/*
 * Holds final references to four views of a list layout. ListHeaderBinding finds each one by
 * resource id and supplies it. This constructor stores them in parameter order without any further
 * checks.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class HeaderListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommonToolBar toolBar;

    public HeaderListBinding(Object binding, View root, int bindingIndex, CheckBox checkBox, RecyclerView recyclerView, TextView titleText, CommonToolBar toolBar) {
        super(binding, root, bindingIndex);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolBar = toolBar;
    }
}
