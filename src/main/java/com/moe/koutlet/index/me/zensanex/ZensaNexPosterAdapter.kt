/*
 * Renders each banner page as a shareable poster: the poster image with rounded corners, one QR
 * bitmap shared by all pages, and the current user's avatar, name and invite code. Pages come from
 * the constructor list, and each is drawn through VH.bind. User details are read from
 * Const.userInfo at bind time, so a page shows whatever value is current when it is bound. Both
 * click callbacks receive the poster container view rather than the view that was tapped.
 */
package com.moe.koutlet.index.me.zensanex

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.moe.image.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexPoster
import com.youth.banner.adapter.BannerAdapter
import app.databinding.ItemImageGroupBinding
import app.storage.intDpToPx

class ZensaNexPosterAdapter(
    datas: MutableList<ZensaNexPoster>,
    private val qrcodeBitmap: Bitmap?,
    private val onClickDownload: (srcView: View) -> Unit,
    private val onClickItem: (srcView: View) -> Unit
) : BannerAdapter<ZensaNexPoster, RecyclerView.ViewHolder>(datas) {

    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: ZensaNexPoster?,
        position: Int,
        size: Int
    ) {
        // Only VH holders are bound, and onCreateHolder creates nothing else.
        if (holder is VH) {
            holder.bind(data)
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return VH(
            ItemImageGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class VH(private val binding: ItemImageGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(zensaNexPoster: ZensaNexPoster?) {
            // With null data the holder keeps whatever a previous bind left in its views.
            zensaNexPoster ?: return
            Glide.with(binding.firstImage).load(zensaNexPoster.posterImg)
                .placeholder(R.drawable.placeholder).centerCrop()
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(10.intDpToPx)
                    )
                ).into(binding.firstImage)
            // A null bitmap leaves the QR view without an image.
            binding.thirdImage.setImageBitmap(qrcodeBitmap)
            binding.photo.clearOverlayColor(true)
            val userInfo = Const.userInfo.value
            binding.photo.setImageURI(userInfo.headImgUrl)
            // The fixed fallback applies only to a null name, so an empty name is shown as blank.
            binding.subtitleText.text = userInfo.userName ?: "Sample Store"
            // A null or empty code selects the inviteCodeEmpty text, and any other code is
            // formatted into inviteCodeFormat.
            if (Const.userInfo.value.inviteCode.isNullOrEmpty()) {
                binding.titleText.text = itemView.context.getString(StringIds.inviteCodeEmpty)
            } else {
                binding.titleText.text = itemView.context.getString(
                    StringIds.inviteCodeFormat,
                    Const.userInfo.value.inviteCode
                )
            }

            // The listeners are set again on each bind, which replaces those set for an earlier
            // poster on this holder.
            binding.ivDownload.setDebouncedClickListener(500L) {
                onClickDownload(binding.clPoster)
            }
            binding.root.setDebouncedClickListener(500L) {
                onClickItem(binding.clPoster)
            }
        }
    }
}
