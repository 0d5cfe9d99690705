/*
 * Concrete binding for an image-and-text item. A static map assigns four view ids to slots 1–4,
 * and mapBindings fills a five-entry array from the root. The array constructor then casts each
 * slot and forwards it to AvatarItemBinding. The layout has no variables or observed fields, so
 * rebinding only clears a dirty flag.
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

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ImageTextBinding11 extends AvatarItemBinding{

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slot numbers index the array from mapBindings. The root takes slot 0, so the size is the
	 * highest slot plus one: 4 + 1 = 5.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	/**
	 * Starts at -1, is set to 1 by the constructor's invalidateAll, and drops to 0 after the first
	 * executeBindings. hasPendingBindings reports true for any nonzero value.
	 */
	public long dirtyFlags = -1L;
	static {
		viewIdMap.put(ResourceIds.imageTextImage, 1);
		viewIdMap.put(ResourceIds.imageTextTitleText, 2);
		viewIdMap.put(ResourceIds.imageTextSubText, 3);
		viewIdMap.put(ResourceIds.imageTextIcon, 4);
	}
	// views
	@NonNull
	public final ConstraintLayout rootLayout;

	public ImageTextBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow AvatarItemBinding's parameter order rather than slot order: image (1),
		// icon (4), sub text (3), title text (2).
		super(bindingComponent, root, 0
				, (SimpleImageView) bindings[1]
				, (ImageView) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	public ImageTextBinding11(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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
