/*
 * Holds ten view ids as public static int fields set from R when the class loads. Every field name
 * differs from the id it holds; passwordToggle holds form_header_layout and googleLoginButton
 * holds form_avatar_image. The id on the right decides which view is found.
 */
package com.moe.koutlet;

/**
 * View ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ViewIds {

    public static int firstTab = R.id.form_date_text;
    public static int secondTab = R.id.form_cancel_text;
    public static int passwordToggle = R.id.form_header_layout;
    public static int emailLoginButton = R.id.form_subtitle_text;
    public static int phoneLoginButton = R.id.form_error_text;
    public static int backButton = R.id.form_back_icon;
    public static int confirmPasswordToggle = R.id.form_footer_layout;
    public static int changePasswordButton = R.id.form_detail_text;
    public static int facebookLoginButton = R.id.form_close_icon;
    public static int googleLoginButton = R.id.form_avatar_image;

    private ViewIds() {
    }
}
