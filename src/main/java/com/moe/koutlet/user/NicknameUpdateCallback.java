/*
 * Handles the response to a nickname edit sent from PersonInfoActivity.onNicknameConfirm. An error
 * only shows a toast. On success it dismisses the nickname dialog held by the activity, shows the
 * coins reward, displays the submitted nickname, sets RESULT_OK and refreshes the global user
 * state.
 */
package com.moe.koutlet.user;

import android.app.Activity;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.entity.CoinsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import observer.ResponseObserver;

public class NicknameUpdateCallback extends ResponseObserver<CoinsResponse> {
    public final PersonInfoActivity owner;
    public final String nickname;
    public NicknameUpdateCallback(PersonInfoActivity owner, String nickname) { this.owner = owner; this.nickname = nickname; }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        MoeToast.showShortToast(PersonInfoActivity.nicknameErrorContext(this.owner), e.getMessage());
    }

    @Override
    public void onNext(CoinsResponse response) {
        // Reads the activity's dialog field, so it dismisses whichever dialog showNicknameDialog
        // created last.
        PersonInfoActivity.getDialog(this.owner).dismiss();
        PersonInfoActivity.showNicknameReward(this.owner, owner.getString(StringIds.nicknameRewardMessage), response.getCoins());
        PersonInfoActivity.getBinding(this.owner).nicknameText.setText(this.nickname);
        this.owner.setResult(Activity.RESULT_OK);
        PersonInfoActivity.notifyUserUpdated();
    }
}
