/*
 * Routes an opened notification: it makes sure the tabs screen is in the activity stack, reads the
 * "content" extra as JSON into a UriContent, and passes it to CommonUriHandler with the source
 * label "message push". It then finishes at once, so it never stays on screen. start is the entry
 * point, and the bundle it forwards is what onCreate later reads.
 */
package com.moe.koutlet.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activitystack.ActivityStackManager
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.TabsActivity
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils

class NotificationDispatcherActivity : BaseActivity() {
    companion object {
        fun start(context: Context, extra: Bundle?) {
            val intent = Intent(context, NotificationDispatcherActivity::class.java)
            // A null bundle adds no extras, so onCreate skips the dispatch block and only
            // finishes.
            extra?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make sure the main tabs screen is running underneath
        if (!ActivityStackManager.getInstance().hasActivity(TabsActivity::class.java)) {
            // This opens the home tab only when no TabsActivity instance is recorded in the stack,
            // so an existing one is not duplicated.
            TabsActivity.start(this, TabsActivity.TAB_HOME)
        }
        AppLogger.info("my debug:: ${intent.extras}")
        intent.extras?.also {
            AppLogger.info("my debug:: extra->${it}, content=>${it.getString("content")}")
            // The "content" value must be a JSON string of UriContent; the same key is logged on
            // the line above.
            val content = JsonUtils.fromJson(
                it.getString("content"), UriContent::class.java
            )

            CommonUriHandler.handleUriContent(
                this@NotificationDispatcherActivity,
                content,
                "message push"
            )
        }
        // finish is reached whether or not extras were present.
        finish()
    }
}
