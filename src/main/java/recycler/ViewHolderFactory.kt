package recycler

import android.view.View

/** Makes the holder of a view type around the view inflated for it. */
interface ViewHolderFactory {
    fun createViewHolder(viewType: Int, itemView: View): BaseViewHolder
}
