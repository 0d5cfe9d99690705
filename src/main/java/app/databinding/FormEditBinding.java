/*
 * Holds direct references to the 17 identified views of a withdrawal form layout and to its
 * ConstraintLayout root, all located once when the binding is built. The public constructor has
 * mapBindings walk the inflated tree into an 18-slot array, indexed by the table in the static
 * block. The private constructor then casts each slot into its field. The layout declares no
 * variables or observed fields, so a rebind only clears the dirty flag, and callers work with the
 * views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Binding for layout activity_coins_withdraw: the root and 17 views found by id.
 */
public class FormEditBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include tags to expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCoins, 1);
        sViewsWithIds.put(R.id.tvAvailable, 2);
        sViewsWithIds.put(R.id.tvWithdrawAmount, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.ivClear, 5);
        sViewsWithIds.put(R.id.tvFee, 6);
        sViewsWithIds.put(R.id.tvActualAmount, 7);
        sViewsWithIds.put(R.id.clGoPay, 8);
        sViewsWithIds.put(R.id.clAtm, 9);
        sViewsWithIds.put(R.id.tvPayeeBank, 10);
        sViewsWithIds.put(R.id.vPayeeBank, 11);
        sViewsWithIds.put(R.id.etPayeeBank, 12);
        sViewsWithIds.put(R.id.etPayeeName, 13);
        sViewsWithIds.put(R.id.etPayeeAccount, 14);
        sViewsWithIds.put(R.id.tvExplain, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
        sViewsWithIds.put(R.id.toolBar, 17);
    }

    @NonNull
    public final android.widget.TextView tvCoins;

    @NonNull
    public final android.widget.TextView tvAvailable;

    @NonNull
    public final android.widget.TextView tvWithdrawAmount;

    @NonNull
    public final android.widget.EditText etAmount;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.TextView tvFee;

    @NonNull
    public final android.widget.TextView tvActualAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoPay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAtm;

    @NonNull
    public final android.widget.TextView tvPayeeBank;

    @NonNull
    public final android.view.View vPayeeBank;

    @NonNull
    public final android.widget.EditText etPayeeBank;

    @NonNull
    public final android.widget.EditText etPayeeName;

    @NonNull
    public final android.widget.EditText etPayeeAccount;

    @NonNull
    public final android.widget.TextView tvExplain;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a fresh binding reports pending bindings; invalidateAll narrows
     * it to bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 ids mapped above. Adding an id
        // needs both a new table entry and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException here, when the binding is created.
        this.tvCoins = (android.widget.TextView) bindings[1];
        this.tvAvailable = (android.widget.TextView) bindings[2];
        this.tvWithdrawAmount = (android.widget.TextView) bindings[3];
        this.etAmount = (android.widget.EditText) bindings[4];
        this.ivClear = (android.widget.ImageView) bindings[5];
        this.tvFee = (android.widget.TextView) bindings[6];
        this.tvActualAmount = (android.widget.TextView) bindings[7];
        this.clGoPay = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.clAtm = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.tvPayeeBank = (android.widget.TextView) bindings[10];
        this.vPayeeBank = (android.view.View) bindings[11];
        this.etPayeeBank = (android.widget.EditText) bindings[12];
        this.etPayeeName = (android.widget.EditText) bindings[13];
        this.etPayeeAccount = (android.widget.EditText) bindings[14];
        this.tvExplain = (android.widget.TextView) bindings[15];
        this.tvConfirm = (android.widget.TextView) bindings[16];
        this.toolBar = (com.moe.koutlet.widget.header.CommonToolBar) bindings[17];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag leaves the view tag free for setRootTag, which follows
        // and records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // views are first drawn.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and discards the value; no field of this class holds it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: the layout has no expressions, so a rebind writes nothing to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
