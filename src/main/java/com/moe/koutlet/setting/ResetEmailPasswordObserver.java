/*
 * Handles the checkStatus result for the email form in find-password mode. It shows the loading
 * dialog on subscribe and hides it on either outcome. On success it stores the email and code that
 * were checked, which submitCheck sends later, and opens the new-password form.
 */
package com.moe.koutlet.setting;

import observer.ResponseObserver;

import com.moe.base.widget.MoeToast;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResetEmailPasswordObserver extends ResponseObserver<Boolean> {

    /**
     * The email and code are captured when the check starts, so edits to the form during the
     * request do not change what gets stored.
     */
    public final ChangePasswordActivity activity;
    public final String email;
    public final String code;

    public ResetEmailPasswordObserver(
            ChangePasswordActivity activity,
            String email,
            String code
    ) {
        this.activity = activity;
        this.email = email;
        this.code = code;
    }

    /**
     * The emitted Boolean is not read; any value counts as success.
     */
    @Override
    public void onNext(Boolean aBoolean) {

        // 关闭loading
        activity.dismissLoadingDialog();

        // 保存验证信息（用于后续重置密码）
        ChangePasswordActivity.setVerifiedAccount(activity, email);
        ChangePasswordActivity.setVerifiedCode(activity, code);

        // 跳转到第4步（重置密码页面）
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
        MoeToast.showShortToast(ChangePasswordActivity.emailResetContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {

        // 显示loading
        activity.showLoadingDialog();
    }
}
