/*
 * Screen where the user submits return shipping details for one returned product. onCreate reads
 * the product and ids from the intent, then optionally loads the receiver's name, phone and
 * address for display and copying, and shows the product. The user picks an image; the string
 * BitmapEncoder produces from it is offered in a dialog that can fill the address field.
 * Submitting validates the photo and four text fields, sends them with the image path, and on
 * success finishes with an extra_refresh result. Requests and the encoding stream are added to
 * disposables.
 */
package com.moe.koutlet.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.DrawableIds;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.dialog.common.NewCommonDialog;
import com.moe.koutlet.order.entity.GetReceiverInfoResponse;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;
import com.moe.koutlet.payment.widget.SettleProductView;
import com.moe.koutlet.pictureselector.PictureSelectorHelper;
import com.moe.koutlet.util.ImagePreviewUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import order.api.OrderApi;
import app.ui.click.ClickDebouncer;
import clipboard.ClipboardUtils;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.EditFormBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import imaging.BitmapEncoder;
import androidx.activity.result.ActivityResultLauncher;
import observer.ResponseObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import text.StringUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ReturnExpressActivity extends BaseActivity {

    public EditFormBinding binding;
    public ReturnOrderListResponse.ReturnProduct product;
    /**
     * Product id from extra_pid. It is -1 when absent, which makes initData skip the receiver
     * lookup.
     */
    public int pid;
    public String sno;
    /**
     * Return order id from extra_id, -1 when absent. submitReturn sends it as the first argument
     * of submitReview.
     */
    public int returnId;

    /**
     * Images returned by the picker. onPictureResult replaces the list and onClearImageClick
     * empties it. Only element 0 is shown, previewed and submitted.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Null until onCreate registers it. onPickImageClick hands it to the picker to receive the
     * result.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher = null;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return LayoutRes.returnExpressLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        pid = getIntent().getIntExtra("extra_pid", -1);
        sno = getIntent().getStringExtra("extra_sno");
        returnId = getIntent().getIntExtra("extra_id", -1);
        product = getIntent().getParcelableExtra("extra_product_item");
        initView();
        initData();
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        pickImageLauncher = registerForActivityResult(new StartActivityForResult(), this::onPictureResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the subscriptions added to disposables: the receiver lookup, the submit request
        // and the image-encoding stream.
        disposables.dispose();
    }

    /**
     * 初始化 Toolbar、点击事件回调等。
     */
    private void initView() {
        binding.toolBar.setMode(1);
        binding.toolBar.setTitle(StringIds.returnExpressTitle);
        binding.toolBar.setBackListener(() -> {
            finish();
        });
        binding.footerText.setOnClickListener(v -> onSubmitClick(v));
        binding.subtitleText.setOnClickListener(v -> onCopyAddressClick(v));
        binding.iconImage.setOnClickListener(v -> onClearImageClick(v));
        binding.arrowImage.setOnClickListener(v -> onPickImageClick(v));
        binding.photoImage.setOnClickListener(v -> onPreviewImageClick(v));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The receiver lookup runs only with a real product id. The product view below is added
        // either way.
        if (pid != -1) {
            OrderApi.getInstance()
                    .fetchReceiverInfo(pid, sno)
                    .subscribe(new ResponseObserver<GetReceiverInfoResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Added so onDestroy cancels the request. The loading dialog opens at
                            // subscription and closes in both onNext and onError.
                            disposables.add(d);
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(GetReceiverInfoResponse response) {
                            dismissLoadingDialog();
                            fillReceiverInfo(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            MoeToast.showShortToast(ReturnExpressActivity.this.getActivityContext(), e.getMessage());
                        }
                    });
        }
        // Added whether or not the lookup ran, and bound to the product taken from the intent.
        addProductView(product);
    }

    private void addProductView(ReturnOrderListResponse.ReturnProduct product) {
        SettleProductView view = new SettleProductView(getActivityContext());
        view.setBackgroundResource(DrawableIds.productViewBackground);
        view.bind(product);
        binding.contentLayout.addView(view);
    }

    /**
     * 提交按钮点击事件回调。
     *
     * @param view View
     */
    public final void onSubmitClick(View view) {
        // Ignores a tap that ClickDebouncer treats as a repeat, so a double tap sends only one
        // request.
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        submitReturn();
    }

    /**
     * 复制地址点击事件回调。
     *
     * @param view View
     */
    public final void onCopyAddressClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Joins name, phone and address as set by fillReceiverInfo, each followed by a space. For
        // example, Ann, 555 and 1 Main St give "Ann 555 1 Main St ".
        String address = binding.hintText.getText().toString()
                + " "
                + binding.valueText.getText().toString()
                + " "
                + binding.labelText.getText().toString()
                + " ";
        ClipboardUtils.copyText(getActivityContext(), address);
        MoeToast.showShortToast(getActivityContext(), StringIds.copiedTip);
    }

    /**
     * 用地址更新 address EditText。
     *
     * @param address 从图片中提取的字符串
     */
    public final Unit fillTextField(String address) {
        binding.addressEdit.setText(address);
        // Returns null as its Unit result, so the method can serve as the confirm callback of the
        // dialog in showConfirmDialog.
        return null;
    }

    /**
     * 选择照片的点击事件回调。
     *
     * @param view View
     */
    private void onPickImageClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Passes the current selection and the launcher that delivers the picker's result to
        // onPictureResult.
        PictureSelectorHelper.openImageSelector(ReturnExpressActivity.this, 1, selectedMedia)
                .forResult(pickImageLauncher);
    }

    /**
     * 预览照片的点击事件回调。
     *
     * @param view View
     */
    private void onPreviewImageClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // The preview starts at index 0 of selectedMedia.
        ImagePreviewUtils.previewLocalMedia(ReturnExpressActivity.this, selectedMedia, 0);
    }

    /**
     * 删除照片的点击事件回调。
     *
     * @param view View
     */
    private void onClearImageClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        // Returns the form to its no-photo state: the preview and clear icon are hidden and the
        // picker arrow is shown. submitReturn then rejects the form until a new image is picked.
        selectedMedia.clear();
        binding.photoImage.setImageURI("");
        binding.photoImage.setVisibility(View.GONE);
        binding.iconImage.setVisibility(View.GONE);
        binding.arrowImage.setVisibility(View.VISIBLE);
    }

    /**
     * 选择照片返回时的回调，显示照片，并从图片中解析出字符串后弹窗确认。
     *
     * @param result ActivityResult
     */
    public final void onPictureResult(ActivityResult result) {
        // A cancelled pick leaves the previous selection and the views unchanged.
        if (result.getResultCode() == RESULT_OK) {
            selectedMedia = PictureSelector.obtainSelectorList(result.getData());
            // The views change only when the picker returned at least one item.
            if (!selectedMedia.isEmpty()) {
                binding.photoImage.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.arrowImage.setVisibility(View.GONE);
                // Only the first selected item is used for display, decoding and later submission.
                File file = new File(selectedMedia.get(0).getAvailablePath());
                binding.photoImage.setImageURI(Uri.fromFile(file));
                Bitmap imageBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // A null encoding becomes the empty string. The result is delivered on the main
                // thread to showConfirmDialog, and the subscription joins disposables so onDestroy
                // can cancel it.
                disposables.add(Observable
                        .just(BitmapEncoder.encode(imageBitmap) != null ? BitmapEncoder.encode(imageBitmap) : "")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::showConfirmDialog
                        ));
            }
        }
    }

    /**
     * 显示从图片中解析出的字符串的确认弹窗。
     *
     * @param address 从图片中提取的字符串
     */
    public final void showConfirmDialog(String address) throws Throwable {
        // The dialog's confirm action writes this same string into addressEdit through
        // fillTextField.
        if (!StringUtils.isValid(address)) {
            NewCommonDialog.createFormattedMessageDialog(ReturnExpressActivity.this, address, () -> fillTextField(address)).show();
        }
    }

    /**
     * 填充名称、电话和地址。
     *
     * @param response GetReceiverInfoResponse
     */
    public final void fillReceiverInfo(GetReceiverInfoResponse response) {
        // Name goes to hintText, phone to valueText and address to labelText, the order in which
        // onCopyAddressClick reads them back.
        binding.hintText.setText(response.getName());
        binding.valueText.setText(response.getPhone());
        binding.labelText.setText(response.getAddress());
    }

    /**
     * 提交退货快递信息，成功后带上刷新标记返回。
     */
    private void submitReturn() {
        String email = binding.emailEdit.getText().toString();
        String address = binding.addressEdit.getText().toString();
        String name = binding.nameEdit.getText().toString();
        String phone = binding.phoneEdit.getText().toString();
        // Checks run in this order: photo, email, address, name, phone. The first failure shows
        // its tip and stops. For example, a picked photo with an empty email field shows only the
        // email tip and sends nothing.
        if (selectedMedia.isEmpty()) {
            MoeToast.showShortToast(ReturnExpressActivity.this, getString(StringIds.photoRequiredTip));
            return;
        }
        if (StringUtils.isEmpty(email)) {
            MoeToast.showShortToast(ReturnExpressActivity.this, getString(StringIds.emailRequiredTip));
            return;
        }
        if (StringUtils.isEmpty(address)) {
            MoeToast.showShortToast(ReturnExpressActivity.this, getString(StringIds.addressRequiredTip));
            return;
        }
        if (StringUtils.isEmpty(name)) {
            MoeToast.showShortToast(ReturnExpressActivity.this, getString(StringIds.nameRequiredTip));
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            MoeToast.showShortToast(ReturnExpressActivity.this, getString(StringIds.phoneRequiredTip));
            return;
        }

        // Sends the return id, the four fields and the path of the first selected image.
        OrderApi.getInstance()
                .submitReview(returnId, address, email, phone, name, selectedMedia.get(0).getAvailablePath())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object object) {
                        dismissLoadingDialog();
                        // extra_refresh set to true tells the caller to reload.
                        // ReturnOrderActivity.onRefreshResult reads it.
                        Intent intent = new Intent();
                        intent.putExtra("extra_refresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with the form intact, so the user can
                        // submit again.
                        dismissLoadingDialog();
                        MoeToast.showShortToast(ReturnExpressActivity.this.getActivityContext(), e.getMessage());
                    }
                });
    }

}
