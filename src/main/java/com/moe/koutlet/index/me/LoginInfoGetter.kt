/*
 * Index-operator accessor: LoginInfoGetter[state] yields that MineViewState's loginInfo.
 */
package com.moe.koutlet.index.me

object LoginInfoGetter {
    operator fun get(mineViewState: MineViewState) = mineViewState.loginInfo
}
