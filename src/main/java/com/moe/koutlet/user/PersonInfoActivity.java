/*
 * Shows and edits the current user's avatar, nickname and birthday. onCreate binds the layout,
 * registers the picture result launcher, wires the row clicks, then loads the profile through
 * UserRepository, and bindUserInfo fills the rows. Each row click opens a picker or dialog, and
 * the confirmed value is sent through UserRepository. The matching callback class then updates the
 * row through the static accessors here, sets RESULT_OK and calls notifyUserUpdated. A set_type
 * extra passed by launchWithType opens one editor straight away on start.
 */
package com.moe.koutlet.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import api.UserRepository;

import app.ui.click.ClickDebouncer;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.moe.base.BaseStringIds;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResIdsSetOne;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.base.GlobalHandler;
import com.moe.koutlet.dialog.common.NewCommonDialog;
import com.moe.koutlet.pictureselector.PictureSelectorHelper;
import com.moe.koutlet.user.entity.UserInfoResponse;
import com.moe.koutlet.util.EventTracker;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.databinding.BaseToolBarBinding;

import dateutil.DateUtils2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import observer.ResponseObserver;

import androidx.activity.result.ActivityResultLauncher;

import text.StringUtils;

public class PersonInfoActivity extends BaseActivity {
    /**
     * Created in onCreate; the picture selector returns its choice through it to onPictureResult.
     */
    public ActivityResultLauncher<Intent> pictureLauncher;
    /**
     * Latest nickname dialog; onNicknameConfirm reads the input from it and NicknameUpdateCallback
     * dismisses it.
     */
    public AlertDialog dialog;
    public BaseToolBarBinding binding;
    /**
     * Set by bindUserInfo only when the response carries a user, otherwise it stays as it was.
     */
    public UserInfoResponse.UserInfo userInfo;



