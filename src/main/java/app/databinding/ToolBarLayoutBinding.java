/*
 * Base binding holding a left LinearLayout, two ConstraintLayout panels, a divider and a toolbar.
 * The constructor stores each argument in its field, and a subclass must supply them all.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolBarLayoutBinding extends ViewDataBinding {
	// Views
	@NonNull
	public final LinearLayout leftPanel;
	@NonNull
	public final ConstraintLayout topPanel;
	@NonNull
	public final ConstraintLayout bottomPanel;
	@NonNull
	public final View divider;
	@NonNull
	public final CommonToolBar toolBar;

	/**
	 * topPanel and bottomPanel share the ConstraintLayout type, so swapping them in a subclass's
	 * call compiles but binds each field to the other view.
	 */
	public ToolBarLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftPanel, ConstraintLayout topPanel, ConstraintLayout bottomPanel, View divider, CommonToolBar toolBar) {
		super(bindingComponent, root, localFieldCount);
		this.leftPanel = leftPanel;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.divider = divider;
		this.toolBar = toolBar;

	}

}
