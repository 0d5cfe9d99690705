/*
 * Describes a share task's settings as received in JSON. Every property is optional and null by
 * default, so a payload may leave out any key, and the generated ShareConfigJsonAdapter maps the
 * JSON key names onto these properties.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.moe.uibase.utils.JsonUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareConfig(

    @Json(name = "task_name")
    val taskName: String? = null,

    @Json(name = "canDoTask")
    val canDoTask: Int? = null,

    @Json(name = "rules")
    val rules: String? = null,

    @Json(name = "rules_str")
    val rulesStr: String? = null,

    @Json(name = "friend_rules_str")
    val friendRulesStr: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "add_time")
    val addTime: String? = null,

    @Json(name = "task_sign")
    val taskSign: String? = null,

    @Json(name = "poster_rules_str")
    val posterRulesStr: String? = null,

    @Json(name = "poster_rules")
    val posterRules: String? = null


)
{
    /**
     * Parses posterRules as a JSON list of strings on every read, with nothing cached, and is null
     * when posterRules is null.
     */
    val posterImgs
        get() = posterRules?.let {
                JsonUtils.listFromJson(it, String::class.java)
        }
}
