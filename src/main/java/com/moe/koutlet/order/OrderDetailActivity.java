/*
 * Shows one order's detail page and runs its actions. loadOrderDetail fetches the order, stores it
 * in orderDetail, and bindOrder fills the status, address, product, amount, button and remark
 * sections. Most action buttons call an OrderApi endpoint whose observer reloads the detail or
 * finishes the page. Paying goes through openPayWay to a payment picker; the picker's choice is
 * written back to the "u_config"/"k_pay_way" cache, then either cash on delivery is confirmed or a
 * token is fetched and the Midtrans payment flow opens. finishWithResult hands the refresh flags
 * back to the caller.
 */
package com.moe.koutlet.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.PaymentMethod;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.moe.base.BaseStringIds;
import com.moe.base.widget.CountDownView;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.MoeApplicationViewModel;
import com.moe.koutlet.ResourceIdsPrimary;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.dialog.common.CommonDialog;
import com.moe.koutlet.dialog.common.NewCommonDialog;
import com.moe.koutlet.entity.LogProductItem;
import com.moe.koutlet.entity.PurchaseLogItem;
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment;
import com.moe.koutlet.order.entity.CancelReasonBean;
import com.moe.koutlet.order.entity.OrderCanCodBean;
import com.moe.koutlet.order.entity.OrderDetailResponse;
import com.moe.koutlet.order.view.OrderDetailProductView;
import com.moe.koutlet.payment.PayWayActivity;
import com.moe.koutlet.payment.entity.PayTokenResponse;
import com.moe.koutlet.payment.entity.PaymentEntity;
import com.moe.koutlet.util.AnalyticsUtils;
import com.moe.koutlet.util.EventTracker;
import com.moe.koutlet.util.QiyuUtils;
import com.moe.uibase.utils.JsonUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import activityresult.ActivityResultLauncher;
import order.api.OrderApi;
import app.common.AppUtils;
import binding.OrderDetailBinding;
import app.ui.click.ClickDebouncer;
import observer.ResponseObserver;
import pay.PayApi;
import reflect.TypeToken;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import text.StringUtils;
import clipboard.ClipboardUtils;
import prefs.ConfigPreferences;
import dateutil.DateUtils2;
import util.PriceFormatter;

public class OrderDetailActivity extends OrderDetailBaseActivity {

