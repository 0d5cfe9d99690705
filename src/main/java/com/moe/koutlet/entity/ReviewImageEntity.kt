/*
 * Holds one mutable url string for a review image.
 */
package com.moe.koutlet.entity

class ReviewImageEntity {
    var url: String = ""
}
