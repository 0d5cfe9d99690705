/*
 * Concrete binding for a layout of 74 id-bearing views plus a ConstraintLayout root. A static
 * table gives each view id a slot in a 75-element array. The first constructor has
 * ViewDataBinding.mapBindings fill that array from the inflated tree, and the second casts the
 * slots, hands them to SettingsPageBinding and tags the root. Binding state is one dirty flag
 * shared under the object's monitor: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SettingsBinding6 extends SettingsPageBinding {

    /**
     * No included layout has a binding of its own, so mapBindings receives null here and resolves
     * views only through tags and the id table.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view's resource id to its slot in the bindings array, for views that mapBindings
     * finds by id rather than by a binding tag. Slots run 1 to 74 with no gaps or repeats, because
     * slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerTitleText, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loginButton, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountNameText, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountIdText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountHintText, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountStatusText, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountInfoLayout, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountArrowIcon, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.accountEntryLayout, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileLayout, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileEntryLayout, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.linkLayout, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.linkTitleText, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.linkEntryLayout, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.phoneLayout, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.emailLayout, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.notificationLayout, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.notificationText, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.notificationIcon, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.privacyLayout, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.privacyText, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.privacyIcon, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cacheLayout, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cacheSizeText, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cacheIcon, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.languageLayout, 28);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.languageText, 29);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.languageIcon, 30);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.versionText, 31);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.updateLayout, 32);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.updateText, 33);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.updateIcon, 34);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.themeLayout, 35);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.themeText, 36);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.themeIcon, 37);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.fontLayout, 38);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.fontText, 39);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.fontIcon, 40);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.autoPlaySwitch, 41);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.autoPlayLayout, 42);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.autoPlayText, 43);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.feedbackLayout, 44);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.feedbackText, 45);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.feedbackIcon, 46);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.aboutLayout, 47);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.aboutIcon, 48);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.aboutArrowIcon, 49);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.aboutText, 50);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarImage, 51);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.nicknameText, 52);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.logoutButton, 53);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.userIdText, 54);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.signatureText, 55);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.agreementCheck, 56);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.agreementText, 57);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.pushTitleText, 58);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.pushHintText, 59);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.soundLayout, 60);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.soundText, 61);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.vibrateLayout, 62);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.vibrateText, 63);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.wifiLayout, 64);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.wifiText, 65);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.downloadLayout, 66);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.downloadText, 67);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.storageLayout, 68);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.storageText, 69);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.debugLayout, 70);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.debugTitleText, 71);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.debugHintText, 72);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerText, 73);
        // Slot 74 is the highest index, which is why the constructor asks for 75 slots. A new view
        // must take slot 75, and that count must rise to 76 at the same time.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerHintText, 74);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 (all 64 bits set), so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to 0x1. Any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1;

    /**
     * Entry used with an already inflated root view. It builds the bindings array and then
     * delegates to the array constructor.
     */
    public SettingsBinding6(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 75 is the highest slot in sViewsWithIds (74) plus one for slot 0. A
        // slot index at or past the length would make mapBindings fail with an index out of
        // bounds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 75,
                sIncludes, sViewsWithIds));
    }
    public SettingsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsPageBinding's parameter order, not slot order, so each slot is
        // picked and cast individually. bindings[11] (accountEntryLayout) comes first as a
        // LinearLayout, bindings[4] (loginButton) is cast to QMUIRoundButton, and bindings[1]
        // (toolBar) to CommonToolBar. A cast that disagrees with the layout's view type throws
        // ClassCastException here. A slot whose id is absent from the inflated tree arrives as
        // null.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (LinearLayout) bindings[3],
                (ImageView) bindings[10], (TextView) bindings[7], (TextView) bindings[67],
                (CheckBox) bindings[56], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[47],
                (TextView) bindings[69], (TextView) bindings[74], (QMUIRoundButton) bindings[4],
                (TextView) bindings[61], (LinearLayout) bindings[70], (ImageView) bindings[40],
                (ImageView) bindings[24], (ImageView) bindings[21], (ImageView) bindings[46],
                (ImageView) bindings[34], (ImageView) bindings[48], (SimpleImageView) bindings[51],
                (ImageView) bindings[49], (ImageView) bindings[27], (LinearLayout) bindings[22],
                (LinearLayout) bindings[17], (LinearLayout) bindings[18], (ConstraintLayout) bindings[42],
                (TextView) bindings[6], (RelativeLayout) bindings[9], (LinearLayout) bindings[44],
                (ImageView) bindings[30], (LinearLayout) bindings[28], (LinearLayout) bindings[35],
                (TextView) bindings[5], (LinearLayout) bindings[16], (LinearLayout) bindings[14],
                (ImageView) bindings[37], (TextView) bindings[36], (TextView) bindings[8],
                (ConstraintLayout) bindings[38], (TextView) bindings[29], (TextView) bindings[57],
                (RelativeLayout) bindings[66], (RelativeLayout) bindings[68],
                (RelativeLayout) bindings[60], (RelativeLayout) bindings[64],
                (RelativeLayout) bindings[62], (SwitchButton) bindings[41],
                (LinearLayout) bindings[13], (TextView) bindings[59], (LinearLayout) bindings[12],
                (TextView) bindings[58], (CommonToolBar) bindings[1], (TextView) bindings[73],
                (TextView) bindings[50], (TextView) bindings[20], (TextView) bindings[23],
                (TextView) bindings[2], (TextView) bindings[43], (TextView) bindings[45],
                (TextView) bindings[33], (TextView) bindings[55], (TextView) bindings[39],
                (TextView) bindings[54], (TextView) bindings[52], (QMUIRoundButton) bindings[53],
                (TextView) bindings[71], (TextView) bindings[72], (TextView) bindings[15],
                (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[63],
                (ConstraintLayout) bindings[25], (TextView) bindings[65],
                (ConstraintLayout) bindings[32]);
        // Slot 0 is the root view, which mapBindings fills from the root's binding tag rather than
        // from the id table.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read, leaving the root's ordinary tag free
        // for other code.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned. It sets the flag to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    /**
     * Writes the flag inside the lock and calls requestRebind after releasing it, so scheduling
     * never runs while holding this binding's monitor. requestRebind only schedules;
     * executeBindings runs later through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use. The answer can already be out of date
     * once the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flag and does nothing else, because there are no expressions to evaluate. After
     * it runs, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always reports no change. With the local field count passed as 0, no observable field is
     * registered that could call it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
