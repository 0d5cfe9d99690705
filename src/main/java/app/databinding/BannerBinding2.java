/*
 * Gives typed access to a banner layout's views. A subclass passes in the banner and three image
 * views, while the image view is looked up from the root by id. Callers get instances through
 * inflate, which supplies the default binding component and hands off to inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;
import com.youth.banner.Banner;

public abstract class BannerBinding2 extends ViewDataBinding {
    /**
     * Not marked non-null, because findViewById returns null when the root has no view with that
     * id.
     */
    public final com.moe.image.SimpleImageView image;
	// Views
	@NonNull
	public final Banner banner;
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final ImageView ivLeftArrow;
	@NonNull
	public final ImageView ivRightArrow;

	public BannerBinding2(Object bindingComponent, View root, int localFieldCount, Banner banner, ImageView ivClose, ImageView ivLeftArrow, ImageView ivRightArrow) {
		super(bindingComponent, root, localFieldCount);
        this.image = root.findViewById(com.moe.koutlet.R.id.image);
		this.banner = banner;
		this.ivClose = ivClose;
		this.ivLeftArrow = ivLeftArrow;
		this.ivRightArrow = ivRightArrow;

	}

    @NonNull
    @Deprecated
    public static BannerBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result of inflateInternal is cast to this type, so the inflated layout must be one
        // whose binding class extends BannerBinding2.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bannerLayout, root, attachToRoot, component);
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
