/*
 * Turns an inflated layout into typed view references. The second constructor has mapBindings
 * collect 57 slots: the root at 0 and the 56 ids in viewIdIndex at 1 to 56. The first constructor
 * casts every slot and passes them all to HomeContentBinding, keeping no view field of its own.
 * setVariable and onFieldChange change no state, and dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class DetailPageBinding9 extends HomeContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once by the static block at class initialisation. A new id needs a slot below the 57
     * passed to mapBindings, so adding one means raising that count as well.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    /**
     * Public and starting at -1L, with every bit set; the constructor's invalidateAll narrows it
     * to 0x1L.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots run without gaps from 1 to 56, one per id, which is why the array holds 57 entries
        // with slot 0 left for the root.
        viewIdIndex.put(ResourceIds.detailRefreshLayout, 1);
        viewIdIndex.put(ResourceIds.detailCoordinator, 2);
        viewIdIndex.put(ResourceIds.detailAppBar, 3);
        viewIdIndex.put(ResourceIds.detailLayoutOne, 4);
        viewIdIndex.put(ResourceIds.detailImageOne, 5);
        viewIdIndex.put(ResourceIds.detailBlurView, 6);
        viewIdIndex.put(ResourceIds.detailImageTwo, 7);
        viewIdIndex.put(ResourceIds.detailLayoutTwo, 8);
        viewIdIndex.put(ResourceIds.detailLayoutThree, 9);
        viewIdIndex.put(ResourceIds.detailTextOne, 10);
        viewIdIndex.put(ResourceIds.detailIconOne, 11);
        viewIdIndex.put(ResourceIds.detailListOne, 12);
        viewIdIndex.put(ResourceIds.detailTextTwo, 13);
        viewIdIndex.put(ResourceIds.detailIconTwo, 14);
        viewIdIndex.put(ResourceIds.detailLinearLayout, 15);
        viewIdIndex.put(ResourceIds.detailLayoutFour, 16);
        viewIdIndex.put(ResourceIds.detailTextThree, 17);
        viewIdIndex.put(ResourceIds.detailTextFour, 18);
        viewIdIndex.put(ResourceIds.detailButtonOne, 19);
        viewIdIndex.put(ResourceIds.detailLayoutFive, 20);
        viewIdIndex.put(ResourceIds.detailTextFive, 21);
        viewIdIndex.put(ResourceIds.detailTextSix, 22);
        viewIdIndex.put(ResourceIds.detailButtonTwo, 23);
        viewIdIndex.put(ResourceIds.detailLayoutSix, 24);
        viewIdIndex.put(ResourceIds.detailIconThree, 25);
        viewIdIndex.put(ResourceIds.detailTextSeven, 26);
        viewIdIndex.put(ResourceIds.detailButtonThree, 27);
        viewIdIndex.put(ResourceIds.detailLayoutSeven, 28);
        viewIdIndex.put(ResourceIds.detailIconFour, 29);
        viewIdIndex.put(ResourceIds.detailTextEight, 30);
        viewIdIndex.put(ResourceIds.detailButtonFour, 31);
        viewIdIndex.put(ResourceIds.detailLayoutEight, 32);
        viewIdIndex.put(ResourceIds.detailLayoutNine, 33);
        viewIdIndex.put(ResourceIds.detailIconFive, 34);
        viewIdIndex.put(ResourceIds.detailTextNine, 35);
        viewIdIndex.put(ResourceIds.detailIconSix, 36);
        viewIdIndex.put(ResourceIds.detailLayoutTen, 37);
        viewIdIndex.put(ResourceIds.detailIconSeven, 38);
        viewIdIndex.put(ResourceIds.detailTextTen, 39);
        viewIdIndex.put(ResourceIds.detailTextEleven, 40);
        viewIdIndex.put(ResourceIds.detailProgressBar, 41);
        viewIdIndex.put(ResourceIds.detailTextTwelve, 42);
        viewIdIndex.put(ResourceIds.detailTextThirteen, 43);
        viewIdIndex.put(ResourceIds.detailTextFourteen, 44);
        viewIdIndex.put(ResourceIds.detailLayoutEleven, 45);
        viewIdIndex.put(ResourceIds.detailTextFifteen, 46);
        viewIdIndex.put(ResourceIds.detailImageThree, 47);
        viewIdIndex.put(ResourceIds.detailListTwo, 48);
        viewIdIndex.put(ResourceIds.detailView, 49);
        viewIdIndex.put(ResourceIds.detailLayoutTwelve, 50);
        viewIdIndex.put(ResourceIds.detailImageFour, 51);
        viewIdIndex.put(ResourceIds.detailTextSixteen, 52);
        viewIdIndex.put(ResourceIds.detailIconEight, 53);
        viewIdIndex.put(ResourceIds.detailIconNine, 54);
        viewIdIndex.put(ResourceIds.detailTextSeventeen, 55);
        viewIdIndex.put(ResourceIds.detailIconTen, 56);
    }

    /**
     * Takes the slot array built by mapBindings, and each cast must match the view class the
     * layout uses for that id. For example, anything other than a RecyclerView at detailListOne in
     * slot 12 throws ClassCastException before the parent constructor runs.
     */
    public DetailPageBinding9(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Every slot from 0 to 56 is passed exactly once, in the parent constructor's parameter
        // order rather than slot order, and the root slot 0 goes in as a ConstraintLayout. A slot
        // whose id is absent from the inflated tree stays null and is passed on as null, because
        // casting null succeeds.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.github.mmin18.widget.RealtimeBlurView) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (com.moe.koutlet.widget.progress.CustomProgressBar) bindings[41]
                , (com.moe.image.SimpleImageView) bindings[7]
                , (com.moe.image.SimpleImageView) bindings[47]
                , (com.moe.image.SimpleImageView) bindings[5]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[29]
                , (com.moe.image.SimpleImageView) bindings[51]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[53]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19]
        );
        // contentLayout is inherited from HomeContentBinding, so the parent constructor must have
        // left it non-null or this line throws NullPointerException. Its tag is cleared once
        // mapping is done.
        this.contentLayout.setTag(null);
        // Stores this binding as a tag on root, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a binding that has just been built
        // still reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reads in hasPendingBindings and the reset in
        // executeBindings. requestRebind runs outside the lock.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, so the initial -1L would also read as pending if
            // invalidateAll had not run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and every id, known or not, is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so there is no observed field for
        // this method to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without updating any view. After this runs, hasPendingBindings returns
        // false until invalidateAll sets the flag again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public DetailPageBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one root slot plus the 56 ids in viewIdIndex. includes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, includes, viewIdIndex));
    }
}
