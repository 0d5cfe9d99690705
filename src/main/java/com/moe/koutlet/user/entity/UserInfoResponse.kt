/*
 * Maps a user-info JSON reply for Jackson: an optional data object of UserDetail plus a banStatus
 * number. UserDetail holds counters, colors and image URLs along with a nested UserInfo of account
 * fields, and UserInfo carries a list of IconBean name/value pairs.
 */
package com.moe.koutlet.user.entity

import com.fasterxml.jackson.annotation.JsonProperty

class UserInfoResponse {
    class UserDetail {
        @JsonProperty("have_grade")
        var haveGrade: Int = 0
        var grade: String? = null
        @JsonProperty("grade_end")
        var gradeEnd: String? = null
        var rate: Int = 0
        @JsonProperty("synchronize_type")
        var synchronizeType: Int = 0
        @JsonProperty("collection_num")
        var collectionNum: Int = 0
        @JsonProperty("footprint_num")
        var footprintNum: Int = 0
        @JsonProperty("dfk_num")
        var dfkNum: Int = 0
        @JsonProperty("dfh_num")
        var dfhNum: Int = 0
        @JsonProperty("dsh_num")
        var dshNum: Int = 0
        @JsonProperty("dpj_num")
        var dpjNum: Int = 0

        /**
         * The explicit name keeps the key as isPromoter rather than the name Jackson derives from
         * the is-prefixed getter.
         */
        @JsonProperty("isPromoter")
        var isPromoter: Boolean = false
        var level: Int = 0
        var logo: String? = null
        @JsonProperty("imgurl_s")
        var imgurlS: String? = null
        @JsonProperty("imgurl_my")
        var imgurlMy: String? = null
        var xxnum: Int = 0
        var th: Int = 0
        var yhfknum: Int = 0
        var company: String? = null
        /**
         * A missing key leaves 0, while an explicit JSON null sets null.
         */
        var lotteryEventId: Int? = 0

        var user: UserInfo? = null

        var remind: Int = 0

        @JsonProperty("font_color")
        var fontColor: String? = null

        @JsonProperty("date_color")
        var dateColor: String? = null
    }

    class UserInfo {
        @JsonProperty("userId")
        var userId: String? = null
        @JsonProperty("user_name")
        var userName: String? = null
        @JsonProperty("headimgurl")
        var headImgUrl: String? = null
        @JsonProperty("couponNum")
        var couponNum: Int = 0
        var expireSoonNum = 0
        var score: Int = 0
        var money: Long = 0
        @JsonProperty("myCoins")
        var myCoins: Int = 0
        @JsonProperty("todaySignStatus")
        var todaySignStatus: Int = 0
        /**
         * Defaults to -1, so a missing key can be told apart from a sent 0.
         */
        @JsonProperty("isBindUpper")
        var isBindUpper: Int = -1
        var mobile: String? = null
        var birthday: String? = null
        /**
         * Reads the JSON key icon and starts as an empty list when the key is absent.
         */
        @JsonProperty("icon")
        var iconList: MutableList<IconBean> = mutableListOf()

        @JsonProperty("inviteCode")
        var inviteCode: String? = null
    }

    class IconBean {
        @JsonProperty("name")
        var name: String = ""
        @JsonProperty("value")
        var value: Int = 0
    }

    /**
     * Stays null when the reply has no data object.
     */
    var data: UserDetail? = null
    var banStatus: Int = 0
}
