/*
 * Keeps final references to a header LinearLayout, a RecyclerView and a footer LinearLayout of one
 * layout, assigned once by the constructor of an abstract binding with no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * headerLayout and footerLayout are both LinearLayouts, so passing them in swapped order
     * compiles and runs but exchanges the two fields.
     */
    public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , RecyclerView itemList
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }


}
