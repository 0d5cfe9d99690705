/*
 * Runs a feedback form. The text inputs push their values into the view model, which sends back
 * whether the submit button is enabled, and a four-column grid holds picked images whose paths go
 * out with the submit. onCreateView inflates the binding, then onViewCreated wires the views
 * before it starts the observers. State sets the button, one-shot events drive the loading dialog
 * and toasts, and the Submitted effect clears the form and calls the host FeedbackActivity. A
 * picker result launcher, registered while the grid is set up, replaces the adapter's whole list.
 */
package com.moe.koutlet.index.me.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditListBinding
import app.storage.addTextChangeListener
import app.storage.enableNestedScrolling
import app.ui.click2.setDebouncedClickListener
import app.view.KeyboardUtils
import screen.ScreenUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.order.adapter.ReviewImageAdapter
import com.moe.koutlet.pictureselector.PictureSelectorHelper
import com.moe.koutlet.third.FullyGridLayoutManager
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.util.collectEffects
import com.moe.koutlet.util.collectState
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

  /**
   * Assigned in onCreateView; every later use goes through safe calls, so work done before
   * inflation does nothing.
   */
  private var binding: EditListBinding? = null

  private val viewModel: FeedbackViewModel by viewModels()

  private var reviewImageAdapter: ReviewImageAdapter? = null

  private fun initData() {
    initObservers()
  }

  private fun initObservers() {
    // Only the submitIsEnable field of the state is collected. A disabled button is dimmed to half
    // opacity.
    viewModel.uiState.collectState(viewLifecycleOwner, FeedbackViewState::submitIsEnable) { canSubmit ->
      binding?.submitButton?.apply {
        isEnabled = canSubmit
        alpha = if (canSubmit) 1f else 0.5f
      }
    }

    viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
      when (event) {
        UiEvent.Dismiss -> dismissLoadingDialog()
        UiEvent.Complete -> showLoadingDialog()
        is UiEvent.ShowToast -> MoeToast.showShortToast(requireContext(), event.message)
        else -> {}
      }
    }

    viewModel.effects.collectEffects(viewLifecycleOwner) { effect ->
      when (effect) {
        // The form is cleared first, then the host is cast to FeedbackActivity; any other host
        // activity would throw here.
        FeedbackEffect.Submitted -> {
          resetPage()
          (activity as FeedbackActivity).refreshMyFeedback()
          (activity as FeedbackActivity).collapseToFloatButton()
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  private fun initView() {
    binding?.contentLayout?.setDebouncedClickListener(500L) {
      KeyboardUtils.hideKeyboard(binding?.nameInput)
    }

    // The counter shows the current length against 500, so 12 typed characters read "12/500". This
    // listener does not enforce the limit.
    binding?.nameInput?.addTextChangeListener { s ->
      binding?.hintView?.text = "${s.length}/500"
      viewModel.updateContent(s)
    }
    binding?.nameInput?.enableNestedScrolling()

    binding?.phoneInput?.addTextChangeListener { s ->
      viewModel.updateEmail(s)
    }

    binding?.codeInput?.addTextChangeListener { s ->
      viewModel.updateMobile(s)
    }

    binding?.submitButton?.setDebouncedClickListener(500L) {
      // Sends each picked item's availablePath; if there is no adapter, an empty list is sent.
      val imgUrlList = reviewImageAdapter?.getData()?.map { it.availablePath }
      viewModel.submit(imgUrlList.orEmpty())
    }

    setRecyclerView()
  }

  private fun resetPage() {
    binding?.nameInput?.setText("")
    binding?.phoneInput?.setText("")
    binding?.codeInput?.setText("")
    reviewImageAdapter?.clear()
  }

  private fun setRecyclerView() {
    // Registered from onViewCreated, which runs before the fragment is started, as result
    // registration requires. Results that arrive with no adapter are dropped.
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (null == reviewImageAdapter) {
        return@registerForActivityResult
      }

      if (result.resultCode == Activity.RESULT_OK) {
        val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(result.data)
        requireActivity().runOnUiThread {
          // a full selection has no trailing "add" cell, so one more item is removed
          val isAdded: Boolean = selectList.size == reviewImageAdapter!!.getMaxSelectCount()
          val oldSize: Int = reviewImageAdapter!!.getData().size
          // Example with a limit of 4: two old images plus the add cell make 3 cells. A new
          // selection of 4 removes 3 cells and inserts 4, leaving no add cell.
          reviewImageAdapter!!.notifyItemRangeRemoved(
            0,
            if (isAdded) oldSize + 1 else oldSize
          )
          reviewImageAdapter!!.getData().clear()
          reviewImageAdapter!!.getData().addAll(selectList)
          reviewImageAdapter!!.notifyItemRangeInserted(0, selectList.size)
        }
      }
    }

    // Screen width minus 12dp on each side and three 10dp gaps, split over 4 columns with integer
    // division. At 1080px and 3x density: (1080 - 72 - 90) / 4 = 229px.
    val itemSize = (
      ScreenUtils.getScreenWidth(requireContext()) -
        ScreenUtils.dipToPx(requireContext(), 12) * 2 -
        ScreenUtils.dipToPx(requireContext(), 10) * 3
      ) / 4

    val manager = FullyGridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
    binding?.listView?.layoutManager = manager
    binding?.listView?.addItemDecoration(
      GridSpacingItemDecoration(4, DensityUtil.dip2px(requireContext(), 10f), false)
    )
    val adapter = ReviewImageAdapter(requireContext())
    adapter.setMaxSelectCount(4)
    adapter.setSize(itemSize, itemSize)
    adapter.setListener(object : ReviewImageAdapter.OnImageActionListener {
      override fun onAddImageClick() {
        // Passes the limit of 4 and the current list to the picker; its result comes back to the
        // launcher above.
        PictureSelectorHelper.openImageSelector(
          requireActivity(),
          4,
          reviewImageAdapter!!.getData()
        ).forResult(launcher)
      }

      override fun onAddVideoClick() {}

      override fun onDeleteClick(position: Int) {
        // Removal goes through the adapter's own removeItem, which handles its own notification,
        // unlike the bulk replace above.
        reviewImageAdapter!!.removeItem(position)
      }

      override fun onItemClick(v: View, position: Int) {
        // Previews the adapter's list starting at the tapped position.
        ImagePreviewUtils.previewLocalMedia(requireActivity(), reviewImageAdapter!!.getData(), position)
      }
    })
    reviewImageAdapter = adapter
    binding?.listView?.adapter = adapter
  }

  fun getFragmentRootView(): View? {
    // Null until onCreateView has run.
    return binding?.rootLayout
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = EditListBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views and the adapter are set up before the observers start, so the first state already
    // finds the submit button.
    initView()
    initData()
  }

  companion object {

    @JvmStatic
    fun newInstance() = FeedbackFragment()
  }
}
