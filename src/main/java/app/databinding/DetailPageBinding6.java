/*
 * Binds a large page layout to DetailPageBinding5. The public constructor asks mapBindings for an
 * 88-slot array: slot 0 holds the root, and slots 1 to 87 hold the views whose ids sViewsWithIds
 * lists. The private constructor casts slots 1 to 87, in index order, into the parent's
 * constructor and keeps slot 0 only in its own mboundView0. The page declares no variables and
 * observes no fields, so its state is one dirty bit: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Concrete DetailPageBinding5 for layout activity_share_earn: the root and 87 views found by id.
 */
public class DetailPageBinding6 extends DetailPageBinding5 {

    /**
     * Null: the layout includes no other layouts, so mapBindings has none to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its bindings slot; slots run from 1 to 87 without gaps or
        // repeats, matching the 87 casts below, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are the section ConstraintLayouts, the first eight views the parent
        // receives.
        sViewsWithIds.put(R.id.sectionA, 1);
        sViewsWithIds.put(R.id.sectionB, 2);
        sViewsWithIds.put(R.id.sectionC, 3);
        sViewsWithIds.put(R.id.sectionD, 4);
        sViewsWithIds.put(R.id.sectionE, 5);
        sViewsWithIds.put(R.id.sectionF, 6);
        sViewsWithIds.put(R.id.sectionG, 7);
        sViewsWithIds.put(R.id.sectionH, 8);
        // Slot 9 is cast to EditText; the view with this id must be one, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.searchInput, 9);
        // Slots 10 and 11 are QMUIRoundFrameLayouts, and slot 12 is a HorizontalScrollView.
        sViewsWithIds.put(R.id.roundFrameA, 10);
        sViewsWithIds.put(R.id.roundFrameB, 11);
        sViewsWithIds.put(R.id.tabScroll, 12);
        // Slots 13 to 26 are images; all are ImageView except coverIcon at 22, which must be a
        // SimpleImageView.
        sViewsWithIds.put(R.id.iconA, 13);
        sViewsWithIds.put(R.id.iconB, 14);
        sViewsWithIds.put(R.id.iconC, 15);
        sViewsWithIds.put(R.id.iconD, 16);
        sViewsWithIds.put(R.id.iconE, 17);
        sViewsWithIds.put(R.id.iconF, 18);
        sViewsWithIds.put(R.id.iconG, 19);
        sViewsWithIds.put(R.id.iconH, 20);
        sViewsWithIds.put(R.id.iconI, 21);
        sViewsWithIds.put(R.id.coverIcon, 22);
        sViewsWithIds.put(R.id.iconJ, 23);
        sViewsWithIds.put(R.id.iconK, 24);
        sViewsWithIds.put(R.id.iconL, 25);
        sViewsWithIds.put(R.id.iconM, 26);
        // Slots 27 to 30 are plain Views, and slots 31 to 37 are LinearLayouts.
        sViewsWithIds.put(R.id.dividerA, 27);
        sViewsWithIds.put(R.id.dividerB, 28);
        sViewsWithIds.put(R.id.dividerC, 29);
        sViewsWithIds.put(R.id.dividerD, 30);
        sViewsWithIds.put(R.id.rowA, 31);
        sViewsWithIds.put(R.id.rowB, 32);
        sViewsWithIds.put(R.id.rowC, 33);
        sViewsWithIds.put(R.id.rowD, 34);
        sViewsWithIds.put(R.id.rowE, 35);
        sViewsWithIds.put(R.id.rowF, 36);
        sViewsWithIds.put(R.id.rowG, 37);
        // Slot 38 is the CommonToolBar, the only toolbar cast on the page.
        sViewsWithIds.put(R.id.toolBar, 38);
        sViewsWithIds.put(R.id.textA, 39);
        sViewsWithIds.put(R.id.textB, 40);
        sViewsWithIds.put(R.id.textC, 41);
        sViewsWithIds.put(R.id.textD, 42);
        sViewsWithIds.put(R.id.textE, 43);
        // Slot 44 is the page's one QMUIRoundButton; for example, R.id.submitButton gives 44, and
        // bindings[44] is the 44th view argument.
        sViewsWithIds.put(R.id.submitButton, 44);
        // Slots 39 to 43 and 45 to 84 are all TextViews, so a change of type for any of them must
        // be matched in the casts.
        sViewsWithIds.put(R.id.labelA, 45);
        sViewsWithIds.put(R.id.labelB, 46);
        sViewsWithIds.put(R.id.labelC, 47);
        sViewsWithIds.put(R.id.labelD, 48);
        sViewsWithIds.put(R.id.labelE, 49);
        sViewsWithIds.put(R.id.labelF, 50);
        sViewsWithIds.put(R.id.labelG, 51);
        sViewsWithIds.put(R.id.labelH, 52);
        sViewsWithIds.put(R.id.labelI, 53);
        sViewsWithIds.put(R.id.labelJ, 54);
        sViewsWithIds.put(R.id.labelK, 55);
        sViewsWithIds.put(R.id.infoA, 56);
        sViewsWithIds.put(R.id.infoB, 57);
        sViewsWithIds.put(R.id.infoC, 58);
        sViewsWithIds.put(R.id.infoD, 59);
        sViewsWithIds.put(R.id.infoE, 60);
        sViewsWithIds.put(R.id.infoF, 61);
        sViewsWithIds.put(R.id.infoG, 62);
        sViewsWithIds.put(R.id.infoH, 63);
        sViewsWithIds.put(R.id.infoI, 64);
        sViewsWithIds.put(R.id.infoJ, 65);
        sViewsWithIds.put(R.id.infoK, 66);
        sViewsWithIds.put(R.id.infoL, 67);
        sViewsWithIds.put(R.id.infoM, 68);
        sViewsWithIds.put(R.id.infoN, 69);
        sViewsWithIds.put(R.id.infoO, 70);
        sViewsWithIds.put(R.id.infoP, 71);
        sViewsWithIds.put(R.id.infoQ, 72);
        sViewsWithIds.put(R.id.infoR, 73);
        sViewsWithIds.put(R.id.infoS, 74);
        sViewsWithIds.put(R.id.infoT, 75);
        sViewsWithIds.put(R.id.infoU, 76);
        sViewsWithIds.put(R.id.infoV, 77);
        sViewsWithIds.put(R.id.infoW, 78);
        sViewsWithIds.put(R.id.infoX, 79);
        sViewsWithIds.put(R.id.infoY, 80);
        sViewsWithIds.put(R.id.infoZ, 81);
        sViewsWithIds.put(R.id.infoAA, 82);
        sViewsWithIds.put(R.id.infoBB, 83);
        sViewsWithIds.put(R.id.infoCC, 84);
        // Slots 85 to 87 are plain Views, the last three parent arguments.
        sViewsWithIds.put(R.id.spacerA, 85);
        sViewsWithIds.put(R.id.spacerB, 86);
        sViewsWithIds.put(R.id.spacerC, 87);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit so the page counts as pending from construction; invalidateAll then lowers
     * it to 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public DetailPageBinding6(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 88 is the root plus the 87 ids; adding an id means raising this count and adding a cast
        // in the private constructor, or its slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }

    private DetailPageBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The k-th argument after the count is bindings[k], for k from 1 to 87,
        // so the order here must match the parent's parameter order; slot 0 is not passed to the
        // parent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.moe.image.SimpleImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[87]
            );
        // The root is kept only here, as the one view the parent does not get.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the page dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all touch the flag under this
        // object's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks ViewDataBinding to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings next clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed (the local field count is 0), so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to views, as there are no variables or expressions; the only work
     * is clearing the dirty bit so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
