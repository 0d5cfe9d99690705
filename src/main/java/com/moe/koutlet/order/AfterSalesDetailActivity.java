/*
 * Runs the after-sales refund screen for a list of order detail ids. It loads the refund details,
 * shows each product, the refund price and the coin count, and lets the user attach up to three
 * images and type an instruction. Submitting uploads the images one at a time through
 * OrderApi.submitRefund, each request carrying the same refund fields plus the image index and the
 * total count. Only after the last upload succeeds does it set RESULT_OK and finish.
 * bindRefundDetails stores the loaded response, and submitRefund does nothing until that response
 * is stored.
 */
package com.moe.koutlet.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DensityUtil;
import com.moe.base.IdsMain;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutIds;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.order.adapter.ReviewImageAdapter;
import com.moe.koutlet.order.entity.RefundMethodResponse;
import com.moe.koutlet.order.entity.SubmitRefundResponse;
import com.moe.koutlet.payment.widget.SettleProductView;
import com.moe.koutlet.pictureselector.PictureSelectorHelper;
import com.moe.koutlet.third.FullyGridLayoutManager;
import com.moe.koutlet.util.ImagePreviewUtils;
import com.moe.koutlet.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import order.api.OrderApi;
import app.ui.click.ClickDebouncer;
import collection.CollectionUtils;
import app.databinding.PageBaseBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;
import text.StringUtils;
import util.PriceFormatter;
import util.ScreenUtils;

public class AfterSalesDetailActivity extends com.moe.koutlet.order.Hilt_AfterSalesDetailActivity {

    public PageBaseBinding binding;

    /**
     * Read from the launch intent; if the extra is null or empty, initData makes no request.
     */
    public List<Integer> orderDetailIds;

    public ReviewImageAdapter imageAdapter;

    public ActivityResultLauncher<Intent> pickImageLauncher;

    /**
     * Stays null until the refund-detail request succeeds, and submitRefund returns early while it
     * is null.
     */
    public RefundMethodResponse refundMethodResponse;

    /**
     * Caller-supplied value, or -1 when the extra is missing; a value of 2 selects the alternate
     * title, and the value goes out with every upload.
     */
    public int refundType;

