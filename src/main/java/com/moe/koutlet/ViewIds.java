package com.moe.koutlet;

/**
 * View ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ViewIds {

    public static int firstTab = R.id.firstTab;
    public static int secondTab = R.id.secondTab;
    public static int passwordToggle = R.id.passwordToggle;
    public static int emailLoginButton = R.id.emailLoginButton;
    public static int phoneLoginButton = R.id.phoneLoginButton;
    public static int backButton = R.id.backButton;
    public static int confirmPasswordToggle = R.id.confirmPasswordToggle;
    public static int changePasswordButton = R.id.changePasswordButton;
    public static int facebookLoginButton = R.id.facebookLoginButton;
    public static int googleLoginButton = R.id.googleLoginButton;

    private ViewIds() {
    }
}
