// Stand-in for the firebase-dynamic-links-ktx extensions (com.google.firebase.dynamiclinks.ktx; the
// -ktx artifact is not served, the served firebase-dynamic-links 18.0.0 does the work).
@file:JvmName("FirebaseDynamicLinksKt")

package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default app. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
