/*
 * Stores references to the views of one layout so callers can reach them as public fields without
 * looking them up by id. The constructor passes the component, root and local field count to
 * ViewDataBinding, then copies each view argument into the field of the same name. Two fields are
 * filled another way: productVoucherRules reuses the moduleicon argument, and cbCoins is found by
 * id under the root. The class is abstract and holds no binding logic, so a subclass must supply
 * every view in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsPageBinding extends ViewDataBinding{
    public final android.widget.ImageView productVoucherRules;
    /**
     * Filled by findViewById on the root rather than from an argument. It is null when no view
     * under the root carries R.id.cbCoins, and it reflects the tree only as it stood at
     * construction time.
     */
    public final android.widget.CheckBox cbCoins;
    /**
     * addressLayout, ivAddressEdit, tvMorePayment and voucherPostageLayout are fields despite
     * the capital first letter; ivAddressEdit holds an ImageView.
     */
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.LinearLayout voucherLayout;
    @NonNull
    public final android.widget.ImageView ivAddressEdit;
    /**
     * tvChange and tvSuperBuySku are adjacent TextView parameters, another pair that only their
     * order tells apart.
     */
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvSuperBuySku;
    /**
     * Only cbSuperBuy is a CheckBox; clSuperBuy and clExclusiveVoucherLayout are ConstraintLayouts, and the
     * two tvSuperBuyOriginalPrice fields are TextViews.
     */
    @NonNull
    public final android.widget.CheckBox cbSuperBuy;
    /**
     * clSuperBuy and clExclusiveVoucherLayout are two ConstraintLayout parameters in a row, so the
     * types do not guard which one lands where.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSuperBuy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExclusiveVoucherLayout;
    @NonNull
    public final android.widget.TextView tvSuperBuyOriginalPrice;
    @NonNull
    public final android.widget.TextView tvSuperBuyPrice;
    /**
     * btnPlaceOrder is a QMUIRoundButton.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPlaceOrder;
    @NonNull
    public final android.widget.TextView tvMorePayment;
    @NonNull
    public final android.widget.LinearLayout voucherPostageLayout;
    /**
     * Six ImageView parameters run in a row: ivExclusiveVoucherRules to ivSuperBuyRules, then
     * applogimg and appicoqqgroup2. ivSuperBuy, a SimpleImageView, comes after them and breaks the
     * run.
     */
    @NonNull
    public final android.widget.ImageView ivExclusiveVoucherRules;
    @NonNull
    public final android.widget.ImageView ivCoinsRules;
    @NonNull
    public final android.widget.ImageView ivShippingVoucherRules;
    @NonNull
    public final android.widget.ImageView ivSuperBuyRules;
    @NonNull
    public final com.moe.image.SimpleImageView ivSuperBuy;
    /**
     * Declared before applogimg, but the constructor takes applogimg first. Assignment is by name,
     * so field order here does not decide which view each field gets.
     */
    @NonNull
    public final android.widget.ImageView appicoqqgroup2;
    @NonNull
    public final android.widget.ImageView applogimg;
    /**
     * circleIm and circleIm1 are passed together right after ivSuperBuy, an ImageView pair that
     * the types cannot tell apart.
     */
    @NonNull
    public final android.widget.ImageView circleIm;
    @NonNull
    public final android.widget.ImageView circleIm1;
    /**
     * addAddressLayout, messageLayout and paymentLayout are three LinearLayout parameters in a
     * row.
     */
    @NonNull
    public final android.widget.LinearLayout addAddressLayout;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final android.widget.LinearLayout paymentLayout;
    /**
     * tipLayout is a ConstraintLayout, tvSuperBuyName a TextView and rlCoinsDiscount a RelativeLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tipLayout;
    @NonNull
    public final android.widget.TextView tvSuperBuyName;
    @NonNull
    public final android.widget.RelativeLayout rlCoinsDiscount;
    @NonNull
    public final android.widget.LinearLayout llPaymentMethods;
    /**
     * moduleicon sits between llPaymentMethods and llProducts; the constructor parameters keep
     * this order.
     */
    @NonNull
    public final android.widget.ImageView moduleicon;
    /**
     * llProducts and coinsLayout are adjacent LinearLayout parameters, while llPaymentMethods is
     * kept apart from them by moduleicon.
     */
    @NonNull
    public final android.widget.LinearLayout llProducts;
    @NonNull
    public final android.widget.LinearLayout coinsLayout;
    @NonNull
    public final android.widget.TextView tvProductsOriginalTotal;
    /**
     * personnel and project are adjacent LinearLayouts, followed by the ImageView projectbac.
     */
    @NonNull
    public final android.widget.LinearLayout personnel;
    @NonNull
    public final android.widget.LinearLayout project;
    @NonNull
    public final android.widget.ImageView projectbac;
    /**
     * tvProductsTotal and tvShippingFee form a TextView pair between projectbac and proooo_style.
     */
    @NonNull
    public final android.widget.TextView tvProductsTotal;
    @NonNull
    public final android.widget.TextView tvShippingFee;
    /**
     * proooo_style is a ConstraintLayout, while tvExclusiveDiscount and tvVoucherDiscount are
     * TextViews.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout proooo_style;
    @NonNull
    public final android.widget.TextView tvExclusiveDiscount;
    @NonNull
    public final android.widget.TextView tvVoucherDiscount;
    /**
     * rlExclusiveDiscount to proooo_title5 are RelativeLayouts, proooo_title6 is a SwitchButton,
     * proooo_title7 and proooo_title9 are LinearLayouts, and tvShippingDiscount and tvBundleDiscount are
     * TextViews.
     */
    @NonNull
    public final android.widget.RelativeLayout rlExclusiveDiscount;
    @NonNull
    public final android.widget.RelativeLayout rlVoucherDiscount;
    @NonNull
    public final android.widget.RelativeLayout rlShippingDiscount;
    @NonNull
    public final android.widget.RelativeLayout rlBundleDiscount;
    @NonNull
    public final android.widget.RelativeLayout proooo_title5;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton proooo_title6;
    @NonNull
    public final android.widget.LinearLayout proooo_title7;
    @NonNull
    public final android.widget.TextView tvShippingDiscount;
    @NonNull
    public final android.widget.LinearLayout proooo_title9;
    @NonNull
    public final android.widget.TextView tvBundleDiscount;
    /**
     * The only CommonToolBar parameter, so its type alone fixes its position.
     */
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    /**
     * tvTotal comes straight before tvProductCount in the parameters, which makes that same-type
     * TextView run twelve long.
     */
    @NonNull
    public final android.widget.TextView tvTotal;
    /**
     * tvProductCount through tvAddressDetail are eleven TextViews in a row.
     */
    @NonNull
    public final android.widget.TextView tvProductCount;
    @NonNull
    public final android.widget.TextView tvVoucherLimit;
    @NonNull
    public final android.widget.TextView tvVoucherAmount;
    @NonNull
    public final android.widget.TextView tvExclusiveAmount;
    @NonNull
    public final android.widget.TextView tvFreeShipping;
    @NonNull
    public final android.widget.TextView tvShippingVoucher;
    @NonNull
    public final android.widget.TextView tvAvailableCoins;
    @NonNull
    public final android.widget.TextView tvCoinsDiscount;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvDefaultAddress;
    @NonNull
    public final android.widget.TextView tvAddressDetail;
    /**
     * tvReceiverPhone is a QMUIRoundButton; tvAddressRegion to proooo_whats6 are six TextViews.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvReceiverPhone;
    @NonNull
    public final android.widget.TextView tvAddressRegion;
    @NonNull
    public final android.widget.TextView tvReceiverName;
    @NonNull
    public final android.widget.TextView proooo_whats3;
    @NonNull
    public final android.widget.TextView proooo_whats4;
    @NonNull
    public final android.widget.TextView proooo_whats5;
    @NonNull
    public final android.widget.TextView proooo_whats6;
    /**
     * The last three parameters go ConstraintLayout, TextView, ConstraintLayout, so tquan and
     * updated2 could trade places without a compile error.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tquan;
    @NonNull
    public final android.widget.TextView updated;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updated2;

  /**
   * After the three values for ViewDataBinding come 74 views in field order. The compiler checks
   * only types, so inside a same-type run (eleven tvProductCount TextViews, six tvAddressRegion
   * TextViews, five rlExclusiveDiscount RelativeLayouts) swapped arguments compile and bind the wrong
   * views.
   */
  public SettingsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addressLayout
        , android.widget.LinearLayout voucherLayout
        , android.widget.ImageView ivAddressEdit
        , android.widget.TextView tvChange
        , android.widget.TextView tvSuperBuySku
        , android.widget.CheckBox cbSuperBuy
        , androidx.constraintlayout.widget.ConstraintLayout clSuperBuy
        , androidx.constraintlayout.widget.ConstraintLayout clExclusiveVoucherLayout
        , android.widget.TextView tvSuperBuyOriginalPrice
        , android.widget.TextView tvSuperBuyPrice
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPlaceOrder
        , android.widget.TextView tvMorePayment
        , android.widget.LinearLayout voucherPostageLayout
        , android.widget.ImageView ivExclusiveVoucherRules
        , android.widget.ImageView ivCoinsRules
        , android.widget.ImageView ivShippingVoucherRules
        , android.widget.ImageView ivSuperBuyRules
        , android.widget.ImageView applogimg
        , android.widget.ImageView appicoqqgroup2
        , com.moe.image.SimpleImageView ivSuperBuy
        , android.widget.ImageView circleIm
        , android.widget.ImageView circleIm1
        , android.widget.LinearLayout addAddressLayout
        , android.widget.LinearLayout messageLayout
        , android.widget.LinearLayout paymentLayout
        , androidx.constraintlayout.widget.ConstraintLayout tipLayout
        , android.widget.TextView tvSuperBuyName
        , android.widget.RelativeLayout rlCoinsDiscount
        , android.widget.LinearLayout llPaymentMethods
        , android.widget.ImageView moduleicon
        , android.widget.LinearLayout llProducts
        , android.widget.LinearLayout coinsLayout
        , android.widget.TextView tvProductsOriginalTotal
        , android.widget.LinearLayout personnel
        , android.widget.LinearLayout project
        , android.widget.ImageView projectbac
        , android.widget.TextView tvProductsTotal
        , android.widget.TextView tvShippingFee
        , androidx.constraintlayout.widget.ConstraintLayout proooo_style
        , android.widget.TextView tvExclusiveDiscount
        , android.widget.TextView tvVoucherDiscount
        , android.widget.RelativeLayout rlExclusiveDiscount
        , android.widget.RelativeLayout rlVoucherDiscount
        , android.widget.RelativeLayout rlShippingDiscount
        , android.widget.RelativeLayout rlBundleDiscount
        , android.widget.RelativeLayout proooo_title5
        , com.kyleduo.switchbutton.SwitchButton proooo_title6
        , android.widget.LinearLayout proooo_title7
        , android.widget.TextView tvShippingDiscount
        , android.widget.LinearLayout proooo_title9
        , android.widget.TextView tvBundleDiscount
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView tvTotal
        , android.widget.TextView tvProductCount
        , android.widget.TextView tvVoucherLimit
        , android.widget.TextView tvVoucherAmount
        , android.widget.TextView tvExclusiveAmount
        , android.widget.TextView tvFreeShipping
        , android.widget.TextView tvShippingVoucher
        , android.widget.TextView tvAvailableCoins
        , android.widget.TextView tvCoinsDiscount
        , android.widget.TextView tvMessage
        , android.widget.TextView tvDefaultAddress
        , android.widget.TextView tvAddressDetail
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvReceiverPhone
        , android.widget.TextView tvAddressRegion
        , android.widget.TextView tvReceiverName
        , android.widget.TextView proooo_whats3
        , android.widget.TextView proooo_whats4
        , android.widget.TextView proooo_whats5
        , android.widget.TextView proooo_whats6
        , androidx.constraintlayout.widget.ConstraintLayout tquan
        , android.widget.TextView updated
        , androidx.constraintlayout.widget.ConstraintLayout updated2
    ) {
        // Java requires this call first. Afterwards ViewDataBinding keeps the root and sizes its
        // per-field listener table from _localFieldCount; the subclasses in this document pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Reads the parameter, not the field, so it does not matter that the moduleicon field is
        // assigned further down.
        this.productVoucherRules = moduleicon;
        // Searches _root and its descendants on every construction. Because the generic result is
        // stored in a CheckBox field, a view of another type with this id throws
        // ClassCastException here.
        this.cbCoins = _root.findViewById(com.moe.koutlet.R.id.cbCoins);
        this.addressLayout = addressLayout;
        this.voucherLayout = voucherLayout;
        this.ivAddressEdit = ivAddressEdit;
        this.tvChange = tvChange;
        this.tvSuperBuySku = tvSuperBuySku;
        this.cbSuperBuy = cbSuperBuy;
        this.clSuperBuy = clSuperBuy;
        this.clExclusiveVoucherLayout = clExclusiveVoucherLayout;
        this.tvSuperBuyOriginalPrice = tvSuperBuyOriginalPrice;
        this.tvSuperBuyPrice = tvSuperBuyPrice;
        this.btnPlaceOrder = btnPlaceOrder;
        this.tvMorePayment = tvMorePayment;
        this.voucherPostageLayout = voucherPostageLayout;
        this.ivExclusiveVoucherRules = ivExclusiveVoucherRules;
        this.ivCoinsRules = ivCoinsRules;
        this.ivShippingVoucherRules = ivShippingVoucherRules;
        this.ivSuperBuyRules = ivSuperBuyRules;
        this.ivSuperBuy = ivSuperBuy;
        // Runs before the applogimg line although that parameter comes first. Each line reads only
        // its own parameter, so the order of these assignments has no effect.
        this.appicoqqgroup2 = appicoqqgroup2;
        this.applogimg = applogimg;
        this.circleIm = circleIm;
        this.circleIm1 = circleIm1;
        this.addAddressLayout = addAddressLayout;
        this.messageLayout = messageLayout;
        this.paymentLayout = paymentLayout;
        this.tipLayout = tipLayout;
        this.tvSuperBuyName = tvSuperBuyName;
        this.rlCoinsDiscount = rlCoinsDiscount;
        this.llPaymentMethods = llPaymentMethods;
        // This stores the same object already held by productVoucherRules.
        this.moduleicon = moduleicon;
        this.llProducts = llProducts;
        this.coinsLayout = coinsLayout;
        this.tvProductsOriginalTotal = tvProductsOriginalTotal;
        this.personnel = personnel;
        this.project = project;
        this.projectbac = projectbac;
        this.tvProductsTotal = tvProductsTotal;
        this.tvShippingFee = tvShippingFee;
        this.proooo_style = proooo_style;
        this.tvExclusiveDiscount = tvExclusiveDiscount;
        this.tvVoucherDiscount = tvVoucherDiscount;
        this.rlExclusiveDiscount = rlExclusiveDiscount;
        this.rlVoucherDiscount = rlVoucherDiscount;
        this.rlShippingDiscount = rlShippingDiscount;
        this.rlBundleDiscount = rlBundleDiscount;
        this.proooo_title5 = proooo_title5;
        this.proooo_title6 = proooo_title6;
        this.proooo_title7 = proooo_title7;
        this.tvShippingDiscount = tvShippingDiscount;
        this.proooo_title9 = proooo_title9;
        this.tvBundleDiscount = tvBundleDiscount;
        this.toolBar = toolBar;
        this.tvTotal = tvTotal;
        this.tvProductCount = tvProductCount;
        this.tvVoucherLimit = tvVoucherLimit;
        this.tvVoucherAmount = tvVoucherAmount;
        this.tvExclusiveAmount = tvExclusiveAmount;
        this.tvFreeShipping = tvFreeShipping;
        this.tvShippingVoucher = tvShippingVoucher;
        this.tvAvailableCoins = tvAvailableCoins;
        this.tvCoinsDiscount = tvCoinsDiscount;
        this.tvMessage = tvMessage;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvAddressRegion = tvAddressRegion;
        this.tvReceiverName = tvReceiverName;
        this.proooo_whats3 = proooo_whats3;
        this.proooo_whats4 = proooo_whats4;
        this.proooo_whats5 = proooo_whats5;
        this.proooo_whats6 = proooo_whats6;
        this.tquan = tquan;
        this.updated = updated;
        // The constructor ends with plain assignments. It neither tags the root nor requests a
        // rebind.
        this.updated2 = updated2;
    }

}