    /**
     * The extra keys here must match the ones read in onCreate; the caller's launcher gets
     * RESULT_OK only after every image has uploaded.
     */
    public static void launchForResult(Context context, ArrayList<Integer> orderDetailIds, int refundType, ActivityResultLauncher<Intent> launcher){
        Intent intent=new Intent(context,AfterSalesDetailActivity.class);
        intent.putExtra("extra_order_detail_id",orderDetailIds);
        intent.putExtra("extra_refund_type",refundType);
        launcher.launch(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_after_sales_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        orderDetailIds = getIntent().getIntegerArrayListExtra("extra_order_detail_id");
        refundType = getIntent().getIntExtra("extra_refund_type",-1);
        // initView must run first, because it builds the views and the adapter that the response
        // callbacks and the submit path use.
        initView();
        initData();
    }

    private void initData() {
        if(CollectionUtils.isNotEmpty(orderDetailIds)){
            OrderApi.getInstance().fetchRefundMethods(orderDetailIds).subscribe(new ResponseObserver<RefundMethodResponse>() {
                @Override
                public void onNext(RefundMethodResponse refundMethodResponse) {
                    // The loading dialog opened in onSubscribe is closed on both the success path
                    // and the error path.
                    dismissLoadingDialog();
                    bindRefundDetails(refundMethodResponse);
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoadingDialog();
                    MoeToast.showShortToast(getActivityContext(),e.getMessage());
                }

                @Override
                public void onSubscribe(Disposable d) {
                    showLoadingDialog();
                }
            });
        }
    }

    private void initView() {
        binding.toolBar.setMode(1);
        binding.toolBar.setTitle(StringIds.after_sales_title);
        binding.toolBar.setBackListener(this::finish);

        int columnSpace=ScreenUtils.dpToPx(getActivityContext(),10);
        int paddingEnds=ScreenUtils.dpToPx(getActivityContext(),24);
        // Four columns share the width left after 24dp of padding on each side and three 10dp
        // gaps. For example, on a 1080px screen at density 3: (1080 - 144 - 90) / 4 = 211px per
        // cell after integer division.
        int itemSize = (ScreenUtils.getScreenWidth(getActivityContext()) - paddingEnds*2 - columnSpace * 3) / 4;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4, GridLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(manager);
        binding.listView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 10), false));
        imageAdapter = new ReviewImageAdapter(getActivityContext());
        imageAdapter.setSize(itemSize, itemSize);
        binding.listView.setAdapter(imageAdapter);
        // The same limit of three is passed to the image picker, so the adapter and the picker
        // agree.
        imageAdapter.setMaxSelectCount(3);
        imageAdapter.setListener(new ReviewImageAdapter.OnImageActionListener() {

            @Override
            public void onAddImageClick() {
                // The current selection is passed in so the picker opens with it; the result comes
                // back through pickImageLauncher and replaces the whole list.
                PictureSelectorHelper.openImageSelector(getActivityContext(),
                        3, imageAdapter.getData())
                        .forResult(pickImageLauncher);
            }

            @Override
            public void onAddVideoClick() {

            }

            @Override
            public void onDeleteClick(int position) {
                // Skips -1 (no adapter position) and any index at or past the end of the list.
                if (position != -1 && imageAdapter.getData().size() > position) {
                    imageAdapter.getData().remove(position);
                    imageAdapter.notifyItemRemoved(position);
                    // Rebinds the items from the removed position onward so the positions they
                    // report in click callbacks stay current.
                    imageAdapter.notifyItemRangeChanged(position, imageAdapter.getData().size());
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                ImagePreviewUtils.previewLocalMedia(getActivityContext(), imageAdapter.getData(), position);
            }
        });

        // Registered during onCreate, before the activity starts; the add-image listener reads
        // this field only when the user taps it, by which time it is set.
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onImagePicked(result));
        binding.actionView.setOnClickListener((v) -> onSubmitClicked(v));
        binding.searchInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 500; for example, 12 characters shows "12/500".
                binding.captionView.setText(s.length()+"/500");
            }
        });
    }

    public final void replaceImages(ArrayList<LocalMedia> list) {
        // When the new list reaches the maximum count, one extra position joins the removal range.
        // For example, with 2 images shown and 3 picked, positions 0 to 2 are removed, and then
        // all 3 new items are inserted.
        int end = list.size() == imageAdapter.getMaxSelectCount() ? 1 : 0;
        imageAdapter.notifyItemRangeRemoved(0, imageAdapter.getData().size() + end);
        imageAdapter.getData().clear();
        imageAdapter.getData().addAll(list);
        imageAdapter.notifyItemRangeInserted(0, list.size());
    }

    public final void onImagePicked(ActivityResult result) {
        if (result.getResultCode()== Activity.RESULT_OK) {
            final ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(result.getData());
            // Adapter changes are posted to the UI thread.
            runOnUiThread(() -> {
                replaceImages(list);
            });
        }
    }

    public final void bindRefundDetails(RefundMethodResponse refundMethodResponse) {
        // Product rows are appended to headerLayout rather than replacing what is there, so each
        // call adds one view per product.
        for (RefundMethodResponse.Product product : refundMethodResponse.getProductList()) {
            SettleProductView productView=new SettleProductView(getActivityContext());
            productView.setBackgroundResource(ResIdsSetThree.product_item_background);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin=getResources().getDimensionPixelSize(IdsMain.product_item_margin_top);
            binding.headerLayout.addView(productView,layoutParams);
            productView.bind(product);
        }

        if(refundType== 2){
            binding.titleView.setText(StringIds.refund_type_two_label);
        }else{
            binding.titleView.setText(StringIds.refund_type_default_label);
        }
        if(refundMethodResponse.getRefundPrice()!=null){
            // The price is shown only when present, and it is truncated to int before formatting;
            // for example, 12.9 is formatted as 12.
            binding.subtitleView.setText(PriceFormatter.formatPrice(refundMethodResponse.getRefundPrice().intValue()));
        }
        // A coin count of zero hides the coin section; any other value is shown as plain text.
        if(refundMethodResponse.getReturnCoins()==0){
            binding.contentLayout.setVisibility(View.GONE);
        }else{
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.countView.setText(refundMethodResponse.getReturnCoins()+"");
        }

        // Stored only after rendering, and from then on submitRefund can proceed.
        this.refundMethodResponse=refundMethodResponse;
    }

    private void onSubmitClicked(View v) {
        // A tap that the debouncer treats as a double click is ignored, so one tap does not start
        // two upload chains.
        if(ClickDebouncer.INSTANCE.isDoubleClick(v)){
            return;
        }
        submitRefund();
    }

    public final void submitRefund() {
        if(refundMethodResponse==null){
            return;
        }
        List<LocalMedia> images=imageAdapter.getData();
        Double refundAmount=refundMethodResponse.getRefundPrice();
        // The value sent as the refund method is the return coin count from the response.
        int refundMethod=refundMethodResponse.getReturnCoins();
        String instruction=binding.searchInput.getText().toString();
        // Checks run in order: at least one image first, then a non-empty instruction; each
        // failure shows a toast and sends nothing.
        if(images.size()==0){
            MoeToast.showShortToast(getActivityContext(),"Please upload at least one picture");
            return;
        }
        if(StringUtils.isEmpty(instruction)){
            MoeToast.showShortToast(getActivityContext(),"Please enter refund instructions");
            return;
        }
        showLoadingDialog();
        // Starts the upload chain at index 0; the loading dialog stays open until the chain ends,
        // whether it succeeds or fails.
        uploadRefundImage(images,0,instruction,refundAmount,refundMethod);
    }

    public final void uploadRefundImage(final List<LocalMedia> images, final int index, String instruction, Double refundAmount, int refundMethod){
        // The chain finishes once index reaches the list size; an empty list never gets here,
        // because submitRefund requires at least one image.
        if(index==images.size()){
            dismissLoadingDialog();
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        LocalMedia file=images.get(index);
        String path=file.getAvailablePath();
        // An image without a usable path stops the chain, and images sent before it stay sent.
        if(StringUtils.isEmpty(path)){
            MoeToast.showShortToast(getActivityContext(),"");
            dismissLoadingDialog();
            return;
        }
        // Every request repeats the refund fields along with this image's index and the total
        // count; for example, three images send index 0, 1 and 2, each with a count of 3.
        OrderApi.getInstance().submitRefund(path,images.size(),index, orderDetailIds,
                refundAmount,instruction,refundType,refundMethod).subscribe(new ResponseObserver<SubmitRefundResponse>() {
            @Override
            public void onNext(SubmitRefundResponse submitRefundResponse) {
                // Each success starts the next upload, so the requests run strictly one after
                // another.
                uploadRefundImage(images,index+1,instruction,refundAmount,refundMethod);
            }

            @Override
            public void onError(Throwable e) {
                // A failure ends the chain while the screen stays open, and a new submit restarts
                // from index 0.
                MoeToast.showShortToast(getActivityContext(),e.getMessage());
                dismissLoadingDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {}
        });

    }
}
