/*
 * Fills a TitleSubtitleBinding from a layout whose root is a QMUIRoundFrameLayout holding a title
 * and a subtitle text. mapBindings returns three slots: the root in slot 0, then the two texts.
 * The constructor passes the texts on and keeps the root as rootLayout. Nothing is bound, so
 * dirtyFlags only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.moe.koutlet.ResourceIds;

public class RoundFrameTextBinding extends TitleSubtitleBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final QMUIRoundFrameLayout rootLayout;
    /**
     * Non-zero means pending; set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.roundTitleText, 1);
        viewsWithIds.put(ResourceIds.roundSubtitleText, 2);
    }

    public RoundFrameTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = root slot 0 + roundTitleText (1) + roundSubtitleText (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public RoundFrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subtitle (slot 2) is passed before the title (slot 1) to match the
        // TitleSubtitleBinding parameters.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        rootLayout = (QMUIRoundFrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the flag's writers so the value is current.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set; none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned.
        return false;
    }
}
