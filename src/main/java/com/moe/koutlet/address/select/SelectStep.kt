package com.moe.koutlet.address.select

/**
 * Where the region picker stands: choosing the province, then the city, then the district;
 * Finish once all three are chosen.
 */
enum class SelectStep {
    Province,
    City,
    District,
    Finish
}
