/*
 * Shows a bottom-sheet dialog where the user picks one value per product attribute, resolves the
 * picks to a matching SKU, shows that SKU's price, stock and limits, and reports the chosen action
 * to a listener. Call setData and the builder setters first, then showForMode, which binds the
 * layout and builds the attribute rows; selectSku and bindCartItem also need the binding it
 * creates. Each value tap runs onAttrSelect, then findSelectedSku, then applySkuSelection, then
 * updateSkuInfo. The selection itself lives in the views: each row is tagged with its
 * ProductAttribute, each value view with its ProductAttribute.Attr, and the chosen value carries
 * the selected flag.
 */
package product.sku;

import text.StringUtils;

import util.PriceFormatter;

import util.ScreenUtils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import app.databinding.DetailPageBinding7;

import app.ui.click.ClickDebouncer;

import com.moe.base.widget.MoeToast;
import com.moe.base.widget.WrapLayout;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResIdsSetOne;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.entity.ProductAttribute;
import com.moe.koutlet.entity.ProductSku;
import com.moe.koutlet.index.cart.entity.CartEntity;
import com.moe.koutlet.util.ImagePreviewUtils;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dialog.BottomDialog;

import sizeguide.HelpPopup;

public class SkuSelector {
    public Context context;
    public List<ProductSku> skus;
    public List<ProductAttribute> attributes;
    public List<Map<String, Object>> picMaps;
    public DetailPageBinding7 binding;
    public BottomDialog dialog;
    /**
     * Modes 1, 2, 3, 5, 6 and 7 get a single action button and their own submit callback; any
     * other value shows the header with two buttons instead.
     */
    public int mode;
    /**
     * Purchase cap checked by onQuantityChange, only for group or welfare pricing or modes 6 and
     * 7; in mode 6 updateSkuInfo overwrites it from the SKU's limit.
     */
    public int limitCount = Integer.MAX_VALUE;
    /**
     * Zero means no group price; it replaces the SKU price only when groupFlag is 1.
     */
    public int promoPrice = 0;
    /**
     * Set by bindCartItem; its id is reported on quantity changes in mode 3, or 0 when unset.
     */
    public CartEntity.CartItem cartItem;
    /**
     * Created on the first help click and reused afterwards.
     */
    public HelpPopup popup;
    public SelectionListener listener;
    public Integer groupFlag;
    public String sourceTag;
    public Integer welfareFlag = 0;

    /**
     * Only stores the context; nothing is built until showForMode.
     */
    public SkuSelector(Context context) {
        this.context = context;
    }

    /**
     * Unboxes the flag; availabilityOf adds only true or false, so no null reaches here.
     */
    public static boolean isImageAttrAvailable(Boolean available) {
        return available;
    }

    public static boolean isTextAttrAvailable(Boolean available) {
        return available;
    }

