/*
 * Maps a two-child layout whose root is a QMUIRoundFrameLayout. mapBindings fills a 3-slot array;
 * the icon and label slots go to IconTextBinding3 and slot 0 is kept as rootFrame. The only
 * binding state is dirtyFlags, set to 1 by invalidateAll and cleared by executeBindings without
 * any view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class RoundFrameBinding5 extends IconTextBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIdIndex.put(ResourceIds.frameIcon, 1);
        // itemLabel is slot 2 in this class's own table, while ImageItemBinding3 maps the same id
        // to slot 3; the tables are separate, so both hold.
        viewIdIndex.put(ResourceIds.itemLabel, 2);
    }

    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout rootFrame;

    public RoundFrameBinding5(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // A root that is not a QMUIRoundFrameLayout fails this cast with ClassCastException.
        this.rootFrame = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RoundFrameBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, frameIcon and itemLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdIndex));
    }
}
