/*
 * Abstract binding holding three TextViews, passed in the order loginTxt, hintLoginTxt, valueView
 * and stored after ViewDataBinding is initialised. Because all three share a type, argument order
 * alone decides which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView loginTxt;

    @NonNull
    public final TextView hintLoginTxt;

    @NonNull
    public final TextView valueView;

    public ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginTxt, TextView hintLoginTxt, TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTxt = loginTxt;
        this.hintLoginTxt = hintLoginTxt;
        this.valueView = valueView;
    }

}
