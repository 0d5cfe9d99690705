/*
 * setImage stores a size guide URL, and each show builds a new dialog around an image view that
 * loads it. show does nothing until a non-empty URL is set, or once the activity is finishing.
 */
package sizeguide

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.facebook.drawee.drawable.ScalingUtils
import com.moe.image.SimpleImageView

/**
 * The product's size guide: its picture full width in a dialog; a tap anywhere closes it.
 */
class HelpPopup(private val activity: Activity) {

    private var imageUrl: String? = null

    fun setImage(url: String?) {
        imageUrl = url
    }

    fun show() {
        val url = imageUrl
        if (url.isNullOrEmpty() || activity.isFinishing) return
        val dialog = Dialog(activity)
        val width = activity.resources.displayMetrics.widthPixels
        val image = SimpleImageView(activity).apply {
            // The box is two thirds of the screen height (1920 px gives 1280), and FIT_CENTER
            // keeps the picture's proportions inside it.
            layoutParams = ViewGroup.LayoutParams(width, activity.resources.displayMetrics.heightPixels * 2 / 3)
            setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            setImageURI(url)
            setOnClickListener { dialog.dismiss() }
        }
        dialog.setContentView(image)
        // A transparent window background leaves only the picture visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
