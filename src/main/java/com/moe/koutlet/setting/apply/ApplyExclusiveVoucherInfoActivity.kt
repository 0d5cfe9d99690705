/*
 * Runs a form for applying for an exclusive voucher. It loads any earlier application through the
 * view model, fills the reason, contact fields, channel grid and picture grid from it, and sends
 * everything back as a multipart request. The channel grid toggles selection flags on the shared
 * choices list. The picture grid keeps an empty LocalMedia at the end of pictures as an add slot
 * until four real pictures are picked. Edits, toggles, picks and deletes all call
 * updateSubmitButton, which re-checks every required field; onCreate must set binding first, and
 * initPicker must register the launcher before any picture tap uses it.
 */
package com.moe.koutlet.setting.apply

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.moe.koutlet.R
import com.moe.koutlet.pictureselector.PictureSelectorHelper
import com.moe.koutlet.setting.apply.entity.ApplyExclusiveVoucherInfoBean
import com.moe.koutlet.setting.apply.entity.ChoiceModel
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.widget.SimpleTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseListPageBinding
import event.EventBusHelper
import ext.setDebouncedClickListener
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.ChoiceAdapter
import ui.MediaAdapter
import utils.StringUtils
import java.io.File

@AndroidEntryPoint
class ApplyExclusiveVoucherInfoActivity : Hilt_ApplyExclusiveVoucherInfoActivity() {
    private lateinit var binding: BaseListPageBinding
    private val viewModel: ApplyExclusiveVoucherViewModel by viewModels()
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private val choiceAdapter by lazy {
        ChoiceAdapter().apply {
            // Toggles the tapped channel, and only the last item, Others, shows or hides the
            // free-text etOther field. Every item is then rebound and the submit state rechecked.
            setOnItemClickListener { adapter, view, position ->
                getItem(position)?.let {
                    it.isSelected = !getItem(position)?.isSelected!!
                }
                if (position == itemCount - 1) {
                    binding.etOther.isVisible = getItem(position)?.isSelected == true
                }
                notifyItemRangeChanged(0, itemCount)
                updateSubmitButton()
            }
        }
    }
    private val pictureAdapter by lazy {
        MediaAdapter().apply {
            // With four entries the list is either four real pictures or three plus the add slot,
            // so the entry's path decides between preview and picking. With fewer entries the last
            // position is the add slot. The slot is removed before the selector opens (limit 4,
            // current pictures preselected), and the launcher callback restores it.
            setOnItemClickListener { _, _, position ->
                if (pictures.size == 4) {
                    if (!pictures[position].availablePath.isNullOrEmpty()) {
                        ImagePreviewUtils.previewLocalMedia(
                            this@ApplyExclusiveVoucherInfoActivity,
                            pictures,
                            position
                        )
                    } else {
                        pictures.removeAt(position)
                        PictureSelectorHelper.openImageSelector(
                            this@ApplyExclusiveVoucherInfoActivity,
                            4,
                            pictures
                        ).forResult(launcher)
                    }
                } else if (position == itemCount - 1) {
                    pictures.removeAt(position)
                    PictureSelectorHelper.openImageSelector(
                        this@ApplyExclusiveVoucherInfoActivity,
                        4,
                        pictures
                    ).forResult(launcher)
                } else {
                    ImagePreviewUtils.previewLocalMedia(
                        this@ApplyExclusiveVoucherInfoActivity,
                        pictures,
                        position
                    )
                }
            }
            // Three pictures plus the slot (size 4, last empty) just drop the picture, leaving two
            // plus the slot. Four real pictures drop one and append a new slot, since there was
            // none. Smaller lists already end in a slot.
            addOnItemChildClickListener(R.id.ivDelete) { _, _, position ->
                if (pictures.size == 4) {
                    if (pictures.last()?.availablePath.isNullOrEmpty()) {
                        pictures.removeAt(position)
                    } else {
                        pictures.removeAt(position)
                        pictures.add(LocalMedia())
                    }
                } else {
                    pictures.removeAt(position)
                }
                notifyDataSetChanged()
                updateSubmitButton()
            }
        }
    }

