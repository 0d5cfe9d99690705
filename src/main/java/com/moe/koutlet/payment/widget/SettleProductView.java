/*
 * Shows one product row (image, title, size, price, quantity and a tappable image) from any of
 * four product models. Each constructor inflates the row layout into this view and caches its
 * children before any bind can run. setFrom supplies a value that is passed on when the image
 * opens product detail. The ProductSkuItem bind chooses which price to show and sets the welfare
 * and limit badges, the struck-through original price and the tag. The other three binds set only
 * the shared text fields, the price and the click.
 */
package com.moe.koutlet.payment.widget;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import util.PriceFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.order.entity.ProductReviewResponse;
import com.moe.koutlet.order.entity.RefundMethodResponse;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;
import com.moe.koutlet.payment.entity.ProductSkuItem;
import com.moe.koutlet.product.detail.NewProductDetailActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SettleProductView extends FrameLayout {

    private SimpleImageView productImg;
    private TextView productNameTxt;
    private TextView skuTxt;
    private TextView discountPriceTxt;
    private TextView originPriceTxt;
    private TextView quantityTxt;
    private TextView limitPurchaseLayout;
    private TextView newUserWelfareLayout;
    private QMUIRoundButton tvProductTag;
    /**
     * Read when the image is tapped, not when bind runs, because the click lambdas read this
     * field. Calling setFrom after bind still changes the value that is passed.
     */
    private String from;

    public SettleProductView(@NonNull Context context) {
        super(context);
        init();
    }

    public SettleProductView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettleProductView(@NonNull Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SettleProductView(@NonNull Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout
     * and findViewById on this view finds them. It must run before any bind, since every view
     * field starts out null.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.SETTLE_PRODUCT_VIEW, this, true);
        productImg = findViewById(ResourceIds.PRODUCT_IMG);
        productNameTxt = findViewById(ResourceIds.PRODUCT_NAME);
        skuTxt = findViewById(ResourceIds.SKU);
        discountPriceTxt = findViewById(ResourceIds.DISCOUNT_PRICE);
        originPriceTxt = findViewById(ResourceIds.ORIGIN_PRICE);
        quantityTxt = findViewById(ResourceIds.QUANTITY);
        // setFlags replaces the paint's flags with only strike-through and anti-alias, so any text
        // this view shows is drawn crossed out.
        originPriceTxt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        limitPurchaseLayout =
                findViewById(ResourceIds.LIMIT_PURCHASE);
        newUserWelfareLayout = findViewById(
                ResourceIds.NEW_USER_WELFARE);
        tvProductTag =
                findViewById(ResourceIds.PRODUCT_TAG);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void bind(ProductSkuItem item) {
        // An empty image, title or size leaves that part's current content in place, so a reused
        // row keeps the previous item's value for it.
        if (StringUtils.isNotEmpty(item.getImg())) {
            productImg.setImageURI(item.getImg());
        }
        if (StringUtils.isNotEmpty(item.getProductTitle())) {
            productNameTxt.setText(item.getProductTitle());
        }
        if (StringUtils.isNotEmpty(item.getSize())) {
            skuTxt.setText(item.getSize());
        }
        // Both badges are hidden first, so when the view is rebound only the branch chosen below
        // shows one.
        newUserWelfareLayout.setVisibility(GONE);
        limitPurchaseLayout.setVisibility(GONE);
        int price;
        // useType 1 takes priority: an item that also has a limit price of 500 still shows the
        // welfare price and only the welfare badge. A limit price is used only when the limit
        // object exists and its price is above 0. Otherwise the plain price is shown in the other
        // text colour.
        if (item.getUseType() == 1) {
            newUserWelfareLayout.setVisibility(VISIBLE);
            price = item.getWelfarePrice();
            discountPriceTxt.setTextColor(Color.parseColor("#FFFF4040"));
        } else if (item.getLimitPurchase() != null && item.getLimitPurchase().getLimitPrice() > 0) {
            limitPurchaseLayout.setVisibility(VISIBLE);
            price = item.getLimitPurchase().getLimitPrice();
            discountPriceTxt.setTextColor(Color.parseColor("#FFFF4040"));
        } else {
            // Cast to int so that all three branches pass the same int type to PriceFormatter.
            price = (int) item.getPrice();
            discountPriceTxt.setTextColor(Color.parseColor("#FF101010"));
        }
        discountPriceTxt.setText(PriceFormatter.format(price));
        // Price 8000 with yprice 10000 shows both, with 10000 struck through. When they are equal,
        // the original price is hidden.
        if (price != item.getYprice()) {
            originPriceTxt.setVisibility(VISIBLE);
            originPriceTxt.setText(PriceFormatter.format(item.getYprice()));
        } else {
            originPriceTxt.setVisibility(GONE);
        }
        // A num of 3 shows as "x3".
        quantityTxt.setText("x" + item.getNum());
        // Each bind replaces the previous listener. The ClickDebouncer check drops a tap it treats
        // as a double click, so product detail opens once.
        productImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }
            NewProductDetailActivity.start(getContext(), item.getPid(), from);
        });
        // The tag is hidden when empty, so a rebound row does not keep an earlier item's tag.
        String productTag = item.getProductTag();
        if (StringUtils.isNotEmpty(productTag)) {
            tvProductTag.setVisibility(VISIBLE);
            tvProductTag.setText(productTag);
        } else {
            tvProductTag.setVisibility(GONE);
        }
    }

    /**
     * Sets only the shared fields. The badges, tag, original price line and price colour keep
     * whatever state they had, so a row last bound through ProductSkuItem still shows those parts.
     */
    public void bind(ProductReviewResponse.Product product) {
        if (StringUtils.isNotEmpty(product.getCommodityIcon())) {
            productImg.setImageURI(product.getCommodityIcon());
        }
        if (StringUtils.isNotEmpty(product.getpName())) {
            productNameTxt.setText(product.getpName());
        }
        if (StringUtils.isNotEmpty(product.getSize())) {
            skuTxt.setText(product.getSize());
        }
        discountPriceTxt.setText(PriceFormatter.format(product.getpPrice()));
        quantityTxt.setText("x" + product.getNum());
        productImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }
            NewProductDetailActivity.start(getContext(), product.getCommodityId(), from);
        });
    }

    /**
     * Same steps as the review bind, but reads image, pId and pPrice from this model.
     */
    public void bind(RefundMethodResponse.Product product) {
        if (StringUtils.isNotEmpty(product.getImage())) {
            productImg.setImageURI(product.getImage());
        }
        if (StringUtils.isNotEmpty(product.getpName())) {
            productNameTxt.setText(product.getpName());
        }
        if (StringUtils.isNotEmpty(product.getSize())) {
            skuTxt.setText(product.getSize());
        }
        discountPriceTxt.setText(PriceFormatter.format(product.getpPrice()));
        quantityTxt.setText("x" + product.getNum());
        productImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }
            NewProductDetailActivity.start(getContext(), product.getpId(), from);
        });
    }

    /**
     * Same steps again, with the image taken from imgUrl. As in the other short binds, the
     * original price line is left untouched.
     */
    public void bind(ReturnOrderListResponse.ReturnProduct product) {
        if (StringUtils.isNotEmpty(product.getImgUrl())) {
            productImg.setImageURI(product.getImgUrl());
        }
        if (StringUtils.isNotEmpty(product.getpName())) {
            productNameTxt.setText(product.getpName());
        }
        if (StringUtils.isNotEmpty(product.getSize())) {
            skuTxt.setText(product.getSize());
        }
        discountPriceTxt.setText(PriceFormatter.format(product.getpPrice()));
        quantityTxt.setText("x" + product.getNum());
        productImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }
            NewProductDetailActivity.start(getContext(), product.getpId(), from);
        });
    }
}
