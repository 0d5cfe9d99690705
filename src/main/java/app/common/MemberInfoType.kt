/*
 * Gives Gson the full MemberInfoModel type when decoding the stored member record.
 */
package app.common

import com.google.gson.reflect.TypeToken
import com.moe.koutlet.index.me.entity.MemberInfoModel

class MemberInfoType: TypeToken<MemberInfoModel>() {
}
