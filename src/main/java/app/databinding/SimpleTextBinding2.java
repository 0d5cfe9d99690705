/*
 * Concrete binding for a row of one text view and one divider-id view, with all three slots
 * forwarded to SimpleRowBinding, the root included. mapBindings fills a three-entry array: root at
 * 0, text at 1, divider-id view at 2. The layout declares no variables, so the dirty flag is the
 * only rebinding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class SimpleTextBinding2 extends SimpleRowBinding{

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public long dirtyFlags = -1L;
	static {
		viewIdMap.put(ResourceIds.simpleRowText, 1);
		viewIdMap.put(ResourceIds.simpleRowDivider, 2);
	}

	public SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Unlike the other item bindings here, the root goes to the parent, so the rootLayout
		// cleared below is the parent's field.
		super(bindingComponent, root, 0
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[1]
				, (View) bindings[2]
		);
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

	public SimpleTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		// Three entries: slots 1 and 2 from the id map plus the root at 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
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
