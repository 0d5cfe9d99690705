/*
 * Binds a layout of option rows to typed fields, with no data variables. The rows are account,
 * message, notice, privacy, block, auto-play, language, version, about, feedback, cache, agreement
 * and night mode, plus a CommonToolBar and a logout text. A 40-slot array from mapBindings holds
 * the root at 0 and 39 mapped views. The long constructor passes 39 casts to the superclass in its
 * own parameter order, which jumps around the table. The only runtime state is mDirtyFlags,
 * written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class SettingsBinding2 extends SettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.commonToolBar, 1);
        // Several rows use consecutive slots for layout, text, dot and arrow. For example,
        // accountLayout is 2, accountText 3, accountDot 5 and accountArrow 6, with subtitleText at
        // 4 sitting inside that run.
        sViewsWithIds.put(ResourceIds.accountLayout, 2);
        sViewsWithIds.put(ResourceIds.accountText, 3);
        sViewsWithIds.put(ResourceIds.subtitleText, 4);
        sViewsWithIds.put(ResourceIds.accountDot, 5);
        sViewsWithIds.put(ResourceIds.accountArrow, 6);
        sViewsWithIds.put(ResourceIds.messageLayout, 7);
        sViewsWithIds.put(ResourceIds.messageText, 8);
        sViewsWithIds.put(ResourceIds.messageCountText, 9);
        sViewsWithIds.put(ResourceIds.messageDot, 10);
        sViewsWithIds.put(ResourceIds.messageArrow, 11);
        sViewsWithIds.put(ResourceIds.optionsLayout, 12);
        sViewsWithIds.put(ResourceIds.noticeLayout, 13);
        sViewsWithIds.put(ResourceIds.noticeText, 14);
        sViewsWithIds.put(ResourceIds.noticeDot, 15);
        sViewsWithIds.put(ResourceIds.noticeArrow, 16);
        sViewsWithIds.put(ResourceIds.privacyLayout, 17);
        sViewsWithIds.put(ResourceIds.blockLayout, 18);
        // The two SwitchButton views are autoPlaySwitch at 20 and nightModeSwitch at 38. The super
        // call passes them in that order as adjacent arguments.
        sViewsWithIds.put(ResourceIds.autoPlayLayout, 19);
        sViewsWithIds.put(ResourceIds.autoPlaySwitch, 20);
        sViewsWithIds.put(ResourceIds.languageLayout, 21);
        sViewsWithIds.put(ResourceIds.languageText, 22);
        sViewsWithIds.put(ResourceIds.languageArrow, 23);
        sViewsWithIds.put(ResourceIds.versionLayout, 24);
        sViewsWithIds.put(ResourceIds.versionText, 25);
        sViewsWithIds.put(ResourceIds.versionDot, 26);
        sViewsWithIds.put(ResourceIds.versionArrow, 27);
        sViewsWithIds.put(ResourceIds.aboutLayout, 28);
        sViewsWithIds.put(ResourceIds.aboutText, 29);
        sViewsWithIds.put(ResourceIds.aboutDot, 30);
        sViewsWithIds.put(ResourceIds.aboutArrow, 31);
        sViewsWithIds.put(ResourceIds.feedbackLayout, 32);
        sViewsWithIds.put(ResourceIds.feedbackArrow, 33);
        sViewsWithIds.put(ResourceIds.cacheLayout, 34);
        sViewsWithIds.put(ResourceIds.cacheArrow, 35);
        sViewsWithIds.put(ResourceIds.agreementLayout, 36);
        sViewsWithIds.put(ResourceIds.nightModeLayout, 37);
        sViewsWithIds.put(ResourceIds.nightModeSwitch, 38);
        sViewsWithIds.put(ResourceIds.logoutText, 39);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public SettingsBinding2(DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 40 is slot 0 for the root plus indices 1 to 39; logoutText, at 39, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40,
                sIncludes, sViewsWithIds));
    }

    public SettingsBinding2(final DataBindingComponent bindingComponent,
                             final View root0, final Object[] bindings) {
        // Arguments follow the superclass signature, not the table: the first is aboutLayout (slot
        // 28), the second aboutDot (30) and the third noticeLayout (13). Many arguments share a
        // type (ConstraintLayout, ImageView, TextView, View), so a misplaced index still compiles
        // and silently binds the wrong row.
        super(bindingComponent, root0, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.view.View) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[38]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.view.View) bindings[26]
                );
        // Slot 0 is the root, and this cast requires the layout's top element to be a
        // ConstraintLayout.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root0);
        // Field initializers run after super(...) returns, so mDirtyFlags is all ones until here.
        // This call sets it to 1 and requests the first pass.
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
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark this binding dirty.
        return false;
    }
}
