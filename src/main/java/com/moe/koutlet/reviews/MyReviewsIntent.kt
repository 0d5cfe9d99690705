/*
 * A closed set of reviews-screen intents, so a when over them can be exhaustive.
 */
package com.moe.koutlet.reviews

sealed interface MyReviewsIntent {
    object Refresh : MyReviewsIntent
}
