/*
 * Shows the outcome of an after-sales request, filling one layout from either of two sources.
 * onCreate reads the intent extras and builds the toolbar and a four-column image grid. initData
 * then picks a path: a SubmitRefundResponse passed in the intent is bound directly by
 * bindSubmitResult; otherwise the refund detail is fetched by order detail id and bound by
 * bindRefundDetail. In the detail path the numeric info type selects the title, icon and tip
 * through three parallel switches and controls which sections are visible. For type 1 it also
 * starts a timer whose ticks rewrite the tip line through updateCountDown. initView must run
 * before either bind method, since both add items to imageAdapter.
 */
package com.moe.koutlet.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.DensityUtil;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.R;
import com.moe.koutlet.order.adapter.OrderAdapter;
import com.moe.koutlet.order.entity.RefundDetailResponse;
import com.moe.koutlet.order.entity.SubmitRefundResponse;
import com.moe.koutlet.third.FullyGridLayoutManager;
import com.moe.koutlet.util.ImagePreviewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import order.api.OrderApi;
import app.ui.click.ClickDebouncer;
import collection.CollectionUtils;
import androidx.core.content.ContextCompat;
import app.databinding.ProfileHeaderBinding6;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;
import text.StringUtils;
import timer.TimerManager;
import util.PriceFormatter;
import util.ScreenUtils;

/**
 * 退换货完成详情
 */
public class AfterSalesFinishActivity extends AfterSalesFinishBaseActivity {

    /**
     * Key for a parcelable SubmitRefundResponse. start does not put this extra, so an activity
     * opened through start fetches the detail instead.
     */
    private static final String EXTRA_REFUND_RESULT = "extra_refund_result";
    private static final String EXTRA_ORDER_DETAIL_ID = "extra_order_detail_id";

    public ProfileHeaderBinding6 binding;

    public SubmitRefundResponse refundResult;
    /**
     * Holds -1 when the extra is absent, and that value is still sent to fetchRefundDetail.
     */
    public int orderDetailId;
    /**
     * Read from the extra_refund_type key, with a default of -1. Only bindSubmitResult uses it: 1
     * picks the return-and-refund label and any other value picks the refund-only label.
     */
    public int refundType;
    /**
     * Reason text from the extra_reason key. bindSubmitResult shows it only when it is non-empty;
     * otherwise the layout's own text stays.
     */
    public String reason;
    public OrderAdapter imageAdapter;
    /**
     * Holds the last formatted countdown. It is reset to 00:00:00 whenever the remaining time is
     * zero or below.
     */
    public String countDownText = "00:00:00";

