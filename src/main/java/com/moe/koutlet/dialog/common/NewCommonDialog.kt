/*
 * Builds a dialog from an inflated view binding and configures it through chained setters. It also
 * offers many preset factories, each choosing an icon or title, a message and which bottom buttons
 * appear. Every instance setter changes the bound views or a callback field and returns the same
 * dialog, so factories chain them; no factory calls show(). The constructor wires both buttons
 * once, and the click listeners read the callback fields only when clicked, so callbacks may be
 * set at any time before a click. Most factories go through getCommonDialog, while the title,
 * avatar and highlighted-message variants build their own chains. The header is one of icon,
 * avatar or title, and whichever of setIcon, setAvatar or setDialogTitle runs last decides which
 * view gets showView.
 */
package com.moe.koutlet.dialog.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import clicks.setDebouncedClickListener
import androidx.core.content.ContextCompat
import com.moe.base.BaseStringIds
import com.moe.base.BaseStyleIds
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import app.common.AppUtils
import app.databinding.ScrollDialogBinding
import views.setGoneIf
import views.showView

/**
 * Common dialog with a top icon, avatar or title, center content and a two-button bottom bar.
 */
class NewCommonDialog(context: Context) :
    AppCompatDialog(context, BaseStyleIds.dialogTheme) {
    /**
     * Property initializers run in declaration order before the init block, so binding already
     * exists when init calls setContentView and initView.
     */
    private val binding = ScrollDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Read each time the confirm button is clicked rather than captured by the listener, so a
     * later setConfirmCallback replaces an earlier one. While it is null, a click only dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null
    /**
     * Invoked only from the cancel button's listener. Dismissing by back key or an outside touch
     * never reaches it.
     */
    private var cancelCallback: (() -> Unit)? = null

    /**
     * Runs once per instance, before any chained setter can be called, so the cancelable flags set
     * in initView are defaults that factories can override afterwards.
     */
    init {
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Both buttons pass 500L to setDebouncedClickListener. Each calls dismiss before its
        // callback, so the callback runs after the dialog has already been asked to close.
        binding.btnCancel.setDebouncedClickListener(500L) {
            dismiss()
            // With no cancel callback stored, the ?. call does nothing and the click only
            // dismisses.
            cancelCallback?.invoke()
        }

        // Same order as cancel: dismiss first, then the confirmCallback that is current at click
        // time.
        binding.btnConfirm.setDebouncedClickListener(500L) {
            dismiss()
            confirmCallback?.invoke()
        }

        // Defaults for every instance: the back key and outside touches close the dialog. These
        // run inside the constructor, so factories that must stay open set both to false
        // afterwards and their later call wins.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Shows the avatar in place of the icon and the title.
     */
    fun setAvatar(avatar: String): NewCommonDialog {
        // Switches the header to the avatar: showView on ivAvatar and ivBindInviter, setGoneIf on
        // ivIcon and tvTitle. A later setIcon or setDialogTitle switches the header again.
        binding.ivAvatar.setImageURI(avatar)
        binding.ivIcon.setGoneIf()
        binding.ivAvatar.showView()
        binding.ivBindInviter.showView()
        binding.ivAvatar.clearOverlayColor(true)
        // The title is not shown together with the avatar
        binding.tvTitle.setGoneIf()
        // Returning this lets factories chain setters, and every setter below does the same.
        return this
    }

    fun setConfirmText(confirmText: String): NewCommonDialog {
        // Overrides the label from the layout. Factories chain this after getCommonDialog because
        // it acts on the same instance.
        binding.btnConfirm.text = confirmText
        return this
    }

    fun setCancelText(cancelText: String): NewCommonDialog {
        binding.btnCancel.text = cancelText
        return this
    }

    fun setIcon(iconId: Int): NewCommonDialog {
        // Icon header, the counterpart of setAvatar and setDialogTitle. It also calls setGoneIf on
        // ivBindInviter, which only setAvatar shows, so switching from avatar to icon leaves that
        // view hidden.
        binding.ivIcon.setImageResource(iconId)
        binding.ivIcon.showView()
        binding.ivAvatar.setGoneIf()
        binding.tvTitle.setGoneIf()
        binding.ivBindInviter.setGoneIf()
        return this
    }

    fun setSpannableMessage(message: SpannableString): NewCommonDialog {
        // Keeps the spans of message, which the block-account factories use to color the inserted
        // part. setMessage writes to the same view, so whichever call comes later wins.
        binding.messageText.text = message
        return this
    }

    fun setMessage(message: String): NewCommonDialog {
        binding.messageText.text = message
        return this
    }

    fun setCancelCallback(callback: () -> Unit): NewCommonDialog {
        // Only stored here; the listener attached in initView picks it up on the next click.
        cancelCallback = callback
        return this
    }

    fun setConfirmCallback(callback: () -> Unit): NewCommonDialog {
        confirmCallback = callback
        return this
    }

    fun setTips(tips: String): NewCommonDialog {
        // An empty string hides the view and any non-empty string shows it. The text is assigned
        // either way, so setTips("") after setTips("x") leaves the view gone with empty text.
        binding.tvTips.visibility = if (tips.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvTips.text = tips
        return this
    }

    fun setDialogTitle(title: String): NewCommonDialog {
        // Title header. It calls setGoneIf on the icon, avatar and ivBindInviter, so chaining it
        // after getCommonDialog, which sets an icon, would replace that icon with the title.
        binding.tvTitle.text = title
        binding.tvTitle.showView()
        binding.ivIcon.setGoneIf()
        binding.ivAvatar.setGoneIf()
        binding.ivBindInviter.setGoneIf()
        return this
    }

    fun setCancelButtonVisible(isShowBtnCancel: Boolean): NewCommonDialog {
        // Only the cancel button is toggled. No setter in this class changes the confirm button's
        // visibility.
        binding.btnCancel.visibility = if (isShowBtnCancel) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return this
    }

    companion object {
        fun createConfirmDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            // Hides cancel, so confirm is the only button. Back key and outside touch still
            // dismiss because the constructor left the dialog cancelable.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconNotice,
                context.getString(StringIds.confirmDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createInfoDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            // isShowBtnCancel keeps its default of true. Since no onCancel is passed, the cancel
            // button only dismisses.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconNoticeAlt,
                context.getString(StringIds.infoDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun createNonDismissableDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null
        ): NewCommonDialog {
            // The explicit onCancel = null matches the default. Because the cancel button is
            // hidden and the flags below turn cancelable off, confirm is the only way to close it
            // from the dialog.
            val dialog = getCommonDialog(
                context,
                ResourceIdsPrimary.iconNotice,
                context.getString(StringIds.nonDismissableDialogMessage),
                onConfirm = onConfirm,
                isShowBtnCancel = false,
                onCancel = null
            )

            // Must come after getCommonDialog, because the constructor's initView set both flags
            // to true.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        fun createStoragePermissionDialog(
            context: Context,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): NewCommonDialog {
            // Both callbacks are required here and both buttons are shown. The message is a
            // literal string rather than a resource lookup like its neighbours.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconStoragePermission,
                "Lack of storage permissions may result in the inability to access audio, media content and files on your device.",
                onConfirm = onConfirm,
                onCancel = onCancel
            )
        }

        fun createAlertDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog {
            // Uses the same message resource as createSecondaryAlertDialog; only the icon differs.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconAppeal,
                context.getString(StringIds.alertDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createSecondaryAlertDialog(
            context: Context,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconAppealAlt,
                context.getString(StringIds.alertDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun getLoginFbDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // Uses a title header instead of an icon. The empty trailing lambda fills
            // createTitledDialog's required onCancel, so cancel only dismisses. Strings are
            // resolved from MoeApplication.getContext(), while the context parameter only builds
            // the dialog.
            return createTitledDialog(
                context,
                MoeApplication.getContext().getString(StringIds.loginFbTitle),
                MoeApplication.getContext().getString(StringIds.loginFbMessage),
                onConfirm
            ) {}
        }

        fun getLoginGoogleDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // Same shape as getLoginFbDialog, with the Google title and message resources.
            return createTitledDialog(
                context,
                MoeApplication.getContext().getString(StringIds.loginGoogleTitle),
                MoeApplication.getContext().getString(StringIds.loginGoogleMessage),
                onConfirm
            ) {}
        }

        fun createPromptDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // The cancel button stays visible by default but has no handler, so it only dismisses.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconLoginTip,
                MoeApplication.getContext().getString(StringIds.promptDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun createHintPromptDialog(
            context: Context,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconHint,
                context.getString(StringIds.hintPromptDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createActionDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // setConfirmText is chained after getCommonDialog to relabel the confirm button. The
            // returned dialog therefore carries the icon, the message and the new label.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconBind,
                AppUtils.getString(StringIds.actionDialogMessage),
                onConfirm = onConfirm
            ).setConfirmText(AppUtils.getString(StringIds.actionConfirmText))
        }

        fun createConfirmActionDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // Shares the actionConfirmTextAlt label with createSecondActionDialog; the icon and
            // message resources differ.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconBindAlt,
                AppUtils.getString(StringIds.confirmActionDialogMessage),
                onConfirm = onConfirm
            ).setConfirmText(AppUtils.getString(StringIds.actionConfirmTextAlt))
        }

        fun createSecondActionDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconBindAltB,
                AppUtils.getString(StringIds.secondActionDialogMessage),
                onConfirm = onConfirm
            ).setConfirmText(AppUtils.getString(StringIds.actionConfirmTextAlt))
        }

        fun createBindDialog(context: Context, onConfirm: (() -> Unit)): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconLoginAlt,
                MoeApplication.getContext().getString(StringIds.bindDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun createWarningDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            // iconDefault is shared with createPromptDialogAlt and createCancelableNoticeDialog.
            // All three hide cancel and differ only by message resource.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconDefault,
                context.getString(StringIds.warningDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        @JvmStatic
        fun createPromptDialogAlt(
            context: Context,
            onConfirm: (() -> Unit)? = null
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconDefault,
                context.getString(StringIds.promptDialogAltMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createNoticeDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            // Same icon as createNoticeDialogAlt; only the message resource differs.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSecondary,
                context.getString(StringIds.noticeDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createNoticeDialogAlt(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSecondary,
                context.getString(StringIds.noticeDialogAltMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createMarkedDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignIn,
                MoeApplication.getContext().getString(StringIds.markedDialogMessage),
                onConfirm = onConfirm
            )
        }

        @JvmStatic
        fun createMessageDialogWithCancel(
            context: Context,
            message: String,
            onConfirm: () -> Unit,
            onCancel: (() -> Unit)? = null
        ): NewCommonDialog {
            // The message is shown verbatim. onCancel defaults to null, which getCommonDialog
            // turns into a no-op, so the visible cancel button then only dismisses.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconMessage,
                message,
                onConfirm = onConfirm,
                onCancel = onCancel
            )
        }

        @JvmStatic
        fun createFormattedMessageDialog(
            context: Context,
            message: String,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // message is not shown as is. It is the format argument to formattedDialogMessage, and
            // the view gets the formatted result.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInDays,
                MoeApplication.getContext().getString(StringIds.formattedDialogMessage, message),
                onConfirm = onConfirm
            )
        }

        fun createMessageOnlyDialog(
            context: Context,
            message: String,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // Same as createMessageDialog apart from the icon and the missing @JvmStatic.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconMessageOnly,
                message,
                onConfirm = onConfirm
            )
        }

        fun getActivityExpiredDialog(
            context: Context,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // Built directly rather than through getCommonDialog, so no cancel callback is stored;
            // the cancel button is hidden anyway.
            val dialog = NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconActivityExpired)
                .setCancelButtonVisible(false)
                .setMessage(AppUtils.getString(StringIds.activityExpiredMessage))
                .setConfirmCallback { onConfirm() }

            // Back key and outside touches are ignored, so confirm is the only way out from the
            // dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        fun createStatusDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconWarning,
                MoeApplication.getContext().getString(StringIds.statusDialogMessage),
                onConfirm = onConfirm
            )
        }

        @JvmStatic
        fun createMessageDialog(
            context: Context,
            message: String,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconGeneric,
                message,
                onConfirm = onConfirm
            )
        }

        @JvmStatic
        fun createHintDialogB(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // Same icon and message resource as createHintDialog. Here the string comes from the
            // application context and onConfirm is required.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInMakeUpAlt,
                MoeApplication.getContext().getString(StringIds.hintDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun createUserDialog(
            context: Context,
            avatar: String,
            nickname: String,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // Avatar header with the nickname as the message. setCancelButtonVisible is not
            // called, so the cancel button keeps its layout visibility and has no callback.
            return NewCommonDialog(context)
                .setAvatar(avatar)
                .setMessage(nickname)
                .setConfirmCallback(onConfirm)
        }

        fun createCancelableNoticeDialog(
            context: Context,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            // The cancel button is hidden, but the dialog keeps the cancelable defaults from init.
            // The back key or an outside touch therefore closes it without invoking onConfirm.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconDefault,
                context.getString(StringIds.cancelableNoticeMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createRewardDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // setTips shows the tip line only if rewardTips resolves to a non-empty string.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconPrompt,
                MoeApplication.getContext().getString(StringIds.rewardDialogMessage),
                onConfirm = onConfirm
            ).setTips(MoeApplication.getContext().getString(StringIds.rewardTips))
        }

        fun createRewardCoinsDialog(
            context: Context,
            coins: String,
            rewardNum: String,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            // coins and rewardNum fill the template's format arguments in that order, so swapping
            // the arguments swaps their places in the text.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconReward,
                context.getString(StringIds.rewardCoinsMessage, coins, rewardNum),
                onConfirm = onConfirm
            )
        }

        fun createSecondRewardDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // Same layout as createRewardDialog with a different message; both use rewardTips.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconPrompt,
                MoeApplication.getContext().getString(StringIds.secondRewardDialogMessage),
                onConfirm = onConfirm
            ).setTips(MoeApplication.getContext().getString(StringIds.rewardTips))
        }

        fun createSignInMakeUpDialog(
            context: Context,
            makeUpCoins: String,
            signDays: String,
            onConfirm: (() -> Unit)?,
            onCancel: (() -> Unit)?
        ): NewCommonDialog {
            // makeUpCoins and then signDays are the format arguments. Both buttons are shown, and
            // with cancelable turned off below, the dialog closes only through one of them.
            val dialog = getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInMakeUp,
                context.getString(StringIds.signInMakeUpMessage, makeUpCoins, signDays),
                onConfirm = onConfirm,
                onCancel = onCancel
            )

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        fun createDoubleChoiceDialog(
            context: Context,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconPrompt,
                MoeApplication.getContext().getString(StringIds.doubleChoiceDialogMessage),
                onConfirm = onConfirm,
                onCancel = onCancel
            )
        }

        fun createSignInDialog(
            context: Context,
            signDays: String,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            // Uses the same icon as the make-up dialogs but shows confirm only and stays
            // cancelable.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInMakeUp,
                context.getString(StringIds.signInMessage, signDays),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun getBlockAccountAppealRefusedDialog(
            context: Context,
            reasonContent: String,
            onConfirm: (() -> Unit)?
        ): NewCommonDialog {
            // reasonContent is first wrapped by appealRefusedReason, then that result is wrapped
            // by blockAccountTemplate. targetStr keeps the inner string so it can be located
            // inside the outer one.
            val targetStr = context.getString(StringIds.appealRefusedReason, reasonContent)
            val baseText = context.getString(StringIds.blockAccountTemplate, targetStr)
            // Highlight the inserted text inside the template
            val spannableString = SpannableString(baseText).apply {
                // indexOf returns the first occurrence, so if the template's own text contained
                // targetStr earlier, that copy would be colored instead. For example, a
                // six-character targetStr found at index 10 gives a span over [10, 16).
                val start = baseText.indexOf(targetStr)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlightColor)),
                    start,
                    start + targetStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The cancel button is visible, but no cancel callback is set, so it only dismisses.
            // The confirm lambda accepts a null onConfirm by doing nothing.
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconBlockAppealRefused)
                .setCancelButtonVisible(true)
                .setSpannableMessage(spannableString)
                .setConfirmCallback { onConfirm?.invoke() }
        }

        fun createSignInMakeUpCoinsDialog(
            context: Context,
            makeUpCoins: String,
            onConfirm: (() -> Unit)?,
            onCancel: (() -> Unit)?
        ): NewCommonDialog {
            // One format argument. The non-cancelable handling is the same as in
            // createSignInMakeUpDialog.
            val dialog = getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInMakeUp,
                context.getString(StringIds.signInMakeUpCoinsMessage, makeUpCoins),
                onConfirm = onConfirm,
                onCancel = onCancel
            )

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        fun getBlockAccountAppealSuccessDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null,
        ): NewCommonDialog {
            // Confirm only, with onConfirm optional. Unlike the make-up dialogs, it keeps the
            // cancelable defaults from init.
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconAppealSuccess)
                .setCancelButtonVisible(false)
                .setMessage(context.getString(StringIds.appealSuccessMessage))
                .setConfirmCallback { onConfirm?.invoke() }
        }

        fun createPromoDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconPromo,
                MoeApplication.getContext().getString(StringIds.promoDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun getBlockAccountAppealUnderApprovalDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null,
        ): NewCommonDialog {
            // Same chain as getBlockAccountAppealSuccessDialog with its own icon and message.
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconAppealUnderApproval)
                .setCancelButtonVisible(false)
                .setMessage(context.getString(StringIds.appealUnderApprovalMessage))
                .setConfirmCallback { onConfirm?.invoke() }
        }

        fun getBlockAccountDialog(
            context: Context,
            onConfirm: (() -> Unit)
        ): NewCommonDialog {
            // Here targetStr is a fixed resource rather than caller text. It goes into the same
            // blockAccountTemplate as the appeal-refused dialog.
            val targetStr = context.getString(StringIds.blockAccountHighlight)
            val baseText = context.getString(StringIds.blockAccountTemplate, targetStr)
            // Highlight the inserted text inside the template
            val spannableString = SpannableString(baseText).apply {
                // start plus the length gives the exclusive end. For example, start 4 with length
                // 5 colors characters 4 through 8.
                val start = baseText.indexOf(targetStr)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlightColor)),
                    start,
                    start + targetStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Shares iconBlock with getBlockDeviceDialog; both show a cancel button that has no
            // callback.
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconBlock)
                .setCancelButtonVisible(true)
                .setSpannableMessage(spannableString)
                .setConfirmCallback { onConfirm() }
        }

        fun getBlockAccountForeverDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null
        ): NewCommonDialog {
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconBlockForever)
                .setCancelButtonVisible(false)
                .setMessage(context.getString(StringIds.blockAccountForeverMessage))
                .setConfirmCallback { onConfirm?.invoke() }
        }

        fun getBlockDeviceDialog(
            context: Context,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // The plain message and the visible cancel button with no handler mirror
            // getBlockAccountDialog without the highlight.
            return NewCommonDialog(context)
                .setIcon(ResourceIdsPrimary.iconBlock)
                .setCancelButtonVisible(true)
                .setMessage(context.getString(StringIds.blockDeviceMessage))
                .setConfirmCallback { onConfirm() }
        }

        fun createLevelDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            val dialog = getCommonDialog(
                context,
                ResourceIdsPrimary.iconLevel,
                MoeApplication.getContext().getString(StringIds.levelDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
            // Replaces the confirm label with the shared BaseStringIds.confirm text; the chain
            // returns the same dialog.
            return dialog.setConfirmText(MoeApplication.getContext().getString(BaseStringIds.confirm))
        }

        fun createSimpleDialog(
            context: Context,
            onConfirm: (() -> Unit)? = null
        ): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconLevelAlt,
                MoeApplication.getContext().getString(StringIds.simpleDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        fun createDisableCodeDialog(
            context: Context,
            disableCodType: Int,
            onConfirm: () -> Unit
        ): NewCommonDialog {
            // Values 3, 4 and 5 have their own strings. Value 1 and every other value, for example
            // 2 or 0, fall back to disableCodDefaultMessage, so branch 1 and the else branch give
            // identical text.
            val message = when (disableCodType) {
                1 -> MoeApplication.getContext()
                    .getString(StringIds.disableCodDefaultMessage)

                3 -> MoeApplication.getContext()
                    .getString(StringIds.disableCodType3Message)

                4 -> MoeApplication.getContext()
                    .getString(StringIds.disableCodType4Message)

                5 -> MoeApplication.getContext()
                    .getString(StringIds.disableCodType5Message)

                else -> MoeApplication.getContext().getString(StringIds.disableCodDefaultMessage)
            }

            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconDisableCode,
                message,
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )
        }

        @JvmStatic
        fun createVerifyDialogB(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            // createVerifyDialog forwards here unchanged.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInTip,
                MoeApplication.getContext().getString(StringIds.verifyDialogMessage),
                onConfirm = onConfirm
            )
        }

        fun createConfirmCancelDialog(
            context: Context,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): NewCommonDialog {
            // Same icon and message resource as createTipDialog. Here both callbacks are required
            // and the string comes from the application context.
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconBindWarning,
                MoeApplication.getContext().getString(StringIds.confirmCancelDialogMessage),
                onConfirm = onConfirm,
                onCancel = onCancel
            )
        }

        fun createRetryDialog(context: Context, onConfirm: (() -> Unit)?): NewCommonDialog {
            // Confirm only and non-cancelable after the two calls below, so confirm is the one way
            // out from the dialog.
            val dialog = getCommonDialog(
                context,
                ResourceIdsPrimary.iconRetry,
                context.getString(StringIds.retryDialogMessage),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        fun getCommonDialog(
            context: Context,
            iconResId: Int,
            message: String,
            isShowBtnCancel: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ): NewCommonDialog {
            // Central builder for most factories. setIcon runs first and hides the title and
            // avatar, then the message and cancel visibility are set. Both callbacks are wrapped
            // in non-null lambdas, so a null onConfirm or onCancel still stores a callback that
            // does nothing, and the button still dismisses.
            return NewCommonDialog(context)
                .setIcon(iconResId)
                .setMessage(message)
                .setCancelButtonVisible(isShowBtnCancel)
                .setConfirmCallback { onConfirm?.invoke() }
                .setCancelCallback { onCancel?.invoke() }
        }

        fun createWarningDialogB(context: Context, onConfirm: () -> Unit): NewCommonDialog {
            return getCommonDialog(
                context,
                ResourceIdsPrimary.iconConfirm,
                MoeApplication.getContext().getString(StringIds.warningDialogMessageB),
                onConfirm = onConfirm
            )
        }

        fun createTitledDialog(
            context: Context,
            title: String,
            message: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): NewCommonDialog {
            // Unlike getCommonDialog, both callbacks are required and stored directly.
            // setCancelButtonVisible is not called, so the cancel button keeps its layout
            // visibility.
            return NewCommonDialog(context)
                .setDialogTitle(title)
                .setMessage(message)
                .setConfirmCallback(onConfirm)
                .setCancelCallback(onCancel)
        }
        /** Asks to bind a mobile number; both buttons shown. */
        @JvmStatic
        @JvmOverloads
        fun createTipDialog(context: Context, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconBindWarning,
                context.getString(StringIds.confirmCancelDialogMessage),
                onConfirm = onConfirm,
                onCancel = onCancel
            )

        /**
         * Java-visible alias that forwards to createVerifyDialogB.
         */
        @JvmStatic
        fun createVerifyDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog =
            createVerifyDialogB(context, onConfirm)

        @JvmStatic
        @JvmOverloads
        fun createHintDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconSignInMakeUpAlt,
                context.getString(StringIds.hintDialogMessage),
                onConfirm = onConfirm
            )

        /**
         * Alias that forwards to getActivityExpiredDialog, so the result is non-cancelable with
         * confirm only.
         */
        @JvmStatic
        fun createActivityExpiredDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog =
            getActivityExpiredDialog(context, onConfirm)

        /**
         * Alias that forwards to getBlockDeviceDialog.
         */
        @JvmStatic
        fun createBlockDeviceDialog(context: Context, onConfirm: () -> Unit): NewCommonDialog =
            getBlockDeviceDialog(context, onConfirm)

        /** The message with the confirm button only. */
        @JvmStatic
        fun createMessageDialogNoCancel(context: Context, message: String, onConfirm: () -> Unit): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconGeneric,
                message,
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

        /**
         * createSoldOutDialog, createUnavailableDialog and createLimitReachedDialog share
         * iconWarning and hide cancel; they differ only by their R.string message.
         */
        @JvmStatic
        @JvmOverloads
        fun createSoldOutDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconWarning,
                context.getString(R.string.base_dialog_sold_out),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

        @JvmStatic
        @JvmOverloads
        fun createUnavailableDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconWarning,
                context.getString(R.string.base_dialog_unavailable),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

        @JvmStatic
        @JvmOverloads
        fun createLimitReachedDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconWarning,
                context.getString(R.string.base_dialog_limit_reached),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

        /** The order's items now ship from another warehouse. */
        @JvmStatic
        @JvmOverloads
        fun createWarehouseChangedDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            getCommonDialog(
                context,
                ResourceIdsPrimary.iconWarning,
                context.getString(R.string.base_dialog_warehouse_changed),
                isShowBtnCancel = false,
                onConfirm = onConfirm
            )

        /**
         * Alias that forwards to createWarehouseChangedDialog, passing onConfirm through
         * unchanged.
         */
        @JvmStatic
        @JvmOverloads
        fun createWarehouseChangeDialog(context: Context, onConfirm: (() -> Unit)? = null): NewCommonDialog =
            createWarehouseChangedDialog(context, onConfirm)
    }
}
