/*
 * Concrete binding whose root is a QMUIRoundFrameLayout. Twenty view ids map to slots 1–20, and
 * mapBindings fills a twenty-one-entry array from the root. The array constructor casts all twenty
 * non-root entries and forwards them to DetailPageBinding10, keeping slot 0 in its own field.
 * Rebinding state is a single dirty flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class RoundFrameLayoutBinding extends DetailPageBinding10 {

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIdMap.put(ResourceIds.roundTopText, 1);
		viewIdMap.put(ResourceIds.roundTopList, 2);
		viewIdMap.put(ResourceIds.roundFirstSection, 3);
		viewIdMap.put(ResourceIds.roundFirstSectionText, 4);
		viewIdMap.put(ResourceIds.roundFirstSectionSubText, 5);
		viewIdMap.put(ResourceIds.roundFirstSectionEndText, 6);
		viewIdMap.put(ResourceIds.roundSecondSection, 7);
		viewIdMap.put(ResourceIds.roundSecondSectionText, 8);
		viewIdMap.put(ResourceIds.roundSecondSectionIcon, 9);
		viewIdMap.put(ResourceIds.roundSecondSectionSubText, 10);
		viewIdMap.put(ResourceIds.roundSecondSectionList, 11);
		viewIdMap.put(ResourceIds.roundSectionDivider, 12);
		viewIdMap.put(ResourceIds.roundThirdSection, 13);
		// itemIconImage and itemLabelText are ids that ProfileItemBinding's map also uses. Here
		// they land in slots 14 and 15.
		viewIdMap.put(ResourceIds.itemIconImage, 14);
		viewIdMap.put(ResourceIds.itemLabelText, 15);
		viewIdMap.put(ResourceIds.roundThirdSectionText, 16);
		viewIdMap.put(ResourceIds.roundFourthSection, 17);
		viewIdMap.put(ResourceIds.roundFourthSectionIcon, 18);
		viewIdMap.put(ResourceIds.roundFourthSectionText, 19);
		viewIdMap.put(ResourceIds.roundFourthSectionSubText, 20);
	}
	// views
	@NonNull
	public final QMUIRoundFrameLayout rootLayout;

	public RoundFrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are grouped by type in the parent's order: four ConstraintLayouts (13, 17, 3,
		// 7), three ImageViews (14, 18, 9), two RecyclerViews (2, 11), ten TextViews (6, 15, 16,
		// 1, 4, 19, 20, 5, 10, 8) and one View (12).
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[13]
				, (ConstraintLayout) bindings[17]
				, (ConstraintLayout) bindings[3]
				, (ConstraintLayout) bindings[7]
				, (ImageView) bindings[14]
				, (ImageView) bindings[18]
				, (ImageView) bindings[9]
				, (RecyclerView) bindings[2]
				, (RecyclerView) bindings[11]
				, (TextView) bindings[6]
				, (TextView) bindings[15]
				, (TextView) bindings[16]
				, (TextView) bindings[1]
				, (TextView) bindings[4]
				, (TextView) bindings[19]
				, (TextView) bindings[20]
				, (TextView) bindings[5]
				, (TextView) bindings[10]
				, (TextView) bindings[8]
				, (View) bindings[12]
		);
		// Slot 0 must be a QMUIRoundFrameLayout. Any other root type makes this cast throw
		// ClassCastException.
		this.rootLayout = (QMUIRoundFrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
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
		// Setting the flag to 1, whether it was -1 or 0, marks the binding dirty before
		// requestRebind schedules the pending bindings to run.
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public RoundFrameLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// Twenty-one entries: slots 1–20 from the id map plus the root at 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdMap));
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
