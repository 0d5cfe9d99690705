/*
 * Shows the invite-code result screen: it renders the invitation code and the inviter's avatar and
 * nickname from the shared InviteCodeViewModel state, and sends confirm and fill-later taps back
 * to that view model. newInstance stores a flag in the arguments that sets whether the toolbar
 * back button is visible. onCreateView must set the binding before onViewCreated wires the views
 * and observers.
 */
package com.moe.koutlet.user.invitecode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import clicks.setDebouncedClickListener
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observe
import com.moe.koutlet.voucher.VoucherViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RoundButtonBinding3
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InviteCodeResultFragment : Hilt_InviteCodeResultFragment() {
  /**
   * Set in onCreateView; reading it before then throws because it is lateinit.
   */
  private lateinit var binding: RoundButtonBinding3

  /**
   * Scoped to the activity, so this fragment shares one instance and its state with the host
   * activity.
   */
  private val viewModel by activityViewModels<InviteCodeViewModel>()

  private val voucherViewModel by activityViewModels<VoucherViewModel>()

  companion object {
    private const val EXTRA_SHOW_BACK = "showBack"

    // The flag goes into arguments rather than a field so it survives fragment recreation.
    fun newInstance(showBack: Boolean): InviteCodeResultFragment {
      val bundle = Bundle().apply {
        this.putBoolean(EXTRA_SHOW_BACK, showBack)
      }

      return InviteCodeResultFragment().apply {
        this.arguments = bundle
      }
    }
  }

  private fun initObservers() {
    this.lifecycleScope.launch {
      // Each observer is bound to viewLifecycleOwner and reads one field of the state.
      observe(
        viewModel.state,
        this@InviteCodeResultFragment.viewLifecycleOwner,
        InviteCodeViewState::invitationCode
      ) {
        binding.textFirst.text = it
      }

      observe(
        viewModel.state,
        this@InviteCodeResultFragment.viewLifecycleOwner,
        InviteCodeViewState::inviterUserInfo
      ) userInfo@{ inviterUserInfo ->
        if (inviterUserInfo == null) {
          // A null inviter leaves whatever image and nickname were shown before.
          return@userInfo
        }

        binding.imageIcon.setImageURI(inviterUserInfo.imgUrl)
        binding.textFifth.text = inviterUserInfo.nickName
      }
    }
  }

  private fun initData() {

  }

  private fun initView() {
    arguments?.let {
      // With no arguments the toolbar keeps its own default; with arguments but no key, the back
      // button is shown.
      binding.toolBar.setBackVisible(it.getBoolean(EXTRA_SHOW_BACK, true))
    }

    // Each tap logs an event before calling the view model.
    binding.btnAction.setDebouncedClickListener(500L) {
      EventTracker.trackEvent("RegisterConfirm")
      viewModel.bindUser()
    }

    binding.tvFillLater.setDebouncedClickListener(500L) {
      EventTracker.trackEvent("RegisterFillInLater")
      viewModel.clickFillLater()
    }

    binding.toolBar.setBackListener {
      this@InviteCodeResultFragment.requireActivity().onBackPressed()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initView()
    initObservers()
    initData()
  }

  // When the back button is hidden, the back press is consumed here.
  override fun handleBackPressed(): Boolean {
    return if (binding.toolBar.isBackVisible) {
      super.handleBackPressed()
    } else {
      true
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = RoundButtonBinding3.inflate(inflater, container, false)
    return binding.root
  }
}
