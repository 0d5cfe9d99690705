/*
 * Runs a password change screen in four steps: a home step whose footer offers email and/or mobile
 * verification, an email form, a mobile form, and a form for the new password. The `step` field
 * picks which of four container views refreshStepView shows. handleBack walks back to home, or
 * closes the screen from home. In find-password mode checkStatus validates account and code, the
 * reset observers store both, and submitCheck later sends them with the new password. Otherwise
 * verifyCode returns a token that checkFlag sends instead. Public static helpers let the observer
 * classes in this package read and write the activity's state.
 */
package com.moe.koutlet.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.moe.base.widget.CountDownView;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.R;

import app.databinding.BaseToolbarBinding;

import app.api.SettingApi;

import io.reactivex.rxjava3.disposables.Disposable;

import observer.ResponseObserver;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import validation.PhoneNumberValidator;

public class ChangePasswordActivity extends ChangePasswordInjectionBase {

    /**
     * Intent extra keys; launch writes them and onCreate reads them, so both sides must use these
     * same constants.
     */
    private static final String EXTRA_MOBILE_STATUS = "extra_mobile_status";
    private static final String EXTRA_EMAIL_STATUS = "extra_email_status";
    private static final String EXTRA_IS_FIND_PASSWORD = "extra_is_find_password";

    /**
     * These values drive refreshStepView and handleBack. The reset observers pass STEP_RESET_FORM.
     */
    private static final int STEP_HOME = 1;
    private static final int STEP_EMAIL_FORM = 2;
    private static final int STEP_MOBILE_FORM = 3;
    static final int STEP_RESET_FORM = 4;

    /**
     * Root binding: footerView holds the home step, tertiaryView the email form, secondaryView the
     * mobile form and primaryView the new-password form, as refreshStepView and initView use them.
     */
    public BaseToolbarBinding binding;

    /**
     * Fixed at launch: true sends verification and the final submit through checkStatus and
     * submitCheck with the stored account and code; false sends them through verifyCode and
     * checkFlag with a token.
     */
    public boolean findPassword;

    /**
     * Whether each password field shows plain text; both start false, so the first tap on a toggle
     * switches to plain text.
     */
    public boolean confirmPasswordVisible = false;
    public boolean newPasswordVisible = false;

    /**
     * Current step; any change must be followed by refreshStepView, because writing the field
     * alone does not change what is shown.
     */
    public int step = STEP_HOME;

    /**
     * Read from the intent, -1 when the extra is absent; setupModeSwitches shows each footer entry
     * only when its status equals 1.
     */
    public int mobileStatus;
    public int emailStatus;

    /**
     * Mobile form widgets, looked up inside secondaryView by initView; they are null until
     * onCreate has run.
     */
    public EditText mobileInput;
    public EditText mobileCodeInput;
    public TextView sendMobileCodeView;
    public CountDownView mobileCountDown;

    /**
     * Email form widgets from tertiaryView.
     */
    public EditText emailInput;
    public EditText emailCodeInput;
    public TextView sendEmailCodeView;
    public CountDownView emailCountDown;

    /**
     * New-password form widgets and their show/hide toggles, all from primaryView.
     */
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public TextView submitView;

    public ImageView newPasswordToggle;
    public ImageView confirmPasswordToggle;
    public RelativeLayout newPasswordToggleLayout;
    public RelativeLayout confirmPasswordToggleLayout;

    /**
     * Set by the reset observers after checkStatus succeeds, and sent by submitCheck; only the
     * find-password path writes them.
     */
    public String verifiedAccount;
    public String verifiedCode;
    /**
     * Set by showResetPage from a verifyCode response; checkFlag sends it outside find-password
     * mode.
     */
    public String token;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, so base-class setup finishes before the layout is bound.
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the binding in one step; initView reads its containers,
        // so this must precede initView.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();

