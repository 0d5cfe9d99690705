/*
 * Holds the feedback form state and sends it as a multipart upload. The screen feeds edits through
 * the update methods into uiState. submit then reads that state, trims it and passes it with the
 * image paths to addFeedback. Toasts and progress events go out through singleEvent, and a send
 * that returns normally also emits Submitted on effects.
 */
package com.moe.koutlet.index.me.feedback

import androidx.lifecycle.viewModelScope
import api.ApiService
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.createEffectFlow
import com.moe.koutlet.util.emitEffects
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FeedbackViewModel(private val userService: ApiService) : MviViewModel() {

    private val mutableState = MutableStateFlow(FeedbackViewState())
    val uiState: StateFlow<FeedbackViewState> = mutableState.asStateFlow()

    private val mutableEffects = createEffectFlow<FeedbackEffect>()
    val effects: SharedFlow<List<FeedbackEffect>> = mutableEffects.asSharedFlow()

    /**
     * 添加反馈
     * @param content String 反馈内容
     * @param files List<String>? 文件路径
     * @return ApiResponse<Any>
     */
    private suspend fun addFeedback(
        content: String,
        email: String?,
        mobile: String?,
        files: List<String>?,
    ): ApiResponse<Any> {
        // The three fixed form fields come first, then content. Email and mobile are skipped only
        // when null, so a contact field the user cleared is still sent as an empty string.
        val requestBodyBuilder: MultipartBody.Builder = MultipartBody.Builder().apply {
            addFormDataPart("module", "app")
            addFormDataPart("action", "user")
            addFormDataPart("app", "addFeedback")
            addFormDataPart("content", content)
            email?.let { addFormDataPart("email", it) }
            mobile?.let { addFormDataPart("mobile", it) }
            // Each path becomes its own part under the repeated name files, using the file's base
            // name; for example, /sdcard/a.jpg is sent as a.jpg.
            files?.forEach {
                val file = File(it)
                val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
                addPart(
                    MultipartBody.Part.createFormData(
                        "files",
                        file.name,
                        requestBody
                    )
                )
            }
        }
        // Any exception thrown here propagates to the catch block in submit.
        return userService.sendRawRequest(requestBodyBuilder.build()).await()
    }

    /**
     * Success is decided only by whether addFeedback throws. Its ApiResponse is not inspected, so
     * the success toast and Submitted follow any response that returns normally.
     */
    fun submit(localImages: List<String>) {
        singleEvent.post(UiEvent.Complete)
        viewModelScope.launch {
            try {
                val content = uiState.value.content.trim()
                // Contact fields stay null until edited; once edited, trim turns a blank entry
                // into an empty string.
                val email = uiState.value.contactEmail?.trim()
                val mobile = uiState.value.contactMobile?.trim()
                addFeedback(
                    content = content, email = email, mobile = mobile, files = localImages
                )
                singleEvent.post(UiEvent.ShowToast(MoeApplication.context.getString(R.string.feedback_submit_success)))
                mutableEffects.emitEffects(FeedbackEffect.Submitted)
            } catch (e: Exception) {
                // A failure without a message shows an empty toast.
                singleEvent.post(UiEvent.ShowToast(e.message.orEmpty()))
            } finally {
                // Dismiss is posted after success and failure alike.
                singleEvent.post(UiEvent.Dismiss)
            }
        }
    }

    fun updateContent(content: String) {
        // Each update copies the state, changing one field and keeping the rest.
        mutableState.setState { copy(content = content) }
    }

    fun updateEmail(email: String) {
        mutableState.setState { copy(contactEmail = email) }
    }

    fun updateMobile(mobile: String) {
        mutableState.setState { copy(contactMobile = mobile) }
    }
}
