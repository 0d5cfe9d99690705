/*
 * Declares a contract for publishing session details, and fetches its implementation from the
 * default Firebase app's component registry.
 */
package com.google.firebase.sessions

import com.google.firebase.Firebase
import com.google.firebase.app

interface SessionFirelogPublisher {
    fun publish(sessionDetails: SessionDetails)

    companion object {
        fun getPublisher(): SessionFirelogPublisher {
            return Firebase.app[SessionFirelogPublisher::class.java]
        }

    }
}
