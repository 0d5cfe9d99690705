/*
 * Binds a large layout of 27 views to fields of the parent class: texts, images, linear layout
 * groups, constraint layouts, a number input, a scroll view, a picture view and two plain views.
 * mapBindings fills a 28-slot array from the id map. The array constructor reorders the slots into
 * the parent's 27 view parameters and keeps slot 0 as the root. One dirty word under the instance
 * lock marks a pending rebind, and with no layout variables executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class SettingsBinding3 extends DetailPageBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 27 in the order put; slot 0 is the root. Adding a view means a new slot
     * here, a larger size in the short constructor and a matching cast below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.settingsFirstImage, 1);
        viewsWithIds.put(ResourceIds.settingsFirstLayout, 2);
        viewsWithIds.put(ResourceIds.settingsPicture, 3);
        viewsWithIds.put(ResourceIds.settingsFirstText, 4);
        viewsWithIds.put(ResourceIds.settingsFirstGroup, 5);
        viewsWithIds.put(ResourceIds.settingsSecondText, 6);
        viewsWithIds.put(ResourceIds.settingsSecondLayout, 7);
        viewsWithIds.put(ResourceIds.settingsSecondImage, 8);
        viewsWithIds.put(ResourceIds.settingsThirdText, 9);
        viewsWithIds.put(ResourceIds.settingsFourthText, 10);
        viewsWithIds.put(ResourceIds.settingsFifthText, 11);
        viewsWithIds.put(ResourceIds.settingsSecondGroup, 12);
        viewsWithIds.put(ResourceIds.settingsSixthText, 13);
        viewsWithIds.put(ResourceIds.settingsFirstView, 14);
        viewsWithIds.put(ResourceIds.settingsScrollView, 15);
        viewsWithIds.put(ResourceIds.settingsThirdGroup, 16);
        viewsWithIds.put(ResourceIds.settingsSecondView, 17);
        viewsWithIds.put(ResourceIds.settingsThirdLayout, 18);
        viewsWithIds.put(ResourceIds.settingsSeventhText, 19);
        viewsWithIds.put(ResourceIds.settingsEighthText, 20);
        viewsWithIds.put(ResourceIds.settingsNinthText, 21);
        viewsWithIds.put(ResourceIds.settingsInputNumber, 22);
        viewsWithIds.put(ResourceIds.settingsRelativeLayout, 23);
        viewsWithIds.put(ResourceIds.settingsTenthText, 24);
        viewsWithIds.put(ResourceIds.settingsFourthGroup, 25);
        viewsWithIds.put(ResourceIds.settingsEleventhText, 26);
        viewsWithIds.put(ResourceIds.settingsTwelfthText, 27);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public SettingsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus 27 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    public SettingsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is
        // settingsEleventhText (slot 26), then settingsFourthGroup (25) and settingsTwelfthText
        // (27). Many arguments share the TextView, LinearLayout or ConstraintLayout types, so a
        // wrong index still compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.moe.koutlet.widget.inputnumber.InputNumber) bindings[22]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.moe.image.SimpleImageView) bindings[3]
                , (android.widget.ScrollView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                );
        // Slot 0 must be a ConstraintLayout; it is the only slot not passed to the parent.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, after the root and all inherited fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the single invalidation bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so resetting the word is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Constant true for every id; nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change can arrive.
        return false;
    }
}
