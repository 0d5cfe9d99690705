/*
 * Renders one return or exchange record as a card: a status tag, the total, an icon and label
 * picked by getReType, one product row, and two action links whose visibility depends on getReType
 * and getrType. Taps on the links and on the card are debounced and forwarded to
 * ReturnOrderActivity when that is the host. In any other host they are ignored. The status text
 * maps each known reType and rType pair to a string resource and falls back to an empty string.
 */
package com.moe.koutlet.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ColorIds;
import com.moe.koutlet.ImageIds;
import com.moe.koutlet.Layouts;
import com.moe.koutlet.MoeApplication;
import com.moe.koutlet.order.ReturnOrderActivity;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.StringIds;
import app.databinding.ItemOrderBinding;
import app.ui.click.ClickDebouncer;
import util.PriceFormatter;
import text.StringUtils;

/**
 * description: 退货商品ViewHolder
 */
public class ReturnProductViewHolder extends RecyclerView.ViewHolder {
    public ItemOrderBinding binding;

    public ReturnProductViewHolder(@NonNull View itemView) {
        super(itemView);
        // DataBindingUtil.bind returns the binding for a view inflated from a data-binding layout;
        // the holder keeps it so bind can reach the views by field.
        binding = DataBindingUtil.bind(itemView);
    }

