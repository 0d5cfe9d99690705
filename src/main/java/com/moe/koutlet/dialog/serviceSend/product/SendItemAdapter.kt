/*
 * Shows send items as rows in a RecyclerView and reports a tapped send button through the
 * constructor callback. ListAdapter diffs each submitted list with diffCallback, and
 * onCreateViewHolder and onBindViewHolder create and fill one holder type from the single item
 * layout.
 */
package com.moe.koutlet.dialog.serviceSend.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonCardBinding2 as ButtonCardBinding
import app.ui.click.ClickDebouncer
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity

class SendItemAdapter(
    private val onClickItem: (item: SendItemEntity) -> Unit
) : ListAdapter<SendItemEntity, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Rows match when their ids are equal; a matched row is rebound only when the two entities
         * are not equal by ==.
         */
        val diffCallback = object : DiffUtil.ItemCallback<SendItemEntity>() {
            override fun areItemsTheSame(
                oldItem: SendItemEntity, newItem: SendItemEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SendItemEntity, newItem: SendItemEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class SendItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable: when no binding comes back for the row view, bind leaves the row untouched.
         */
        val binding = DataBindingUtil.bind<ButtonCardBinding>(itemView)

        fun bind(position: Int) {
            if (binding == null) return

            val item = getItem(position)
            // The listener is set anew on every bind, so a recycled holder sends the item it now
            // shows; repeat taps that the debouncer flags are dropped.
            binding.btnSend.setOnClickListener {
                if (ClickDebouncer.isDoubleClick(binding.btnSend)) return@setOnClickListener

                onClickItem.invoke(item)
            }

            binding.nameText.text = item.title
            binding.infoText.text = item.price
            binding.avatarImage.setImageURI(item.imgUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutRes.itemSendProduct, parent, false
        )
        return SendItemViewHolder(view)
    }

    /**
     * Holders of any other type are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SendItemViewHolder -> holder.bind(position)
        }
    }
}
