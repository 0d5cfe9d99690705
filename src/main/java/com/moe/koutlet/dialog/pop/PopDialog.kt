/*
 * Shows a non-cancelable popup that pages through the images of a PopEntity passed in through the
 * fragment arguments. onCreateView inflates the binding and onViewCreated then runs initView,
 * which sizes the banner to the image's aspect ratio, wires the close and arrow buttons and styles
 * the indicator. Page changes and arrow taps both update the arrows through showOrHideArrow. An
 * image tap is passed to the handler registered with setOnClickItemListener.
 */
package com.moe.koutlet.dialog.pop

import imaging.ImageScale.ScaleType
import app.databinding.BannerBinding2
import app.databinding.ItemImageBinding
import utils.floatDpToPx
import utils.getNavigationBarHeight
import utils.getScreenHeight
import utils.getScreenWidth
import utils.getStatusBarHeight
import utils.intDpToPx
import utils.setVisible
import utils.showView
import click.setDebouncedClickListener
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.dialog.pop.entity.PopEntity
import com.moe.koutlet.dialog.pop.entity.PopUriContent
import com.moe.uibase.dialog.BaseDialogFragment
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList

class PopDialog : BaseDialogFragment(){

    private lateinit var binding: BannerBinding2

    override fun getDialogTag(): String = "Pop Dialog"

    companion object {
        private const val EXTRA_DATA = "data"

        /**
         * The entity goes into the fragment arguments rather than a field, so initView reads it
         * back from the same EXTRA_DATA key.
         */
        fun newInstance(popEntity: PopEntity): PopDialog {
            val bundle = Bundle().apply {
                putParcelable(EXTRA_DATA, popEntity)
            }
            return PopDialog().apply {
                arguments = bundle
            }
        }
    }

    private fun initView() {
        // Data may be null; then the banner keeps its layout size and receives an empty list.
        val data = arguments?.getParcelable<PopEntity>(EXTRA_DATA)
        dialog?.setCanceledOnTouchOutside(false)
        binding.ivClose.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        // Arrow taps are debounced by 500 ms. They move one page with animation and do nothing
        // past either end, since the index is clamped to 0 and realCount - 1.
        binding.ivLeftArrow.setDebouncedClickListener(500L) {
            val currentSelectedIndex = binding.banner.currentItem
            if (currentSelectedIndex > 0) {
                binding.banner.setCurrentItem(currentSelectedIndex - 1,true)
            }
        }
        binding.ivRightArrow.setDebouncedClickListener(500L) {
            val currentSelectedIndex = binding.banner.currentItem
            if (currentSelectedIndex < binding.banner.realCount - 1) {
                binding.banner.setCurrentItem(currentSelectedIndex + 1, true)
            }
        }
        with(binding.banner){
            // Fit the banner into 80% of the usable screen area, keeping the image's aspect ratio
            if (data != null && data.width != 0 && data.height != 0) {
                // Example: w = 864 and h = 1400 give h / w ≈ 1.62. A 1000x2000 image (rat 2.0) is
                // taller than that box, so it becomes 700x1400. A 1000x500 image (rat 0.5) becomes
                // 864x432.
                val rat = data.height.toFloat() / data.width
                val w = (requireContext().getScreenWidth() * 0.8).toInt()
                // The height budget is the screen height minus the status bar, the navigation bar
                // and a fixed 68 dp, scaled to 80%.
                val h = ((requireContext().getScreenHeight() - requireContext().getStatusBarHeight() - requireContext().getNavigationBarHeight()
                        - 68.intDpToPx()) * 0.8f).toInt()
                val realW: Int
                val realH: Int
                // Comparing against the box's own ratio picks the limiting side, so the other side
                // is derived from rat and never exceeds its budget.
                if (rat > h.toFloat() / w) {
                    realW = (h / rat).toInt()
                    realH = h
                } else {
                    realW = w
                    realH = (w.toFloat() * rat).toInt()
                }
                // This reuses the banner's existing params object and changes only its width and
                // height.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    this.width = realW
                    this.height = realH
                }
            }
        }
        // Passing false disables infinite looping, so currentItem and page positions equal list
        // indices, which the arrow bounds and showOrHideArrow rely on.
        binding.banner.setAdapter(PopBannerAdapter(data?.imageList ?: emptyList()), false)
        // Items that are not PopUriContent are ignored before the registered click handler is
        // called.
        binding.banner.setOnBannerListener { item, _ ->
            if (item !is PopUriContent) return@setOnBannerListener
            onClickItem(item)
        }
        binding.banner.setBannerRound2(10.intDpToPx().toFloat())
        binding.banner.isAutoLoop(false)
        binding.banner.setIndicator(RectangleIndicator(requireContext()))
        binding.banner.setIndicatorSelectedColor(
            binding.banner.context.getColor(
                ResIdsSetOne.indicatorSelected
            )
        )
        binding.banner.setIndicatorNormalColor(
            binding.banner.context.getColor(
                ResIdsSetOne.indicatorNormal
            )
        )
        binding.banner.setIndicatorWidth(6.intDpToPx(), 6.intDpToPx())
        binding.banner.setIndicatorHeight(3.intDpToPx())
        binding.banner.setIndicatorRadius(1.5f.floatDpToPx())
        binding.banner.setIndicatorSpace(3.intDpToPx())
        binding.banner.setIndicatorMargins(
            IndicatorConfig.Margins(0, 0, 0,
            10.intDpToPx()))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                showOrHideArrow(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The first page is set up explicitly because no page-selected callback is relied on for
        // position 0.
        showOrHideArrow(0)
    }

    /**
     * Both arrows first get showView. Then the left arrow at the first page and the right arrow at
     * the last page get setVisible. With a single image, both calls apply at position 0.
     */
    private fun showOrHideArrow(position: Int) {
        binding.ivLeftArrow.showView()
        binding.ivRightArrow.showView()
        if (position == 0) {
            binding.ivLeftArrow.setVisible()
        }
        if (position == binding.banner.realCount - 1) {
            binding.ivRightArrow.setVisible()
        }
    }

    inner class PopBannerAdapter(list: List<PopUriContent>) :
            BannerAdapter<PopUriContent, RecyclerView.ViewHolder>(list) {
        override fun onBindView(
            holder: RecyclerView.ViewHolder?,
            data: PopUriContent?,
            position: Int,
            size: Int
        ) {
            (holder as? BannerItemHolder)?.bind(data)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return BannerItemHolder(binding)
        }

    }
    inner class BannerItemHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PopUriContent?) {
            // A null item returns early and leaves whatever image the recycled holder last showed.
            data ?: return
            binding.image.setImageURI(data.imgUrl)
            binding.image.setActualScaleType(ScaleType.POP_IMAGE)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BannerBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window attributes are set to MATCH_PARENT in place, before initView measures and
        // sizes the banner.
        dialog?.window?.attributes?.apply {
            width = MATCH_PARENT
            height = MATCH_PARENT
        }
        initView()
        initData()
    }

    /**
     * The default is a no-op, so taps before registration are dropped. The field is read at tap
     * time, so a handler set after the dialog is shown still takes effect.
     */
    private var onClickItem: (PopUriContent) -> Unit = {}
    fun setOnClickItemListener(onClickItem: (PopUriContent) -> Unit) {
        this.onClickItem = onClickItem
    }

    private fun initData() {

    }
}
