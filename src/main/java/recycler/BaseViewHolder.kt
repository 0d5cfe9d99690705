package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of a [BaseListAdapter]: binds whatever row the adapter hands it. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ListItem)
}
