/*
 * Holds a Firebase installation ID and its auth token, both nullable.
 */
package app.firebase

data class FirebaseInstallationId(
    /**
     * 获取唯一的标识安装 firebaseInstallationId
     */
    val fid: String?,
    /**
     * 获取此安装的身份验证令牌，该令牌跨服务器标识此安装。
     */
    val authToken: String?
)
