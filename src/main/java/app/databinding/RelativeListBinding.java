/*
 * Concrete binding whose root is a RelativeLayout. Eleven view ids map to slots 1–11, and
 * mapBindings fills a twelve-entry array. The array constructor casts the entries and passes them
 * to HeaderPanelBinding in that class's parameter order. No variables or observed fields exist, so
 * rebinding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RelativeListBinding extends HeaderPanelBinding{

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;
	static {
		viewIdMap.put(ResourceIds.relativeTopLayout, 1);
		viewIdMap.put(ResourceIds.relativeFirstPanel, 2);
		viewIdMap.put(ResourceIds.relativeTitleText, 3);
		viewIdMap.put(ResourceIds.relativeInfoText, 4);
		viewIdMap.put(ResourceIds.relativeActionButton, 5);
		viewIdMap.put(ResourceIds.relativeHintText, 6);
		viewIdMap.put(ResourceIds.relativeBottomLayout, 7);
		viewIdMap.put(ResourceIds.relativeSecondPanel, 8);
		viewIdMap.put(ResourceIds.relativeBottomText, 9);
		viewIdMap.put(ResourceIds.relativeSecondPanelText, 10);
		viewIdMap.put(ResourceIds.relativeFooterText, 11);
	}
	// views
	@NonNull
	public final RelativeLayout rootLayout;

	public RelativeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order is the parent's, not slot order: 11, 1, 6, 2, 8, 10, 4, 7, 5, 3, 9. Slot
		// 5 must be a QMUIRoundButton and slots 1 and 7 must be ConstraintLayouts, or the cast
		// throws.
		super(bindingComponent, root, 0
				, (TextView) bindings[11]
				, (ConstraintLayout) bindings[1]
				, (TextView) bindings[6]
				, (LinearLayout) bindings[2]
				, (LinearLayout) bindings[8]
				, (TextView) bindings[10]
				, (TextView) bindings[4]
				, (ConstraintLayout) bindings[7]
				, (QMUIRoundButton) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[9]
		);
		// The root RelativeLayout is kept in this class's own field instead of being passed to the
		// parent.
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound from variables, so this only marks the binding clean.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public RelativeListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve is the highest slot, 11, plus one for the root at slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
	}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
