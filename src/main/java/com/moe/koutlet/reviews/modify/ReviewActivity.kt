/*
 * Hosts a screen for writing, editing or appending a product review, and returns a refresh flag to
 * the screen that launched it. A JSON-encoded OrderProduct in the intent puts the screen in edit
 * mode. Without one, reviewType 1 means a new rated review, and any other type means an append
 * with no rating. onCreate reads the extras, builds the image grid, view state and listeners,
 * registers the media picker, then loads the review's products from OrderApi. The loaded response
 * is kept so that submit can send the comment, rating, anonymity flag and images for its first
 * product. In edit mode the submit button is enabled only while hasChanges detects an edit.
 */
package com.moe.koutlet.reviews.modify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.SearchBarBinding
import app.ui.click.ClickDebouncer
import screen.ScreenUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.DrawableIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.order.adapter.ReviewImageAdapter
import com.moe.koutlet.order.entity.ProductReviewResponse
import com.moe.koutlet.payment.widget.SettleProductView
import com.moe.koutlet.pictureselector.PictureSelectorHelper
import com.moe.koutlet.reviews.entity.OrderProduct
import com.moe.koutlet.third.FullyGridLayoutManager
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.widget.SimpleTextWatcher
import com.moe.uibase.utils.JsonUtils
import io.reactivex.rxjava3.disposables.Disposable
import observer.ResponseObserver
import order.api.OrderApi

class ReviewActivity : Hilt_ReviewActivity() {
    private lateinit var binding: SearchBarBinding
    private lateinit var reviewImageAdapter: ReviewImageAdapter
    /**
     * Filled from the intent, -1 when the extra is absent, and used both to fetch products and to
     * decide the mode.
     */
    private var reviewId = 0
    private var reviewType = 0
    private var orderProduct: OrderProduct? = null
    private lateinit var imageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays 0 until the user moves the rating bar, so submit falls back to star when it is
     * untouched.
     */
    private var selectedStar = 0

    private var productReviewResponse: ProductReviewResponse? = null
    /**
     * Baseline rating: the existing review's star in edit mode, otherwise 5; in edit mode the bar
     * cannot go below it.
     */
    private var star = 5
    /**
     * Media built from the existing review's image paths, kept as the baseline that hasChanges
     * compares the adapter's current data against.
     */
    private var selectedImages: MutableList<LocalMedia> = ArrayList()

