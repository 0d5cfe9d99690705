/*
 * Holds final references to a fragment container and a CommonToolBar. The constructor only stores
 * the two views that a concrete subclass found, and the class has no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class FragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CommonToolBar toolBar;

    public FragmentHostBinding(Object binding, View root, int bindingIndex, FragmentContainerView fragmentContainer, CommonToolBar toolBar) {
        super(binding, root, bindingIndex);
        this.fragmentContainer = fragmentContainer;
        this.toolBar = toolBar;
    }
}
