/*
 * Fills the member-center page from a BenefitsBean and routes growth-value tasks to the screens
 * that complete them. bindBenefits writes the bean into a ListPageBinding6: the deduction ratio, a
 * countdown banner fed by TimerManager, three coin labels with an inline coin icon, and two
 * optional growth-rate texts. toTaskModels turns TaskBean entries into display-ready TaskModel
 * rows, and openTask later takes one of those rows, logs an analytics event and navigates.
 * bindBenefits and two openTask branches cast the given Context to MemberCenterActivity, so
 * callers must pass that activity.
 */
package com.moe.koutlet.index.me.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.index.me.member.entity.BenefitsBean
import com.moe.koutlet.index.me.member.entity.TaskBean
import com.moe.koutlet.index.me.member.entity.TaskModel
import com.moe.koutlet.index.me.member.entity.TaskType
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.setting.AddEmailActivity
import com.moe.koutlet.setting.AddMobileActivity
import com.moe.koutlet.user.PersonInfoActivity
import com.moe.koutlet.util.EventTracker

import app.databinding.ListPageBinding6

import java.util.concurrent.TimeUnit

import timer.TimerManager

/**
 * Holds no fields of its own; every method receives its Context and data as arguments, and the
 * only lasting state is the timer registered in TimerManager under "KEY_LOCAL_TIMER".
 */
object MemberHelper {

    @JvmStatic
    fun stopIfRunning(animatable: Animatable?) {
        if (animatable?.isRunning == true) {
            animatable.stop()
        }
    }

    /**
     * A positive countDown selects the active ratio color and shows the growth icon and activity
     * banner; zero or negative selects the highlight color and hides both. The context must be a
     * MemberCenterActivity because the countdown observer is registered against it.
     */
    fun bindBenefits(context: Context, binding: ListPageBinding6, benefitsBean: BenefitsBean) {
        binding.apply {
            // The ratio is shown as-is with a percent sign, e.g. deductionRatio 15 gives "15%".
            textEighth.text = "${benefitsBean.deductionRatio}%"
            textEighth.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (benefitsBean.countDown > 0) ResIdsSetOne.ratioActive else ResIdsSetOne.highlight
                )
            )

            // Uses the same countDown > 0 test as the text color above, so icon and color start
            // out in step.
            ivShowGrowth.isVisible = benefitsBean.countDown > 0
            // stopIfRunning is handed over as a function reference, matching a callback that takes
            // an Animatable?.
            ivShowGrowth.setImageURI(ResourceIdsPrimary.showGrowthAnim, ::stopIfRunning)

