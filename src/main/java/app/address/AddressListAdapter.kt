/*
 * Binds Address entries into checkable rows that show the name, the phone, the detail and a
 * county, city, province line. The second checkbox shows whether an address is the default. When
 * the user ticks it, the item is passed to the fragment's setDefault. The first checkbox appears
 * only in one mode. Each view holder inflates its own binding, so the adapter adds only the
 * fragment and the mode to the base adapter's state.
 */
package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2 as CheckableItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.address.AddressListFragment
import com.moe.koutlet.entity.Address

/**
 * 地址列表
 */
class AddressListAdapter(private val fragment: AddressListFragment, private val mode: Int) :
    BaseQuickAdapter<Address, AddressListAdapter.AddressViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the row to the
     * list itself.
     */
    class AddressViewHolder(
        parent: ViewGroup,
        val binding: CheckableItemBinding = CheckableItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: AddressViewHolder, position: Int, item: Address?) {
        holder.binding.apply {
            topText2.text = item?.name ?: ""
            topText1.text = item?.tel ?: ""
            titleText.text = item?.detail ?: ""
            // A null item, or any null part of it, is written here as the text null.
            thirdText.text = "${item?.county}, ${item?.city}, ${item?.province}"
            // Detach the recycled listener so binding the state does not change another address
            secondCheckBox.setOnCheckedChangeListener(null)
            secondCheckBox.isChecked = item != null && item.isDefault == 1
            // Mode 2 shows the selection checkbox
            if (mode == 2) {
                firstCheckBox.visibility = View.VISIBLE
                firstCheckBox.isChecked = item != null && item.isSelected
            } else {
                firstCheckBox.visibility = View.GONE
            }
            // The listener acts only on ticking. Unticking a row calls nothing, and a null item is
            // never passed on.
            secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && item != null) {
                    fragment.setDefault(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        return AddressViewHolder(parent)
    }


}
