/*
 * Integer codes that identify each share target; no constant has the value 6, so the codes run 1
 * to 5 and 7 to 11.
 */
package com.moe.koutlet.dialog.share.entity

object ShareType {
    const val WhatsApp = 1
    const val Facebook = 2
    const val SMS = 3
    const val CopyLink = 4
    const val INS = 5
    const val TWITTER = 7
    const val Telegram = 8
    const val Line = 9
    const val Messenger = 10
    const val Poster = 11
}
