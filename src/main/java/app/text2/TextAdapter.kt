/*
 * Shows a list of strings. Each holder inflates TitleTextBinding2 once, and binding sets its
 * textView to the item, so a null item shows empty text.
 */
package app.text2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding2
import com.chad.library.adapter.base.BaseQuickAdapter

class TextAdapter : BaseQuickAdapter<String, TextAdapter.TextViewHolder>() {

    override fun onBindViewHolder(holder: TextViewHolder, position: Int, item: String?) {
        val binding = holder.binding
        binding.textView.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TextViewHolder {
        return TextViewHolder(parent)
    }

    /**
     * The binding is inflated in the default argument, so the root given to ViewHolder is the view
     * the binding later updates.
     */
    class TextViewHolder(parent: ViewGroup, val binding: TitleTextBinding2 = TitleTextBinding2.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
