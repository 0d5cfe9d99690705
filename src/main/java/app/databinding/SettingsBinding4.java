/*
 * Binds a layout with a bottom frame, two images, a divider, a list, a switch and two text views.
 * inflate passes the default component to inflateWithComponent, which inflates
 * LayoutIds.settingsLayout and casts the result to this type. The constructor stores the views a
 * subclass passes in and also looks up sbRemind from the root by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.moe.koutlet.LayoutIds;

public abstract class SettingsBinding4 extends ViewDataBinding {
    /**
     * Not marked non-null, because findViewById yields null when the root holds no view with that
     * id. It is a separate field from switchButton, which the subclass supplies.
     */
    public final com.kyleduo.switchbutton.SwitchButton sbRemind;
	// Views
	@NonNull
	public final FrameLayout flBottom;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final ImageView ivTips;
	@NonNull
	public final View divider;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwitchButton switchButton;
	@NonNull
	public final TextView tvCheckInDay;
	@NonNull
	public final TextView summaryText;

	/**
	 * tvCheckInDay and summaryText are both TextViews, so they are matched to their fields only by
	 * position.
	 */
	public SettingsBinding4(Object bindingComponent, View root, int localFieldCount, FrameLayout flBottom, ImageView iconImage, ImageView ivTips, View divider, RecyclerView recyclerView, SwitchButton switchButton, TextView tvCheckInDay, TextView summaryText) {
		super(bindingComponent, root, localFieldCount);
        this.sbRemind = root.findViewById(com.moe.koutlet.R.id.sbRemind);
		this.flBottom = flBottom;
		this.iconImage = iconImage;
		this.ivTips = ivTips;
		this.divider = divider;
		this.recyclerView = recyclerView;
		this.switchButton = switchButton;
		this.tvCheckInDay = tvCheckInDay;
		this.summaryText = summaryText;

	}

    @NonNull
    @Deprecated
    public static SettingsBinding4 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.settingsLayout, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBinding4 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
