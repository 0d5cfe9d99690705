/*
 * Opens the customer-service message screen and passes the title and consult source as the "title"
 * and "source" extras.
 */
package com.moe.koutlet.qiyu

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.qiyukf.unicorn.api.ConsultSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QiyuServiceMessageActivity : Hilt_QiyuServiceMessageActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, title: String?, source: ConsultSource?) {
            val intent = Intent()
            intent.putExtra("source", source)
            intent.putExtra("title", title)
            intent.setClass(context, QiyuServiceMessageActivity::class.java)
            // CLEAR_TOP is added unless a non-null source sets forbidUseCleanTopStart, so a null
            // source always gets it.
            val clearTop = source == null || !source.forbidUseCleanTopStart
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            // A non-Activity context, such as the application, can only start an activity with
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
