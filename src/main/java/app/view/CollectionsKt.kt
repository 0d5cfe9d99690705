package app.view

/**
 * 检查当前列表是否包含 [otherList] 中的任意一个元素。
 *
 * 空列表调用时返回 `false`；空的 [otherList] 也返回 `false`。
 *
 * @param otherList 要在当前列表中搜索的目标列表。
 * @return 如果当前列表包含 [otherList] 中的任何一个元素，则返回 `true`。
 */
fun <T> List<T>.containsAny(otherList: List<T>): Boolean {
    // Stops at the first match; each check scans otherList in full.
    return this.any { item -> otherList.contains(item) }
}