            // Shown only while time remains; the observer below hides it again when the countdown
            // reaches zero.
            clActivity.isVisible = benefitsBean.countDown > 0
            // Remaining time of the activity; the banner is hidden once it runs out
            TimerManager.getInstance()
                .startCountDown("KEY_LOCAL_TIMER",
                    benefitsBean.countDown,
                    1000)
                .observe(context as MemberCenterActivity) { countDown ->
                    if (countDown > 0) {
                        // Splits the millisecond value into hours, the minutes left over after
                        // whole hours, and the seconds left over after both. Example: 3,725,000 ms
                        // gives 1 h, 62 − 60 = 2 min, 3725 − 3600 − 120 = 5 s, formatted as
                        // "01:02:05"; hours are not capped at 24.
                        val countDownTxt =
                            TimeUnit.MILLISECONDS.let { unit ->
                                String.format(
                                    "%02d:%02d:%02d",
                                    unit.toHours(countDown),
                                    unit.toMinutes(countDown) - unit.toHours(countDown) * 60,
                                    unit.toSeconds(countDown) - unit.toHours(countDown) * 60 * 60 - (unit.toMinutes(
                                            countDown) - unit.toHours(countDown) * 60) * 60)
                            }
                        // The formatted time is inserted into the localized countdown sentence.
                        val txt = context.getString(StringIds.countDownFormat, countDownTxt)
                        val builder = SpannableString(txt)
                        // Colors from the first occurrence of the time string to the end of the
                        // sentence, so any text the format places after the time is colored too.
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    ResIdsSetOne.countDownHighlight
                                )),
                            txt.indexOf(countDownTxt),
                            txt.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Bold covers exactly the same range as the color span.
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            txt.indexOf(countDownTxt),
                            txt.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Assigning the spannable keeps both spans in the displayed text.
                        textFirst.text = builder
                    } else {
                        // When the timer runs out, the view returns to the same state bindBenefits
                        // gives a bean whose countDown is already zero or negative.
                        clActivity.isVisible = false
                        ivShowGrowth.isVisible = false
                        textEighth.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ResIdsSetOne.highlight
                            ))
                    }
                }

            // "img" in each label is replaced by the coin icon, the amount after it is highlighted
            textThird.text =
                context
                    .run {
                        // The amount is prefixed with the placeholder "img", e.g. shareCoins 50
                        // gives "img 50" inside the localized sentence.
                        val textShareCoins = getString(StringIds.shareCoinsFormat, "img ${benefitsBean.shareCoins}")
                        val textLabel = textShareCoins
                        val spannable = SpannableString(textLabel)
                        // Searches the whole localized label, so the first "img" anywhere in it is
                        // the one replaced.
                        val startIndex = textLabel.indexOf("img")
                        val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.coin)
                        // When the drawable cannot be loaded, no icon is set but the amount is
                        // still highlighted below.
                        drawable?.let {
                            if (startIndex != -1) {
                                // A Drawable has empty bounds until set, so without this the
                                // ImageSpan would draw nothing; 48×48 is in pixels.
                                drawable.setBounds(0, 0, 48, 48)
                                // Covers the three characters of "img"; INCLUSIVE_EXCLUSIVE
                                // extends the span to text inserted at its start but not at its
                                // end.
                                spannable.setSpan(
                                    ImageSpan(drawable), startIndex, startIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        // Highlights from the first occurrence of the amount's digits to the end
                        // of the label.
                        val startCoinsIndex = textLabel.indexOf(benefitsBean.shareCoins.toString())
                        if (startCoinsIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(
                                    context,
                                    ResIdsSetOne.highlight
                                 )),
                                startCoinsIndex,
                                textLabel.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // The run block's last expression is the value assigned to textThird.
                        spannable
                    }

            textFifth.text =
                context
                    .run {
                        // Same steps as the share-coins label, using childCoins and its own format
                        // string.
                        val textShareCoins = getString(StringIds.childCoinsFormat, "img ${benefitsBean.childCoins}")
                        val textLabel = textShareCoins
                        val spannable = SpannableString(textLabel)
                        val startIndex = textLabel.indexOf("img")
                        ContextCompat.getDrawable(context, ResourceIdsPrimary.coin)?.let { drawable ->
                            if (startIndex != -1) {
                                drawable.setBounds(0, 0, 48, 48)
                                spannable.setSpan(
                                    ImageSpan(drawable), startIndex, startIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        val startCoinsIndex = textLabel.indexOf(benefitsBean.childCoins.toString())
                        if (startCoinsIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        ResIdsSetOne.highlight
                                ),
                                ),
                                startCoinsIndex,
                                textLabel.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        spannable
                    }
            // An empty growth rate hides the view; otherwise the server text is shown unchanged.
            if (benefitsBean.selfGrowthRate.isNotEmpty()) {
                tvPercentPlaceOrderCoins.isVisible = true
                tvPercentPlaceOrderCoins.text = benefitsBean.selfGrowthRate
            } else {
                tvPercentPlaceOrderCoins.isVisible = false
            }
            // Same rule for the friend growth rate.
            if (benefitsBean.friendGrowthRate.isNotEmpty()) {
                tvPercentFriendPlaceOrderCoins.isVisible = true
                tvPercentFriendPlaceOrderCoins.text = benefitsBean.friendGrowthRate
            } else {
                tvPercentFriendPlaceOrderCoins.isVisible = false
            }
            textSixth.text =
                context
                    .run {
                        // Same steps again for the check-in coins label.
                        val textShareCoins = getString(StringIds.checkInCoinsFormat, "img ${benefitsBean.checkInCoins}")
                        val textLabel = textShareCoins
                        val spannable = SpannableString(textLabel)
                        val startIndex = textLabel.indexOf("img")
                        ContextCompat.getDrawable(context, ResourceIdsPrimary.coin)?.let { drawable ->
                            if (startIndex != -1) {
                                drawable.setBounds(0, 0, 48, 48)
                                spannable.setSpan(
                                    ImageSpan(drawable), startIndex, startIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        val startCoinsIndex = textLabel.indexOf(benefitsBean.checkInCoins.toString())
                        if (startCoinsIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(
                                    context,
                                    ResIdsSetOne.highlight
                                )),
                                startCoinsIndex,
                                textLabel.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        spannable
                    }
        }
    }

    /**
     * Maps entries in input order; entries whose type has no branch are dropped, and an empty list
     * yields an empty list. TaskModel arguments are, in order: icon, title, growthValue,
     * description, action text, countDown and type, with the last three copied straight from the
     * bean.
     */
    fun toTaskModels(context: Context, taskList: List<TaskBean>): List<TaskModel> {
        val result = mutableListOf<TaskModel>()

        for (item in taskList) {
            val model = when (item.type) {
                TaskType.CHECK_IN -> {
                    TaskModel(ResourceIdsPrimary.icTaskCheckIn, context.getString(StringIds.taskCheckInTitle), item.growthValue, context.getString(StringIds.taskCheckInDesc), context.getString(StringIds.taskCheckInAction), item.countDown, item.type)
                }
                TaskType.REVIEW -> {
                    TaskModel(ResourceIdsPrimary.icTaskReview, context.getString(StringIds.taskReviewTitle), item.growthValue, context.getString(StringIds.taskReviewDesc), context.getString(StringIds.taskReviewAction), item.countDown, item.type)
                }
                TaskType.PLACE_ORDER -> {
                    // The placeOrder string serves as both title and description for this task.
                    TaskModel(ResourceIdsPrimary.icTaskPlaceOrder, context.getString(StringIds.placeOrder), item.growthValue, context.getString(StringIds.placeOrder), context.getString(StringIds.taskOrderAction), item.countDown, item.type)
                }
                TaskType.INVITE_FRIENDS -> {
                    // Shares taskFriendsDesc with FRIEND_PLACE_ORDER; ADD_EMAIL and ADD_MOBILE
                    // likewise share taskContactDesc.
                    TaskModel(ResourceIdsPrimary.icTaskInviteFriends, context.getString(StringIds.taskInviteTitle), item.growthValue, context.getString(StringIds.taskFriendsDesc), context.getString(
                        StringIds.taskInviteAction), item.countDown, item.type)
                }
                TaskType.ADD_EMAIL -> {
                    TaskModel(ResourceIdsPrimary.icTaskAddEmail, context.getString(StringIds.taskEmailTitle), item.growthValue, context.getString(StringIds.taskContactDesc), context.getString(
                        StringIds.taskEmailAction), item.countDown, item.type)
                }
                TaskType.FRIEND_PLACE_ORDER -> {
                    // Reuses taskOrderAction, the same action text as PLACE_ORDER.
                    TaskModel(ResourceIdsPrimary.icTaskFriendPlaceOrder, context.getString(StringIds.taskFriendOrderTitle), item.growthValue, context.getString(StringIds.taskFriendsDesc), context.getString(
                        StringIds.taskOrderAction), item.countDown, item.type)
                }
                TaskType.SET_NICKNAME -> {
                    // SET_NICKNAME, SET_GRAVATAR and SET_BIRTHDAY share taskProfileDesc and
                    // taskProfileAction, and differ only in icon and title.
                    TaskModel(ResourceIdsPrimary.icTaskSetNickname, context.getString(StringIds.taskNicknameTitle), item.growthValue, context.getString(StringIds.taskProfileDesc), context.getString(StringIds.taskProfileAction), item.countDown, item.type)
                }
                TaskType.SET_GRAVATAR -> {
                    TaskModel(ResourceIdsPrimary.icTaskSetGravatar, context.getString(StringIds.taskGravatarTitle), item.growthValue, context.getString(StringIds.taskProfileDesc), context.getString(StringIds.taskProfileAction), item.countDown, item.type)
                }
                TaskType.ADD_MOBILE -> {
                    TaskModel(ResourceIdsPrimary.icTaskAddMobile, context.getString(StringIds.taskMobileTitle), item.growthValue, context.getString(StringIds.taskContactDesc), context.getString(StringIds.taskMobileAction), item.countDown, item.type)
                }
                TaskType.SET_BIRTHDAY -> {
                    TaskModel(ResourceIdsPrimary.icTaskSetBirthday, context.getString(StringIds.taskBirthdayTitle), item.growthValue, context.getString(StringIds.taskProfileDesc), context.getString(StringIds.taskProfileAction), item.countDown, item.type)
                }
                else -> {
                    // Null results are filtered out just below, so unknown types never reach the
                    // list.
                    null
                }
            }
            model?.let { result.add(it) }
        }

        return result
    }

    /**
     * Each handled branch logs a "GrowthValueTask" event whose item_id names the task, then
     * navigates; a type with no branch logs nothing and opens nothing.
     */
    fun openTask(context: Context, taskModel: TaskModel) {
        when (taskModel.type) {
            TaskType.CHECK_IN -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Check In"))
                // "Me" is passed as the second argument to CheckInActivity.start.
                CheckInActivity.start(context, "Me")
            }
            TaskType.REVIEW -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Review"))
                MyReviewsActivity.start(context)
            }
            TaskType.PLACE_ORDER -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Place Order"))
                (context as MemberCenterActivity).apply {
                    // Opens no new screen: it hands RESULT_OK back to whatever started
                    // MemberCenterActivity and closes it. The cast requires the context to be that
                    // activity.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            TaskType.INVITE_FRIENDS -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Invite Friends"))
                ZensaNexActivity.start(context)
            }
            TaskType.ADD_EMAIL -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Add Email"))
                AddEmailActivity.launch(context)
            }
            TaskType.FRIEND_PLACE_ORDER -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Friend Place Order"))
                (context as MemberCenterActivity).apply {
                    // Opens the same ZensaNexActivity as INVITE_FRIENDS; the surrounding cast
                    // still requires a MemberCenterActivity even though only context is used.
                    ZensaNexActivity.start(context)
                }
            }
            TaskType.SET_NICKNAME -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Set Nickname"))
                // SET_NICKNAME, SET_GRAVATAR and SET_BIRTHDAY all open PersonInfoActivity with a
                // plain explicit Intent and no extras.
                context.startActivity(Intent(context, PersonInfoActivity::class.java))
            }
            TaskType.SET_GRAVATAR -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Set Gravatar"))
                context.startActivity(Intent(context, PersonInfoActivity::class.java))
            }
            TaskType.ADD_MOBILE -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Add Mobile"))
                // ADD_MOBILE uses a direct Intent, whereas ADD_EMAIL goes through
                // AddEmailActivity.launch.
                context.startActivity(Intent(context, AddMobileActivity::class.java))
            }
            TaskType.SET_BIRTHDAY -> {
                EventTracker.logAppEvent("GrowthValueTask", mapOf("item_id" to "Set Birthday"))
                context.startActivity(Intent(context, PersonInfoActivity::class.java))
            }
        }
    }
}
