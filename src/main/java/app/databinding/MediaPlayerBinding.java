/*
 * Binds a video edit screen to VideoEditBinding: a title bar with two icons, a frame list, a range
 * overlay with seek bar and text, and a media player view. It keeps the ConstraintLayout root in
 * its own field. mapBindings fills a nine-slot array, slot 0 from the root's tag and slots 1 to 8
 * from the id table, and the constructor casts them in the superclass order. No variables are
 * bound, so the dirty-flag methods only set and clear mDirtyFlags.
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

import com.luck.picture.lib.widget.MediaPlayerView;
import com.moe.koutlet.pictureselector.videoedit.VideoRangeSeekBar;

public class MediaPlayerBinding extends VideoEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout19;

    public MediaPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered: the first argument is bindings[2] (videoEditLeftIcon) and the
        // fifth is bindings[1], titleBar, cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (MediaPlayerView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            , (VideoRangeSeekBar) bindings[6]
            , (RecyclerView) bindings[4]
        );
        this.rootLayout19 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the view.
        this.rootLayout19.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.titleBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoEditLeftIcon, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoEditRightIcon, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoFrameList, 4);
        // videoRangeOverlay is passed as a plain View, so any view type fits that slot.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoRangeOverlay, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoRangeSeekBar, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.videoRangeText, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.mediaPlayerView, 8);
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