    /**
     * Registered in initView; each result from the batch after-sales screen reloads the order
     * detail through onBatchAfterSalesResult.
     */
    public ActivityResultLauncher<Intent> batchAfterSalesLauncher;
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_ORDER_NO = "extra_order_no";
    /**
     * Put as true in every result from finishWithResult, next to "extra_to_all".
     */
    private static final String EXTRA_NEED_REFRESH = "extra_need_refresh";
    public OrderDetailBinding binding;
    public ActivityResultLauncher<Intent> payWayLauncher;
    /**
     * Falls back to -1 when the starting intent has no order id extra; passed with orderNo to
     * fetchOrderDetail.
     */
    public int orderId;
    /**
     * Replaced by every successful loadOrderDetail; onRefundClick, openPayWay and the
     * payWayLauncher callback read its sNo, so they rely on one load having finished.
     */
    public OrderDetailResponse orderDetail;
    /**
     * Set by bindOrder; stays null until the first bind, which is why onTrackClick checks it.
     */
    public OrderDetailResponse lastResponse;
    /**
     * Set by markSelected after the picker returns and read by resolvePaymentMethod; while null
     * the payment flow uses GO_PAY.
     */
    public PaymentEntity selectedPayment;
    public MoeApplicationViewModel appViewModel;
    /**
     * Overwritten in onCreate by getStringExtra, which yields null when the extra is absent.
     */
    public String orderNo = "";
    /**
     * Recomputed by buildPaymentList from disableCodType on each openPayWay, then read by
     * applyPaymentEntity, getCodNote and the "disable_user_cod" extra.
     */
    public boolean codEnabled = true;
    /**
     * Becomes true after a successful Midtrans payment or cash-on-delivery confirmation and is
     * returned as "extra_to_all" by finishWithResult.
     */
    public boolean refreshAll = false;
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_order_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and the binders below touch its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        // initView runs first so the views and batchAfterSalesLauncher are ready before initData
        // starts the first load.
        initView();
        initData();
        // Registered during onCreate, before openPayWay can launch it from a button tap.
        payWayLauncher = registerForActivityResult(
                new StartActivityForResult(),
                res -> {
                    // Cancelled pickers or results without data leave payment state and cache
                    // untouched.
                    if (res.getResultCode() == RESULT_OK && res.getData() != null) {
                        String payStr = res.getData().getStringExtra("choose_payment");
                        // The cached list is read before the new choice is merged, so
                        // parsePaymentList can reorder what the previous visit stored.
                        String cachePaymentJson = ConfigPreferences.get(AppUtils.INSTANCE.getAppContext(), "u_config").getString("k_pay_way");
                        if (StringUtils.isNotEmpty(payStr)) {
                            List<PaymentEntity> payments = parsePaymentList(payStr, cachePaymentJson);
                            // Writes the reordered list back so the next buildPaymentList starts
                            // from it, with the chosen method first.
                            ConfigPreferences.get(AppUtils.INSTANCE.getAppContext(), "u_config").putString("k_pay_way", JsonUtils.instance.toJson(payments));
                            // Leaves selectedPayment on the last entry flagged as selected;
                            // resolvePaymentMethod reads it later.
                            payments.forEach(payment -> markSelected(payment));
                            Gson gson = new Gson();
                            // Parsed again on its own because the branch below depends only on the
                            // picker's choice, not on the merged list.
                            PaymentEntity payment = gson.fromJson(payStr, PaymentEntity.class);
                            // Cash on delivery needs no payment token
                            if (payment.getName().equals(getString(StringIds.payment_cod))) {
                                // Cash on delivery skips the token request and calls removeOrder
                                // with the order number; PaymentConfirmObserver then reloads and
                                // sets refreshAll.
                                OrderApi.getInstance().removeOrder(orderDetail.getsNo()).subscribe(new PaymentConfirmObserver(this));
                            } else {
                                // Any other method first rechecks the order status, then requests
                                // a payment token, as requestPayToken describes.
                                requestPayToken(orderDetail, payment.getName());
                            }
                        }
                    }
                });
    }

    private void initData() {
        loadOrderDetail();
    }

    /**
     * Shared by the toolbar back listener; it ends in finishWithResult through handleBackPressed.
     */
    public final void onBackClick() {
        handleBackPressed();
    }

    private void initView() {
        binding.toolBar.setTitle(StringIds.order_detail_title);
        binding.toolBar.setMode(1);
        binding.toolBar.setBackListener(() -> {
            onBackClick();
        });
        binding.actionLayout.setOnClickListener(view -> onContactClick(view));
        binding.coverImage.setOnClickListener(view -> onCopyOrderNoClick(view));
        binding.rootLayout.setOnClickListener(view -> onTrackClick(view));
        // phoneText, which bindAmounts fills with getSpzYprice, is drawn struck through and
        // anti-aliased.
        binding.phoneText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Results come back to onBatchAfterSalesResult, which reloads the order detail.
        batchAfterSalesLauncher = registerForActivityResult(
                new StartActivityForResult(),
                this::onBatchAfterSalesResult);
    }

    // Lets the response observers reach the protected context getter.
    Context getPageContext() {
        return getContext();
    }

    /**
     * Each click handler here returns at once when ClickDebouncer.isClose reports true for its
     * view, so that tap starts no request, dialog or screen.
     */
    public final void onContactClick(View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Logs an analytics event tagged "order details" before opening the customer-service chat.
        AnalyticsUtils.logCustomerService(getApplicationContext(), "order details");
        QiyuUtils.startServiceChatSimple(getContext(), "Acme Customer");
    }

    public final void onCopyOrderNoClick(View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // totalText holds the order number set by bindAmounts, so the order number is what gets
        // copied.
        ClipboardUtils.copy(getContext(), binding.totalText.getText().toString());
        MoeToast.showShortToast(getContext(), StringIds.copied);
    }

    public final void onTrackClick(View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // rootLayout is enabled only for statuses 1, 2 and 5 by bindActionButtons; before the
        // first bind this tap does nothing.
        if (lastResponse != null) {
            LogisticActivity.start(getContext(), LogisticActivity.class, lastResponse.getsNo());
        }
    }

    /**
     * Fixed order of section binders; lastResponse is stored first so onTrackClick can use it as
     * soon as the views are live.
     */
    public final void bindOrder(OrderDetailResponse response) {
        lastResponse = response;
        bindStatus(response);
        bindAddress(response);
        bindProducts(response);
        bindAmounts(response);
        bindActionButtons(response);
        bindRemarks(response);
    }

    /**
     * Chooses the status label, icon and bottom bar by status code; codes without a case, such as
     * 6, leave these views as they were.
     */
    public final void bindStatus(OrderDetailResponse response) {
        int status = response.getStatus();
        // Formatted with the package count up front because cases 1, 2 and 5 all show it when
        // total is above 1.
        String multiplePackagesText = getString(StringIds.status_multiple_packages, response.getTotal());
        switch (status) {
            case 0:
                binding.labelText.setText(StringIds.status_waiting_pay);
                binding.arrowImage.setImageResource(ResourceIdsPrimary.ic_status_waiting_pay);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                // Counts down from getFailTime and formats each tick with
                // DateUtils2.formatDuration; onFinish does nothing, and the bottom bar stays
                // visible only for unpaid orders.
                binding.countDown.setDuration(response.getFailTime(), new CountDownView.ITimerListener() {
                    @Override
                    public void onTick(long l) {
                        binding.countDown.setText(DateUtils2.formatDuration(l));
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                binding.countDown.startTimer();
                break;
            case 1:
                // With more than one package the label shows the package count and cancelText
                // appears, instead of the single-package text.
                if (response.getTotal() > 1) {
                    binding.labelText.setText(multiplePackagesText);
                    binding.cancelText.setVisibility(View.VISIBLE);
                } else {
                    // With a single package the label depends on the pay type: "cod" shows the
                    // cash-on-delivery text, anything else shows waiting-to-send; with no omsg the
                    // label is not set.
                    if (response.getOmsg() != null) {
                        if (StringUtils.equals(response.getOmsg().getPay(), "cod")) {
                            binding.labelText.setText(StringIds.payment_cod);
                        } else {
                            binding.labelText.setText(StringIds.status_waiting_send);
                        }
                    }
                    binding.rightText.setVisibility(View.VISIBLE);
                    binding.rightText.setText(getString(StringIds.waiting_send_hint));

                }
                binding.arrowImage.setImageResource(ResourceIdsPrimary.ic_status_waiting_send);
                binding.bottomLayout.setVisibility(View.GONE);
                break;
            case 2:
                if (response.getTotal() > 1) {
                    binding.labelText.setText(multiplePackagesText);
                    binding.cancelText.setVisibility(View.VISIBLE);
                } else {
                    binding.labelText.setText(StringIds.status_shipped);
                }
                binding.arrowImage.setImageResource(ResourceIdsPrimary.ic_status_shipped);
                binding.bottomLayout.setVisibility(View.GONE);
                break;
            case 5:
                if (response.getTotal() > 1) {
                    binding.labelText.setText(multiplePackagesText);
                    binding.cancelText.setVisibility(View.VISIBLE);
                } else {
                    binding.labelText.setText(StringIds.status_received);

                }
                binding.arrowImage.setImageResource(ResourceIdsPrimary.ic_status_received);
                binding.bottomLayout.setVisibility(View.GONE);
                break;
            case 7:
                // A format string with one slot, filled below with the reason text for the cancel
                // state.
                String cancelText = getString(StringIds.status_cancelled_format);
                if (response.getOmsg() != null) {
                    // shipProcess 3 takes priority over cancelStatus; e.g. shipProcess 3 with
                    // cancelStatus 2 shows the ship-process text and no remark.
                    if (response.getOmsg().getShipProcess() == 3) {
                        binding.labelText.setText(String.format(cancelText, getString(StringIds.cancel_ship_process_text)));
                    } else {
                        if (response.getOmsg().getCancelStatus() == 1) {
                            binding.labelText.setText(String.format(cancelText, getString(StringIds.cancel_status_1_text)));
                        } else if (response.getOmsg().getCancelStatus() == 0) {
                            binding.labelText.setText(String.format(cancelText, getString(StringIds.cancel_status_0_text)));
                        } else if (response.getOmsg().getCancelStatus() == 2) {
                            binding.labelText.setText(String.format(cancelText, getString(StringIds.cancel_status_2_text)));
                            binding.rightText.setVisibility(View.VISIBLE);
                            // Only cancelStatus 2 shows the server remark in rightText.
                            binding.rightText.setText(response.getOmsg().getRemark());
                        } else if (response.getOmsg().getCancelStatus() == 3) {
                            binding.labelText.setText(String.format(cancelText, getString(StringIds.cancel_status_3_text)));
                        } else {
                            // Cancel statuses outside 0 to 3 get the plain cancelled label without
                            // a reason.
                            binding.labelText.setText(StringIds.status_cancelled);
                        }
                    }
                } else {
                    // Without omsg no reason can be picked, so the plain label is used and
                    // rightText hidden.
                    binding.labelText.setText(StringIds.status_cancelled);
                    binding.rightText.setVisibility(View.GONE);
                }
                binding.arrowImage.setImageResource(ResourceIdsPrimary.ic_status_cancelled);
                binding.bottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Every back path returns a result to the caller instead of finishing without one.
        finishWithResult();
        return true;
    }

    public final void bindRemarks(OrderDetailResponse response) {
        // Also returns when response is null, though bindOrder always passes the loaded response.
        if (response == null) {
            return;
        }
        if (StringUtils.isNotEmpty(response.getRemarks())) {
            binding.secondRow.setVisibility(View.VISIBLE);
            // The remarks text is placed on submitButton, and secondRow is shown only when remarks
            // are non-empty.
            binding.submitButton.setText(response.getRemarks());
        } else {
            binding.secondRow.setVisibility(View.GONE);
        }
    }

    public final void bindAddress(OrderDetailResponse response) {
        if (StringUtils.isNotEmpty(response.getName())) {
            binding.countText.setText(response.getName());
        }
        if (StringUtils.isNotEmpty(response.getMobile())) {
            binding.orderNoText.setText(response.getMobile());
        }
        // Reads omsg without a null check, unlike bindStatus and bindAmounts, so it expects omsg
        // to be present.
        String address = response.getOmsg().getAddress();
        binding.titleText.setText(address);
        // Joined as county, city, province, e.g. "A, B, C" for county A, city B and province C.
        binding.feeText.setText(response.getOmsg().getCounty() + ", " + response.getOmsg().getCity() + ", " + response.getOmsg().getProvince());
    }

    private void bindProducts(OrderDetailResponse response) {
        // Cleared first so a reload replaces the product views instead of adding to them.
        binding.infoLayout.removeAllViews();
        // getProducts is a list of product groups; each group gets one OrderDetailProductView with
        // the same order-level info.
        for (List<OrderDetailResponse.Product> products : response.getProducts()) {
            OrderDetailProductView productView = new OrderDetailProductView(this);
            productView.setOrderDetailInfo(response.getOmsg(), response.getTotal(), response.getStatus(), response.getCommission(), response.isUserCanAfter(), response.hasNewWelfareProduct(), batchAfterSalesLauncher);
            // indexOf matches by equals, so two equal groups would both get the first group's
            // index.
            productView.bind(response.getProducts().size(), response.getProducts().indexOf(products), products, response.getOtype(), response.getzPrice());
            binding.infoLayout.addView(productView);
        }
    }

    public final void bindAmounts(OrderDetailResponse response) {
        // The order number goes into totalText, which onCopyOrderNoClick copies.
        binding.totalText.setText(response.getsNo());
        binding.dateText.setText(response.getAddTime());
        // Pay label is "cod" versus online; with no omsg the label is left as it was.
        if (response.getOmsg() != null) {
            if (StringUtils.equals(response.getOmsg().getPay(), "cod")) {
                binding.payWayText.setText(StringIds.payment_cod);
            } else {
                binding.payWayText.setText(StringIds.payment_online);
            }
        }
        binding.phoneText.setText(PriceFormatter.format(response.getOmsg().getSpzYprice()));
        binding.hintTwoText.setText(PriceFormatter.format(response.getOmsg().getSpzPrice()));
        binding.hintText.setText(PriceFormatter.format(response.getzFreight()));
        // Discount amounts get a leading minus, e.g. a coupon price of 5000 shows "-" followed by
        // the formatted 5000.
        binding.extraTwoText.setText("-" + PriceFormatter.format(response.getOmsg().getCouponPrice()));
        binding.extraFourText.setText("-" + PriceFormatter.format(response.getOmsg().getShipPrice()));
        binding.extraThreeText.setText("-" + PriceFormatter.format(response.getOmsg().getExCouponPrice()));
        // Each discount row and its divider show only for a non-zero amount: exCouponPrice 0 hides
        // fifthRow and dividerTop.
        if (response.getOmsg().getExCouponPrice() != 0) {
            binding.fifthRow.setVisibility(View.VISIBLE);
            binding.dividerTop.setVisibility(View.VISIBLE);
        } else {
            binding.fifthRow.setVisibility(View.GONE);
            binding.dividerTop.setVisibility(View.GONE);
        }
        if (response.getOmsg().getShipPrice() != 0) {
            binding.seventhRow.setVisibility(View.VISIBLE);
            binding.dividerBottom.setVisibility(View.VISIBLE);
        } else {
            binding.seventhRow.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
        }
        // Keyed on getCouponPrice, the amount this row shows.
        if (response.getOmsg().getCouponPrice() != 0) {
            binding.sixthRow.setVisibility(View.VISIBLE);
            binding.dividerMiddle.setVisibility(View.VISIBLE);
        } else {
            binding.sixthRow.setVisibility(View.GONE);
            binding.dividerMiddle.setVisibility(View.GONE);
        }
        binding.leftText.setText(PriceFormatter.format(response.getzPrice()));
        // The coin deduction row follows the same rule: a coin cost of 0 hides coinsRow.
        binding.timeText.setText("-" + PriceFormatter.format(response.getCoinsCost()));
        if (response.getCoinsCost() == 0) {
            binding.coinsRow.setVisibility(View.GONE);
        } else {
            binding.coinsRow.setVisibility(View.VISIBLE);
        }
        // The arrival time row appears only for status 5 with a non-empty arrival time; every
        // other case hides it.
        if (response.getStatus() == 5) {
            if (StringUtils.isNotEmpty(response.getArriveTime())) {
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.quantityText.setText(response.getArriveTime());
            } else {
                binding.thirdRow.setVisibility(View.GONE);
            }
        } else {
            binding.thirdRow.setVisibility(View.GONE);
        }
        // The cancel time row appears for statuses 6 and 7 when a cancel time is present.
        if (response.getStatus() == 6 || response.getStatus() == 7) {
            if (StringUtils.isNotEmpty(response.getCancelTime())) {
                binding.firstRow.setVisibility(View.VISIBLE);
                binding.statusText.setText(response.getCancelTime());
            } else {
                binding.firstRow.setVisibility(View.GONE);
            }
        } else {
            binding.firstRow.setVisibility(View.GONE);
        }
    }

    /**
     * Sets visibility and enabled state of the action views from status and shipProcess, then
     * reattaches every click listener with this response.
     */
    public final void bindActionButtons(OrderDetailResponse response) {
        int status = response.getStatus();
        // payButton appears only for unpaid orders (status 0) and leads to onRefundClick, which
        // starts the cash-on-delivery check and the payment picker.
        if (status == 0) {
            binding.payButton.setVisibility(View.VISIBLE);
        } else {
            binding.payButton.setVisibility(View.GONE);
        }
        if (response.isCancelShow()) {
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        // addressText, contentText and nameText are hidden for every status here; their click
        // handlers below are still attached.
        binding.addressText.setVisibility(View.GONE);
        binding.contentText.setVisibility(View.GONE);
        // Status 1 with shipProcess 0 shows receiverText, disabled while deliveryStatus is 1.
        if (status == 1 && response.getShipProcess() == 0) {
            binding.receiverText.setVisibility(View.VISIBLE);
            binding.receiverText.setEnabled(!(response.getDeliveryStatus() == 1));
        } else {
            binding.receiverText.setVisibility(View.GONE);
        }
        // The logistics button shows for statuses 2 and 5, and for status 1 once shipProcess is 1.
        if (status == 2 || status == 5 || (status == 1 && response.getShipProcess() == 1)) {
            binding.extraText.setVisibility(View.VISIBLE);
        } else {
            binding.extraText.setVisibility(View.GONE);
        }
        // Enables rootLayout, which opens tracking through onTrackClick, only for statuses 1, 2
        // and 5.
        if (status != 1 && status != 2 && status != 5) {
            binding.rootLayout.setEnabled(false);
        } else {
            binding.rootLayout.setEnabled(true);
        }
        binding.nameText.setVisibility(View.GONE);
        // Listeners are set on each bind so the lambdas hold the latest response rather than the
        // first one.
        binding.priceText.setOnClickListener(view -> onCancelReasonClick(response, view));
        binding.payButton.setOnClickListener(view -> onRefundClick(view));
        binding.addressText.setOnClickListener(view -> onCancelOrderClick(response, view));
        binding.contentText.setOnClickListener(view -> onBuyAgainClick(response, view));
        binding.receiverText.setOnClickListener(view -> onConfirmDeliveryClick(response, view));
        binding.extraText.setOnClickListener(view -> onLogisticsClick(response, view));
        binding.nameText.setOnClickListener(view -> onReceiveClick(response, view));
        binding.subtitleText.setOnClickListener(view -> onAfterSalesClick(response, view));
    }

    public final void onCancelOrderClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Confirming runs requestCancelOrder; the dismiss action returns null because the dialog
        // takes Kotlin Unit-returning functions.
        NewCommonDialog.createConfirmCancelDialog(
                this,
                getString(StringIds.cancel_order_confirm),
                () -> requestCancelOrder(response),
                () -> null
        ).show();
    }

    /**
     * Returns null as the Unit result the dialog callback expects; CancelOrderObserver finishes
     * the page on success.
     */
    public final Unit requestCancelOrder(OrderDetailResponse response) {
        OrderApi.getInstance().fetchStatus(response.getId()).subscribe(new CancelOrderObserver(this));
        return null;
    }

    public final void onRefundClick(View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Uses orderDetail from the last load; the button only shows after a bind, and a load sets
        // orderDetail before bindOrder runs.
        OrderApi.getInstance().fetchCanCod(orderDetail.getsNo()).subscribe(new CodEligibilityObserver(this));
    }

    public final void onBatchAfterSalesResult(@NonNull ActivityResult activityResult) {
        loadOrderDetail();
    }

    /**
     * Chooses a warning from commission and welfare: commission above 0 with a welfare product
     * gives the combined text, commission alone the commission text, welfare alone the welfare
     * text, and neither gives no warning.
     */
    public final void onAfterSalesClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        String text = "";
        if (response.getCommission() > 0) {
            if (response.hasNewWelfareProduct()) {
                text = getString(StringIds.after_sales_commission_welfare_warning);
            } else {
                text = getString(StringIds.after_sales_commission_warning);
            }
        } else {
            if (response.hasNewWelfareProduct()) {
                text = getString(StringIds.after_sales_welfare_warning);
            }
        }
        // With a warning the user must confirm before the after-sales screen opens; without one it
        // opens directly with the same extra.
        if (StringUtils.isNotEmpty(text)) {
            NewCommonDialog.createConfirmDialog(
                    this,
                    text,
                    () -> openBatchAfterSales(response)
            ).show();
        } else {
            Intent intent = new Intent(getContext(), BatchAfterSalesActivity.class);
            intent.putExtra("extra_order_id", response.getId());
            batchAfterSalesLauncher.launch(intent);
        }
    }

    /**
     * Same launch as the direct branch above, returning null as the Unit the confirm dialog
     * expects.
     */
    public final Unit openBatchAfterSales(OrderDetailResponse response) {
        Intent intent = new Intent(getContext(), BatchAfterSalesActivity.class);
        intent.putExtra("extra_order_id", response.getId());
        batchAfterSalesLauncher.launch(intent);
        return null;
    }

    public final void onReceiveClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Asks for confirmation with an empty title; only the confirm action calls confirmReceipt.
        new CommonDialog(getContext())
                .setTitle("")
                .setMessage(getString(StringIds.confirm_receipt_message))
                .setConfirmText(getString(BaseStringIds.confirm))
                .setCancelText(getString(BaseStringIds.cancel))
                .setConfirmListener(
                        () -> {
                            confirmReceipt(response);
                        })
                .show();
    }

    public final void confirmReceipt(OrderDetailResponse response) {
        // Its success is handled by ConfirmDeliveryObserver, which reloads the order detail.
        OrderApi.getInstance().confirmReceipt(response.getId()).subscribe(new ConfirmDeliveryObserver(this));
    }

    public final void onLogisticsClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Opens tracking with this response's order number; onTrackClick does the same from
        // lastResponse.
        LogisticActivity.start(getContext(), LogisticActivity.class, response.getsNo());
    }

    public final void onConfirmDeliveryClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        // Its success is handled by ConfirmReceiptObserver, which also reloads the order detail.
        OrderApi.getInstance().confirmDelivery(response.getId()).subscribe(new ConfirmReceiptObserver(this));
    }

    public final void onBuyAgainClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        OrderApi.getInstance().buyAgain(response.getId()).subscribe(new BuyAgainObserver(this));
    }

    /**
     * Picks the hint for the cancel-reason dialog from pay type, status, welfare products and
     * commission.
     */
    public final void onCancelReasonClick(OrderDetailResponse response, View view) {
        if (ClickDebouncer.INSTANCE.isClose(view)) {
            return;
        }
        String defaultText = getString(StringIds.cancel_reason_hint);
        // First rule: a cash-on-delivery or unpaid order with no welfare product and no commission
        // gets the simple hint, e.g. "cod" with commission 0 and no welfare.
        if ((response.getOmsg().getPay().equals("cod") || response.getStatus() == 0) && !(
                response.hasNewWelfareProduct() || (response.getCommission() > 0))) {
            defaultText = getString(StringIds.cancel_reason_hint_simple);
        } else if (response.getOmsg().getPay().equals("cod") && !response.hasNewWelfareProduct() && (response.getCommission() > 0)) {
            defaultText = getString(StringIds.cancel_reason_hint_cod_commission);
        } else if (response.getOmsg().getPay().equals("cod") && response.hasNewWelfareProduct() && (response.getCommission() <= 0)) {
            defaultText = getString(StringIds.cancel_reason_hint_cod_welfare);
        } else if (response.getOmsg().getPay().equals("cod") && response.hasNewWelfareProduct() && (response.getCommission() > 0)) {
            defaultText = getString(StringIds.cancel_reason_hint_cod_welfare_commission);
        }
        CancelReasonDialogFragment cancelReasonDialog = createCancelReasonDialog(response, defaultText);
        cancelReasonDialog.show(getSupportFragmentManager(), "CancelReasonDialogFragment");
    }

    /**
     * Builds the dialog with the chosen hint; picking a reason runs submitCancel, which also
     * dismisses the dialog.
     */
    @NonNull
    public final CancelReasonDialogFragment createCancelReasonDialog(OrderDetailResponse response, String defaultText) {
        CancelReasonDialogFragment cancelReasonDialog = CancelReasonDialogFragment.Companion.newInstance(defaultText);
        cancelReasonDialog.setOnSelectReasonListener(cancelReason -> submitCancel(response, cancelReasonDialog, cancelReason));
        return cancelReasonDialog;
    }

    /**
     * Called on start, after after-sales results, after cancel, confirm and cash-on-delivery
     * actions, and after a successful payment; each call shows the loading dialog on subscribe and
     * closes it on either outcome.
     */
    public final void loadOrderDetail() {
        OrderApi.getInstance().fetchOrderDetail(orderId, orderNo).subscribe(
                new ResponseObserver<OrderDetailResponse>() {
                    @Override
                    public void onNext(OrderDetailResponse response) {
                        dismissLoadingDialog();
                        // orderDetail is set before binding so handlers read the same response the
                        // views show.
                        orderDetail = response;
                        bindOrder(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        MoeToast.showShortToast(getContext(), throwable.getMessage());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * A reason with a null id is sent as 0; the dialog is dismissed right after the request is
     * subscribed, not after it returns.
     */
    public final void submitCancel(OrderDetailResponse response, CancelReasonDialogFragment cancelReasonDialog, CancelReasonBean cancelReason) {
        int cancelReasonId = 0;
        if (cancelReason.getId() != null) {
            cancelReasonId = cancelReason.getId();
        }
        OrderApi.getInstance().cancelOrder(response.getId(), cancelReasonId).subscribe(new CancelReasonObserver(this));
        cancelReasonDialog.dismiss();
    }

    /**
     * Reloads the order by id, with an empty order number, to check its current status before
     * asking for a payment token.
     */
    public final void requestPayToken(OrderDetailResponse orderDetail, String payment) {
        OrderApi.getInstance().fetchOrderDetail(orderDetail.getId(), "").subscribe(
                new ResponseObserver<OrderDetailResponse>() {
                    @Override
                    public void onNext(OrderDetailResponse response) {
                        // A cancelled order can no longer be paid
                        if (response.getStatus() == 6 || response.getStatus() == 7) {
                            dismissLoadingDialog();
                            MoeToast.showShortToast(getContext(), StringIds.order_cancelled_toast);
                        } else {
                            // Token request for the order number and payment name; the loading
                            // dialog from the outer subscribe stays up until this inner call
                            // succeeds or fails.
                            PayApi.getInstance().walletPay(-1, orderDetail.getsNo(), payment).subscribe(
                                    new ResponseObserver<PayTokenResponse>() {
                                        @Override
                                        public void onNext(PayTokenResponse payTokenResponse) {
                                            dismissLoadingDialog();
                                            // Starts payment with the fresh order's orderNo and
                                            // the total from the token response, passing the fresh
                                            // response on for purchase tracking.
                                            startPayment(
                                                    payTokenResponse.getToken(), response.getOrderNo(), payTokenResponse.getTotal(), response
                                            );
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            dismissLoadingDialog();
                                            MoeToast.showShortToast(getContext(), throwable.getMessage());
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoadingDialog();
                        MoeToast.showShortToast(getContext(), throwable.getMessage());

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * buildPaymentList runs first because it updates codEnabled, which the "disable_user_cod"
     * extra reads below.
     */
    public final void openPayWay(OrderCanCodBean codBean) {
        String paymentListJson = JsonUtils.instance.toJson(buildPaymentList(codBean));
        Intent intent = new Intent(this, PayWayActivity.class);
        intent.putExtra("choose_payment_list", paymentListJson);
        intent.putExtra("order_no", orderDetail.getsNo());
        intent.putExtra("bind_mobile", codBean.isBindMobile());
        intent.putExtra("disable_user_cod", !codEnabled);
        intent.putExtra("disable_cod_type", codBean.getDisableCodType());
        payWayLauncher.launch(intent);
    }

    /**
     * Builds the choices for the picker; the side effect is setting codEnabled to true only when
     * disableCodType is 0.
     */
    private List<PaymentEntity> buildPaymentList(OrderCanCodBean codBean) {
        List<PaymentEntity> payments = new ArrayList<>();
        codEnabled = codBean.getDisableCodType() == 0;
        // With no cached list, two defaults are built: GoPay selected and enabled, and cash on
        // delivery unselected and enabled only when codEnabled is true.
        if (ConfigPreferences.get(this, "u_config").getString("k_pay_way").isEmpty()) {
            payments.add(new PaymentEntity().setName(getString(StringIds.payment_gopay)).setDescription(getString(StringIds.payment_gopay_description)).setNote(getString(StringIds.payment_gopay_description)).setIsSelected(true).setEnable(true));
            payments.add(new PaymentEntity().setName(getString(StringIds.payment_cod)).setDescription(getCodDescription(codBean.isBindMobile())).setNote(getCodNote(codEnabled, codBean.isBindMobile())).setIsSelected(false).setEnable(codEnabled));
        } else {
            Gson gson = new Gson();
            // Otherwise the cached list is parsed with Gson; a null parse returns the empty list.
            List<PaymentEntity> paymentCache = gson.fromJson(ConfigPreferences.get(this, "u_config").getString("k_pay_way"), new TypeToken<List<PaymentEntity>>() {
            }.getType());
            if (paymentCache == null) {
                return payments;
            }
            List<PaymentEntity> cod = paymentCache.stream().filter(item -> isCodPayment(item)).collect(Collectors.toList());
            // Only a cache with a cash-on-delivery entry is refreshed through applyPaymentEntity;
            // one without it is returned as cached.
            if (!cod.isEmpty()) {
                paymentCache.forEach(item -> applyPaymentEntity(codBean, item));
            }
            payments.addAll(paymentCache);
        }
        return payments;
    }

    public final boolean isCodPayment(PaymentEntity item) {
        return item.getName().equals(getString(StringIds.payment_cod));
    }

    /**
     * Updates a cached entry with this order's eligibility. The cash-on-delivery entry gets
     * description, note and enabled state, and is unselected when the mobile is not bound or it is
     * disabled. Every other entry is enabled and set as selected when cash on delivery is
     * unavailable; e.g. an unbound mobile unselects cash on delivery and selects each of the
     * others.
     */
    public final void applyPaymentEntity(OrderCanCodBean codBean, PaymentEntity item) {
        if (item.getName().equals(getString(StringIds.payment_cod))) {
            boolean isBindMobile = codBean.isBindMobile();
            item.setDescription(getCodDescription(isBindMobile));
            item.setNote(getCodNote(codEnabled, isBindMobile));
            item.setEnable(codEnabled);
            if (!codBean.isBindMobile()) {
                item.setIsSelected(false);
            } else {
                if (!codEnabled) {
                    item.setIsSelected(false);
                }
            }
        } else {
            item.setEnable(true);
            if (!codEnabled || !codBean.isBindMobile()) {
                item.setIsSelected(true);
            }
        }
    }

    /**
     * When cash on delivery is enabled the note equals its description; otherwise a disabled note
     * is shown.
     */
    private String getCodNote(boolean isEnable, boolean bindMobile) {
        return isEnable ? getCodDescription(bindMobile) : getString(StringIds.cod_disabled_note);
    }

    private String getCodDescription(boolean bindMobile) {
        return bindMobile ? getString(StringIds.cod_description_bound) : getString(StringIds.cod_description_unbound);
    }

    /**
     * Over a list this leaves the field on the last entry flagged as selected; entries that are
     * not selected change nothing.
     */
    public final void markSelected(PaymentEntity payment) {
        if (payment.isSelected()) {
            selectedPayment = payment;
        }
    }

    /**
     * Merges the picker's choice into the cached list. The chosen entry is parsed, entries with
     * its name are collected, and reorderPayments rearranges and returns the cached list; a null
     * parse of the cache returns an empty list.
     */
    public final List<PaymentEntity> parsePaymentList(String paymentJson, String cachePaymentJson) {
        JsonUtils jsonUtils = JsonUtils.instance;
        // This local shadows the selectedPayment field; the field is set later by markSelected.
        PaymentEntity selectedPayment = jsonUtils.fromJson(paymentJson, PaymentEntity.class);
        List<PaymentEntity> defaultList = jsonUtils.fromJsonList(cachePaymentJson, PaymentEntity.class);
        if (defaultList == null) {
            return new ArrayList<>();
        }
        List<PaymentEntity> selectedList = new ArrayList<>();
        defaultList.forEach(payment -> collectMatchingPayment(selectedPayment, selectedList, payment));
        reorderPayments(selectedList, defaultList, selectedPayment);
        return defaultList;
    }

    /**
     * Adds the entry when its name matches the chosen one; a null on either side adds nothing.
     */
    public static void collectMatchingPayment(PaymentEntity selectedPayment, List<PaymentEntity> selectedList, PaymentEntity payment) {
        if (selectedPayment != null && payment != null && selectedPayment.getName().equals(payment.getName())) {
            selectedList.add(payment);
        }
    }

    /**
     * No match: every cached entry is unselected, the one at index 1 is dropped and the choice is
     * put first, e.g. [A, B] with choice C becomes [C, A]; this needs at least two cached entries.
     * A match rebuilds the list as exactly two slots.
     */
    public final void reorderPayments(List<PaymentEntity> selectedList, List<PaymentEntity> defaultList, PaymentEntity selectedPayment) {
        if (selectedList.isEmpty()) {
            defaultList.forEach(payment -> deselectPayment(payment));
            defaultList.remove(1);
            defaultList.add(0, selectedPayment);
        } else {
            PaymentEntity[] paymentHolder = new PaymentEntity[1];
            PaymentEntity[] secondPaymentHolder = new PaymentEntity[1];
            // Each entry is unselected, then the one matching by name is selected and kept in the
            // first slot; the last entry without a match fills the second slot.
            defaultList.forEach(payment -> selectMatchingPayment(selectedPayment, paymentHolder, secondPaymentHolder, payment));
            defaultList.clear();
            // E.g. [GoPay, COD] with COD chosen becomes [COD selected, GoPay].
            defaultList.add(paymentHolder[0]);
            defaultList.add(secondPaymentHolder[0]);
        }
    }

    public static void selectMatchingPayment(PaymentEntity selectedPayment, PaymentEntity[] paymentHolder, PaymentEntity[] secondPaymentHolder, PaymentEntity payment) {
        payment.setIsSelected(false);
        if (selectedPayment.getName().equals(payment.getName())) {
            payment.setIsSelected(true);
            paymentHolder[0] = payment;
        } else {
            secondPaymentHolder[0] = payment;
        }
    }

    private void startPayment(String token, String orderNo, int total, OrderDetailResponse response) {
        // Opens the Midtrans payment UI with the method from resolvePaymentMethod and the token,
        // then registers the callback that gets the transaction result.
        MidtransSDK.getInstance().startPaymentUiFlow(getContext(), resolvePaymentMethod(), token);
        MidtransSDK.getInstance().setTransactionFinishedCallback(res -> onPaymentFinished(response, orderNo, total, res));
    }

    /**
     * Maps the chosen payment's localized name to a Midtrans method; no selection or an unmatched
     * name falls back to GO_PAY.
     */
    private PaymentMethod resolvePaymentMethod() {
        if (selectedPayment == null) {
            return PaymentMethod.GO_PAY;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_gopay))) {
            return PaymentMethod.GO_PAY;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_akulaku))) {
            return PaymentMethod.AKULAKU;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_cimb_clicks))) {
            return PaymentMethod.CIMB_CLICKS;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_bca))) {
            return PaymentMethod.BANK_TRANSFER_BCA;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_bni))) {
            return PaymentMethod.BANK_TRANSFER_BNI;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_bri))) {
            return PaymentMethod.BANK_TRANSFER_BRI;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_mandiri))) {
            return PaymentMethod.BANK_TRANSFER_MANDIRI;
        }
        if (selectedPayment.getName().equals(getString(StringIds.payment_permata))) {
            return PaymentMethod.BANK_TRANSFER_PERMATA;
        }
        return PaymentMethod.GO_PAY;
    }

    public static void deselectPayment(PaymentEntity payment) {
        payment.setIsSelected(false);
    }

    /**
     * Only a "success" status with a response body tracks a purchase, sets refreshAll and reloads;
     * "failed" and "pending" do nothing.
     */
    public final void onPaymentFinished(OrderDetailResponse response, String orderNo, int total, TransactionResult result) {
        if (result.getResponse() != null) {
            switch (result.getStatus()) {
                case "success":
                    if (response != null) {
                        ArrayList<LogProductItem> products = new ArrayList<>();
                        // Builds one log item per product with id as text, name, price cast to
                        // int, which drops the fraction (12500.9 gives 12500), and quantity.
                        for (OrderDetailResponse.Product product : response.getProductList()) {
                            products.add(new LogProductItem(
                                    product.getId() + "",
                                    product.getpName(),
                                    (int) product.getpPrice(),
                                    product.getNum()
                            ));
                        }
                        // The purchase is tracked in "Rp" only when the order number is non-empty.
                        if (StringUtils.isNotEmpty(orderNo)) {
                            EventTracker.INSTANCE.trackPurchase(new PurchaseLogItem(orderNo, response.getzFreight(), total, "Rp", products));
                        }
                    }
                    refreshAll = true;
                    loadOrderDetail();
                    break;
                case "failed":
                    break;
                case "pending":
                    break;
            }
        } else if (result.isTransactionCanceled()) {
        } else {
            // Without a response and not cancelled, an "invalid" status, matched ignoring case,
            // toasts its message; any other status gets a generic failure toast.
            if (result.getStatus().equalsIgnoreCase("invalid")) {
                MoeToast.showShortToast(getContext(), "Transaction Invalid : " + result.getStatusMessage());
            } else {
                MoeToast.showShortToast(getContext(), "Transaction Finished with failure.");
            }
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEED_REFRESH, true);
        // Tells the caller whether a payment or cash-on-delivery confirmation went through in this
        // visit, through refreshAll.
        intent.putExtra("extra_to_all", refreshAll);
        setResult(RESULT_OK, intent);
        finish();
    }
}