    /**
     * Every later method reads binding, so none of them may run before this one. The binding comes
     * from the dialog's content view once it is shown.
     */
    public void showForMode(int mode) {
        this.mode = mode;
        dialog = new BottomDialog(context);
        dialog.setContentView(LayoutRes.sku_dialog_layout);
        dialog.show();
        binding = DataBindingUtil.bind(dialog.getContentView());
        // The help row opens a popup whose image comes from sourceTag, so it is hidden when there
        // is no tag.
        if (StringUtils.hasText(sourceTag)) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        binding.iconView.setOnClickListener(v -> onCloseClick(v));
        binding.footerLayout.setVisibility(View.VISIBLE);
        if (mode == 1) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.add_to_cart);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_add_cart_button));
        } else if (mode == 2) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.buy_now);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_action_button));
        } else if (mode == 3) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.confirm);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_action_button));
        } else if (mode == 5) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.confirm);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_action_button));
            binding.footerLayout.setVisibility(View.GONE);
        } else if (mode == 6) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.exchange_now);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_action_button));
        } else if (mode == 7) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.unitView.setVisibility(View.VISIBLE);
            binding.unitView.setText(StringIds.reserve_now);
            binding.unitView.setBackground(ContextCompat.getDrawable(context, ResIdsSetThree.bg_action_button));
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.unitView.setVisibility(View.GONE);
        }
        // The lambda captures the mode passed in, so the action button dispatches on the mode the
        // dialog was opened with.
        binding.unitView.setOnClickListener(v -> onActionClick(mode, v));
        binding.titleView.setOnClickListener(v -> onAddCartClick(v));
        binding.subtitleView.setOnClickListener(v -> onBuyNowClick(v));
        // Needs attributes, skus and picMaps from setData.
        renderAttributes(attributes);
        // The boolean result of onQuantityChange, false when a limit would be passed, is handed
        // back to the quantity widget.
        binding.quantityInput.setChangeListener((oldV, newV) -> onQuantityChange(mode, oldV, newV));
        binding.photoView.setOnClickListener(v -> onImageClick(v));
        binding.actionView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.actionLayout.setOnClickListener(v -> onHelpClick(v));
    }

    /**
     * Adds one row per attribute to rowLayout, tags the row with its attribute and each value view
     * with its value. It does not clear existing rows. Outside mode 6 a value is enabled when the
     * stock of all SKUs containing it adds up to more than zero. For example, counts 0 and 3 give
     * 3, so the value is enabled. In mode 6 it is enabled when availabilityOf has at least one
     * true entry.
     */
    public final void renderAttributes(List<ProductAttribute> list) {
        ViewGroup attrLayout = binding.rowLayout;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            ProductAttribute attrObj = list.get(i);
            View attrView = inflater.inflate(LayoutRes.attr_group_layout, null);
            attrView.setTag(attrObj);
            TextView nameText = attrView.findViewById(ResourceIds.attr_name_text);
            WrapLayout valueGroup = attrView.findViewById(ResourceIds.attr_value_group);
            // The 10dp horizontal gap matches the four 10dp gaps assumed by computeAttrWidth.
            valueGroup.setHorizontalSpacing(ScreenUtils.dp2px(context, 10));
            valueGroup.setVerticalSpacing(ScreenUtils.dp2px(context, 15));
            nameText.setText(attrObj.getAttrName());
            // The first attribute is shown as image items, the others as plain text items
            if (i == 0) {
                int wrapWidth = computeAttrWidth();
                for (ProductAttribute.Attr val : attrObj.getAttr()) {
                    View valView = inflater.inflate(LayoutRes.attr_image_item_layout, null);
                    valView.setTag(val);
                    SimpleImageView imgView = valView.findViewById(ResourceIds.attr_image);
                    TextView valText = valView.findViewById(ResourceIds.attr_text);
                    // Fixed width from computeAttrWidth; the height of -2 is
                    // ViewGroup.LayoutParams.WRAP_CONTENT.
                    valueGroup.addView(valView, new ViewGroup.LayoutParams(wrapWidth, -2));
                    valText.setText(val.getAttributeValue());
                    // The image is looked up by attribute name and value; with no match the image
                    // is left unset.
                    String imgUrl = findAttrImage(attrObj.getAttrName(), val.getAttributeValue());
                    if (StringUtils.isNotEmpty(imgUrl)) {
                        imgView.setImageURI(imgUrl);
                    }
                    valView.setOnClickListener(v -> onAttrSelect(v));
                    if (mode != 6) {
                        int total = 0;
                        for (ProductSku sku : skus) {
                            for (ProductSku.Attr skuAttr : sku.getAttributes()) {
                                if (skuAttr.getAttributeValId().equals(val.getId())) {
                                    total += sku.getCount();
                                }
                            }
                        }
                        valView.setEnabled(total != 0);
                    } else {
                        // An empty list, when no SKU has this value, makes anyMatch false and the
                        // item disabled.
                        valView.setEnabled(availabilityOf(val).stream().anyMatch(available -> isImageAttrAvailable(available)));
                    }
                }
            } else {
                for (ProductAttribute.Attr val : attrObj.getAttr()) {
                    TextView valPlain = (TextView) inflater.inflate(LayoutRes.attr_text_item_layout, null);
                    valPlain.setTag(val);
                    valPlain.setText(val.getAttributeValue());
                    valueGroup.addView(valPlain);
                    valPlain.setOnClickListener(v -> onAttrSelect(v));
                    if (mode != 6) {
                        int stock = 0;
                        for (ProductSku sku : skus) {
                            for (ProductSku.Attr skuAttr : sku.getAttributes()) {
                                if (skuAttr.getAttributeValId().equals(val.getId())) {
                                    stock += sku.getCount();
                                }
                            }
                        }
                        valPlain.setEnabled(stock != 0);
                    } else {
                        valPlain.setEnabled(availabilityOf(val).stream().anyMatch(available -> isTextAttrAvailable(available)));
                    }
                }
            }
            attrLayout.addView(attrView);
        }
    }

    /**
     * Selects only the tapped value within its row, so each row holds at most one selection. Then
     * it tries to resolve a SKU. Until every row has a pick, findSelectedSku returns null and the
     * previously shown SKU stays on screen.
     */
    public final void onAttrSelect(View clicked) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(clicked)) return;
        WrapLayout parentLayout = (WrapLayout) clicked.getParent();
        for (int idx = 0; idx < parentLayout.getChildCount(); idx++) {
            View child = parentLayout.getChildAt(idx);
            child.setSelected(clicked == child);
        }
        ProductSku matched = findSelectedSku();
        if (matched != null) {
            applySkuSelection(matched);
            // updateSkuInfo disables unitView when the SKU can't be bought; the 1..stock range is
            // set only when it is enabled.
            if (binding.unitView.isEnabled()) {
                binding.quantityInput.setMin(1);
                binding.quantityInput.setMax(matched.getCount());
            }
        }
    }

    // Item width so that five image items fit in one row
    public final int computeAttrWidth() {
        // At 1080px wide and 3x density, 10dp is 30 and 12dp is 36, so (1080 - 120 - 72) / 5 gives
        // 177px, rounded down by integer division.
        return (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 10) * 4 - ScreenUtils.dp2px(context, 12) * 2) / 5;
    }

    /**
     * Fills the header from one SKU: spec text, image, prices, stock or limit text, and the state
     * of the quantity widget and buttons, then notifies the listener. The price shown starts as
     * the SKU price. Group pricing replaces it, and welfare pricing replaces both. For example,
     * price 9900, promo 7900 and welfare 5900 with both flags set show 5900.
     */
    public final void updateSkuInfo(ProductSku sku) {
        binding.phoneView.setText(buildSpecText(sku));
        binding.photoView.setImageURI(sku.getImgUrl());
        // onImageClick reads the URL back from this tag.
        binding.photoView.setTag(sku.getImgUrl());
        // noteView holds the YPrice and is drawn struck through.
        binding.noteView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        boolean isGroup = groupFlag != null && groupFlag == 1 && promoPrice != 0;
        boolean isWelfare = welfareFlag != null && welfareFlag == 1 && sku.getWelfarePrice() != null && sku.getWelfarePrice() != 0;
        int displayPrice = sku.getPrice();
        if (isGroup) {
            displayPrice = promoPrice;
        }
        if (isWelfare) {
            displayPrice = sku.getWelfarePrice();
        }
        binding.addressView.setText(PriceFormatter.formatPrice(displayPrice));
        binding.noteView.setText(PriceFormatter.formatPrice(sku.getYPrice()));
        int minCoupon = sku.getMinCouponPrice();
        // Mode 6 hides the money prices and shows the coin price, with "+amount" appended when the
        // coin selling price is positive. For example, coin price 100 with a positive selling
        // price gives "100+" and the formatted amount.
        if (mode == 6) {
            binding.addressView.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.GONE);
            binding.noteView.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.VISIBLE);
            if (sku.getCoinSellingPrice() != null && sku.getCoinSellingPrice() > 0) {
                binding.totalView.setText(sku.getCoinPrice() + "+" + PriceFormatter.formatAmount(sku.getCoinSellingPrice()));
            } else {
                binding.totalView.setText(sku.getCoinPrice() + "");
            }
        } else if (mode == 7) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.GONE);
            binding.noteView.setVisibility(View.VISIBLE);
            binding.addressView.setText(PriceFormatter.formatPrice(sku.getPrice()));
        } else {
            // The coupon price replaces the main price only when no group or welfare price
            // applies.
            if (minCoupon != 0 && !isGroup && !isWelfare) {
                binding.addressView.setVisibility(View.GONE);
                binding.noteView.setVisibility(View.VISIBLE);
                binding.detailLayout.setVisibility(View.VISIBLE);
                binding.nameView.setText(PriceFormatter.formatPrice(minCoupon));
            } else {
                binding.addressView.setVisibility(View.VISIBLE);
                binding.noteView.setVisibility(View.VISIBLE);
                binding.detailLayout.setVisibility(View.GONE);
                // When the shown price equals the YPrice, the struck-through price would repeat
                // it, so it is hidden.
                if (displayPrice == sku.getYPrice()) {
                    binding.noteView.setVisibility(View.GONE);
                }
            }
        }
        // A positive limitCount during group or welfare pricing shows the purchase limit instead
        // of stock.
        if ((isGroup || isWelfare) && limitCount > 0) {
            binding.countView.setText(context.getString(StringIds.purchase_limit_format, Integer.valueOf(limitCount)));
            binding.countView.setVisibility(View.VISIBLE);
            binding.remarkView.setVisibility(View.GONE);
        } else if (mode == 6) {
            if (sku.getLimitNum() != null) {
                if (sku.getLimitNum() != 0) {
                    limitCount = sku.getLimitNum();
                    binding.countView.setText(context.getString(StringIds.exchange_limit_format, limitCount));
                    binding.countView.setVisibility(View.VISIBLE);
                    binding.remarkView.setVisibility(View.GONE);
                } else {
                    limitCount = sku.getLimitNum();
                    binding.countView.setText(StringIds.limit_reached);
                    binding.countView.setVisibility(View.VISIBLE);
                    binding.remarkView.setVisibility(View.GONE);
                }
            } else {
                limitCount = Integer.MAX_VALUE;
                binding.remarkView.setText("(" + sku.getCount() + " in stock)");
                binding.countView.setVisibility(View.GONE);
                binding.remarkView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.remarkView.setText("(" + sku.getCount() + " in stock)");
            binding.countView.setVisibility(View.GONE);
            binding.remarkView.setVisibility(View.VISIBLE);
        }
        // Buying is enabled only with stock, with a positive limitCount when group or welfare
        // pricing applies, and, in mode 6, without a zero SKU limit. For example, mode 6 with
        // stock 5 and limit 0 sets the quantity to 0 and disables the buttons. The maximum is
        // stock, not limitCount; the cap is enforced in onQuantityChange.
        if (sku.getCount() > 0 && ((!isGroup && !isWelfare) || limitCount > 0) && (mode != 6 || sku.getLimitNum() == null || sku.getLimitNum() != 0)) {
            binding.quantityInput.setEnable(true);
            binding.quantityInput.setMax(sku.getCount());
            binding.quantityInput.setMin(1);
            binding.quantityInput.setValue(1);
            binding.titleView.setEnabled(true);
            binding.subtitleView.setEnabled(true);
            binding.unitView.setEnabled(true);
        } else {
            binding.quantityInput.setEnable(false);
            binding.quantityInput.setMax(0);
            binding.quantityInput.setMin(0);
            binding.quantityInput.setValue(0);
            binding.titleView.setEnabled(false);
            binding.subtitleView.setEnabled(false);
            binding.unitView.setEnabled(false);
        }
        // The listener hears about the SKU only after the views are updated.
        if (listener != null) {
            listener.onSkuChanged(sku);
        }
    }

    /**
     * Returns this so setters can be chained before showForMode.
     */
    public SkuSelector setWelfareFlag(Integer welfareFlag) {
        this.welfareFlag = welfareFlag;
        return this;
    }

    /**
     * For each attribute of the SKU, finds the row whose tagged attribute id matches. In that row
     * it selects and styles the value with the matching value id and unselects and restyles the
     * others. Rows for attributes the SKU lacks are left untouched. A null SKU does nothing.
     */
    public final void applySkuSelection(ProductSku sku) {
        if (sku == null) return;
        for (ProductSku.Attr attr : sku.getAttributes()) {
            for (int i = 0; i < binding.rowLayout.getChildCount(); i++) {
                View row = binding.rowLayout.getChildAt(i);
                ProductAttribute attrTag = (ProductAttribute) row.getTag();
                if (StringUtils.isEqual(attr.getAttributeId(), attrTag.getId())) {
                    WrapLayout valContainer = row.findViewById(ResourceIds.attr_value_group);
                    for (int v = 0; v < valContainer.getChildCount(); v++) {
                        View valView = valContainer.getChildAt(v);
                        ProductAttribute.Attr val = (ProductAttribute.Attr) valView.getTag();
                        if (StringUtils.isEqual(val.getId(), attr.getAttributeValId())) {
                            valView.setSelected(true);
                            styleSelectedAttr(valView, sku);
                        } else {
                            valView.setSelected(false);
                            styleUnselectedAttr(valView, sku);
                        }
                    }
                }
            }
        }
        updateSkuInfo(sku);
    }

    /**
     * Previews only the current SKU image, at index 0. Nothing opens before a SKU has been shown,
     * because the tag is still empty.
     */
    public final void onImageClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        String url = (String) binding.photoView.getTag();
        if (StringUtils.isNotEmpty(url)) {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(url);
            ImagePreviewUtils.previewImages(context, urls, 0);
        }
    }

    /**
     * The context must be an Activity or the cast throws. The image is set only when the popup is
     * created, so a later sourceTag change is not shown.
     */
    public final void onHelpClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        if (popup == null) {
            popup = new HelpPopup((android.app.Activity) context);
            popup.setImage(sourceTag);
        }
        popup.show();
    }

    public final void onCloseClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        dialog.dismiss();
    }

    public final void onActionClick(int mode, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        submit(mode);
    }

    public final void onAddCartClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        submit(1);
    }

    public final void onBuyNowClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) return;
        submit(2);
    }

    /**
     * Only a rise above limitCount is rejected, and only under group pricing, welfare pricing, or
     * mode 6 or 7. Because && binds tighter than ||, each flag test is a separate alternative. For
     * example, with limit 3 and welfare set, going from 3 to 4 shows a toast and returns false,
     * while going from 5 to 4 is allowed.
     */
    public final boolean onQuantityChange(int mode, int oldVal, int newVal) {
        if (oldVal <= newVal &&
                (groupFlag != null && groupFlag == 1 || welfareFlag != null && welfareFlag == 1 ||
                        mode == 6 || mode == 7)
                && newVal > limitCount) {
            MoeToast.showWarningToast(context, StringIds.limit_reached);
            return false;
        }
        // Only mode 3 reports quantity changes live, using the bound cart item's id.
        if (listener != null && mode == 3) {
            listener.onQuantityChanged(cartItem != null ? cartItem.getId() : 0, newVal);
        }
        return true;
    }

    /**
     * Needs a fully resolved SKU and a nonzero quantity; otherwise it shows a hint and the dialog
     * stays open. The dialog is dismissed before the callback. A mode outside 1, 2, 3, 5, 6 and 7
     * dismisses without any callback.
     */
    public final void submit(int mode) {
        ProductSku selected = findSelectedSku();
        if (selected == null) {
            MoeToast.showShortToast(context, StringIds.select_sku_hint);
            return;
        }
        int qty = getQuantity();
        selected.getCid();
        if (qty == 0) {
            MoeToast.showShortToast(context, StringIds.select_quantity_hint);
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            if (mode == 1) {
                listener.onAddToCart(selected, qty);
            } else if (mode == 2) {
                listener.onBuyNow(selected, qty);
            } else if (mode == 3 || mode == 5) {
                listener.onConfirm(selected, qty);
            } else if (mode == 6) {
                listener.onExchange(selected, qty);
            } else if (mode == 7) {
                listener.onReserve(selected, qty);
            }
        }
    }

    /**
     * Each map pairs an attribute name with a value and holds the image URL under "Pic". The first
     * matching map wins, and null means no match. picMaps must be set, since iterating a null list
     * throws.
     */
    public final String findAttrImage(String attrName, String attrValue) {
        for (Map<String, Object> map : picMaps) {
            if (map.containsKey(attrName) && StringUtils.isEqual((String) map.get(attrName), attrValue)) {
                return (String) map.get("Pic");
            }
        }
        return null;
    }

    /**
     * Returns the first SKU whose attribute pairs equal the current picks, or null.
     */
    public final ProductSku findSelectedSku() {
        List<ProductSku.Attr> chosen = collectSelectedAttrs();
        for (ProductSku sku : skus) {
            if (allAttrsMatch(sku.getAttributes(), chosen)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Joins value names in the SKU's attribute order with ";", for example "Red;XL".
     */
    public final String buildSpecText(ProductSku sku) {
        List<ProductSku.Attr> attrList = sku.getAttributes();
        List<String> cleaned = new ArrayList<>();
        for (ProductSku.Attr skuAttr : attrList) {
            cleaned.add(joinAttrValues(skuAttr.getAttributeId(), skuAttr.getAttributeValId()));
        }
        return StringUtils.join(cleaned, ";");
    }

    /**
     * Builds an id pair (attribute, value) for each selected value view, in row order.
     */
    public final List<ProductSku.Attr> collectSelectedAttrs() {
        List<ProductSku.Attr> result = new ArrayList<>();
        for (int i = 0; i < binding.rowLayout.getChildCount(); i++) {
            View row = binding.rowLayout.getChildAt(i);
            ViewGroup container = row.findViewById(ResourceIds.attr_value_group);
            for (int j = 0; j < container.getChildCount(); j++) {
                View valView = container.getChildAt(j);
                if (valView.isSelected()) {
                    ProductAttribute attrTag = (ProductAttribute) row.getTag();
                    ProductSku.Attr sa = new ProductSku.Attr();
                    sa.setAttributeId(attrTag.getId());
                    sa.setAttributeValId(((ProductAttribute.Attr) valView.getTag()).getId());
                    result.add(sa);
                }
            }
        }
        return result;
    }

    public final int getQuantity() {
        return binding.quantityInput.getValue();
    }

    /**
     * Matches on the value id alone, across every attribute; attrId plays no part. Names of values
     * sharing that id are concatenated, and no match gives "".
     */
    public final String joinAttrValues(String attrId, String valId) {
        String out = "";
        for (ProductAttribute pa : attributes) {
            for (ProductAttribute.Attr attrValue : pa.getAttr()) {
                if (StringUtils.isEqual(attrValue.getId(), valId)) {
                    out += attrValue.getAttributeValue();
                }
            }
        }
        return out;
    }

    /**
     * Selects the first SKU of the cart item, then sets its quantity. The order matters, because
     * applySkuSelection resets the quantity to 1 through updateSkuInfo.
     */
    public void bindCartItem(CartEntity.CartItem item) {
        if (item == null) return;
        if (item.getSkuBeanList() != null && !item.getSkuBeanList().isEmpty()) {
            applySkuSelection(item.getSkuBeanList().get(0));
        }
        setQuantity(item.getGoodsNum());
        this.cartItem = item;
    }

    public void selectSku(ProductSku sku) {
        applySkuSelection(sku);
    }

    public void setSourceTag(String tag) {
        this.sourceTag = tag;
    }

    /**
     * Callbacks for SKU changes, live quantity changes in mode 3, and the action each mode
     * submits.
     */
    public interface SelectionListener {
        void onSkuChanged(ProductSku sku);
        void onReserve(ProductSku sku, int quantity);
        void onAddToCart(ProductSku sku, int quantity);
        void onQuantityChanged(int cartId, int quantity);
        void onConfirm(ProductSku sku, int quantity);
        void onBuyNow(ProductSku sku, int quantity);
        void onExchange(ProductSku sku, int quantity);
    }

    /**
     * Empty implementations, so callers override only the callbacks they need; setListener accepts
     * only this type.
     */
    public static class NoOpSelectionListener implements SelectionListener {
        @Override
        public void onSkuChanged(ProductSku sku) {

        }

        @Override
        public void onReserve(ProductSku sku, int quantity) {

        }

        @Override
        public void onAddToCart(ProductSku sku, int quantity) {

        }

        @Override
        public void onQuantityChanged(int cartId, int quantity) {

        }

        @Override
        public void onConfirm(ProductSku sku, int quantity) {

        }

        @Override
        public void onBuyNow(ProductSku sku, int quantity) {

        }

        @Override
        public void onExchange(ProductSku sku, int quantity) {
        }
    }

    /**
     * Zero turns group pricing off even when groupFlag is 1.
     */
    public SkuSelector setPromoPrice(int promoPrice) {
        this.promoPrice = promoPrice;
        return this;
    }

    /**
     * In mode 6 updateSkuInfo replaces this with the SKU's own limit.
     */
    public SkuSelector setLimitCount(int limitCount) {
        this.limitCount = limitCount;
        return this;
    }

    public SkuSelector setGroupFlag(Integer groupFlag) {
        this.groupFlag = groupFlag;
        return this;
    }

    public SkuSelector setListener(SkuSelector.NoOpSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No clamping here; the widget's current min and max apply.
     */
    public final void setQuantity(int value) {
        binding.quantityInput.setValue(value);
    }

    /**
     * Image items are detected as ConstraintLayout roots; anything else is treated as a text item
     * TextView. The mask is shown in mode 6 when the SKU limit is 0 and hidden when there is
     * stock; otherwise it is left as it was.
     */
    public final void styleSelectedAttr(View v, ProductSku sku) {
        if (v instanceof ConstraintLayout) {
            ((SimpleImageView) v.findViewById(ResourceIds.attr_image)).setBorder(context.getColor(ResIdsSetOne.sku_selected));
            TextView t = v.findViewById(ResourceIds.attr_text);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setTextColor(context.getColor(ResIdsSetOne.sku_selected));
            if (mode == 6 && sku.getLimitNum() != null && sku.getLimitNum() == 0) {
                v.findViewById(ResourceIds.attr_mask).setVisibility(View.VISIBLE);
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.sku_selected));
            } else if (sku.getCount() > 0) {
                v.findViewById(ResourceIds.attr_mask).setVisibility(View.GONE);
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.sku_selected));
            }
        } else {
            TextView t = (TextView) v;
            t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.sku_selected));
            t.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Uses the enabled state set in renderAttributes: disabled image items get the mask and dimmed
     * text, and disabled text items get dimmed text.
     */
    public final void styleUnselectedAttr(View v, ProductSku sku) {
        if (v instanceof ConstraintLayout) {
            ((SimpleImageView) v.findViewById(ResourceIds.attr_image)).setBorder(ContextCompat.getColor(context, ResIdsSetOne.sku_border));
            if (v.isEnabled()) {
                v.findViewById(ResourceIds.attr_mask).setVisibility(View.GONE);
                TextView t = v.findViewById(ResourceIds.attr_text);
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.text_normal));
                t.setTypeface(Typeface.DEFAULT);
            } else {
                v.findViewById(ResourceIds.attr_mask).setVisibility(View.VISIBLE);
                TextView t = v.findViewById(ResourceIds.attr_text);
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.text_disabled));
                t.setTypeface(Typeface.DEFAULT);
            }
        } else {
            TextView t = (TextView) v;
            if (v.isEnabled()) {
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.text_normal));
            } else {
                t.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.text_disabled));
            }
            t.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Adds one flag per SKU containing the value. A flag is false when the SKU limit is 0, the
     * coin market status is 0, or the stock is 0. A value in no SKU gives an empty list.
     */
    @NonNull
    public final List<Boolean> availabilityOf(ProductAttribute.Attr val) {
        List<Boolean> flags = new ArrayList<>();
        for (ProductSku sku : skus) {
            for (ProductSku.Attr sa : sku.getAttributes()) {
                if (sa.getAttributeValId().equals(val.getId())) {
                    if (sku.getLimitNum() != null && sku.getLimitNum() == 0 ||
                            sku.getCoinMarketStatus() != null && sku.getCoinMarketStatus() == 0 ||
                            sku.getCount() == 0) {
                        flags.add(false);
                    } else {
                        flags.add(true);
                    }
                }
            }
        }
        return flags;
    }

    /**
     * Both the attribute id and the value id must match the same candidate.
     */
    public final boolean attrMatches(ProductSku.Attr target, List<ProductSku.Attr> pool) {
        for (ProductSku.Attr candidate : pool) {
            if (StringUtils.isEqual(target.getAttributeId(), candidate.getAttributeId()) &&
                    StringUtils.isEqual(target.getAttributeValId(), candidate.getAttributeValId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * With equal sizes, and each SKU pair found among the picks, the two sets are equal. For
     * example, a SKU {color:red, size:XL} against the picks {color:red} fails on size, 2 vs 1. Two
     * empty lists match.
     */
    public final boolean allAttrsMatch(List<ProductSku.Attr> skuAttrs, List<ProductSku.Attr> selected) {
        if (skuAttrs.size() != selected.size()) return false;
        List<Boolean> results = new ArrayList<>();
        for (ProductSku.Attr skuAttr : skuAttrs) {
            results.add(attrMatches(skuAttr, selected));
        }
        boolean all = true;
        for (int i = 0; i < results.size(); i++) {
            all = all && results.get(i);
        }
        return all;
    }

    /**
     * Stores the given lists as they are; call this before showForMode.
     */
    public void setData(List<ProductSku> skus, List<ProductAttribute> attrs, List<Map<String, Object>> picMaps) {
        this.skus = skus;
        this.attributes = attrs;
        this.picMaps = picMaps;
    }

}
