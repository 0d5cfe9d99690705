package com.moe.koutlet.recently

/**
 * Normal shows the recently viewed products; Edit shows check boxes to remove some of them.
 */
enum class RecentlyViewMode {
    Normal,
    Edit
}
