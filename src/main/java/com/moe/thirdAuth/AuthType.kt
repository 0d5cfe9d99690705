package com.moe.thirdAuth

/**
 * The third-party accounts the login screen offers.
 */
enum class AuthType {
    Google,
    Facebook
}
