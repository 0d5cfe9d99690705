/*
 * Receives the result of the avatar upload started in PersonInfoActivity.onPictureResult and
 * updates that activity. Subscribing shows the loading dialog, and both error and success dismiss
 * it. On success it shows the chosen image, a coins reward toast, sets RESULT_OK so the launching
 * screen can react, and triggers the global user refresh.
 */
package com.moe.koutlet.user;

import android.app.Activity;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.entity.CoinsResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import observer.ResponseObserver;

public class AvatarUploadCallback extends ResponseObserver<CoinsResponse> {
    public final PersonInfoActivity owner;
    public final LocalMedia media;
    public AvatarUploadCallback(PersonInfoActivity owner, LocalMedia media) { this.owner = owner; this.media = media; }

    @Override
    public void onSubscribe(Disposable disposable) {
        owner.showLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        owner.dismissLoadingDialog();
        MoeToast.showShortToast(PersonInfoActivity.avatarErrorContext(this.owner), e.getMessage());
    }

    @Override
    public void onNext(CoinsResponse response) {
        owner.dismissLoadingDialog();
        // Shows the local cut file rather than a server URL, so the new avatar appears without
        // another fetch.
        PersonInfoActivity.getBinding(this.owner).avatarImage.setImageURI(Uri.parse("file://" + this.media.getCutPath()));
        PersonInfoActivity.showAvatarReward(this.owner, owner.getString(StringIds.avatarRewardMessage), response.getCoins());
        this.owner.setResult(Activity.RESULT_OK);
        PersonInfoActivity.notifyUserUpdated();
    }
}