        // Extras are read before initView because setupModeSwitches and the submit paths depend on
        // them; missing extras give -1, -1 and false.
        mobileStatus = getIntent().getIntExtra(EXTRA_MOBILE_STATUS, -1);
        emailStatus = getIntent().getIntExtra(EXTRA_EMAIL_STATUS, -1);
        findPassword = getIntent().getBooleanExtra(EXTRA_IS_FIND_PASSWORD, false);

        initView();

    }

    /**
     * Wires the toolbar, the step containers, the widget lookups and the listeners;
     * refreshStepView runs while step is still STEP_HOME, so only the footer shows at first.
     */
    private void initView() {

        binding.toolBar.setMode(1);

        binding.toolBar.setTitle(R.string.title_change_password);

        // The toolbar back button goes through handleBack, so from a form it returns to home
        // instead of closing the screen.
        binding.toolBar.setBackListener(this::handleBack);

        refreshStepView();

        setupModeSwitches();

        // The mobile and email forms reuse the ids count_down_view, et_code and tv_confirm, so
        // each lookup must stay scoped to its own container or both fields would point at the same
        // view.
        mobileCountDown = binding.secondaryView.findViewById(R.id.count_down_view);

        mobileInput = binding.secondaryView.findViewById(R.id.et_mobile);

        mobileCodeInput = binding.secondaryView.findViewById(R.id.et_code);

        sendMobileCodeView = binding.secondaryView.findViewById(R.id.tv_confirm);

        emailInput = binding.tertiaryView.findViewById(R.id.et_email);

        emailCodeInput = binding.tertiaryView.findViewById(R.id.et_code);

        sendEmailCodeView = binding.tertiaryView.findViewById(R.id.tv_confirm);

        emailCountDown = binding.tertiaryView.findViewById(R.id.count_down_view);

        newPasswordInput = binding.primaryView.findViewById(R.id.et_new_password);

        confirmPasswordInput = binding.primaryView.findViewById(R.id.et_confirm_password);

        submitView = binding.primaryView.findViewById(R.id.tv_submit);

        newPasswordToggle = binding.primaryView.findViewById(R.id.iv_new_password_eye);

        confirmPasswordToggle = binding.primaryView.findViewById(R.id.iv_confirm_password_eye);

        newPasswordToggleLayout = binding.primaryView.findViewById(R.id.rl_new_password_eye);

        confirmPasswordToggleLayout = binding.primaryView.findViewById(R.id.rl_confirm_password_eye);

        // The tv_confirm buttons submit a form's code for checking; the countdown views, not
        // these, request a new code.
        sendMobileCodeView.setOnClickListener(this::submitMobileReset);

        sendEmailCodeView.setOnClickListener(this::submitEmailReset);

        // Sets a 60-second countdown; each tick shows the resend text plus the seconds left, e.g.
        // 42 gives "(42s)" after it, and finishing restores the get-code label.
        mobileCountDown.setDuration(60, new CountDownView.ITimerListener() {
            @Override
            public void onFinish() {
                mobileCountDown.setText(R.string.text_get_code);
            }

            @Override
            public void onTick(long second) {
                mobileCountDown.setText(getString(R.string.text_resend) + "(" + second + "s)");
            }
        });

        // Tapping the countdown requests a code; sendMobileCode starts the timer only after the
        // request succeeds.
        mobileCountDown.setOnClickListener(this::onSendMobileCodeClick);

        emailCountDown.setDuration(60, new CountDownView.ITimerListener() {
            @Override
            public void onFinish() {
                emailCountDown.setText(R.string.text_get_code);
            }

            @Override
            public void onTick(long second) {
                emailCountDown.setText(getString(R.string.text_resend) + "(" + second + "s)");
            }
        });

        emailCountDown.setOnClickListener(this::onSendEmailCodeClick);

        submitView.setOnClickListener(this::onSubmitClick);

        newPasswordToggleLayout.setOnClickListener(this::toggleNewPasswordVisibility);

        confirmPasswordToggleLayout.setOnClickListener(this::toggleConfirmPasswordVisibility);

    }

    /**
     * Opens the email form; setupModeSwitches binds it to the email footer entry.
     */
    public final void onStepTwoClick(View view) {
        step = STEP_EMAIL_FORM;
        refreshStepView();
    }

    /**
     * Opens the mobile form; setupModeSwitches binds it to the mobile footer entry.
     */
    public final void onStepThreeClick(View view) {
        step = STEP_MOBILE_FORM;
        refreshStepView();
    }

    /**
     * Each click handler first asks ClickDebouncer whether the tap repeats a recent one and drops
     * it if so, so a quick double tap cannot send two requests.
     */
    private void onSubmitClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        submitNewPassword();
    }

    /**
     * Flips the flag, then applies it: false masks the text with PasswordTransformationMethod and
     * shows the hide icon; true shows plain text and the show icon.
     */
    private void toggleNewPasswordVisibility(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        newPasswordVisible = !newPasswordVisible;
        if (!newPasswordVisible) {
            newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordToggle.setImageResource(R.drawable.ic_password_hide);
        } else {
            newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPasswordToggle.setImageResource(R.drawable.ic_password_show);
        }
    }

    /**
     * Same as the new-password toggle, but it works on the confirm field and uses its own flag.
     */
    private void toggleConfirmPasswordVisibility(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        confirmPasswordVisible = !confirmPasswordVisible;
        if (!confirmPasswordVisible) {
            confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPasswordToggle.setImageResource(R.drawable.ic_password_hide);
        } else {
            confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            confirmPasswordToggle.setImageResource(R.drawable.ic_password_show);
        }
    }

    private void onSendMobileCodeClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        sendMobileCode();
    }

    private void onSendEmailCodeClick(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        sendEmailCode();
    }

    /**
     * Checks that the number and the code are both non-empty, then starts the check for the
     * current mode; the number's format is only checked when a code is requested.
     */
    private void submitMobileReset(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        String mobile = mobileInput.getText().toString();
        String code = mobileCodeInput.getText().toString();

        if (StringUtils.isEmpty(mobile)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_invalid_mobile);
            return;
        }

        if (StringUtils.isEmpty(code)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_input_code);
            return;
        }
        // Both observers open STEP_RESET_FORM on success: the find-mode one stores the number and
        // code, and the other one stores the token from the response.
        if (findPassword) {
            SettingApi.getInstance().checkStatus(mobile, code)
                    .subscribe(new ResetMobilePasswordObserver(this, mobile, code));
        } else {
            SettingApi.getInstance().verifyCode(mobile, "4", code)
                    .subscribe(new MobileCodeVerifyObserver(this));
        }
    }

    /**
     * Returns the activity's context for toasts; the submitCheck error handler calls it.
     */
    public static Context passwordResetContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    /**
     * Email version of submitMobileReset, with the same emptiness checks and the same split
     * between modes.
     */
    private void submitEmailReset(View view) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
            return;
        }
        String email = emailInput.getText().toString();
        String code = emailCodeInput.getText().toString();

        if (StringUtils.isEmpty(email)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_input_email);
            return;
        }

        if (StringUtils.isEmpty(code)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_input_code);
            return;
        }
        if (findPassword) {
            SettingApi.getInstance().checkStatus(email, code)
                    .subscribe(new ResetEmailPasswordObserver(this, email, code));
        } else {
            SettingApi.getInstance().verifyCode(email, "4", code)
                    .subscribe(new EmailCodeVerifyObserver(this));
        }
    }

    public static Context emailResetContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    /**
     * Stores the token and opens the reset form in one call, so the token is set before the user
     * can submit.
     */
    public final void showResetPage(String token) {
        this.token = token;
        step = STEP_RESET_FORM;
        refreshStepView();
    }

    /**
     * Any form step returns to home and only home closes the activity; a step value outside the
     * four constants matches no case and does nothing.
     */
    public final void handleBack() {
        switch (step) {
            case STEP_EMAIL_FORM:
            case STEP_MOBILE_FORM:
            case STEP_RESET_FORM:
                step = STEP_HOME;
                refreshStepView();
                break;

            case STEP_HOME:
                finish();
                break;
        }
    }

    /**
     * Shows each verification entry only when its status extra equals 1, so with both extras
     * absent (-1) the home step offers neither; click listeners are attached either way.
     */
    public final void setupModeSwitches() {
        View footerMobile = binding.footerView.findViewById(R.id.layout_verify_mobile);
        View footerEmail = binding.footerView.findViewById(R.id.layout_verify_email);
        if (emailStatus == 1) {
            footerEmail.setVisibility(View.VISIBLE);
        } else {
            footerEmail.setVisibility(View.GONE);
        }

        if (mobileStatus == 1) {
            footerMobile.setVisibility(View.VISIBLE);
        } else {
            footerMobile.setVisibility(View.GONE);
        }

        footerMobile.setOnClickListener(this::onStepThreeClick);
        footerEmail.setOnClickListener(this::onStepTwoClick);

    }

    /**
     * Makes exactly one of the four containers visible and sets the matching title; an unknown
     * step leaves the views and the title unchanged.
     */
    public final void refreshStepView() {

        switch (step) {
            case STEP_HOME:
                binding.footerView.setVisibility(View.VISIBLE);
                binding.tertiaryView.setVisibility(View.GONE);
                binding.secondaryView.setVisibility(View.GONE);
                binding.primaryView.setVisibility(View.GONE);
                binding.toolBar.setTitle(R.string.title_change_password);
                break;

            case STEP_EMAIL_FORM:
                binding.footerView.setVisibility(View.GONE);
                binding.tertiaryView.setVisibility(View.VISIBLE);
                binding.secondaryView.setVisibility(View.GONE);
                binding.primaryView.setVisibility(View.GONE);
                binding.toolBar.setTitle(R.string.title_verify_email);
                break;

            case STEP_MOBILE_FORM:
                binding.footerView.setVisibility(View.GONE);
                binding.tertiaryView.setVisibility(View.GONE);
                binding.secondaryView.setVisibility(View.VISIBLE);
                binding.primaryView.setVisibility(View.GONE);
                binding.toolBar.setTitle(R.string.title_verify_mobile);
                break;

            case STEP_RESET_FORM:
                binding.footerView.setVisibility(View.GONE);
                binding.tertiaryView.setVisibility(View.GONE);
                binding.secondaryView.setVisibility(View.GONE);
                binding.primaryView.setVisibility(View.VISIBLE);
                binding.toolBar.setTitle(R.string.title_reset_password);
                break;

            default:
                break;

        }
    }

    /**
     * Requests a code for the entered number only after PhoneNumberValidator accepts it; the
     * loading dialog covers the request.
     */
    public final void sendMobileCode() {

        String mobile = mobileInput.getText().toString();

        if (!PhoneNumberValidator.isValid(mobile)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_invalid_mobile);
            return;
        }

        // The type depends on the mode; outside find mode it is the same "4" that verifyCode
        // sends.
        String type = findPassword ? "" : "4";

        SettingApi.getInstance().fetchRawData(mobile, type)
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoadingDialog();
                        // The countdown starts only once the request has succeeded, so a failed
                        // send starts no timer.
                        mobileCountDown.setDuration(60);
                        mobileCountDown.startTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the throwable's message is shown as
                        // a toast.
                        dismissLoadingDialog();
                        MoeToast.showShortToast(getActivityContext(), e.getMessage());
                    }
                });
    }

    /**
     * Email version of sendMobileCode; it calls fetchData instead of fetchRawData and, like that
     * method, starts the countdown only in onNext.
     */
    public final void sendEmailCode() {

        String email = emailInput.getText().toString();

        String type = findPassword ? "" : "4";

        SettingApi.getInstance().fetchData(email, type)
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoadingDialog();
                        emailCountDown.setDuration(60);
                        emailCountDown.startTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();

                        MoeToast.showShortToast(getActivityContext(), e.getMessage());
                    }
                });
    }

    /**
     * Requires both fields to be non-empty and equal (e.g. "abc" and "abd" stop at the mismatch
     * toast), then submits by mode and closes the screen on success.
     */
    public final void submitNewPassword() {

        String password1 = newPasswordInput.getText().toString();
        String password2 = confirmPasswordInput.getText().toString();

        if (StringUtils.isEmpty(password1)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_input_new_password);
            return;
        }

        if (StringUtils.isEmpty(password2)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_input_confirm_password);
            return;
        }

        if (!StringUtils.isEqual(password1, password2)) {
            MoeToast.showShortToast(getActivityContext(), R.string.toast_password_mismatch);
            return;
        }

        // Find mode sends the account and code stored when checkStatus succeeded; the other branch
        // sends the token from verifyCode.
        if (findPassword) {

            SettingApi.getInstance()
                    .submitCheck(
                            verifiedAccount,
                            verifiedCode,
                            password1
                    )
                    .subscribe(new ResponseObserver<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            dismissLoadingDialog();
                            // onNext does not look at the Boolean it receives; any emitted value
                            // closes the screen.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            MoeToast.showShortToast(
                                    passwordResetContext(ChangePasswordActivity.this),
                                    e.getMessage()
                            );
                        }
                    });

        } else {

            SettingApi.getInstance().checkFlag(password1, token)
                    .subscribe(new ResponseObserver<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            dismissLoadingDialog();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoadingDialog();
                            MoeToast.showShortToast(
                                    passwordRecoverContext(ChangePasswordActivity.this),
                                    e.getMessage()
                            );
                        }
                    });
        }
    }

    public static Context passwordRecoverContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    /**
     * Starts the given class with the three extras that onCreate reads; the extras are keyed, so
     * the order of the puts does not matter, but callers must pass emailStatus before
     * mobileStatus.
     */
    public static void launch(
            Context context,
            Class<?> cls,
            int emailStatus,
            int mobileStatus,
            boolean findPassword
    ) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_MOBILE_STATUS, mobileStatus);
        intent.putExtra(EXTRA_EMAIL_STATUS, emailStatus);
        intent.putExtra(EXTRA_IS_FIND_PASSWORD, findPassword);
        context.startActivity(intent);
    }

    /**
     * Accessor for the mobile countdown; it returns null before initView has run.
     */
    public static CountDownView getMobileCountDown(ChangePasswordActivity activity) {
        return activity.mobileCountDown;
    }

    public static Context phoneResetContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    public static CountDownView getEmailCountDown(ChangePasswordActivity activity) {
        return activity.emailCountDown;
    }

    public static Context emailCodeContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    /**
     * Stores the token and opens the reset form; the verify-code observers call it with the
     * response token.
     */
    public static void showResetPageFor(ChangePasswordActivity activity, String token) {
        activity.showResetPage(token);
    }

    public static Context phoneCodeContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    public static void reloadStepView(ChangePasswordActivity activity) {
        activity.refreshStepView();
    }

    /**
     * Writes step only and returns its argument; callers must call reloadStepView afterwards, as
     * the reset observers do.
     */
    public static int setStep(ChangePasswordActivity activity, int step) {
        activity.step = step;
        return step;
    }

    /**
     * Stores the checked account for submitCheck and returns it; setVerifiedCode does the same for
     * the code.
     */
    public static String setVerifiedAccount(ChangePasswordActivity activity, String account) {
        activity.verifiedAccount = account;
        return account;
    }

    public static String setVerifiedCode(ChangePasswordActivity activity, String code) {
        activity.verifiedCode = code;
        return code;
    }

    public static Context sendMobileCodeContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

    public static Context sendEmailCodeContext(ChangePasswordActivity activity) {
        return activity.getActivityContext();
    }

}
