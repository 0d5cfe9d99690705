/*
 * Shows an invitation code form whose state lives in the activity-scoped view model. onViewCreated
 * attaches the view listeners first, then starts the observers, then pre-fills the code field from
 * the fragment arguments. Text typed into the field goes to the view model. State changes come
 * back through observers that enable or disable the action button and redraw the coin reward tip.
 * Because initView runs before setText, the text listener is already attached when the pre-filled
 * code is written.
 */
package com.moe.koutlet.user.invitecode

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FormScrollBinding
import app.storage.addTextChangeListener
import app.storage.setRoundButtonFillColor
import app.ui.click2.setDebouncedClickListener
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.observeState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InviteCodeEnterFragment : Hilt_InviteCodeEnterFragment() {

    companion object {
        private const val ARGUMENTS_INVITATION_CODE = "invitationCode"

        /**
         * Storing the code in the arguments bundle lets it survive fragment recreation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(invitationCode: String): InviteCodeEnterFragment {
            val fragment = InviteCodeEnterFragment()
            val args = Bundle()
            args.putString(ARGUMENTS_INVITATION_CODE, invitationCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this state.
     */
    private val viewModel: InviteCodeViewModel by activityViewModels()

    private lateinit var binding: FormScrollBinding

    /**
     * Stays empty when no code argument was supplied.
     */
    private var invitationCode: String = ""

    private fun initObservers() {
        lifecycleScope.launch {
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never
            // reach a stale binding.
            viewModel.state.observeState(viewLifecycleOwner, InviteCodeViewState::invitationCode) {
                val length = it.length
                // The action button is only enabled once the code has at least 4 characters
                val isLongEnough = length >= 4
                if (isLongEnough) {
                    binding.btnAction.isEnabled = true
                    // The fill colour changes together with isEnabled, so the button's look
                    // matches whether it can be tapped.
                    binding.btnAction.setRoundButtonFillColor(ContextCompat.getColor(requireContext(), ResIdsSetOne.setOneIdLowB))
                } else {
                    binding.btnAction.isEnabled = false
                    binding.btnAction.setRoundButtonFillColor(ContextCompat.getColor(requireContext(), ResIdsSetOne.setOneIdLowI))
                }
            }

            viewModel.state.observeState(viewLifecycleOwner, InviteCodeViewState::bindMobileCoin) {
                setCoinsTip(it)
            }
        }
    }

    private fun initView() {
        binding.toolBar.setBackVisible(false)
        // The 500 ms debounce stops rapid taps from sending duplicate inviter queries.
        binding.btnAction.setDebouncedClickListener(500L) {
            viewModel.queryInviter()
        }

        binding.tvFillLater.setDebouncedClickListener(500L) {
            EventTracker.trackEvent("RegisterFillInLater")
            viewModel.clickFillLater()
        }

        binding.etCode.addTextChangeListener {
            viewModel.updateInvitationCode(it)
        }
        binding.toolBar.setBackListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Builds the tip around an "img +coins" fragment: for coins "50", the text "img +50" is
     * formatted into the string resource. The first "img" is replaced by the coin icon, and "+50"
     * is tinted. A span is skipped when its text isn't found in the formatted string.
     */
    private fun setCoinsTip(coins: String) {
        val format = "+$coins"
        val originalText = getString(StringIds.stringLowerS3, "img $format")
        val spannable = SpannableString(originalText)
        val startIndex = originalText.indexOf("img")
        val coinDrawable = ContextCompat.getDrawable(requireContext(), ResourceIdsPrimary.coinIcon)
        if (coinDrawable != null && startIndex != -1) {
            // ImageSpan draws the drawable inside its bounds, so without this call the icon would
            // have zero size.
            coinDrawable.setBounds(0, 0, coinDrawable.intrinsicWidth, coinDrawable.intrinsicHeight)
            val imageSpan: ImageSpan = ImageSpan(coinDrawable)
            spannable.setSpan(imageSpan, startIndex, startIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // indexOf finds the first match, so an earlier identical "+coins" in the resource text
        // would get the colour instead.
        val textStartIndex = originalText.indexOf(format)
        if (textStartIndex != -1) {
            val textColorSpan: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), ResIdsSetOne.setOneIdLowL0))
            spannable.setSpan(textColorSpan, textStartIndex, textStartIndex + format.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.thirdText.text = spannable
    }

    /**
     * Back is hidden in initView, so this returns true and swallows the back press; the user can
     * only leave through the buttons.
     */
    override fun handleBackPressed(): Boolean {
        return if (binding.toolBar.isBackVisible) {
            super.handleBackPressed()
        } else {
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        // orEmpty also covers a null arguments bundle.
        invitationCode = arguments?.getString(ARGUMENTS_INVITATION_CODE, "").orEmpty()
        binding.etCode.setText(invitationCode)
    }
}
