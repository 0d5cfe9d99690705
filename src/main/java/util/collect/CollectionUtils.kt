/*
 * List helpers for dropping null elements and joining elements into text, with an optional limit,
 * truncation marker and per-element transform.
 */
package util.collect

fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))

        // A null element matches here, and Appendable then writes the text null.
        element is CharSequence?-> append(element)

        element is Char -> append(element)

        else -> append(element.toString())
    }
}

/**
 * Capacity is the full size, so the list never grows while copying.
 */
fun <T : Any> List<T?>.filterNotNull(): List<T> {
    val list = ArrayList<T>(this.size)
    for (element in this) if (element != null) list.add(element)
    return list
}

fun <T, A : Appendable> List<T>.joinTo(buffer: A, separator: CharSequence,
        prefix: CharSequence, postfix: CharSequence, limit: Int,
        truncated: CharSequence, transform: ((T) -> CharSequence)?): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator is appended before the limit check. With [a, b, c], limit 2 and defaults,
        // the result is "a, b, ...".
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit)
            buffer.appendElement(element, transform)
        else break
    }
    // This is true only when an element past the limit was reached. A limit of 0 on a non-empty
    // list gives just the truncated text.
    if (limit in 0..<count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}
