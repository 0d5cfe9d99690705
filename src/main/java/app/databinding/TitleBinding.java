/*
 * Base binding for a layout with a single title TextView, which the constructor stores after
 * ViewDataBinding records the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
	// Views
	@NonNull
	public final TextView titleText;

	public TitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;

	}

}