    /**
     * Starts this screen through the caller's launcher, so the RESULT_OK set by the update
     * callbacks reaches that caller. initData reads setType: set_avatar, set_nickname or
     * set_birthday opens that editor, and any other value opens nothing.
     */
    public static void launchWithType(@NonNull Context context, ActivityResultLauncher<Intent> launcher, String setType) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("set_type", setType);
        launcher.launch(intent);
    }

    public static void notifyUserChanged() {
        GlobalHandler.Companion companion = GlobalHandler.Companion;
        // Skips the refresh when no GlobalHandler instance exists.
        if (companion.getInstance() != null) {
            companion.getInstance().queryCurrentMemberLevel();
        }
    }

    // Static accessors used by the profile update callbacks.
    public static void showAvatarReward(PersonInfoActivity activity, String message, Integer coins) {
        activity.showToastWithCoins(message, coins);
    }

    public static void showNicknameReward(PersonInfoActivity activity, String message, Integer coins) {
        activity.showToastWithCoins(message, coins);
    }

    public static void showBirthdayReward(PersonInfoActivity activity, String message, Integer coins) {
        activity.showToastWithCoins(message, coins);
    }

    public static Context avatarErrorContext(PersonInfoActivity activity) {
        return activity.getActivityContext();
    }

    public static Context nicknameErrorContext(PersonInfoActivity activity) {
        return activity.getActivityContext();
    }

    public static Context birthdayErrorContext(PersonInfoActivity activity) {
        return activity.getActivityContext();
    }

    public static BaseToolBarBinding getBinding(PersonInfoActivity activity) {
        return activity.binding;
    }

    public static AlertDialog getDialog(PersonInfoActivity activity) {
        return activity.dialog;
    }

    public static void notifyUserUpdated() {
        notifyUserChanged();
    }

    public final ActivityResultLauncher<Intent> createActivityLauncher() {
        // Must be registered before the activity starts, which is why onCreate calls this; results
        // go to onPictureResult.
        return registerForActivityResult(new StartActivityForResult(), this::onPictureResult);
    }

    private void initData() {
        // The fetch is asynchronous. The loading dialog shows on subscribe and is dismissed on
        // both success and error.
        UserRepository.getInstance().fetchUserInfo().subscribe(new ResponseObserver<UserInfoResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoadingDialog();
            }

            @Override
            public void onNext(UserInfoResponse response) {
                dismissLoadingDialog();
                bindUserInfo(response);
            }

            @Override
            public void onError(Throwable e) {
                MoeToast.showShortToast(getActivityContext(), e.getMessage());
                dismissLoadingDialog();
            }
        });

        // Runs right after subscribing, without waiting for the profile, so the requested editor
        // can open while the data is still loading. performClick goes through the same debounced
        // handlers as a real tap.
        String setType = getIntent().getStringExtra("set_type");
        if (setType != null) {
            switch (setType) {
                case "set_avatar":
                    // rootLayout carries the avatar click listener.
                    binding.rootLayout.performClick();
                    break;
                case "set_nickname":
                    binding.nicknameRow.performClick();
                    break;
                case "set_birthday":
                    binding.birthdayRow.performClick();
                    break;
            }
        }
    }

    private void initView() {
        binding.toolbar.setMode(1);
        binding.toolbar.setTitle(StringIds.personInfoTitle);
        binding.toolbar.setBackListener(this::finish);

        // Each handler ignores a repeated tap via ClickDebouncer, logs an event, then opens its
        // editor.
        binding.rootLayout.setOnClickListener(this::onAvatarClick);
        binding.nicknameRow.setOnClickListener(this::onNicknameClick);
        binding.birthdayRow.setOnClickListener(this::onBirthdayClick);
    }

    private void onAvatarClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
        EventTracker.INSTANCE.logEvent(this, "GravatarSetting", null);
        openPictureSelector();
    }

    public final void openPictureSelector() {
        // The selection comes back through pictureLauncher, so this works only after onCreate has
        // created it.
        PictureSelectorHelper.openSingleImageSelector(this).forResult(pictureLauncher);
    }

    private void onNicknameClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
        EventTracker.INSTANCE.logEvent(this, "MyNickname", null);
        showNicknameDialog();
    }

    public final void showNicknameDialog() {
        // Overwrites the field so that confirm and the success callback act on this dialog.
        dialog = new AlertDialog.Builder(getActivityContext())
                .setTitle(StringIds.nicknameDialogTitle)
                .setView(LayoutRes.dialogNickname)
                .setPositiveButton(BaseStringIds.stringConfirm, this::onNicknameConfirm)
                .setNegativeButton(BaseStringIds.stringCancel, (dialog, which) -> {})
                .create();

        dialog.show();

        // The buttons exist only after show, so styling has to follow it; both buttons get the
        // accent color and size 12 text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(getActivityContext(), ResIdsSetOne.accentColor));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(12);

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(getActivityContext(), ResIdsSetOne.accentColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextSize(12);
    }

    public final void onNicknameConfirm(DialogInterface d, int which) {
        // Reads the input from the stored dialog rather than from the d parameter.
        String nickname = ((EditText) dialog.findViewById(ResourceIds.nicknameInput)).getText().toString();
        // An empty nickname only shows a hint and sends nothing.
        if (StringUtils.isEmpty(nickname)) {
            MoeToast.showShortToast(getActivityContext(), StringIds.nicknameEmptyHint);
        } else {
            // Passes only the nickname with a null birthday; saveBirthday does the reverse.
            UserRepository.getInstance().editInfo(nickname, null)
                    .subscribe(new NicknameUpdateCallback(this, nickname));
        }
    }

    public final void onPictureResult(ActivityResult result) {
        // A cancelled or failed selection is ignored.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        List<LocalMedia> medias = PictureSelector.obtainSelectorList(result.getData());
        // Only the first selected item is used.
        LocalMedia media = medias.get(0);
        // The upload goes ahead only when the item has a non-empty cut path, which
        // AvatarUploadCallback later displays on success.
        if (media != null && StringUtils.isNotEmpty(media.getCutPath())) {
            UserRepository.getInstance().uploadAvatar(media.getCutPath())
                    .subscribe(new AvatarUploadCallback(this, media));
        }
    }

    private void onBirthdayClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
        EventTracker.INSTANCE.logEvent(this, "DateOfBirth", null);
        showBirthdayPicker();
    }

    public final void showBirthdayPicker() {
        // The picker opens on 1999-09-09 and cannot go past the current time, so a future birthday
        // cannot be chosen.
        long defaultTime = DateUtils2.parseDate("1999-09-09", DateUtils2.DEFAULT_PATTERN);
        long maxTime = System.currentTimeMillis();

        new CardDatePickerDialog.Builder(this)
                .setTitle("Set Birthday")
                .setBackGroundModel(ResIdsSetThree.datePickerBackground)
                .setAssistColor(getColor(ResIdsSetOne.accentColor))
                .setDividerColor(getColor(ResIdsSetOne.dividerColor))
                .showBackNow(false)
                .showDateLabel(false)
                .showFocusDateInfo(false)
                .setDefaultTime(defaultTime)
                .setMaxTime(maxTime)
                .setOnCancel(getString(BaseStringIds.stringCancel), () -> null)
                .setDisplayType(Arrays.asList(0, 1, 2))
                .setChooseDateModel(0)
                .setOnChoose(getString(BaseStringIds.stringConfirm), this::confirmBirthday)
                .build()
                .show();
    }

    /**
     * Choosing a date only opens a hint dialog, and the birthday is saved from that dialog's
     * callback. Returns null to satisfy the Kotlin Unit-returning callback.
     */
    public final Unit confirmBirthday(Long timestamp) {
        NewCommonDialog.createHintDialog(this, () -> saveBirthday(timestamp)).show();
        return null;
    }

    public final Unit saveBirthday(Long timestamp) {
        // Formats with DEFAULT_PATTERN, and this same string is what BirthdayUpdateCallback writes
        // into the row.
        String birthday = DateUtils2.formatDate(timestamp, DateUtils2.DEFAULT_PATTERN);
        UserRepository.getInstance().editInfo(null, birthday)
                .subscribe(new BirthdayUpdateCallback(this, birthday));
        return null;
    }

    public final void bindUserInfo(UserInfoResponse response) {
        // Without data or a user, nothing is bound and userInfo keeps its previous value.
        if (response.getData() == null || response.getData().getUser() == null) return;
        userInfo = response.getData().getUser();

        // Each field is set only when non-empty, so otherwise the layout's default stays.
        if (StringUtils.isNotEmpty(userInfo.getHeadImgUrl())) {
            binding.avatarView.setImageURI(response.getData().getUser().getHeadImgUrl());
        }
        if (StringUtils.isNotEmpty(userInfo.getUserName())) {
            binding.nicknameText.setText(response.getData().getUser().getUserName());
        }
        // A birthday equal to -0001-11-30 is not shown and the row stays editable. Any other
        // birthday locks the row and hides its arrow, as BirthdayUpdateCallback does after saving.
        if (StringUtils.isNotEmpty(userInfo.getBirthday())
                && !StringUtils.isEqual(userInfo.getBirthday(), "-0001-11-30")) {
            binding.birthdayText.setText(response.getData().getUser().getBirthday());
            binding.birthdayRow.setEnabled(false);
            binding.birthdayArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activityPersonInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView and initData, which both use it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        // Registered before initData because set_avatar may open the picture selector at once, and
        // that needs this launcher.
        pictureLauncher = createActivityLauncher();
        initView();
        initData();
    }
}
