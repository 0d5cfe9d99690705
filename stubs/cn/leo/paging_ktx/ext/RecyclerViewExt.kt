// Stand-in for paging_ktx's ext functions (cn.leo.paging_ktx.ext, not served): building the simple
// adapters onto a RecyclerView, and the check state of a row.
@file:JvmName("RecyclerViewExtKt")

package cn.leo.paging_ktx.ext

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleCheckedAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import java.util.WeakHashMap

private val readyCallbacks = WeakHashMap<RecyclerView, MutableList<() -> Unit>>()

private fun <A : SimplePagingAdapter> RecyclerView.build(adapter: A, block: PagingBuilder.() -> Unit): A {
    val builder = PagingBuilder(this).apply(block)
    for (entry in builder.entries) {
        @Suppress("UNCHECKED_CAST")
        (entry as PagingBuilder.Entry<Any>).let { adapter.register(it.holder as SimpleHolder<Any>, it.fullSpan, it.builder) }
    }
    layoutManager = builder.layoutManager ?: layoutManager ?: LinearLayoutManager(context)
    builder.decorations.forEach { addItemDecoration(it) }
    this.adapter = adapter
    builder.pager?.let { adapter.setPager(it) }
    readyCallbacks.remove(this)?.forEach { it() }
    return adapter
}

fun RecyclerView.buildAdapter(block: PagingBuilder.() -> Unit): SimplePagingAdapter = build(SimplePagingAdapter(), block)

/**
 * Sets the list up anew: the decorations a previous setup left are removed first, so a row that sets
 * up its inner list on every bind does not stack them.
 */
fun RecyclerView.setup(block: PagingBuilder.() -> Unit): SimplePagingAdapter {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    return buildAdapter(block)
}

fun RecyclerView.buildCheckedAdapter(block: PagingBuilder.() -> Unit): SimpleCheckedAdapter = build(SimpleCheckedAdapter(), block)

fun RecyclerView.buildConcatAdapter(
    config: ConcatAdapter.Config = ConcatAdapter.Config.DEFAULT,
    block: ConcatAdapterBuilder.() -> Unit,
): ConcatAdapter {
    val builder = ConcatAdapterBuilder(this).apply(block)
    val concat = ConcatAdapter(config, builder.adapters)
    layoutManager = builder.layoutManager ?: layoutManager ?: LinearLayoutManager(context)
    builder.decorations.forEach { addItemDecoration(it) }
    adapter = concat
    readyCallbacks.remove(this)?.forEach { it() }
    return concat
}

/** Runs [block] once an adapter is set through buildAdapter (at once if one is already set). */
fun RecyclerView.onAdapterReady(block: () -> Unit) {
    if (adapter != null) block() else readyCallbacks.getOrPut(this) { ArrayList() }.add(block)
}

fun ItemHelper.isChecked(): Boolean = (adapter as? SimpleCheckedAdapter)?.isChecked(position) ?: false

fun ItemHelper.isCheckMode(): Boolean = (adapter as? SimpleCheckedAdapter)?.isCheckMode ?: false

fun ItemHelper.isMultiCheckMode(): Boolean = (adapter as? SimpleCheckedAdapter)?.let { it.isCheckMode && it.isMultiCheck } ?: false

fun EventData<*>.isChecked(): Boolean = (adapter as? SimpleCheckedAdapter)?.isChecked(position) ?: false
