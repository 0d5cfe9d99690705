/*
 * Handles the checkStatus result for the mobile form in find-password mode. It shows the loading
 * dialog on subscribe and hides it on either outcome. On success it stores the number and code
 * that were checked, which submitCheck sends later, and opens the new-password form.
 */
package com.moe.koutlet.setting;

import observer.ResponseObserver;

import com.moe.base.widget.MoeToast;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResetMobilePasswordObserver extends ResponseObserver<Boolean> {

    /**
     * The number and code are captured when the check starts, so edits to the form during the
     * request do not change what gets stored.
     */
    public final ChangePasswordActivity activity;
    public final String mobile;
    public final String code;

    public ResetMobilePasswordObserver(
            ChangePasswordActivity activity,
            String mobile,
            String code
    ) {
        this.activity = activity;
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * The emitted Boolean is not read; any value counts as success.
     */
    @Override
    public void onNext(Boolean aBoolean) {

        // 关闭loading
        activity.dismissLoadingDialog();

        // 保存验证信息（用于最终提交重置密码）
        ChangePasswordActivity.setVerifiedAccount(activity, mobile);
        ChangePasswordActivity.setVerifiedCode(activity, code);

        // 跳转到第4步（设置新密码）
        ChangePasswordActivity.setStep(activity, ChangePasswordActivity.STEP_RESET_FORM);
        // setStep only writes the field; this reload applies the visibility change and the new
        // title.
        ChangePasswordActivity.reloadStepView(activity);
    }

    @Override
    public void onError(Throwable e) {

        // 关闭loading
        activity.dismissLoadingDialog();

        // 提示错误
        MoeToast.showShortToast(ChangePasswordActivity.phoneResetContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {

        // 显示loading
        activity.showLoadingDialog();
    }
}
