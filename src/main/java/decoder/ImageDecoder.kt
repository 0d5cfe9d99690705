package decoder

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Rect
import image.EncodedImage
import com.facebook.common.references.CloseableReference

/**
 * Platform specific decoder.
 */
interface ImageDecoder {
    /**
     * Decode the encoded image into a Bitmap.
     *
     * @param encodedImage encoded image
     * @param bitmapConfig Bitmap config
     * @param regionToDecode image region to decode, may be null
     * @param colorSpace color space, may be null
     * @return the decoded bitmap, or null
     */
    fun decodeImage(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>?

    fun decodeImageWithLength(
        encodedImage: EncodedImage,
        bitmapConfig: Bitmap.Config,
        regionToDecode: Rect?,
        length: Int,
        colorSpace: ColorSpace?
    ): CloseableReference<Bitmap>?
}
