/*
 * Abstract data binding for an order detail screen that exposes its views under two sets of names.
 * A subclass passes fifty views by position, and each is stored in a field of the same name.
 * Thirty of them are also stored in a second field named for their role in the order, such as pay
 * for submitButton. Three more role fields (remarksLayout, packageTip and statusTip) are found by
 * id in the root view instead of being passed in. Every field is final and set only in the
 * constructor, so the two names for a view cannot drift apart.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.CountDownView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class OrderDetailBinding2 extends ViewDataBinding {
    /**
     * Role-named aliases: each of these fields points at the same view object as one of the
     * parameter-named fields below, so an update through either name affects that one view.
     */
    public final android.widget.LinearLayout productContainer;
    public final android.widget.RelativeLayout customerService;
    public final android.widget.RelativeLayout afterSales;
    public final android.widget.RelativeLayout logistics;
    public final android.widget.TextView copyOrderNo;
    public final android.widget.TextView viewLogistics;
    public final android.widget.TextView deliveryAction;
    public final android.widget.TextView orderAction;
    public final android.widget.TextView confirmOrder;
    public final android.widget.TextView buyAgain;
    public final android.widget.TextView cancel;
    /**
     * pay holds the QMUIRoundButton that is also kept as submitButton.
     */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton pay;
    public final android.widget.TextView remarks;
    public final android.widget.TextView paymentMethod;
    /**
     * Price rows map to neutral names: originalPrice is contentText, totalPrice is totalText,
     * productPrice is priceText and freight is feeText.
     */
    public final android.widget.TextView originalPrice;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView productPrice;
    public final android.widget.TextView shippingDiscount;
    public final android.widget.TextView exCouponPrice;
    public final android.widget.TextView freight;
    public final android.widget.TextView couponPrice;
    public final android.widget.TextView coinsCost;
    /**
     * The time rows use the hint fields: cancelTime is hintTwoText and arriveTime is hintText,
     * while coinsCost above is hintThreeText.
     */
    public final android.widget.TextView cancelTime;
    public final android.widget.TextView arriveTime;
    public final android.widget.TextView orderTime;
    public final android.widget.TextView orderNo;
    public final android.widget.TextView region;
    public final android.widget.TextView receiverMobile;
    public final android.widget.TextView receiverName;
    public final android.widget.TextView address;
    /**
     * These three role fields are not constructor arguments; the constructor fills them from _root
     * by id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout remarksLayout;
    public final android.widget.TextView packageTip;
    public final android.widget.TextView statusTip;
  /**
   * Parameter-named fields, declared in the same order as the constructor arguments.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * countDown has no role alias, and neither does countDownLayout, so both are reachable only by
   * these names.
   */
  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout shippingDiscountLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView labelTwoText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout exCouponLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout coinsLayout;

  @NonNull
  public final RelativeLayout arriveTimeLayout;

  @NonNull
  public final RelativeLayout cancelTimeLayout;

  /**
   * fourthRow, fifthRow and sixthRow back logistics, afterSales and customerService, and
   * seventhRow backs productContainer.
   */
  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final android.widget.LinearLayout seventhRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTwoText;

  @NonNull
  public final TextView hintThreeText;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final TextView cancelText;

  /**
   * The three line fields are typed only as View.
   */
  @NonNull
  public final View couponLine;

  @NonNull
  public final View shippingDiscountLine;

  @NonNull
  public final View exCouponLine;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView extraTwoText;

  @NonNull
  public final TextView extraThreeText;

  @NonNull
  public final TextView extraFourText;

  /**
   * Most parameters are TextView, so two swapped at a call site still compile. The swap moves both
   * the plain field and any role alias that reads that parameter. For example, swapping countText
   * and quantityText would also swap copyOrderNo and viewLogistics.
   */
  public OrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView titleText, TextView subtitleText, TextView contentText,
      TextView priceText, TextView statusText, ConstraintLayout rootLayout, TextView timeText,
      TextView nameText, CountDownView countDown, LinearLayout countDownLayout,
      LinearLayout couponLayout, TextView addressText, ImageView coverImage,
      LinearLayout shippingDiscountLayout, TextView orderNoText, TextView countText, TextView dateText,
      TextView totalText, ImageView arrowImage, TextView labelText, TextView labelTwoText,
      TextView discountText, LinearLayout exCouponLayout, TextView feeText, TextView quantityText,
      TextView receiverText, TextView phoneText, RelativeLayout coinsLayout, RelativeLayout arriveTimeLayout,
      RelativeLayout cancelTimeLayout, RelativeLayout fourthRow, RelativeLayout fifthRow,
      RelativeLayout sixthRow, android.widget.LinearLayout seventhRow, TextView hintText, TextView hintTwoText,
      TextView hintThreeText, CommonToolBar titleBar, TextView leftText, TextView rightText,
      QMUIRoundButton submitButton, TextView cancelText, View couponLine, View shippingDiscountLine,
      View exCouponLine, TextView extraText, TextView extraTwoText, TextView extraThreeText,
      TextView extraFourText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Role aliases are assigned first, from the same arguments as their plain twins. No view is
    // copied, so both fields share one object.
    this.productContainer = seventhRow;
    this.customerService = sixthRow;
    this.afterSales = fifthRow;
    this.logistics = fourthRow;
    // copyOrderNo and viewLogistics are the count and quantity texts, and deliveryAction and
    // orderAction are labelTwoText and extraFourText.
    this.copyOrderNo = countText;
    this.viewLogistics = quantityText;
    this.deliveryAction = labelTwoText;
    this.orderAction = extraFourText;
    // confirmOrder, buyAgain and cancel are rightText, leftText and cancelText.
    this.confirmOrder = rightText;
    this.buyAgain = leftText;
    this.cancel = cancelText;
    this.pay = submitButton;
    this.remarks = extraThreeText;
    this.paymentMethod = subtitleText;
    this.originalPrice = contentText;
    this.totalPrice = totalText;
    this.productPrice = priceText;
    // shippingDiscount, exCouponPrice and couponPrice read extraTwoText, extraText and
    // discountText, not the matching layout fields.
    this.shippingDiscount = extraTwoText;
    this.exCouponPrice = extraText;
    this.freight = feeText;
    this.couponPrice = discountText;
    this.coinsCost = hintThreeText;
    this.cancelTime = hintTwoText;
    this.arriveTime = hintText;
    this.orderTime = dateText;
    this.orderNo = orderNoText;
    // Receiver details: region is labelText, receiverMobile is phoneText, receiverName is
    // receiverText and address is addressText.
    this.region = labelText;
    this.receiverMobile = phoneText;
    this.receiverName = receiverText;
    this.address = addressText;
        // findViewById returns null when no descendant of _root has the id, so these three fields
        // may be null.
        this.remarksLayout = _root.findViewById(com.moe.koutlet.R.id.remarksLayout);
        this.packageTip = _root.findViewById(com.moe.koutlet.R.id.packageTip);
        this.statusTip = _root.findViewById(com.moe.koutlet.R.id.statusTip);
    // Plain fields then take their arguments unchanged, so every parameter-named field matches
    // what the subclass passed.
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.nameText = nameText;
    this.countDown = countDown;
    this.countDownLayout = countDownLayout;
    this.couponLayout = couponLayout;
    this.addressText = addressText;
    this.coverImage = coverImage;
    this.shippingDiscountLayout = shippingDiscountLayout;
    this.orderNoText = orderNoText;
    this.countText = countText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.labelTwoText = labelTwoText;
    this.discountText = discountText;
    this.exCouponLayout = exCouponLayout;
    this.feeText = feeText;
    this.quantityText = quantityText;
    this.receiverText = receiverText;
    this.phoneText = phoneText;
    this.coinsLayout = coinsLayout;
    this.arriveTimeLayout = arriveTimeLayout;
    this.cancelTimeLayout = cancelTimeLayout;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.hintText = hintText;
    this.hintTwoText = hintTwoText;
    this.hintThreeText = hintThreeText;
    this.titleBar = titleBar;
    this.leftText = leftText;
    this.rightText = rightText;
    this.submitButton = submitButton;
    this.cancelText = cancelText;
    this.couponLine = couponLine;
    this.shippingDiscountLine = shippingDiscountLine;
    this.exCouponLine = exCouponLine;
    this.extraText = extraText;
    this.extraTwoText = extraTwoText;
    this.extraThreeText = extraThreeText;
    this.extraFourText = extraFourText;
  }
}
