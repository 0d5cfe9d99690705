/*
 * Shows the outcome of a payment from intent extras and offers follow-up navigation. onCreate
 * binds the shared title-row layout and reads the order number, total and result code. initView
 * then fills the views for success (result 1) or failure (any other value) and wires their clicks.
 * Success shows subtitleText and priceText as actions; failure shows valueText and dateText
 * instead.
 */
package com.moe.koutlet.payment;

import app.ui.click.ClickDebouncer;

import util.PriceFormatter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitleRowBinding;

import com.moe.koutlet.R;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.index.TabsActivity;
import com.moe.koutlet.order.OrderActivity;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {

    public String orderNo;
    /**
     * Passed unchanged to PriceFormatter.format, and 0 when the extra is absent.
     */
    public int totalAmount;
    // 1支付成功，其余为支付失败
    public int payResult;
    public TitleRowBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_row;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, which uses it throughout.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        orderNo = getIntent().getStringExtra("extra_order_no");
        totalAmount = getIntent().getIntExtra("extra_total", 0);
        // A missing extra yields -1, which initView treats as a failed payment.
        payResult = getIntent().getIntExtra("extra_pay_result", -1);
        initView();
    }


    private void initView() {
        binding.toolBar.setMode(1);
        if (payResult == 1) {
            binding.toolBar.setTitle(StringIds.pay_success_title);
            binding.iconImage.setImageResource(R.drawable.ic_yuanzheng);
            binding.countText.setText(getString(StringIds.pay_success_tip));
            binding.statusText.setText(orderNo);

            // Here nameText shows the formatted total and statusText shows the order number.
            binding.nameText.setText(PriceFormatter.format(totalAmount));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.valueText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        } else {
            binding.toolBar.setTitle(StringIds.pay_failed_title);
            binding.iconImage.setImageResource(R.drawable.ic_fail);
            binding.countText.setText(getString(StringIds.pay_failed_tip));
            binding.subtitleText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
            binding.valueText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);
        }

        // Back closes only this screen, without opening another one.
        binding.toolBar.setBackListener(() -> {
            finish();
        });

        // 支付成功
        binding.subtitleText.setOnClickListener(v -> {
            // Opens OrderActivity with argument 2, then finishes so this screen does not stay
            // behind it.
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            OrderActivity.startOrderActivity(getActivityContext(), OrderActivity.class, 2);
            finish();
        });
        binding.priceText.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            // Unlike the other three actions, this one does not call finish.
            TabsActivity.start(getActivityContext(), 1);
        });

        // 支付失败
        binding.valueText.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            // The failure actions open OrderActivity with 1 or 0 and finish; they can only be
            // tapped on failure, since success hides these views.
            OrderActivity.startOrderActivity(getActivityContext(), OrderActivity.class, 1);
            finish();
        });
        binding.dateText.setOnClickListener(v -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            OrderActivity.startOrderActivity(getActivityContext(), OrderActivity.class, 0);
            finish();
        });
    }

}