    /**
     * Passes only the order detail id, so the opened screen takes the fetch path in initData.
     * activityClass lets the caller choose which activity class receives the extra.
     */
    public static void start(Context context, Class<?> activityClass, int orderDetailId) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_ORDER_DETAIL_ID, orderDetailId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_finish;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        // The extras are read before initView and initData run, because initData chooses its path
        // based on whether refundResult is null.
        refundResult = getIntent().getParcelableExtra(EXTRA_REFUND_RESULT);
        orderDetailId = getIntent().getIntExtra(EXTRA_ORDER_DETAIL_ID, -1);
        reason = getIntent().getStringExtra("extra_reason");
        refundType = getIntent().getIntExtra("extra_refund_type", -1);
        initView();
        initData();
    }

    private void initView() {
        // 初始化toolBar
        binding.toolBar.setMode(1);
        binding.toolBar.setTitle(R.string.after_sales_finish_title);
        binding.toolBar.setBackListener(this::finish);
        // Takes the screen width, subtracts 24 dp of margin on each side, and subtracts three 10
        // dp gaps between the four columns. Example: a 1080 px screen at density 3 gives 1080 -
        // 144 - 90 = 846 px.
        int screenWidth = ScreenUtils.getScreenWidth(getActivityContext()) - ScreenUtils.dpToPx(getActivityContext(), 24) * 2
                - ScreenUtils.dpToPx(getActivityContext(), 10) * 3;
        // Integer division drops the remainder, so 846 px gives 211 px per cell.
        int imageSize = screenWidth / 4;
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.contentList.setLayoutManager(layoutManager);
        // Adds 10 dp gaps between the four columns with no outer edge spacing. This matches the
        // three gaps subtracted in the width calculation above.
        binding.contentList.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 10), false));
        imageAdapter = new OrderAdapter(getActivityContext());
        // Passes the computed cell size for both dimensions.
        imageAdapter.setSpacing(imageSize, imageSize);
        binding.contentList.setAdapter(imageAdapter);
    }

    private void initData() {
        // 数据提交数据成功
        if (refundResult != null) {
            bindSubmitResult(refundResult);
        } else {
            // Otherwise the detail is loaded. The loading dialog opens on subscribe and closes on
            // either success or error. An error only shows its message as a toast and leaves the
            // layout unfilled.
            OrderApi.getInstance().fetchRefundDetail(orderDetailId).subscribe(new ResponseObserver<RefundDetailResponse>() {
                @Override
                public void onNext(RefundDetailResponse response) {
                    dismissLoadingDialog();
                    bindRefundDetail(response);
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    MoeToast.showShortToast(getActivityContext(), e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    showLoadingDialog();
                    super.onSubscribe(d);
                }
            });
        }
    }

    /**
     * position indexes the adapter's current item list, and the whole list is handed to the
     * preview.
     */
    public void previewImage(int position) {
        ImagePreviewUtils.previewImages(getActivityContext(), imageAdapter.getItemList(), position);
    }

    public final void bindRefundDetail(@NonNull RefundDetailResponse result) {
        // Without info nothing is bound at all, not even the store or express sections, which read
        // from other parts of the response.
        if (result.getInfo() == null) {
            return;
        }
        // Only one product row is added here, and it has no index in its label, unlike the
        // numbered rows in bindSubmitResult.
        if (StringUtils.hasText(result.getInfo().getpName())) {
            View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_product_item, null);
            TextView labelText = view.findViewById(R.id.product_name_label);
            TextView valueText = view.findViewById(R.id.product_name_value);
            labelText.setText("Product Name");
            valueText.setText(result.getInfo().getpName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(getActivityContext(), 36));
            binding.infoLayout.addView(view, layoutParams);
        }
        binding.statusText.setText(result.getInfo().getRsNo());
        binding.subtitleText.setText(result.getInfo().getReTime());
        if (result.getInfo().getReType() == 1) {
            binding.likesText.setText(R.string.after_sales_type_return_refund);
        } else {
            binding.likesText.setText(R.string.after_sales_type_refund_only);
        }
        if (StringUtils.isNotEmpty(result.getInfo().getContent())) {
            binding.ratingText.setText(result.getInfo().getContent());
        }
        // Both amounts are converted with intValue before formatting, so any fractional part is
        // dropped.
        binding.titleText.setText(PriceFormatter.format(result.getInfo().getReApplyMoney().intValue()));
        binding.priceText.setText(PriceFormatter.format(result.getInfo().getRealMoney().intValue()));
        // Zero requested coins hides both coin rows and their dividers. Otherwise all four are
        // shown and the requested count is written.
        if (result.getInfo().getReApplyCoins() == 0) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.sideBar.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.sideBar.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.headerText.setText(result.getInfo().getReApplyCoins() + "");
        }
        // This runs after the coin block, so for any type other than 9 or 4 the side bar and its
        // divider end up hidden even when coins were requested. Example: type 3 with 50 coins
        // shows bottomBar but not sideBar.
        if (result.getInfo().getType() != 9 && result.getInfo().getType() != 4) {
            binding.sideBar.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
            binding.middleDivider.setVisibility(View.GONE);
        }
        // realCoins is written even when its row was hidden above.
        binding.followingText.setText(result.getInfo().getRealCoins() + "");
        if (result.getInfo().getRePhoto() != null && !result.getInfo().getRePhoto().isEmpty()) {
            imageAdapter.addItem(result.getInfo().getRePhoto());
        }
        imageAdapter.notifyDataSetChanged();
        // The three switches share the same grouping of type codes, so a new type has to be added
        // to each one to get its own title, icon and tip.
        binding.dateText.setText(getRefundTitle(result));
        binding.arrowIcon.setImageResource(getRefundIconRes(result));
        binding.actionText.setText(getRefundTipText(result));
        // countDown holds seconds as a string. It is parsed and scaled to milliseconds, and the
        // timer ticks every 1000 ms; for example, "90" starts at 90000. A non-numeric value makes
        // parseLong throw. The timer is observed with this activity as owner, and each tick
        // replaces the tip text set just above.
        if (result.getInfo().getType() == 1) {
            TimerManager.getInstance().startTimer("KEY_LOCAL_TIMER",
                    Long.parseLong(result.getInfo().getCountDown()) * 1000L,
                    1000
            ).observe(this, this::updateCountDown);
        }
        binding.storeNameText.setText(result.getStoreInfo().getName());
        binding.tagText.setText(result.getStoreInfo().getPhone());
        binding.sourceText.setText(result.getStoreInfo().getAddress());
        // Types 3 and 11 show the shipping section and make its image open a full preview; every
        // other type hides that section.
        if (result.getInfo().getType() == 3 || result.getInfo().getType() == 11) {
            binding.expressLayout.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageURI(result.getSendInfo().getExpressImg());
            binding.avatarImage.setOnClickListener(v -> onExpressImageClick(result, v));
            binding.followText.setText(result.getSendInfo().getExpress());
            binding.fansText.setText(result.getSendInfo().getExpressNum());
            binding.nicknameText.setText(result.getSendInfo().getName());
            binding.signatureText.setText(result.getSendInfo().getTel());
        } else {
            binding.expressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the same views from the submit response. The type label and reason come from the
     * intent extras, not from the response.
     */
    public final void bindSubmitResult(@NonNull SubmitRefundResponse result) {
        if (CollectionUtils.isNotEmpty(result.getProductTitleList())) {
            for (int i = 0; i < result.getProductTitleList().size(); i++) {
                View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.layout_product_item, null);
                TextView labelText = view.findViewById(R.id.product_name_label);
                TextView valueText = view.findViewById(R.id.product_name_value);
                // Labels are numbered from 1 with no space before the number; for example, the
                // second title gets "Product Name2".
                labelText.setText("Product Name" + (i + 1));
                valueText.setText(result.getProductTitleList().get(i));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dpToPx(getActivityContext(), 36));
                binding.infoLayout.addView(view, layoutParams);
            }
        }
        binding.statusText.setText(result.getsNo());
        binding.subtitleText.setText(result.getTime());
        if (refundType == 1) {
            binding.likesText.setText(R.string.after_sales_type_return_refund);
        } else {
            binding.likesText.setText(R.string.after_sales_type_refund_only);
        }
        if (StringUtils.isNotEmpty(reason)) {
            binding.ratingText.setText(reason);
        }
        binding.titleText.setText(PriceFormatter.format(result.getRefundAmount().intValue()));
        // On this path the side bar, the empty layout and their dividers are always hidden, so
        // only the requested-coin row can appear.
        binding.emptyLayout.setVisibility(View.GONE);
        binding.middleDivider.setVisibility(View.GONE);
        binding.sideBar.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);
        if (result.getRefundCoins() == 0) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.headerText.setText(result.getRefundCoins() + "");
        }
        // Images are added unconditionally here, whereas the detail path skips a null or empty
        // photo list.
        imageAdapter.addItem(result.getImgUrls());
        imageAdapter.notifyDataSetChanged();
        // The title, icon and tip are fixed on this path. The icon is the same one the detail path
        // uses for types 9 and 4.
        binding.dateText.setText("Refund application submitted successfully");
        binding.arrowIcon.setImageResource(R.mipmap.icon_refund_type9);
        binding.actionText.setText("Please wait for the staff to review");
    }

    @NonNull
    public final String getRefundTitle(@NonNull RefundDetailResponse result) {
        switch (result.getInfo().getType()) {
            case 2:
            case 5:
            case 8:
            case 10:
                return getString(R.string.refund_title_type2);
            case 9:
            case 4:
                return getString(R.string.refund_title_type9);
            case 3:
            case 11:
                return getString(R.string.refund_title_type3);
            case 0:
                return getString(R.string.refund_title_type0);
            case 1:
                return getString(R.string.refund_title_type1);
            default:
                return "";
        }
    }

    @DrawableRes
    public final int getRefundIconRes(@NonNull RefundDetailResponse result) {
        switch (result.getInfo().getType()) {
            case 2:
            case 5:
            case 8:
            case 10:
                return R.mipmap.icon_refund_type2;
            case 9:
            case 4:
                return R.mipmap.icon_refund_type9;
            case 3:
            case 11:
                return R.mipmap.icon_refund_type3;
            case 0:
                return R.mipmap.icon_refund_default;
            case 1:
                return R.mipmap.icon_refund_type1;
            default:
                return R.mipmap.icon_refund_default;
        }
    }

    @NonNull
    public final String getRefundTipText(@NonNull RefundDetailResponse result) {
        switch (result.getInfo().getType()) {
            case 2:
            case 5:
            case 8:
                return getString(R.string.refund_tip_format, result.getInfo().getRContent());
            case 3:
            case 11:
                return getString(R.string.refund_tip_type3);
            case 0:
                return getString(R.string.refund_tip_type0);
            case 10:
                return getString(R.string.refund_tip_format, getString(R.string.refund_tip_type10_reason));
            default:
                return "";
        }
    }

    /**
     * Repeated taps within the debounce window are ignored. The preview holds just the one
     * shipping image, opened at index 0.
     */
    public final void onExpressImageClick(RefundDetailResponse result, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        List<String> resultList = new ArrayList<>();
        resultList.add(result.getSendInfo().getExpressImg());
        ImagePreviewUtils.previewImages(this, resultList, 0);
    }

    /**
     * Splits the remaining milliseconds into hours, minutes and seconds by subtracting the larger
     * units. Example: 3725000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3600 - 120 = 5 s, so the
     * text is 01:02:05. Hours are not capped, so 100 hours shows as 100:00:00.
     */
    public final void updateCountDown(Long millis) {
        if (millis > 0) {
            long hours = TimeUnit.MILLISECONDS.toHours(millis);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - hours * 60;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - hours * 3600 - minutes * 60;
            countDownText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            countDownText = "00:00:00";
        }
        String content = getString(R.string.refund_count_down_format, countDownText);
        SpannableString spannable = new SpannableString(content);
        // The highlight runs from the first occurrence of the time text to the end of the
        // formatted string, so any words after the time in the format are coloured too.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.count_down_highlight)),
                content.indexOf(countDownText), content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.actionText.setText(spannable);
    }
}
