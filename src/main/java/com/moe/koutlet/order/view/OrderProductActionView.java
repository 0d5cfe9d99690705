/*
 * Shows the per-product action buttons of an order (tv_review, tv_apply_refund, tv_view_refund)
 * and reports taps to a listener. Every constructor inflates the same layout into this frame and
 * wires the three buttons. setProduct stores the product and picks which buttons are visible from
 * the order state, payment method and refund flags. A tap is dropped if ClickDebouncer flags it as
 * a double click; otherwise the stored product goes to the matching listener method.
 */
package com.moe.koutlet.order.view;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.R;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.order.entity.OrderDetailResponse;

public class OrderProductActionView extends FrameLayout {

    private TextView reviewTxt;
    private TextView applyRefundTxt;
    private TextView viewRefundTxt;

    /**
     * Optional; taps are ignored while it is null.
     */
    private IActionListener listener;
    /**
     * The last product given to setProduct, read at tap time; it is null until setProduct runs.
     */
    private OrderDetailResponse.Product product;

    public OrderProductActionView(@NonNull Context context) {
        super(context);
        init();
    }

    public OrderProductActionView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderProductActionView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public OrderProductActionView(@NonNull Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_product_action, this, true);

        reviewTxt = view.findViewById(R.id.tv_review);
        applyRefundTxt = view.findViewById(R.id.tv_apply_refund);
        viewRefundTxt = view.findViewById(R.id.tv_view_refund);

        // Each handler reads the fields only when tapped, so setListener and setProduct may be
        // called after init.
        reviewTxt.setOnClickListener(v-> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            if (listener != null) listener.onReview(product);
        });
        applyRefundTxt.setOnClickListener(v-> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            if (listener != null) listener.onApplyRefund(product);
        });
        viewRefundTxt.setOnClickListener(v-> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
            if (listener != null) listener.onViewRefund(product);
        });
    }

    public void setListener(IActionListener listener) {
        this.listener = listener;
    }

    /**
     * @param isCanApplyRefunds 是否可申请售后
     */
    public void setProduct(OrderDetailResponse.Product product, String paymentMethod, int state, boolean isCanApplyRefunds) {
        this.product = product;
        // State 1 or 2 hides review, state 5 decides from the refund flag, and any other state
        // hides all three buttons.
        switch (state) {
            case 1:
            case 2:
                reviewTxt.setVisibility(GONE);
                // A "cod" payment method hides both refund buttons, so state 2 with "cod" shows
                // none of the three.
                if (StringUtils.isEqual(paymentMethod, "cod")) {
                    applyRefundTxt.setVisibility(GONE);
                    viewRefundTxt.setVisibility(GONE);
                } else {
                    // product must be non-null here; a refunded product offers viewing the refund,
                    // and any other offers applying for one.
                    if (product.isRefunded()) {
                        viewRefundTxt.setVisibility(VISIBLE);
                        applyRefundTxt.setVisibility(GONE);
                    } else {
                        applyRefundTxt.setVisibility(VISIBLE);
                        viewRefundTxt.setVisibility(GONE);
                    }
                }
                break;
            case 5:
                if (product.isRefunded()){ // 已申请售后
                    viewRefundTxt.setVisibility(VISIBLE);
                    applyRefundTxt.setVisibility(GONE);
                    reviewTxt.setVisibility(GONE);
                } else {
                    reviewTxt.setVisibility(VISIBLE);
                    // Comment types other than 1 and 2 leave the review text as it already was.
                    if (product.getCommentsType() == 1) {
                        reviewTxt.setText(StringIds.review_product);
                    } else if (product.getCommentsType() == 2) {
                        reviewTxt.setText(StringIds.view_review);
                    }
                    // 申请售后
                    if (isCanApplyRefunds) {
                        applyRefundTxt.setVisibility(VISIBLE);
                        viewRefundTxt.setVisibility(GONE);
                    }
                }
                break;
            default:
                reviewTxt.setVisibility(GONE);
                applyRefundTxt.setVisibility(GONE);
                viewRefundTxt.setVisibility(GONE);
                break;
        }
    }


    public interface IActionListener {
        void onReview(OrderDetailResponse.Product product);
        void onApplyRefund(OrderDetailResponse.Product product);
        void onViewRefund(OrderDetailResponse.Product product);
    }
}
