/*
 * Binds a product detail screen that nests ten included layouts inside two container views.
 * mapBindings fills 45 slots with views and, for included layouts, with their own binding objects.
 * The constructor passes 43 of these slots to the superclass, keeps slots 0 and 1 as topLayout and
 * bottomLayout, and registers the ten included bindings as contained. invalidateAll,
 * hasPendingBindings and executeBindings each then fan out over those same ten children, so a
 * rebind here also rebinds every included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBinding2 extends CollapsingHeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 45 here sizes the per-slot include table and must equal the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Inside the view at slot 1, the eight included layouts are matched by name, and their
        // bindings are stored at slots 3 to 10 in the order of the layout ids in the last array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_detail_info", "layout_product_detail_bundle", "layout_product_detail_voucher", "layout_product_coins", "layout_product_lucky_draw", "layout_product_detail_variation", "layout_product_detail_shipping_fee", "layout_product_detail_review"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.moe.koutlet.LayoutRes.layoutProductDetailInfo, com.moe.koutlet.LayoutRes.layoutProductDetailBundle, com.moe.koutlet.LayoutRes.layoutProductDetailVoucher, com.moe.koutlet.LayoutRes.layoutProductCoins, com.moe.koutlet.LayoutRes.layoutProductLuckyDraw, com.moe.koutlet.LayoutRes.layoutProductDetailVariation, com.moe.koutlet.LayoutRes.layoutProductDetailShippingFee, com.moe.koutlet.LayoutRes.layoutProductDetailReview});
        // The view at slot 2 holds two more includes, whose bindings land at slots 11 and 12. As a
        // result, slots 3 to 12 hold binding objects, not views.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_coins_bottom", "layout_product_lucky_draw_bottom"},
            new int[] {11, 12},
            new int[] {com.moe.koutlet.LayoutRes.layoutProductCoinsBottom, com.moe.koutlet.LayoutRes.layoutProductLuckyDrawBottom});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id take slots 13 to 44. These 32 slots, plus the root at 0, the
        // containers at 1 and 2, and the ten include slots, make 45.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.U3, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.x, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.E3, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Wa, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.xo, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.rq, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Ho, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.q4, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.P1, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.hr, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.oh, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.vd, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.wg, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.nh, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Dg, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Tf, 28);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Gg, 29);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.ad, 30);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.o7, 31);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bd, 32);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.N0, 33);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Q6, 34);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.ni, 35);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.k1, 36);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Zk, 37);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.X0, 38);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Xj, 39);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.d2, 40);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.V8, 41);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Qm, 42);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Xa, 43);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.wb, 44);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 10 local fields, so bits 0 to 9 belong to them and 1L << 10 is the
        // all-dirty bit. Slots 3 to 12 arrive as binding objects; for example, slot 4, the bundle
        // include, is cast to HeaderBinding. Any cast fails if a layout stops matching its class.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (HeaderBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (ConstraintItemBinding) bindings[11]
            , (InfoRowBinding2) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (ProfileDetailBinding) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[43]
            , (com.moe.base.widget.GifCommonLoadView) bindings[44]
            , (ItemHeaderBinding) bindings[12]
            , (ThreeRowBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (PageListBinding2) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (BaseRoundButtonBinding) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.moe.koutlet.widget.submit.SubmitBar) bindings[29]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[18]
            , (ConstraintPanelBinding) bindings[8]
            , (FragmentHostBinding2) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            );
        // setContainedBinding links each included binding to this one, so a rebind request from an
        // include is routed here and handled in this binding's executeBindings.
        this.setContainedBinding(this.layoutProductBundle);
        // Drops the tag mapBindings relied on to find clWarehouseOut.
        this.clWarehouseOut.setTag(null);
        this.setContainedBinding(this.layoutCoinsBottom);
        this.setContainedBinding(this.layoutCoins);
        this.setContainedBinding(this.layoutInfo);
        this.setContainedBinding(this.layoutLuckyDrawBottom);
        this.setContainedBinding(this.layoutLuckyDraw);
        // The two containers come from slots 0 and 1 and are kept here rather than passed up.
        // Their tags are cleared once mapping is done.
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.setContainedBinding(this.layoutReview);
        this.setContainedBinding(this.itemPart);
        this.setContainedBinding(this.layoutOption);
        this.setContainedBinding(this.bottomPart);
        // setRootTag and invalidateAll run only after every include is registered. Because of
        // this, the child invalidations they trigger are already routed through this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is 1L << 10, the bit just above the ten local-field bits.
                mDirtyFlags = 0x400L;
        }
        // Each child gets its own full invalidation. Because of setContainedBinding, their rebind
        // requests go through this binding, and the requestRebind below schedules the single pass.
        layoutInfo.invalidateAll();
        layoutProductBundle.invalidateAll();
        bottomPart.invalidateAll();
        layoutCoins.invalidateAll();
        layoutLuckyDraw.invalidateAll();
        layoutOption.invalidateAll();
        itemPart.invalidateAll();
        layoutReview.invalidateAll();
        layoutCoinsBottom.invalidateAll();
        layoutLuckyDrawBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock. The children are then polled
            // outside it, in order, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutProductBundle.hasPendingBindings()) {
            return true;
        }
        if (bottomPart.hasPendingBindings()) {
            return true;
        }
        if (layoutCoins.hasPendingBindings()) {
            return true;
        }
        if (layoutLuckyDraw.hasPendingBindings()) {
            return true;
        }
        if (layoutOption.hasPendingBindings()) {
            return true;
        }
        if (itemPart.hasPendingBindings()) {
            return true;
        }
        if (layoutReview.hasPendingBindings()) {
            return true;
        }
        if (layoutCoinsBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutLuckyDrawBottom.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all ten children have nothing pending.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this same pass, in the order
        // listed.
        executeBindingsOn(layoutInfo);
        executeBindingsOn(layoutProductBundle);
        executeBindingsOn(bottomPart);
        executeBindingsOn(layoutCoins);
        executeBindingsOn(layoutLuckyDraw);
        executeBindingsOn(layoutOption);
        executeBindingsOn(itemPart);
        executeBindingsOn(layoutReview);
        executeBindingsOn(layoutCoinsBottom);
        executeBindingsOn(layoutLuckyDrawBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing them, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
