/*
 * Concrete binding whose whole layout is one CustomVideoPlayer. mapBindings returns a one-entry
 * array, and the array constructor passes that entry to VideoPlayerBinding. There is no id map and
 * there are no variables, so the dirty flag is the only rebinding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.video.CustomVideoPlayer;

public class VideoPlayerBinding2 extends VideoPlayerBinding{

	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Null because no child view is looked up by id; the single slot holds the root.
	 */
	public static final SparseIntArray viewIdMap = null;
	public long dirtyFlags = -1L;

	public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CustomVideoPlayer) bindings[0]
		);
		// Clears the tag on the view from slot 0, which the parent stored as videoPlayer.
		this.videoPlayer.setTag(null);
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

	public VideoPlayerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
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
