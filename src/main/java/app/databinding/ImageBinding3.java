/*
 * Base binding for a layout with a single SimpleImageView, which the constructor stores after
 * handing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class ImageBinding3 extends ViewDataBinding {
	// Views
	@NonNull
	public final SimpleImageView image;

	public ImageBinding3(Object bindingComponent, View root, int localFieldCount, SimpleImageView image) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;

	}

}
