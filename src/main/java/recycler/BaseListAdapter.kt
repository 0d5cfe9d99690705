/*
 * RecyclerView adapter driven by view types: getItemViewType reads the row's own type,
 * onCreateViewHolder inflates the layout given for that type and hands the view to the factory,
 * and onBindViewHolder passes the row to its holder.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Multi-type adapter: each row's [ListItem.viewType] picks the layout ([layoutResolver]) and the
 * holder ([holderFactory]); subclasses fill [dataList].
 */
open class BaseListAdapter(
    private val holderFactory: ViewHolderFactory,
    private val layoutResolver: LayoutProvider
) : RecyclerView.Adapter<BaseViewHolder>() {

    protected val dataList: MutableList<ListItem> = mutableListOf()

    override fun getItemViewType(position: Int): Int = dataList[position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent only
        // supplies the layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutResolver.getItemLayout(viewType), parent, false)
        return holderFactory.createViewHolder(viewType, itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size
}