    // An empty LocalMedia at the end serves as the "add picture" slot.
    private var pictures: MutableList<LocalMedia> = mutableListOf(LocalMedia())
    /**
     * Order matters: the last entry is treated as Others by the click handler, fillForm and
     * updateSubmitButton, and each name is the text sent in the channel field.
     */
    private val choices = listOf(
        ChoiceModel("Tiktok"),
        ChoiceModel("Facebook"),
        ChoiceModel("Instagram"),
        ChoiceModel("Twitter"),
        ChoiceModel("Line"),
        ChoiceModel("Messenger"),
        ChoiceModel("WhatsApp"),
        ChoiceModel("Snack"),
        ChoiceModel("Others")
    )
    /**
     * Holds the last response that came back with code 200; it is only read by fillForm.
     */
    private var voucherInfo: ApplyExclusiveVoucherInfoBean? = null

    private fun initPicker() {
        // Registered during onCreate, before the activity starts, as the Activity Result API
        // requires. Four picked items fill the grid with no add slot, and fewer get the slot
        // appended so more can be added.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val results = PictureSelector.obtainSelectorList(result.data)
                    if (results.size == 4) {
                        pictures.clear()
                        pictures.addAll(results)
                    } else {
                        pictures.clear()
                        pictures.addAll(results)
                        pictures.add(LocalMedia())
                    }
                    pictureAdapter.notifyDataSetChanged()
                    updateSubmitButton()
                } else {
                    // The slot was removed before launch, so a cancelled pick keeps the pictures
                    // and puts the add slot back.
                    pictures.add(LocalMedia())
                    pictureAdapter.notifyDataSetChanged()
                }
            }
    }


    private fun initData() {
        lifecycleScope.launch {
            // Only a response code of 200 fills the form; other codes leave the fields blank.
            viewModel.getApplyExclusiveVoucherInfo().collect {
                if (it.code == 200) {
                    voucherInfo = it.data
                    fillForm(voucherInfo)
                }
            }
        }
    }

    private fun initView() {
        binding.toolBar.setTitle(getString(R.string.apply_exclusive_voucher))
        binding.toolBar.setBackListener {
            finish()
        }
        binding.nameInputOne.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Shows the typed length against 255, for example "12/255".
                binding.textFive.text = "${s?.length}/255"
                updateSubmitButton()
            }

        })
        binding.etOther.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSubmitButton()
            }

        })
        binding.nameInputTwo.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSubmitButton()
            }

        })
        binding.nameInputThree.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSubmitButton()
            }

        })

        binding.tvSubmit.setDebouncedClickListener {
            EventTracker.logEvent(this, "ApplyExclusiveVoucher", null)
            showLoadingDialog()
            lifecycleScope.launch {
                // The first three parts are fixed values for the request. The channel part joins
                // the selected names with commas, so Tiktok plus Others becomes "Tiktok,Others".
                val builder = MultipartBody.Builder().apply {
                    addFormDataPart("module", "app")
                        .addFormDataPart("action", "coupon")
                        .addFormDataPart("app", "promoterApply")
                        .addFormDataPart("reason", binding.nameInputOne.text.toString().trim())
                        .addFormDataPart(
                            "channel",
                            choiceAdapter.items.filter { it.isSelected }
                                .joinToString(",", transform = { it.name }))
                        .addFormDataPart("other_channel", binding.etOther.text.toString().trim())
                        .addFormDataPart("email", binding.nameInputTwo.text.toString().trim())
                        .addFormDataPart("mobile", binding.nameInputThree.text.toString().trim())
                    // Pictures whose path starts with http came from the server through
                    // toLocalMedia. They are sent back by URL in one comma-joined existFiles field
                    // instead of being uploaded again.
                    val existFiles = pictureAdapter.items.filter {
                        !it.path.isNullOrEmpty() && it.path.startsWith("http")
                    }.mapNotNull {
                        it.path
                    }
                    addFormDataPart("existFiles", existFiles.joinToString(","))

                    // Every other entry with an availablePath is a local pick and becomes a file
                    // part; the add slot has none, so it is skipped.
                    val localFiles = pictures.filter {
                        it.availablePath.isNullOrEmpty().not() &&
                                it.path.startsWith("http").not()
                    }.mapNotNull {
                        it?.availablePath
                    }
                    localFiles.forEach {
                        appendImageFile(it)
                    }
                }

                viewModel.applyExclusiveVoucher(builder.build()).collect {
                    // A code of 0 leaves the loading dialog up; any other code closes it, and only
                    // 200 counts as success.
                    if (it.code != 0) {
                        dismissLoadingDialog()
                    }
                    if (it.code == 200) {
                        // On success, event 3 is posted, the status screen opens, and this screen
                        // finishes so Back does not return to the form.
                        EventBusHelper.post(3)
                        startActivity(
                            Intent(
                                this@ApplyExclusiveVoucherInfoActivity,
                                ApplyExclusiveVoucherStatusActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * setText fires the text watchers, so the button state is rechecked as each field fills.
     */
    private fun fillForm(voucherInfo: ApplyExclusiveVoucherInfoBean?) {
        binding.nameInputOne.setText(voucherInfo?.data?.reason)
        binding.nameInputTwo.setText(voucherInfo?.data?.email)
        binding.nameInputThree.setText(voucherInfo?.data?.mobile)
        // Stored channel names must match choice names exactly. Unknown names are ignored, and
        // selections are only added here, never cleared.
        voucherInfo?.data?.channel?.split(",")?.forEach { name ->
            choices.forEach {
                if (it.name == name) {
                    it.isSelected = true
                }
            }
        }
        choiceAdapter.notifyDataSetChanged()
        // etOther is only shown here, never hidden, when Others is among the loaded channels.
        choiceAdapter.getItem(choices.size - 1)?.let {
            if (it.isSelected) {
                binding.etOther.isVisible = true
                binding.etOther.setText(voucherInfo?.data?.otherChannel)
            }
        }
        // Server images replace the current pictures, and an add slot is appended after them.
        voucherInfo?.data?.image?.map {
            it.toLocalMedia()
        }?.let {
            pictures.clear()
            pictures.addAll(it)
            pictures.add(LocalMedia())
            pictureAdapter.notifyDataSetChanged()
        }
    }

    private fun String.toLocalMedia(): LocalMedia {
        val media = LocalMedia.create()
        media.path = this
        // The mime type comes from the extension, so "a/photo.png" gives "image/png", and a path
        // ending in mp4 gives video/mp4. With no dot, lastIndexOf returns -1, so the whole string
        // follows "image/".
        when {
            this.endsWith("mp4") -> {
                media.mimeType = "video/mp4"
            }

            else -> {
                val mimeType =
                    "image/" + this.substring(this.lastIndexOf(".").plus(1), this.length)
                media.mimeType = mimeType
            }
        }
        return media
    }

    private fun setupChoiceGrid() {
        binding.listOne.apply {
            // Four columns, so the nine choices lay out as rows of 4, 4 and 1.
            layoutManager = GridLayoutManager(this@ApplyExclusiveVoucherInfoActivity, 4)
            adapter = choiceAdapter
        }
        choiceAdapter.submitList(choices)
    }

    private fun updateSubmitButton() {
        // Enabled only when reason, email and mobile are non-blank and at least one channel is
        // selected. Others, if selected, must also have text, and some picture must have an
        // availablePath; the add slot has none, so it never counts.
        binding.tvSubmit.isEnabled = binding.nameInputOne.text.toString().trim().isNotEmpty() &&
                choices.any { it.isSelected } &&
                (choices.last().isSelected && binding.etOther.text.toString()
                    .trim().isNotEmpty()
                        || choices.last().isSelected.not()) &&
                (pictures.any { it.availablePath.isNullOrEmpty().not() }) &&
                binding.nameInputTwo.text.toString().trim().isNotEmpty() &&
                binding.nameInputThree.text.toString().trim().length > 0
    }

    private fun setupPictureGrid() {
        binding.listTwo.apply {
            layoutManager = GridLayoutManager(this@ApplyExclusiveVoucherInfoActivity, 4)
            adapter = pictureAdapter
        }
        pictureAdapter.submitList(pictures)
    }

    private fun MultipartBody.Builder.appendImageFile(path: String) {
        // Empty paths are skipped. Each file becomes a part named files that carries its own file
        // name.
        if (StringUtils.isNotEmpty(path)) {
            val file = File(path)
            file.let {
                val requestBody = it.asRequestBody("multipart/form-data".toMediaType())
                addFormDataPart("files", file.name, requestBody)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before the init steps, which all use it. The choice and picture
        // grids are set up before initData, so fillForm finds their lists already submitted.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_exclusive_voucher_info)
        setStatusBarColor()
        initView()
        setupChoiceGrid()
        setupPictureGrid()
        initPicker()
        initData()
    }
}
