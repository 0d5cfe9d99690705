/*
 * Concrete binding for a profile item. Twelve view ids map to slots 1–12, and mapBindings fills a
 * thirteen-entry array from the root. The array constructor casts each entry to its view type and
 * forwards it to ItemCardBinding, keeping the root ConstraintLayout in slot 0 for itself. There
 * are no variables or observed fields, so the dirty flag is the only rebinding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ProfileItemBinding extends ItemCardBinding{

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;
	static {
		// Each slot number is an index into the array from mapBindings. With slots up to 12 plus
		// the root at 0, the array needs 12 + 1 = 13 entries, the count the root-only constructor
		// passes.
		viewIdMap.put(ResourceIds.profileAvatarImage, 1);
		viewIdMap.put(ResourceIds.profileBadgeImage, 2);
		viewIdMap.put(ResourceIds.profileNameText, 3);
		viewIdMap.put(ResourceIds.profileInfoText, 4);
		viewIdMap.put(ResourceIds.profileDetailText, 5);
		viewIdMap.put(ResourceIds.profileActionLayout, 6);
		viewIdMap.put(ResourceIds.profileActionView, 7);
		viewIdMap.put(ResourceIds.profileFirstDivider, 8);
		viewIdMap.put(ResourceIds.itemIconImage, 9);
		viewIdMap.put(ResourceIds.itemLabelText, 10);
		viewIdMap.put(ResourceIds.profileExtraText, 11);
		viewIdMap.put(ResourceIds.profileSecondDivider, 12);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order matches the parent constructor, which takes the avatar (slot 1) first, then
		// itemIconImage (slot 9).
		super(bindingComponent, root, 0
				, (SimpleImageView) bindings[1]
				, (ImageView) bindings[9]
				, (ImageView) bindings[2]
				, (TextView) bindings[10]
				, (TextView) bindings[3]
				, (TextView) bindings[11]
				, (TextView) bindings[4]
				, (TextView) bindings[5]
				, (RelativeLayout) bindings[6]
				, (View) bindings[8]
				, (View) bindings[12]
				, (View) bindings[7]
		);
		// Slot 0 is the layout root. Any failed cast here or in the super call, such as slot 6 not
		// being a RelativeLayout, throws ClassCastException while the binding is being built.
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Moves dirtyFlags from its initial -1 to 1 and schedules a rebind, so hasPendingBindings
		// stays true until executeBindings has run once.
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
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public ProfileItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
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
