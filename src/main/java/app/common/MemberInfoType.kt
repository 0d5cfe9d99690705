package app.common

import D8.a_2
import com.moe.koutlet.index.me.entity.MemberInfoModel

/**
 * Its type is handed to Gson in AppUtils.getMemberInfo to read the stored JSON as MemberInfoModel.
 */
class MemberInfoType: a_2<MemberInfoModel>() {
}
