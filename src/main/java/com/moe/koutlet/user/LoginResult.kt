/*
 * A login attempt is either loading, an error with its operation type and code, or a success with
 * the response.
 */
package com.moe.koutlet.user

import com.moe.koutlet.user.entity.LoginResponse

sealed interface LoginResult {

    data class Error(val opType: LoginOpType, val code: Int, val message: String? = null) : LoginResult

    object Loading : LoginResult

    data class Success(val loginResponse: LoginResponse, val opType: LoginOpType) : LoginResult
}
