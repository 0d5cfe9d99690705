/*
 * Binds a header layout of an icon, an avatar, three text views and a divider. inflate supplies
 * the default binding component to inflateWithComponent, which inflates
 * LayoutIds.profileHeaderLayout and casts the result to this type. The constructor stores the
 * views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

public abstract class ProfileHeaderBinding7 extends ViewDataBinding {
	// Views
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final SimpleImageView avatarImage;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final View divider;

	/**
	 * nameText, subtitleText and timeText are three TextViews in a row, so a subclass must pass
	 * them in exactly this order for each to land in its own field.
	 */
	public ProfileHeaderBinding7(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, SimpleImageView avatarImage, TextView nameText, TextView subtitleText, TextView timeText, View divider) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.subtitleText = subtitleText;
		this.timeText = timeText;
		this.divider = divider;

	}

    @NonNull
    @Deprecated
    public static ProfileHeaderBinding7 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflate is the non-deprecated entry point. It reaches this method with the default
        // component already filled in.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.profileHeaderLayout, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileHeaderBinding7 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
