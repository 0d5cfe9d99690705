/*
 * Checks whether text contains a short link anywhere; find() matches substrings, and the
 * http/https prefix is optional.
 */
package com.moe.koutlet.util

import java.util.regex.Pattern

object ShortLinkValidator {
    private val shortLinkPattern =
        Pattern.compile("(http://|https://)?links\\.shop\\.example/[0-9a-zA-Z]+")

    fun isShortLink(text: String) = shortLinkPattern.matcher(text).find()
}
