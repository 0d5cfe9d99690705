/*
 * Fills one order row: status label, payment countdown, commission and growth tags, action
 * buttons, and one inflated row per product. bind drives the other binders in a fixed sequence.
 * Each click handler drops repeated clicks and then forwards to the OrderActionListener, most of
 * them with a Boolean callback that enables or disables the button. The expanded flag is stored on
 * the order entity, so toggling survives rebinding. Every bind resets button states and replaces
 * listeners because the holder is reused for different orders.
 */
package com.moe.koutlet.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDebouncer;

import com.moe.base.widget.CountDownView;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.IdRes;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.MoeApplication;
import com.moe.koutlet.ResIdsSetOne;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.order.entity.OrderEntity;
import com.moe.koutlet.order.entity.OrderProductEntity;
import com.moe.koutlet.util.EventTracker;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.databinding.CountDownBinding;

import dateutil.DateUtils2;
import util.PriceFormatter;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 订单列表中单个订单条目的视图持有者。
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {

    /** 订单操作监听器。 */
    public OrderListAdapter.OrderActionListener listener;

    /** 视图绑定。 */
    public final CountDownBinding binding;

    /** 倒计时控件所属的页面。 */
    public Fragment fragment;

    /**
     * The binding is taken from the already inflated view, so the view must come from a layout
     * whose binding class is CountDownBinding; the fragment is kept for the countdown view set up
     * in bindCountdown.
     */
    public OrderViewHolder(@NonNull View view, Fragment fragment) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
        this.fragment = fragment;
    }

    /**
     * 取消订单的结果回调，无需处理。
     */
    public static Unit cancelOrderCallback(Boolean value) {
        // The cancel result is discarded; unlike the other callbacks, no button state changes
        // here.
        return null;
    }

    /**
     * 评价商品的结果回调，无需处理。
     */
    public static Unit commentCallback(Boolean value) {
        // The comment result is discarded; the evaluate button is never disabled before the call
        // or re-enabled after it.
        return null;
    }

    /**
     * 是否为未支付状态（状态等于 0）。
     */
    public final boolean isUnpaid(OrderEntity order) {
        return order.getStatus() == 0;
    }

    /**
     * 配送状态是否不等于 1。
     */
    public final boolean isDeliveryPending(OrderEntity order) {
        // Only sets countText's enabled state when that button is visible; a delivery status of 1
        // leaves it shown but disabled.
        return order.getDeliveryStatus() != 1;
    }

    /**
     * 是否处于待发货状态：状态等于 1 且发货进程等于 0。
     */
    public final boolean isAwaitingShipment(OrderEntity order) {
        // Example: status 1 with shipProcess 0 shows countText; status 1 with shipProcess 1 shows
        // footerText through isRefundable instead.
        return order.getStatus() == 1 && order.getShipProcess() == 0;
    }

    /**
     * 是否显示支付倒计时：未支付且剩余失效时间大于 0。
     */
    public final boolean isPaymentExpired(OrderEntity order) {
        // True means the countdown is shown: status 0 with 30000 remaining returns true, while
        // status 0 with 0 remaining returns false and priceLayout is hidden.
        return order.getStatus() == 0 && order.getRealFailedTime() > 0L;
    }

    /**
     * 商品列表是否可折叠：非未支付订单且商品数量超过 5。
     */
    public final boolean isProductListCollapsible(OrderEntity order) {
        // Unpaid orders never get the toggle, so an unpaid order with more than five products is
        // still limited to the first five in bindProducts and cannot be expanded.
        if (order.getStatus() == 0) {
            return false;
        }
        // Exactly five products returns false; six or more returns true.
        return order.getProductList().size() > 5;
    }

    /**
     * 是否显示查看物流：状态为 2 或 5，或状态为 1 且发货进程为 1。
     */
    public final boolean isRefundable(OrderEntity order) {
        return order.getStatus() == 2 || order.getStatus() == 5
                || order.getStatus() == 1 && order.getShipProcess() == 1;
    }

    /**
     * 订单点击事件：防重后回调订单项点击。
     */
    public final void onItemClick(OrderEntity order, View view) {
        // Clicks that ClickDebouncer reports as repeated stop here; if setListener was never
        // called, the click does nothing.
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(order);
        }
    }

    /**
     * 确认收货按钮状态更新：处理中时禁用按钮。
     */
    public final Unit updateConfirmButton(Boolean asyncModel) {
        // A true value (request in progress) disables priceText and false re-enables it; the other
        // update*Button methods follow the same pattern for their own views.
        binding.priceText.setEnabled(!asyncModel);
        return null;
    }

    /**
     * 确认收货（priceText）：防重后禁用按钮并回调，结果回传时更新按钮可用态。
     */
    public final void onConfirmReceipt(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Disabled before the listener call so a second tap cannot start another request; it stays
        // disabled until the callback passes false or the next bind resets it, and that includes
        // the case where no listener is set.
        binding.priceText.setEnabled(false);
        if (listener != null) {
            listener.onConfirmReceiptClick(order, asyncModel -> updateConfirmButton(asyncModel));
        }
    }

    /**
     * 再次购买（subtitleText）：防重后打点并回调再次购买。
     */
    public final void onBuyAgain(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // The event is logged even when no listener is set.
        EventTracker.INSTANCE.logAppEvent("BuyAgain", null);
        if (listener != null) {
            // Forwards to the listener's onRefundClick with no result callback, so subtitleText's
            // enabled state is never changed here.
            listener.onRefundClick(order);
        }
    }

    /**
     * 取消订单（timeText）：防重后打点并回调取消，结果回传时空处理。
     */
    public final void onCancelOrder(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Unlike delete and remind, timeText is not disabled before the call, and the callback
        // ignores the result.
        EventTracker.INSTANCE.logAppEvent("CancelOrder", null);
        if (listener != null) {
            listener.onCancelClick(order, asyncModel -> cancelOrderCallback(asyncModel));
        }
    }

    /**
     * 删除订单按钮状态更新：处理中时禁用按钮。
     */
    public final Unit updateDeleteButton(Boolean asyncModel) {
        binding.originalPriceText.setEnabled(!asyncModel);
        return null;
    }

    /**
     * 删除订单（originalPriceText）：防重后打点、禁用按钮并回调删除，结果回传时更新按钮可用态。
     */
    public final void onDeleteOrder(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        EventTracker.INSTANCE.logAppEvent("DeleteOrder", null);
        // Disabled after logging but before the listener call; re-enabled only when
        // updateDeleteButton receives false or bind runs again.
        binding.originalPriceText.setEnabled(false);
        if (listener != null) {
            listener.onDeleteClick(order, asyncModel -> updateDeleteButton(asyncModel));
        }
    }

    /**
     * actionText 按钮状态更新：处理中时禁用按钮。
     */
    public final Unit updateContactButton(Boolean asyncModel) {
        binding.actionText.setEnabled(!asyncModel);
        return null;
    }

    /**
     * actionText 点击：防重后回调，结果回传时更新按钮可用态。
     */
    public final void onContactSeller(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        if (listener != null) {
            // actionText is not disabled beforehand; only the callback changes its state, and the
            // call goes to the listener's onPayClick.
            listener.onPayClick(order, asyncModel -> updateContactButton(asyncModel));
        }
    }

    /**
     * 提醒发货按钮状态更新：处理中时禁用按钮。
     */
    public final Unit updateRemindButton(Boolean asyncModel) {
        binding.countText.setEnabled(!asyncModel);
        return null;
    }

    /**
     * 提醒发货（countText）：防重后打点、禁用按钮并回调提醒发货，结果回传时更新按钮可用态。
     */
    public final void onRemindShip(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        EventTracker.INSTANCE.logAppEvent("RemindShip", null);
        // This overrides the enabled state set from isDeliveryPending in updateButtons until the
        // callback or a rebind sets it again.
        binding.countText.setEnabled(false);
        if (listener != null) {
            listener.onRemindClick(order, asyncModel -> updateRemindButton(asyncModel));
        }
    }

    /**
     * 查看物流按钮状态更新：处理中时禁用按钮。
     */
    public final Unit updateLogisticsButton(Boolean asyncModel) {
        binding.footerText.setEnabled(!asyncModel);
        return null;
    }

    /**
     * 查看物流（footerText）：防重后打点并回调查看物流，结果回传时更新按钮可用态。
     */
    public final void onViewLogistics(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        EventTracker.INSTANCE.logAppEvent("ViewLogistics", null);
        if (listener != null) {
            // footerText is not disabled before the call; only the callback changes its enabled
            // state.
            listener.onLogisticsClick(order, asyncModel -> updateLogisticsButton(asyncModel));
        }
    }

    /**
     * 展开/收起商品列表（imageFrame）：防重后翻转展开态并重新绑定商品列表。
     */
    public final void onToggleExpand(OrderEntity order, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Because the flag is stored on the entity, the state persists when the holder is reused;
        // only the product section is redrawn, not the buttons or the countdown.
        order.setExpanded(!order.isExpanded());
        bindProducts(order);
    }

    /**
     * 评价商品：防重后回调监听器的评价逻辑。
     */
    public final void onProductComment(OrderProductEntity product, View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        if (listener != null) {
            // Passes the product id and its commentsType, which is 1 or 2 whenever the button is
            // visible, rather than the order.
            listener.onOperateOrder(product.getId(), product.getCommentsType(), result -> commentCallback(result));
        }
    }

    /**
     * 根据订单状态显隐各按钮，并绑定各按钮的点击监听。
     */
    public final void updateButtons(final OrderEntity order) {
        // 兜底：防止遗留的禁用态
        binding.timeText.setEnabled(true);
        binding.actionText.setEnabled(true);
        binding.originalPriceText.setEnabled(true);
        binding.subtitleText.setEnabled(true);
        binding.priceText.setEnabled(true);
        binding.countText.setEnabled(true);
        binding.footerText.setEnabled(true);

        // 取消订单按钮显隐
        if (isCancelable(order)) {
            binding.timeText.setVisibility(View.VISIBLE);
        } else {
            binding.timeText.setVisibility(View.GONE);
        }

        // Shown only for status 0; unlike the countdown, it stays visible even when the remaining
        // time is 0.
        if (isUnpaid(order)) {
            binding.actionText.setVisibility(View.VISIBLE);
        } else {
            binding.actionText.setVisibility(View.GONE);
        }

        // 删除订单按钮显隐
        if (isDeletable(order) || order.getStatus() == 5 || order.getStatus() == 6 || order.getStatus() == 7) {
            // Statuses 5, 6 and 7 show this button even when the entity's delete flag is false.
            binding.originalPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.originalPriceText.setVisibility(View.GONE);
        }

        // 再次购买
        if (isReceivable(order)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        // 提醒发货显隐
        if (isAwaitingShipment(order)) {
            binding.countText.setVisibility(View.VISIBLE);
            // Shown but disabled when deliveryStatus is 1; the reset at the top of this method
            // keeps that disabled state from carrying over to a later order.
            binding.countText.setEnabled(isDeliveryPending(order));
        } else {
            binding.countText.setVisibility(View.GONE);
        }

        // 查看物流显隐
        if (isRefundable(order)) {
            binding.footerText.setVisibility(View.VISIBLE);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }

        // 确认收货按钮始终隐藏
        binding.priceText.setVisibility(View.GONE);

        // 绑定监听
        this.binding.actionText.setOnClickListener(v -> onContactSeller(order, v));
        // Listeners are replaced on every bind so each lambda captures the current order;
        // otherwise a reused holder would act on the order it showed before.
        this.binding.countText.setOnClickListener(v -> onRemindShip(order, v));
        this.binding.footerText.setOnClickListener(v -> onViewLogistics(order, v));
        // priceText was hidden above, so this listener matters only if its visibility is changed
        // elsewhere.
        this.binding.priceText.setOnClickListener(v -> onConfirmReceipt(order, v));
        this.binding.subtitleText.setOnClickListener(v -> onBuyAgain(order, v));
        this.binding.timeText.setOnClickListener(v -> onCancelOrder(order, v));
        this.binding.originalPriceText.setOnClickListener(v -> onDeleteOrder(order, v));
    }

    /**
     * 仅在订单状态不为 0/6/7 时绑定佣金/成长值标签。
     */
    public final void bindCommission(final OrderEntity order) {
        // Statuses 0, 6 and 7 hide both tagLayout and actionLayout.
        if (order.getStatus() == 0 || order.getStatus() == 6 || order.getStatus() == 7) {
            // The label texts are left unchanged in this branch; the visible branch below always
            // overwrites them.
            binding.tagLayout.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.GONE);
            return;
        }
        // 佣金、成长值各自大于 0 时展示
        if (order.getCommission() > 0) {
            binding.tagLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tagLayout.setVisibility(View.GONE);
        }
        // The text is set even when tagLayout is hidden: a commission of 0 hides the tag while the
        // text becomes "+0".
        binding.confirmButton.setText("+" + order.getCommission());
        if (order.getGrowthValue() > 0) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        // The growth value works the same way: a value of 12 shows actionLayout with "+12".
        binding.cancelButton.setText("+" + order.getGrowthValue());
    }

    /**
     * 仅未支付且剩余失效时间大于 0 的订单显示支付倒计时。
     */
    public final void bindCountdown(final OrderEntity order) {
        if (isPaymentExpired(order)) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            // The remaining time is cast from long to int before it reaches the countdown view,
            // and a new CountDownListener is created on every bind.
            binding.countDownView.setDuration((int) order.getRealFailedTime(), new CountDownListener());
            binding.countDownView.setFragment(fragment);
            binding.countDownView.startTimer();
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Until this is called, the handlers still log events and disable buttons, but nothing is
     * forwarded.
     */
    public void setListener(OrderListAdapter.OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定订单下的商品列表，并处理折叠/展开以及各商品项的展示信息。
     */
    public final void bindProducts(final OrderEntity order) {
        // 订单的商品
        binding.countLayout.removeAllViews();
        // Computed once and used both for the toggle and for choosing how many rows to show.
        boolean canShrink = isProductListCollapsible(order);

        // 多个商品的可以收起展开
        if (canShrink) {
            // 展示折叠控制布局
            binding.imageFrame.setVisibility(View.VISIBLE);
            // The rotation is recomputed on each call, so after a toggle the icon shows 180 when
            // expanded and 0 when collapsed.
            if (order.isExpanded()) {
                binding.iconImage.setRotation(180);
            } else {
                binding.iconImage.setRotation(0);
            }
            // Reattached on each call so the handler flips the flag of the order currently bound.
            binding.imageFrame.setOnClickListener(v -> onToggleExpand(order, v));
        } else {
            binding.imageFrame.setVisibility(View.GONE);
        }

        final List<OrderProductEntity> showProductList = new ArrayList<>();
        // 可折叠且已展开，或商品总数不超过 5 个时全部显示
        if ((canShrink && order.isExpanded()) || order.getProductList().size() <= 5) {
            showProductList.addAll(order.getProductList());
        } else { // 否则只显示前 5 个商品
            // addAll copies the elements out of the subList view into a separate list for the loop
            // below.
            showProductList.addAll(order.getProductList().subList(0, 5));
        }

        for (final OrderProductEntity product : showProductList) {
            // A fresh row is inflated for each shown product on every call, so no row carries
            // state from an earlier binding; with a null root it has no parent until it is added
            // to countLayout below.
            View layout = LayoutInflater.from(itemView.getContext()).inflate(LayoutRes.itemOrderProduct, null);

            SimpleImageView productImg = layout.findViewById(IdRes.productImage);
            TextView productTitle = layout.findViewById(IdRes.productName);
            TextView size = layout.findViewById(IdRes.productSize);
            TextView price = layout.findViewById(IdRes.productPrice);
            TextView amount = layout.findViewById(IdRes.productQuantity);
            //评价
            TextView tvEvaluate = layout.findViewById(IdRes.evaluateText);
            //福利/限时购/退款状态
            TextView tvWelfare = layout.findViewById(IdRes.welfareText);
            TextView tvLimit = layout.findViewById(IdRes.limitText);
            TextView tvRefundStatus = layout.findViewById(IdRes.refundStatusText);
            //商品标签
            QMUIRoundButton tvProductTag = layout.findViewById(IdRes.productTagButton);
            // Bundled
            TextView bundled = layout.findViewById(IdRes.bundledText);
            // free
            ConstraintLayout clFree = layout.findViewById(IdRes.freeLayout);
            // 按订单类型显示的布局
            ConstraintLayout cmLayout = layout.findViewById(IdRes.cmLayout);
            ConstraintLayout ldLayout = layout.findViewById(IdRes.ldLayout);
            TextView tvFree = layout.findViewById(IdRes.freeText);

            // 按订单类型 CM/LD 显示对应布局
            if (order.getOtype().equals("CM")) {
                cmLayout.setVisibility(View.VISIBLE);
            } else if (order.getOtype().equals("LD")) {
                ldLayout.setVisibility(View.VISIBLE);
            } else {
                cmLayout.setVisibility(View.GONE);
                ldLayout.setVisibility(View.GONE);
            }

            // 已退款商品显示退款状态
            if (product.isRefunded()) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText(product.returnStatus());
            } else {
                tvRefundStatus.setVisibility(View.GONE);
            }

            // An empty image URL, name or size leaves the inflated default in place instead of
            // clearing it.
            if (StringUtils.isNotEmpty(product.getImgUrl())) {
                productImg.setImageURI(product.getImgUrl());
            }

            if (StringUtils.isNotEmpty(product.getpName())) {
                productTitle.setText(product.getpName());
            }

            if (StringUtils.isNotEmpty(product.getSize())) {
                size.setText(product.getSize());
            }

            // 福利/限时购状态初始化:隐藏，后续根据条件处理
            tvWelfare.setVisibility(View.GONE);
            tvLimit.setVisibility(View.GONE);

            // Welfare takes priority: a product with isUserWelfare 1 and limitStatus 1 shows only
            // the welfare badge and the after-discount price; otherwise limitStatus 1 shows
            // limitPrice, and every other product shows pPrice in the normal color.
            if (product.getIsUserWelfare() == 1) {
                tvWelfare.setVisibility(View.VISIBLE);
                price.setTextColor(itemView.getContext().getColor(ResIdsSetOne.colorDiscountPrice));
                price.setText(PriceFormatter.format(product.getAfterDiscount()));
            } else if (product.getLimitStatus() == 1) {
                tvLimit.setVisibility(View.VISIBLE);
                price.setTextColor(itemView.getContext().getColor(ResIdsSetOne.colorDiscountPrice));
                price.setText(PriceFormatter.format(product.getLimitPrice()));
            } else {
                price.setTextColor(itemView.getContext().getColor(ResIdsSetOne.colorNormalPrice));
                price.setText(PriceFormatter.format(product.getpPrice()));
            }

            // For example, a quantity of 3 shows "Qty:3".
            amount.setText("Qty:" + product.getNum());

            // 评价类型为 1/2、非积分订单且 rType 符合时显示评价按钮
            tvEvaluate.setOnClickListener(v -> onProductComment(product, v));
            // Example: commentsType 2, otype "CM" and rType 5 make the button visible with the
            // addReview text; rType 3 or otype "integral" hides it. The click listener above is
            // attached whether or not the button is visible.
            if ((product.getCommentsType() == 1 || product.getCommentsType() == 2) && !StringUtils.isEqual(order.getOtype(), "integral") && (product.getrType() == 100 || product.getrType() == 2 || product.getrType() == 5 || product.getrType() == 8 || product.getrType() == 10)) {
                tvEvaluate.setVisibility(View.VISIBLE);
                if (product.getCommentsType() == 1) {
                    tvEvaluate.setText(StringIds.writeReview);
                } else if (product.getCommentsType() == 2) {
                    tvEvaluate.setText(StringIds.addReview);
                }
            } else {
                tvEvaluate.setVisibility(View.GONE);
            }
            // 添加商品视图
            this.binding.countLayout.addView(layout);
            // 处理商品标签
            String productTag = product.getProductTag();
            if (StringUtils.isNotEmpty(productTag)) {
                tvProductTag.setVisibility(View.VISIBLE);
                tvProductTag.setText(productTag);
            } else {
                tvProductTag.setVisibility(View.GONE);
            }

            // bundled 标识
            if (product.getHasBundled().equals("1")) {
                // hasBundled is compared with the string "1", so it must be non-null.
                bundled.setVisibility(View.VISIBLE);
            } else {
                bundled.setVisibility(View.GONE);
            }
            //bundled free 逻辑
            if (product.getBundledFreeNum() == product.getNum()) {
                // Example: num 3 with bundledFreeNum 3 shows "Free"; num 3 with bundledFreeNum 1
                // shows "1 Free".
                tvFree.setText("Free");
            } else {
                tvFree.setText(product.getBundledFreeNum() + " Free");
            }

            if (product.getBundledFreeNum() > 0) {
                // The label text is set even when there are no free units, but clFree is shown
                // only when bundledFreeNum is above 0.
                clFree.setVisibility(View.VISIBLE);
            } else {
                clFree.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void bind(final OrderEntity order) {

        // Recomputed from status, shipProcess and the multiple flag on every bind.
        binding.unitText.setText(getStatusText(order));

        // 订单有合箱的显示合箱
        if (order.isMultiple()) {
            binding.hintText.setVisibility(View.VISIBLE);
        } else {
            binding.hintText.setVisibility(View.GONE);
        }

        // Sections are filled in this order; updateButtons clears disabled states left by earlier
        // callbacks, and bindProducts rebuilds every product row from scratch.
        bindCountdown(order);
        bindCommission(order);
        updateButtons(order);
        bindProducts(order);

        // 商品总数
        int count = getTotalQuantity(order);
        // The total counts every product, not just the rows shown: seven products of quantity 2
        // show "Total(14 item)" even when only five rows are visible.
        binding.timerText.setText("Total(" + count + " item)");

        // 订单总价
        binding.titleText.setText(PriceFormatter.format(order.getzPrice()));
        // The lambda captures this order, so tapping a reused row opens the order it currently
        // shows.
        itemView.setOnClickListener(v -> onItemClick(order, v));
    }

    /**
     * 订单条目顶部状态文案。
     */
    public final String getStatusText(OrderEntity order) {
        // Strings are read from the application context, not from itemView's context.
        Context context = MoeApplication.Companion.getContext();

        switch (order.getStatus()) {

            case 0:
                return context.getString(StringIds.orderStatusUnpaid);

            case 1:
                // Status 1 is the only case that leaves the switch; it continues to the
                // shipProcess checks below.
                break;

            case 2:
                return context.getString(StringIds.orderStatusUnreceived);

            case 3:
                return context.getString(StringIds.orderStatusFailed);

            case 4:
                return context.getString(StringIds.orderStatusCanceled);

            case 5:
                return context.getString(StringIds.orderStatusCompleted);

            case 6:
            case 7:
                return context.getString(StringIds.orderStatusClosed);

            case 12:
                return context.getString(StringIds.orderStatusRefundRefused);

            default:
                // Any status not listed, for example 8 or 13, gives an empty status label.
                return "";
        }
        // --- 下面处理状态为 1 时的细分状态 ---
        if (order.getShipProcess() == 0) {
            return context.getString(StringIds.orderStatusUnshipped);
        }
        // 合箱订单仍显示未发货文案
        if (order.isMultiple()) {
            // Example: status 1, shipProcess 1 and multiple true show the unshipped text; with
            // multiple false the shipped text is shown.
            return context.getString(StringIds.orderStatusUnshipped);
        }
        return context.getString(StringIds.orderStatusShipped);
    }

    /**
     * 计算订单内所有商品数量之和。
     */
    public final int getTotalQuantity(OrderEntity order) {
        // Sums over the full product list, including rows hidden by collapsing; an empty list
        // gives 0.
        int count = 0;
        for (OrderProductEntity info : order.getProductList()) {
            count += info.getNum();
        }
        return count;
    }

    /**
     * 是否显示再次购买：状态为 5 或 7。
     */
    public final boolean isReceivable(OrderEntity order) {
        // Statuses 5 and 7 show subtitleText; status 6 does not, although the delete button shows
        // for 5, 6 and 7.
        return order.getStatus() == 5 || order.getStatus() == 7;
    }

    /**
     * 订单是否可取消：读取订单实体的取消展示标志。
     */
    public final boolean isCancelable(OrderEntity order) {
        // Unlike the status-based checks, cancel visibility depends only on the entity's flag.
        return order.isCancelShow();
    }

    /**
     * 订单是否可删除：读取订单实体的删除标志。
     */
    public final boolean isDeletable(OrderEntity order) {
        return order.isOrderDel();
    }

    /**
     * 支付倒计时的回调监听器：每次滴答刷新倒计时文案。
     */
    private class CountDownListener implements CountDownView.ITimerListener {
        @Override
        public void onTick(long ms) {
            // Called on each tick and writes the formatted remaining time into the countdown view;
            // as an inner class it reads the holder's current binding.
            binding.countDownView.setText(DateUtils2.formatDuration(ms));
        }

        /**
         * Nothing happens when the countdown ends; priceLayout stays visible until the next bind
         * checks isPaymentExpired again.
         */
        @Override
        public void onFinish() {
        }
    }
}