    public void bind(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // 显示状态
        binding.tagText.setText(getStatusText(returnProduct));

        // A fixed label; it matches the single row that addProductRow draws.
        binding.noteText.setText("Total(1 item):");

        // 总价
        binding.titleText.setText(PriceFormatter.format(returnProduct.getTotal().intValue()));

        // Only reType 2 and 1 set the icon and label; any other value leaves them unchanged.
        if (returnProduct.getReType() == 2) {
            binding.iconView.setImageResource(ImageIds.reType2Icon);
            binding.priceText.setText(StringIds.reType2Label);
        } else if (returnProduct.getReType() == 1) {
            binding.iconView.setImageResource(ImageIds.reType1Icon);
            binding.priceText.setText(StringIds.reType1Label);
        }

        // 商品列表
        addProductRow(returnProduct);

        // subtitleText calls onExchangeClick, which asks the host to confirm a cancel. It shows
        // for reType 1 or 2 with rType 0; for example, reType 2 with rType 0 shows it, and reType
        // 2 with rType 9 hides it.
        if ((returnProduct.getReType() == 1 || returnProduct.getReType() == 2) && returnProduct.getrType() == 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        // discountText calls onCancelClick, which opens the return express page. It shows only for
        // reType 1 with rType 1.
        if (returnProduct.getReType() == 1 && returnProduct.getrType() == 1) {
            binding.discountText.setVisibility(View.VISIBLE);
        } else {
            binding.discountText.setVisibility(View.GONE);
        }

        // 设置点击事件
        binding.timeText.setOnClickListener(v -> onReturnClick(returnProduct, v));
        binding.subtitleText.setOnClickListener(v -> onExchangeClick(returnProduct, v));
        binding.discountText.setOnClickListener(v -> onCancelClick(returnProduct, v));
        // All four listeners are set on every bind and replace the previous record's, so a
        // recycled card acts on the record it now shows.
        itemView.setOnClickListener(v -> onItemClick(returnProduct, v));
    }

    /**
     * reType 2 gives statusType0 for rType 0, statusType4 for 9, and statusType10 for 8 or 10.
     * reType 1 gives statusType0 for 0, statusType1 for 1 or 11, statusType3 for 3, statusType4
     * for 4, and statusType10 for 2, 5 or 10. Any other pair, such as reType 2 with rType 1, falls
     * through to an empty tag.
     */
    @NonNull
    public final String getStatusText(ReturnOrderListResponse.ReturnProduct returnProduct) {
        if (returnProduct.getReType() == 2) {
            if (returnProduct.getrType() == 0) {
                // Strings are read through the application's context delegate, not the item's
                // context.
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType0);
            } else if (returnProduct.getrType() == 9) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType4);
            } else if (returnProduct.getrType() == 8 || returnProduct.getrType() == 10) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType10);
            }
        } else if (returnProduct.getReType() == 1) {
            if (returnProduct.getrType() == 0) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType0);
            } else if (returnProduct.getrType() == 1 || returnProduct.getrType() == 11) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType1);
            } else if (returnProduct.getrType() == 3) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType3);
            } else if (returnProduct.getrType() == 4) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType4);
            } else if (returnProduct.getrType() == 2 || returnProduct.getrType() == 5 || returnProduct.getrType() == 10) {
                return MoeApplication.Companion.getContextDelegate().getString(StringIds.statusType10);
            }
        }
        // Returned for unlisted pairs and never null, as @NonNull promises.
        return "";
    }

    /**
     * Opens the finish page for this record.
     */
    public final void onReturnClick(ReturnOrderListResponse.ReturnProduct returnProduct, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        // Only a ReturnOrderActivity host handles the tap; in any other host it does nothing.
        if (itemView.getContext() instanceof ReturnOrderActivity) {
            ((ReturnOrderActivity) itemView.getContext()).openFinishPage(returnProduct);
        }
    }

    /**
     * Asks the host to confirm cancelling this record.
     */
    public final void onExchangeClick(ReturnOrderListResponse.ReturnProduct returnProduct, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        if (itemView.getContext() instanceof ReturnOrderActivity) {
            ((ReturnOrderActivity) itemView.getContext()).confirmCancel(returnProduct);
        }
    }

    /**
     * Opens the return express page for this record.
     */
    public final void onCancelClick(ReturnOrderListResponse.ReturnProduct returnProduct, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        if (itemView.getContext() instanceof ReturnOrderActivity) {
            ((ReturnOrderActivity) itemView.getContext()).openReturnExpress(returnProduct);
        }
    }

    /**
     * 跳到商品详情
     */
    public final void onItemClick(ReturnOrderListResponse.ReturnProduct returnProduct, View v) {
        // A repeat tap is ignored, like the taps on the links.
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        if (itemView.getContext() instanceof ReturnOrderActivity) {
            ((ReturnOrderActivity) itemView.getContext()).openProductDetail(returnProduct);
        }
    }

    public final void addProductRow(ReturnOrderListResponse.ReturnProduct order) {
        // Clears the row from the previous bind first; without this, a recycled card would stack
        // rows.
        binding.actionLayout.removeAllViews();

        // Inflated with a null parent, so the row root's XML layout params are dropped and addView
        // gives it the container's default params.
        View productRow = LayoutInflater.from(itemView.getContext()).inflate(Layouts.itemReturnProductRow, null);

        // 图片
        SimpleImageView image = productRow.findViewById(ResourceIds.rowImage);
        // 商品名称
        TextView nameText = productRow.findViewById(ResourceIds.productName);
        // 规格
        TextView specsText = productRow.findViewById(ResourceIds.productSize);
        // 价格
        TextView priceText = productRow.findViewById(ResourceIds.productPrice);
        // 数量
        TextView numText = productRow.findViewById(ResourceIds.productNum);
        // 福利标
        TextView welfareFlag = productRow.findViewById(ResourceIds.welfareTag);
        // 特价标
        TextView limitFlag = productRow.findViewById(ResourceIds.limitTag);

        // 图片
        if (StringUtils.isNotEmpty(order.getImgUrl())) {
            // An empty image, name or size keeps the inflated default, which is fresh each time
            // because the row is newly inflated.
            image.setImageURI(order.getImgUrl());
        }

        // 商品名称
        if (StringUtils.isNotEmpty(order.getpName())) {
            nameText.setText(order.getpName());
        }

        // 规格
        if (StringUtils.isNotEmpty(order.getSize())) {
            specsText.setText(order.getSize());
        }

        // Both tags start hidden, so at most one shows; welfare wins when both flags are 1.
        welfareFlag.setVisibility(View.GONE);
        limitFlag.setVisibility(View.GONE);

        // For example, getIsUserWelfare 1 with getLimitStatus 1 shows the welfare tag and
        // getpPrice in the highlight color. getIsUserWelfare 0 with getLimitStatus 1 shows the
        // limit tag and getLimitPrice.
        if (order.getIsUserWelfare() == 1) {
            // 福利
            welfareFlag.setVisibility(View.VISIBLE);
            priceText.setTextColor(productRow.getContext().getColor(ColorIds.highlightPrice));
            priceText.setText(PriceFormatter.format(order.getpPrice()));
        } else if (order.getLimitStatus() == 1) {
            // 特价
            limitFlag.setVisibility(View.VISIBLE);
            priceText.setTextColor(productRow.getContext().getColor(ColorIds.highlightPrice));
            priceText.setText(PriceFormatter.format(order.getLimitPrice()));
        } else {
            // 普通
            priceText.setTextColor(productRow.getContext().getColor(ColorIds.normalPrice));
            // With neither flag set, getpPrice is shown in the normal price color.
            priceText.setText(PriceFormatter.format(order.getpPrice()));
        }

        // 数量
        numText.setText("Qty:" + order.getNum());

        // 添加商品
        binding.actionLayout.addView(productRow);
    }
}
