package bottomsheet

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet dialog the app's sheet fragments create in onCreateDialog, themed by the
 * fragment; each fragment sets the sheet's state and background when it shows.
 */
open class BottomSheetDialogBase(context: Context, @StyleRes theme: Int) : BottomSheetDialog(context, theme)
