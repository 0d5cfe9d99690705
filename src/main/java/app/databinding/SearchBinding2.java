/*
 * Binds a search layout's ConstraintLayout, two EditTexts, a RecyclerView, three TextViews and a
 * divider View, and inflates them from com.moe.koutlet.LayoutRes.search. The three-argument
 * inflate adds DataBindingUtil's default component and forwards to the four-argument one, which
 * calls inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// 搜索页绑定
public abstract class SearchBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final EditText filterInput;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order. searchInput and filterInput are both EditText, and
     * tvApply, tvClear and titleText are all TextView. Swapping within either group compiles
     * but binds the wrong view.
     */
    public SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, EditText searchInput, EditText filterInput, RecyclerView resultList, TextView tvApply, TextView tvClear, TextView titleText, View divider) {
        // Forwards the binding component, root and local field count unchanged before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClear = tvClear;
        this.tvApply = tvApply;
        this.filterInput = filterInput;
        this.clLayout = clLayout;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * root may be null; the default component is filled in, so callers pass only the inflater,
     * parent and attach flag.
     */
    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout's binding is not a SearchBinding2.
        return ((SearchBinding2)inflateInternal(inflater, com.moe.koutlet.LayoutRes.search, root, attachToRoot, component));
    }
}
