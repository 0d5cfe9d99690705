/*
 * Shows a fixed list of ActionSheetItem rows and reports taps by index. Each row shows a title,
 * plus a description only when one is set. The title color goes by priority: a warning item gets
 * red, then a custom textColor applies, and otherwise the default color is used. A tap passes the
 * item's own position if it has one, else the row's adapter position.
 */
package com.moe.koutlet.dialog.common

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import click.setDebouncedClickListener
import com.moe.koutlet.R
import app.storage.setGoneIf
import app.storage.showView

class ActionSheetAdapter(
    val items: List<ActionSheetItem>,
    private val onItemClickCallback: ((position: Int) -> Unit)?
) : RecyclerView.Adapter<ActionSheetAdapter.ActionSheetViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ActionSheetViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionSheetViewHolder {
        return ActionSheetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_action_sheet, parent, false))
    }


    /**
     * It is an inner class so that bind can reach the adapter's onItemClickCallback.
     */
    inner class ActionSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_view)
        val desc: TextView = itemView.findViewById(R.id.desc_view)

        fun bind(item: ActionSheetItem) {
            titleView.text = item.text
            // Null and empty descriptions both take the else branch. Both branches are needed so
            // that a recycled row does not keep a previous item's description.
            if (!TextUtils.isEmpty(item.desc)) {
                desc.showView()
                desc.text = item.desc
            } else {
                desc.setGoneIf()
            }
            if (item.isWarnItem) {
                titleView.setTextColor("#FA534F".toColorInt())
            } else {
                // -1 is the default that means no custom color.
                if (item.textColor != -1) {
                    titleView.setTextColor(item.textColor)
                } else {
                    titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.content_default))
                }

            }
            // Each bind replaces the listener on a reused row, and repeat taps within 500 ms are
            // ignored.
            itemView.setDebouncedClickListener(throttleTimeInMills = 500L) {
                // For example, an item with position 5 shown in row 0 reports 5, and an item left
                // at -1 in row 2 reports 2, read when the tap happens.
                onItemClickCallback?.invoke(if (item.position == -1) absoluteAdapterPosition else item.position)
            }
        }
    }
}
