/*
 * Prepares HTML strings for display. It rewrites CSS rgb(r, g, b) colors as #RRGGBB hex, forcing
 * white in night mode when asked. toSpanned turns newlines into breaks, rewrites the colors, and
 * then parses the result with HtmlCompat in compact mode.
 */
package app.text

import android.text.Spanned
import app.common.AppUtils
import androidx.core.text.HtmlCompat
import java.util.Locale

object HtmlColorHelper {

    fun replaceRgbWithHex(input: String, useColorForUIText: Boolean): String {
        // Only plain decimal components match, so rgba() or percentage colors stay unchanged.
        val rgbPattern = "rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)"
        val regex = Regex(rgbPattern)

        var result = input
        regex.findAll(input).forEach { matchResult ->
            val groups = matchResult.groupValues
            if (groups.size == 4) {
                val hexColor = if (useColorForUIText) {
                    // 暗黑模式,修改为白色
                    if (AppUtils.isNightMode())"#FFFFFF" else { rgbToHex(groups[1].toInt(), groups[2].toInt(), groups[3].toInt()) }
                } else { rgbToHex(groups[1].toInt(), groups[2].toInt(), groups[3].toInt()) }
                // Replaces every copy of the matched text, so rgb(255, 0, 16) becomes #FF0010. A
                // later identical match finds nothing left to replace.
                result = result.replace(groups[0], hexColor)
            }
        }
        return result
    }

    /**
     * Keeps only the low 8 bits: 300 becomes 2C and 256 becomes 00.
     */
    fun toHexByte(number: Int): String {
        // 确保在0到255的范围内
        val value = number and 0xFF
        // 将数字转换为Hex字符串
        val hex = Integer.toHexString(value)
        // 确保字符串长度为2（不足则补零）
        return hex.padStart(2, '0').uppercase(Locale.getDefault())
    }

    // rgb 转 Hex
    fun rgbToHex(r: Int, g: Int, b: Int): String {
        return "#${toHexByte(r)}${toHexByte(g)}${toHexByte(b)}"
    }

    //  处理Html
    fun toSpanned(str: String, usesColorForUIText: Boolean = false): Spanned {
        // Converted before parsing, because HTML parsing collapses raw newlines as whitespace.
        val text = str.replace("\n", "<br/>")
        val processedInput = replaceRgbWithHex(text,usesColorForUIText)
        return HtmlCompat.fromHtml(processedInput,HtmlCompat.FROM_HTML_MODE_COMPACT)
    }


    fun adaptColorsForDarkMode(str: String): String {
        return if (AppUtils.isNightMode()) {
            // Only these exact spellings, with the leading quote and comma-space spacing, are
            // swapped.
            str.replace("\"color: rgb(0, 0, 0)", "\"color: #FFFFFF")
                .replace("\"color: rgb(68, 68, 68)", "\"color: #FFFFFF")
        } else {
            str
        }
    }


}
