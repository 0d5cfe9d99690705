/*
 * Exposes the Application as a shared context set in onCreate; Delegates.notNull makes any read
 * before onCreate throw IllegalStateException.
 */
package com.moe.base.application

import android.app.Application
import android.content.Context
import kotlin.properties.Delegates

open class BaseApplication : Application() {

    companion object {
        // Application-wide context, assigned once in onCreate
        var context: Context by Delegates.notNull()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }
}
