package com.moe.koutlet.user

/**
 * Which login operation a LoginResult reports on: password login, registration by code, or a
 * Facebook / Google sign-in.
 */
enum class LoginOpType {
    UserLogin,
    Register,
    FbLogin,
    GoogleLogin
}
