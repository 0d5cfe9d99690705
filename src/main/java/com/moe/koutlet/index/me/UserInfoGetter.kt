/*
 * Index-operator accessor: UserInfoGetter[state] yields that MineViewState's userInfo.
 */
package com.moe.koutlet.index.me

object UserInfoGetter {
    operator fun get(mineViewState: MineViewState) = mineViewState.userInfo
}
