/*
 * Describes a share option as a title, a drawable resource id and a ShareType code, and supplies
 * three fixed lists of options. Each list is a getter, so every read builds new entity objects.
 * Because this is a data class, two entities with the same three values are still equal. The type
 * implements the paging library's DifferData interface so it can be used as list data.
 */
package com.moe.koutlet.dialog.share.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.ResourceIdsPrimary

/**
 * title is shown as text, icon becomes the cell's top drawable in ShareAdapter, and type holds one
 * of the ShareType constants; nothing here checks that type is a known code.
 */
data class ShareEntity(
    val title: String,
    val icon: Int,
    val type: Int
) : DifferData {
    companion object {
        /**
         * Ten options, ending with SMS, Copy Link and Poster; this is the list ShareDialog shows,
         * in two rows of five.
         */
        val shareList: List<ShareEntity>
            get() {
                // The trailing comma after the last entry is allowed in Kotlin argument lists and
                // adds no element.
                return listOf(
                    ShareEntity("WhatsApp", ResourceIdsPrimary.ic_share_whatsapp, ShareType.WhatsApp),
                    ShareEntity(
                        "Instagram", ResourceIdsPrimary.ic_share_instagram,
                        ShareType.INS
                    ),
                    ShareEntity("Telegram", ResourceIdsPrimary.ic_share_telegram, ShareType.Telegram),
                    ShareEntity("Facebook", ResourceIdsPrimary.ic_share_facebook, ShareType.Facebook),
                    ShareEntity("Line", ResourceIdsPrimary.ic_share_line, ShareType.Line),
                    ShareEntity("Twitter", ResourceIdsPrimary.ic_share_twitter, ShareType.TWITTER),
                    ShareEntity(
                        "Messenger", ResourceIdsPrimary.ic_share_messenger,
                        ShareType.Messenger
                    ),
                    ShareEntity("SMS", ResourceIdsPrimary.ic_share_sms, ShareType.SMS),
                    ShareEntity(
                        "Copy Link", ResourceIdsPrimary.ic_share_copy_link,
                        ShareType.CopyLink
                    ),
                    ShareEntity("Poster", ResourceIdsPrimary.ic_share_poster, ShareType.Poster),
                )
            }
        /**
         * The first seven entries of shareList, without SMS, Copy Link or Poster.
         */
        val taskList: List<ShareEntity>
            get() {
                return listOf(
                    ShareEntity("WhatsApp", ResourceIdsPrimary.ic_share_whatsapp, ShareType.WhatsApp),
                    ShareEntity(
                        "Instagram", ResourceIdsPrimary.ic_share_instagram,
                        ShareType.INS
                    ),
                    ShareEntity("Telegram", ResourceIdsPrimary.ic_share_telegram, ShareType.Telegram),
                    ShareEntity("Facebook", ResourceIdsPrimary.ic_share_facebook, ShareType.Facebook),
                    ShareEntity("Line", ResourceIdsPrimary.ic_share_line, ShareType.Line),
                    ShareEntity("Twitter", ResourceIdsPrimary.ic_share_twitter, ShareType.TWITTER),
                    ShareEntity(
                        "Messenger", ResourceIdsPrimary.ic_share_messenger,
                        ShareType.Messenger
                    ),
                )
            }
        /**
         * The first eight entries of shareList: taskList plus SMS, with no Copy Link or Poster.
         */
        val posterShareList: List<ShareEntity>
            get() {
                return listOf(
                    ShareEntity("WhatsApp", ResourceIdsPrimary.ic_share_whatsapp, ShareType.WhatsApp),
                    ShareEntity(
                        "Instagram", ResourceIdsPrimary.ic_share_instagram,
                        ShareType.INS
                    ),
                    ShareEntity("Telegram", ResourceIdsPrimary.ic_share_telegram, ShareType.Telegram),
                    ShareEntity("Facebook", ResourceIdsPrimary.ic_share_facebook, ShareType.Facebook),
                    ShareEntity("Line", ResourceIdsPrimary.ic_share_line, ShareType.Line),
                    ShareEntity("Twitter", ResourceIdsPrimary.ic_share_twitter, ShareType.TWITTER),
                    ShareEntity(
                        "Messenger", ResourceIdsPrimary.ic_share_messenger,
                        ShareType.Messenger
                    ),
                    ShareEntity("SMS", ResourceIdsPrimary.ic_share_sms, ShareType.SMS)
                )
            }
    }
}
