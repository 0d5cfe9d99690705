/*
 * Handles the verifyCode response for the mobile form outside find-password mode. It shows the
 * loading dialog on subscribe and hides it on either outcome. On success it passes the response
 * token to showResetPageFor, which stores the token for checkFlag and opens the reset form.
 */
package com.moe.koutlet.setting;

import observer.ResponseObserver;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.setting.entity.CodeVerifyResponse;

import io.reactivex.rxjava3.disposables.Disposable;

public class MobileCodeVerifyObserver extends ResponseObserver<CodeVerifyResponse> {

    public final ChangePasswordActivity activity;

    public MobileCodeVerifyObserver(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(CodeVerifyResponse codeVerifyResponse) {

        // 关闭loading
        activity.dismissLoadingDialog();

        // 跳转到第4步（重置密码页面）
        ChangePasswordActivity.showResetPageFor(activity, codeVerifyResponse.getToken());
    }

    /**
     * On failure the mobile form stays open and the error message is shown as a toast.
     */
    @Override
    public void onError(Throwable e) {

        // 关闭loading
        activity.dismissLoadingDialog();

        // 提示错误
        MoeToast.showShortToast(ChangePasswordActivity.phoneCodeContext(activity), e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {

        // 显示loading
        activity.showLoadingDialog();
    }
}
