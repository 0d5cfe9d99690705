/*
 * Lets the user choose how to request after-sales handling for one or more order items. onCreate
 * reads the list of order detail ids, registers the result launcher and wires the two choice
 * panels. initData then fetches the refund methods for those ids, and bindRefundMethods adds a
 * product view per item and shows only the choices the response allows. Either choice opens
 * AfterSalesDetailActivity through the shared launcher, and an OK result from it closes this
 * screen too.
 */
package com.moe.koutlet.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.R;
import com.moe.koutlet.order.entity.RefundMethodResponse;
import com.moe.koutlet.payment.widget.SettleProductView;

import java.util.ArrayList;
import java.util.List;

import order.api.OrderApi;
import app.ui.click.ClickDebouncer;
import collection.CollectionUtils;
import app.databinding.ToolBarLayoutBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;
import text.StringUtils;

/**
 * 退货选择类型
 */
public class AfterSalesTypeActivity extends AfterSalesTypeBaseActivity {

    private static final String EXTRA_ORDER_DETAIL_ID = "extra_order_detail_id";

    public ToolBarLayoutBinding binding;
    public List<Integer> orderDetailIds;
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * activity is started.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * The list is cast to ArrayList to fit the intent extra, so callers must pass an ArrayList or
     * the cast throws ClassCastException.
     */
    public static void start(Context context, Class<?> activityClass, List<Integer> orderDetailIds) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_ORDER_DETAIL_ID, (ArrayList<Integer>) orderDetailIds);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        // This is null when the extra is missing, and in that case initData makes no request.
        this.orderDetailIds = getIntent().getIntegerArrayListExtra(EXTRA_ORDER_DETAIL_ID);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);
        initView();
        initData();
    }

    private void initView() {
        // 初始化toolBar
        binding.toolBar.setMode(1);
        binding.toolBar.setBackListener(this::finish);
        binding.toolBar.setTitle(R.string.after_sales_type_title);

        binding.topPanel.setOnClickListener(this::onReturnOnlyClick);
        binding.bottomPanel.setOnClickListener(this::onRefundClick);
    }

    private void initData() {
        // With no ids nothing is fetched, and both panels keep the visibility set in the layout.
        if (CollectionUtils.isNotEmpty(orderDetailIds)) {
            OrderApi.getInstance().fetchRefundMethods(orderDetailIds).subscribe(new ResponseObserver<RefundMethodResponse>() {

                @Override
                public void onNext(RefundMethodResponse response) {
                    dismissLoadingDialog();
                    bindRefundMethods(response);
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    MoeToast.showShortToast(getActivityContext(), e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    showLoadingDialog();
                }

            });
        }
    }

    private void bindRefundMethods(RefundMethodResponse response) {
        // Each product gets a new view, appended below the earlier ones with an item_margin gap
        // above it.
        for (RefundMethodResponse.Product product : response.getProductList()) {
            SettleProductView productView = new SettleProductView(getActivityContext());
            productView.setBackgroundResource(R.drawable.product_item_background);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = getResources().getDimensionPixelSize(com.moe.base.R.dimen.item_margin);
            binding.leftPanel.addView(productView, layoutParams);
            productView.bind(product);
        }
        // The top panel launches with code 2. It needs the refund-only flag and an order type
        // other than MS, FX or IN, and its divider is shown or hidden along with it.
        if (response.isRefundOnlyStatus() && !StringUtils.isEqual(response.getOrderType(), "MS") && !StringUtils.isEqual(response.getOrderType(), "FX") && !StringUtils.isEqual(response.getOrderType(), "IN")) {
            binding.topPanel.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.topPanel.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }
        // The bottom panel launches with code 1. It needs the return-and-refund flag and also
        // excludes PM, so a PM order can show the top panel but never this one.
        if (response.isReturnRefundStatus() && !StringUtils.isEqual(response.getOrderType(), "MS") && !StringUtils.isEqual(response.getOrderType(), "FX")
                && !StringUtils.isEqual(response.getOrderType(), "IN") && !StringUtils.isEqual(response.getOrderType(), "PM")) {
            binding.bottomPanel.setVisibility(View.VISIBLE);
        } else {
            binding.bottomPanel.setVisibility(View.GONE);
        }
    }

    private void onRefundClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        // Both click handlers ignore rapid repeat taps and pass the same ids; only the numeric
        // code differs, and it is 1 here.
        AfterSalesDetailActivity.launchForResult(getActivityContext(), (ArrayList<Integer>) orderDetailIds,
                1, resultLauncher);
    }

    public final void onReturnOnlyClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        AfterSalesDetailActivity.launchForResult(getActivityContext(), (ArrayList<Integer>) orderDetailIds,
                2, resultLauncher);
    }


    /**
     * Only RESULT_OK closes this screen; any other result leaves the user here.
     */
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }
}
