/*
 * Wraps a layout holding one ProductView. inflate creates the product_item layout through
 * ViewDataBinding and casts the result to this type, and subclasses pass the view to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.product.ProductView;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    // 产品视图
    @NonNull
    public final ProductView productView;

    public ProductItemBinding2(Object o, View view, int i, ProductView productView) {
        super(o, view, i);
        this.productView = productView;
    }

    @NonNull
    public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's current default component and delegates to the four-argument
        // form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException if the binding built for product_item does not extend
        // ProductItemBinding2.
        return (ProductItemBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.product_item, parent, attachToParent, bindingComponent);
    }
}
