/*
 * Base binding that holds thirty-four views of one layout, including layouts, images, panels, a
 * list, a toolbar, labels and dividers. The single constructor takes the views in a fixed order
 * and stores each in the matching field after ViewDataBinding records the component, root and
 * local field count. There is no inflate helper, so a subclass must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class MainLayoutBinding extends ViewDataBinding {
	// Views
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final ConstraintLayout bodyLayout;
	@NonNull
	public final SimpleImageView avatarImage;
	@NonNull
	public final ImageView ivTotalFriend;
	@NonNull
	public final ImageView arrowImage;
	/**
	 * leftPanel, centerPanel, rightPanel and bottomPanel are likewise same-typed LinearLayouts,
	 * matched to their fields purely by position.
	 */
	@NonNull
	public final LinearLayout leftPanel;
	@NonNull
	public final LinearLayout centerPanel;
	@NonNull
	public final LinearLayout rightPanel;
	@NonNull
	public final LinearLayout bottomPanel;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final CommonToolBar toolBar;
	/**
	 * Seventeen TextView parameters run in a row, from titleText through extraText. A subclass can
	 * reorder them without any compile error, so each must be passed in exactly the position
	 * listed here.
	 */
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView descText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView captionText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView valueText;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView moreText;
	@NonNull
	public final TextView linkText;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final TextView extraText;
	/**
	 * The last four parameters are plain Views, so the same positional rule applies to the three
	 * dividers and shadowView.
	 */
	@NonNull
	public final View topDivider;
	@NonNull
	public final View middleDivider;
	@NonNull
	public final View bottomDivider;
	@NonNull
	public final View shadowView;

	/**
	 * Parameter order after localFieldCount: four ConstraintLayouts, avatarImage, two ImageViews,
	 * four LinearLayouts, recyclerView, toolBar, seventeen TextViews, then four Views, for
	 * thirty-four in all.
	 */
	public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout bodyLayout, SimpleImageView avatarImage, ImageView ivTotalFriend, ImageView arrowImage, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel, LinearLayout bottomPanel, RecyclerView recyclerView, CommonToolBar toolBar, TextView titleText, TextView subtitleText, TextView nameText, TextView timeText, TextView countText, TextView priceText, TextView descText, TextView statusText, TextView captionText, TextView actionText, TextView hintText, TextView valueText, TextView labelText, TextView moreText, TextView linkText, TextView noteText, TextView extraText, View topDivider, View middleDivider, View bottomDivider, View shadowView) {
		super(bindingComponent, root, localFieldCount);
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.bodyLayout = bodyLayout;
		this.avatarImage = avatarImage;
		this.ivTotalFriend = ivTotalFriend;
		this.arrowImage = arrowImage;
		this.leftPanel = leftPanel;
		this.centerPanel = centerPanel;
		this.rightPanel = rightPanel;
		this.bottomPanel = bottomPanel;
		this.recyclerView = recyclerView;
		this.toolBar = toolBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.nameText = nameText;
		this.timeText = timeText;
		this.countText = countText;
		this.priceText = priceText;
		this.descText = descText;
		this.statusText = statusText;
		this.captionText = captionText;
		this.actionText = actionText;
		this.hintText = hintText;
		this.valueText = valueText;
		this.labelText = labelText;
		this.moreText = moreText;
		this.linkText = linkText;
		this.noteText = noteText;
		this.extraText = extraText;
		this.topDivider = topDivider;
		this.middleDivider = middleDivider;
		this.bottomDivider = bottomDivider;
		this.shadowView = shadowView;

	}

}