    companion object {
        // reviewInfo is the OrderProduct JSON for an edit, and the result comes back through the
        // caller's launcher.
        fun start(
            activity: Context?,
            launcher: ActivityResultLauncher<Intent>,
            reviewId: Int,
            reviewType: Int,
            reviewInfo: String?
        ) {
            val intent = Intent(activity, ReviewActivity::class.java)
            intent.putExtra("extra_review_id", reviewId)
            intent.putExtra("extra_review_type", reviewType)
            intent.putExtra("extra_modify_review", reviewInfo)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<SearchBarBinding>(this, LayoutRes.activityReview)
        setStatusBarColor()

        val intent = getIntent()
        reviewId = intent.getIntExtra("extra_review_id", -1)
        reviewType = intent.getIntExtra("extra_review_type", -1)
        val jsonArray = intent.getStringExtra("extra_modify_review")
        // Whether orderProduct is non-null is what switches every later method into edit
        // behaviour.
        orderProduct = JsonUtils.fromJson(jsonArray, OrderProduct::class.java)

        setupImageGrid()
        initView()
        initListener()
        // The adapter listener reads imageResultLauncher only when a tile is clicked, so
        // registering it after setupImageGrid still works; it must stay inside onCreate, because
        // result registration has to happen before the activity starts.
        registerImagePicker()
        initData()

        EventTracker.logAppEvent("EditReview")
    }

    /**
     * Sets extra_need_refresh so the caller reloads its list, then closes the screen.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("extra_need_refresh", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupImageGrid() {
        val padding = 24
        val lineSpace = 3
        // Four columns share the screen width left after 24dp of padding on each side and three
        // 3dp gaps. For example, a 1080px screen at density 3 gives (1080 - 144 - 27) / 4 = 227px
        // per item.
        val itemWidth =
            (ScreenUtils.getScreenWidth(getActivityContext()) - ScreenUtils.dp2px(getActivityContext(), padding) * 2 - ScreenUtils.dp2px(
                getActivityContext(), lineSpace
            ) * 3) / 4
        // Keeps a 74:92 tile ratio, so a 227px-wide item becomes 227 * 92 / 74 = 282px tall after
        // integer division.
        val itemHeight = itemWidth * 92 / 74

        val gridLayoutManager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.resultList.setLayoutManager(gridLayoutManager)
        binding.resultList.addItemDecoration(
            GridSpacingItemDecoration(
                4, DensityUtil.dip2px(this, 3f), false
            )
        )
        reviewImageAdapter = ReviewImageAdapter(getActivityContext())
        reviewImageAdapter.setSize(itemWidth, itemHeight)
        binding.resultList.setAdapter(reviewImageAdapter)
        // The 4 here matches the count passed to both selectors below, so the grid and the pickers
        // use the same limit.
        reviewImageAdapter.setMaxSelectCount(4)
        reviewImageAdapter.setSelectVideoMax(1)
        reviewImageAdapter.setListener(object : ReviewImageAdapter.OnImageActionListener {
            override fun onAddImageClick() {
                PictureSelectorHelper.openImageSelector(
                    getActivityContext(), 4, reviewImageAdapter.getData()
                ).forResult(imageResultLauncher)
            }

            override fun onDeleteClick(position: Int) {
                reviewImageAdapter.removeItem(position)
                updateSubmitButton()
            }

            override fun onAddVideoClick() {
                PictureSelectorHelper.openVideoSelector(
                    getActivityContext(), 4, 1, reviewImageAdapter.getData()
                ).forResult(imageResultLauncher)
            }

            override fun onItemClick(v: View, position: Int) {
                ImagePreviewUtils.previewLocalMedia(
                    getActivityContext(), reviewImageAdapter.getData(), position
                )
            }
        })
    }

    private fun registerImagePicker() {
        // Picker results for both images and videos arrive here; the button state is refreshed
        // even when the picker was cancelled.
        imageResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val newImages = PictureSelector.obtainSelectorList(result.data)
                    runOnUiThread {
                        reviewImageAdapter.submitList(newImages)
                    }
                }
                updateSubmitButton()
            }
    }

    // Hides the keyboard when a touch lands outside the focused EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checking only ACTION_DOWN hides the keyboard once per gesture, and the event is still
        // passed to super so the touched view handles it normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // v cannot be null here, because isTouchOutsideEditText returns false for a null
                // view.
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            // Bounds are taken in window coordinates and compared with the event's x and y.
            // Because the comparisons are strict, a touch exactly on an edge counts as outside:
            // with left 40 and width 200, x = 240 hides the keyboard.
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        // When nothing is focused, or the focus is not an EditText, the keyboard is left as it is.
        return false
    }

    private fun initData() {
        // Only an existing review has image paths; they are shown in the grid and remembered in
        // selectedImages for change detection.
        orderProduct?.comment?.commentImgList?.let { commentImgList ->
            selectedImages = commentImgList.map { toLocalMedia(it) }.toMutableList()
            reviewImageAdapter.submitList(selectedImages)
        }
        val productId =
            OrderApi.getInstance().fetchProductReview(reviewId)
        // The loading dialog opens on subscribe and is closed in both onNext and onError; the
        // products are rendered by bindProducts.
        productId.subscribe(object : ResponseObserver<ProductReviewResponse>() {
            override fun onSubscribe(d: Disposable) {
                showLoadingDialog()
            }

            override fun onNext(productReviewResponse: ProductReviewResponse) {
                dismissLoadingDialog()
                bindProducts(productReviewResponse)
            }

            override fun onError(e: Throwable) {
                dismissLoadingDialog()
                MoeToast.showShortToast(
                    this@ReviewActivity.getActivityContext(), e.message
                )
            }
        })
    }

    private fun initListener() {
        binding.toolBar.setBackListener { finish() }
        binding.titleText.setOnClickListener { v: View? ->
            if (ClickDebouncer.isDoubleClick(v!!)) {
                return@setOnClickListener
            }
            // Edits go through a confirmation dialog before submitting; new and appended reviews
            // submit straight away.
            if (orderProduct != null) {
                NewCommonDialog.createVerifyDialog(this@ReviewActivity)
                    { this@ReviewActivity.submit() }.show()
            } else {
                submit()
            }

        }
        binding.ratingBar.setRatingBarListener { score ->
            // An existing review's rating may only be raised
            if (orderProduct != null && score < star) {
                binding.ratingBar.setScore(star.toFloat())
                return@setRatingBarListener
            }
            selectedStar = score
            showStarText(score)
            updateSubmitButton()
        }
        binding.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.subtitleText.setText(s?.length.toString() + "/500")
                updateSubmitButton()
            }
        })
        // Toggling anonymity can turn an edit into a change, so the button state is recomputed.
        binding.selectAllCheckBox.setOnCheckedChangeListener { View, check ->
            updateSubmitButton()
        }
    }

    private fun initView() {
        binding.toolBar.setMode(1)
        if (orderProduct != null) {
            binding.toolBar.setTitle(StringIds.editReviewTitle)

            binding.llMethod.visibility = View.VISIBLE
            binding.llRating.visibility = View.VISIBLE

            // The stored star goes through Float to Int, so 4 becomes 4.0f on the bar and 4 in
            // star.
            orderProduct?.comment?.star?.let {
                val starFloat = it.toFloat()
                star = starFloat.toInt()
                binding.ratingBar.setScore(starFloat)
                showStarText(star)
            }

            orderProduct?.comment?.let {
                binding.searchInput.setText(it.content)
            }
            orderProduct?.comment?.let {
                // An anonType of "1" means the review was posted anonymously.
                binding.selectAllCheckBox.setChecked(Integer.parseInt(it.anonType) == 1)
            }
        } else if (reviewType == 1) {
            binding.toolBar.setTitle(StringIds.writeReviewTitle)

            binding.llMethod.visibility = View.VISIBLE
            binding.llRating.visibility = View.VISIBLE

            binding.ratingBar.setScore(star.toFloat())
            showStarText(star)
        } else {
            binding.toolBar.setTitle(StringIds.appendReviewTitle)

            binding.llMethod.visibility = View.GONE
            binding.llRating.visibility = View.GONE
        }
        // Sets the initial button state, which in edit mode starts disabled because nothing has
        // changed yet.
        updateSubmitButton()
    }

    private fun showStarText(score: Int) {
        // Scores 1 to 5 each map to a label; 0 and any other value clear the text.
        when (score) {
            5 -> {
                binding.footerText.setText(getString(StringIds.starLevelFive))
            }

            4 -> {
                binding.footerText.setText(getString(StringIds.starLevelFour))
            }

            3 -> {
                binding.footerText.setText(getString(StringIds.starLevelThree))
            }

            2 -> {
                binding.footerText.setText(getString(StringIds.starLevelTwo))
            }

            1 -> {
                binding.footerText.setText(getString(StringIds.starLevelOne))
            }

            else -> {
                binding.footerText.setText("")
            }
        }
    }


    /**
     * Reports true on the first detected edit, checked in this order: a raised rating, different
     * text, added or removed images, and a changed anonymity flag. Outside edit mode it always
     * returns false. If the stored content is null, any text, including empty, counts as changed.
     */
    fun hasChanges(): Boolean {
        if (orderProduct == null) return false

        val check = if (binding.selectAllCheckBox.isChecked) 1 else 0
        if (selectedStar > star) {
            return true
        }
        if (binding.searchInput.getText().toString() != orderProduct?.comment?.content) {
            return true
        }
        // The current images must include every original and be no more numerous. For example, two
        // originals plus one new image gives 3 > 2, so it returns true; removing one original
        // fails containsAll.
        if (reviewImageAdapter.getData().containsAll(selectedImages)) {
            if (reviewImageAdapter.getData().size > selectedImages.size) {
                return true
            }
        } else {
            return true
        }
        // A checkbox state of 1 or 0 is compared with the stored anonType; "0" with the box
        // unchecked means no change. A null anonType makes the let yield null, so the method
        // returns true.
        if (orderProduct?.comment?.anonType?.let { check == it.toInt() } == true) {
            return false
        }
        return true
    }


    /**
     * Stores the response for submit and adds one SettleProductView per product to emptyPanel.
     */
    fun bindProducts(resp: ProductReviewResponse) {
        productReviewResponse = resp
        if (resp.productList != null && resp.productList.size > 0) {
            for (i in 0 until resp.productList.size) {
                val settleProductView = SettleProductView(getActivityContext())
                binding.emptyPanel.addView(settleProductView)
                settleProductView.bind(resp.productList[i])
            }
        }
    }


    /**
     * Marks the result for refresh without closing the screen; it is used after a failed
     * submission so the caller still reloads when the user leaves.
     */
    private fun setResultRefresh() {
        val intent = Intent()
        intent.putExtra("extra_need_refresh", true)
        setResult(RESULT_OK, intent)
    }

    /**
     * Outside edit mode the button is always enabled; in edit mode, enabling and background both
     * follow hasChanges.
     */
    private fun updateSubmitButton() {
        if (orderProduct != null) {
            binding.titleText.setEnabled(hasChanges())

            binding.titleText.setBackground(
                ContextCompat.getDrawable(
                    this, if (hasChanges()) DrawableIds.bgSubmitEnabled
                    else DrawableIds.bgSubmitDisabled
                )
            )
        } else {
            binding.titleText.setEnabled(true)
            binding.titleText.setBackground(
                ContextCompat.getDrawable(
                    this, DrawableIds.bgSubmitEnabled
                )
            )
        }
    }

    /**
     * Guesses a MIME type from a path. A path ending in mp4 becomes video/mp4. Otherwise the query
     * is dropped and the extension is taken from the last segment: "photos/b.jpg?w=1" becomes
     * "b.jpg", giving image/jpg. A name without a dot gives "image/".
     */
    fun toLocalMedia(mediaPath: String): LocalMedia {
        val media = LocalMedia.create()
        media.setPath(mediaPath)
        var mimeType = ""
        // This test runs on the whole path, so "clip.mp4?x=1" does not end in mp4 and takes the
        // image branch.
        if (mediaPath.endsWith("mp4")) {
            mimeType = "video/mp4"
        } else {
            val subType = mediaPath.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            mimeType = "image/${subType}"
        }

        media.setMimeType(mimeType)
        return media
    }

    private fun submit() {
        val anonType = binding.selectAllCheckBox.isChecked
        val comment = binding.searchInput.getText().toString()
        // An untouched rating bar leaves selectedStar at 0, so the baseline star is sent instead.
        val rating = if (selectedStar == 0) star else selectedStar
        val seletedImages = reviewImageAdapter.getData()
        // Local files are uploaded; already uploaded images are sent as a comma-separated URL list
        val newImages = seletedImages.filter { !it.path.startsWith("http") }.toMutableList()
        val oldImages = seletedImages.filter { it.path.startsWith("http") }.toMutableList()
        // Remote paths are joined with commas, for example "p1,p2"; with no remote images this is
        // an empty string.
        val extra = oldImages.map { it.path }.joinToString(",")

        if (productReviewResponse != null) {
            // Only the first product in the loaded response is reviewed.
            if (!productReviewResponse!!.productList.isNullOrEmpty()) {
                val product = productReviewResponse!!.productList[0]
                // The flag argument is true unless reviewType is 1, and the last argument is the
                // existing comment's id, or 0 when there is none.
                val fetchCoins = OrderApi.getInstance().fetchCoins(
                    comment,
                    rating,
                    anonType,
                    product.id,
                    newImages.map { it.availablePath },
                    reviewType != 1,
                    extra,
                    orderProduct?.comment?.commentId ?: 0
                )
                fetchCoins.subscribe(object : ResponseObserver<CoinsResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        showLoadingDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dismissLoadingDialog()
                        MoeToast.showShortToast(this@ReviewActivity.getActivityContext(), e.message)
                        // A failure still marks the result for refresh but keeps the screen open
                        // so the user can retry.
                        setResultRefresh()
                    }

                    override fun onNext(resp: CoinsResponse) {
                        super.onNext(resp)
                        dismissLoadingDialog()
                        EventTracker.logAppEvent("EditReviewSuccess")
                        val toastContent = getString(if (orderProduct != null) StringIds.reviewUpdatedMessage else StringIds.reviewSubmittedMessage)
                        showToastWithCoins(toastContent, resp.coins)
                        val globalHandler = GlobalHandler.getInstance()
                        // After a successful submission the member level is queried again, since
                        // the response carries coins.
                        globalHandler?.queryCurrentMemberLevel()
                        finishWithResult()
                    }
                })
                return
            }
        }
        // Reached when the product list has not loaded yet or came back empty.
        MoeToast.showShortToast(getActivityContext(), "The commented product cannot be empty")
    }


}
