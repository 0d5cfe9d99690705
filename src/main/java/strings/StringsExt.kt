package strings

import text.StringUtils

// These names hand on to text.StringUtils.
fun String?.isEqual(other: String?): Boolean = StringUtils.isEqual(this, other)
fun String?.textEquals(other: String?): Boolean = StringUtils.isEqual(this, other)
