package invite

import app.zensanex.api.ZensaNexApi
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred

/**
 * Binding a new user to the friend who invited them: look the inviter up by invite code, then
 * bind to the inviter's user id (which pays the coins reward).
 */
class InviteRepository(private val api: ZensaNexApi) {

    fun requestInviterUserInfo(inviteCode: String): Deferred<ApiResponse<InviterUserInfo>> =
        api.queryInviterAsync(inviteCode = inviteCode)

    fun bindUser(inviterUserId: String): Deferred<ApiResponse<CoinsResponse>> =
        api.bindUserAsync(userId = inviterUserId)
}
