/*
 * Keeps the three views of a screen that hosts a fragment: an icon, a title and a
 * FragmentContainerView, each stored once by the constructor in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Exposes the FragmentContainerView itself; nothing in this class adds a fragment to it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;


    //@formatter:off
    public FragmentHostBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
    }
    //@formatter:off

}
