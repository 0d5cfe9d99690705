/*
 * Handles the response to a birthday edit sent by PersonInfoActivity.saveBirthday. No loading
 * dialog is used, and an error only shows a toast. On success it shows the coins reward and writes
 * the submitted birthday string into the row. It then hides the arrow and disables the row, the
 * same lock bindUserInfo applies to an already-set birthday, before setting RESULT_OK and
 * refreshing the global user state.
 */
package com.moe.koutlet.user;

import android.app.Activity;
import android.view.View;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.entity.CoinsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import observer.ResponseObserver;

public class BirthdayUpdateCallback extends ResponseObserver<CoinsResponse> {
    public final PersonInfoActivity owner;
    public final String birthday;
    public BirthdayUpdateCallback(PersonInfoActivity owner, String birthday) { this.owner = owner; this.birthday = birthday; }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        MoeToast.showShortToast(PersonInfoActivity.birthdayErrorContext(this.owner), e.getMessage());
    }

    @Override
    public void onNext(CoinsResponse response) {
        PersonInfoActivity.showBirthdayReward(this.owner, owner.getString(StringIds.birthdayRewardMessage), response.getCoins());
        PersonInfoActivity.getBinding(this.owner).birthdayText.setText(this.birthday);
        PersonInfoActivity.getBinding(this.owner).birthdayArrow.setVisibility(View.GONE);
        PersonInfoActivity.getBinding(this.owner).birthdayRow.setEnabled(false);
        this.owner.setResult(Activity.RESULT_OK);
        PersonInfoActivity.notifyUserUpdated();
    }
}
