// Stand-in for paging_ktx's cn.leo.paging_ktx.simple.SimplePagingAdapter (JitPack only, not served):
// an androidx.paging PagingDataAdapter whose rows are drawn by the registered SimpleHolders (picked
// by the row data's class). Data comes from a SimplePager, a PagingData or a plain list; removed
// rows, a filter and a header row are applied to whatever is shown.
package cn.leo.paging_ktx.simple

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.AdapterInterface
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.EventData
import cn.leo.paging_ktx.ext.HolderBuilder
import cn.leo.paging_ktx.tools.LayoutInflaterInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.IdentityHashMap

// The diff of a new list runs on the main thread, in the same step that takes the list: a list
// given while another is being diffed cancels that one, and a diff done elsewhere would be
// cancelled after the adapter took its list but before the RecyclerView heard of it, leaving the
// list asking for rows the adapter no longer holds.
open class SimplePagingAdapter : PagingDataAdapter<Any, RecyclerView.ViewHolder>(DIFF, Dispatchers.Main, Dispatchers.Main), AdapterInterface<Any> {

    internal class Registration<T>(val holder: SimpleHolder<T>, val fullSpan: Boolean, val builder: HolderBuilder<T>)

    internal class ViewHolder(view: View, adapter: SimplePagingAdapter, val registration: Registration<*>) :
        RecyclerView.ViewHolder(view) {
        val helper = ItemHelper(this, adapter)
        var initialized = false
    }

    private sealed class Source {
        class Paged(val pager: SimplePager<*, *>) : Source()
        class Data(val data: PagingData<Any>) : Source()
        class Static(val list: List<Any>) : Source()
    }

    internal val registrations = ArrayList<Registration<*>>()
    private var scope: CoroutineScope? = null
    private var source: Source? = null
    private var submitJob: Job? = null
    private val removed: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var filter: ((Any) -> Boolean)? = null
    private var headerData: Any? = null

    override var onItemClickListener: (AdapterInterface<*>, View, Int) -> Unit = AdapterInterface.DefaultOnItemClickListener
    override var onItemLongClickListener: (AdapterInterface<*>, View, Int) -> Boolean = AdapterInterface.DefaultOnItemLongClickListener
    override var onItemChildClickListener: (AdapterInterface<*>, View, Int) -> Unit = AdapterInterface.DefaultOnItemChildClickListener
    override var onItemChildLongClickListener: (AdapterInterface<*>, View, Int) -> Boolean = AdapterInterface.DefaultOnItemChildLongClickListener

    internal fun <T> register(holder: SimpleHolder<T>, fullSpan: Boolean, builder: HolderBuilder<T>) {
        registrations.add(Registration(holder, fullSpan, builder))
    }

    // --- data

    fun setPager(pager: SimplePager<*, *>) {
        scope = pager.scope
        source = Source.Paged(pager)
        resubmit()
    }

    fun setPagingData(scope: CoroutineScope, pagingData: PagingData<*>) {
        this.scope = scope
        @Suppress("UNCHECKED_CAST")
        source = Source.Data(pagingData as PagingData<Any>)
        removed.clear()
        resubmit()
    }

    open fun setList(scope: CoroutineScope, list: List<Any>) {
        this.scope = scope
        source = Source.Static(ArrayList(list))
        removed.clear()
        resubmit()
    }

    /** Shows [list] (same as setList; the setup { }.load form). */
    fun load(scope: CoroutineScope, list: List<Any>) = setList(scope, list)

    fun clear() {
        source = Source.Static(emptyList())
        removed.clear()
        resubmit()
    }

    fun removeItem(position: Int) {
        val item = getData(position)
        removed.add(item)
        resubmit()
    }

    /** Keeps the rows for which [predicate] is true. */
    fun filterData(predicate: (Any) -> Boolean) {
        filter = predicate
        resubmit()
    }

    /** Shows [data] as the first row, before the pages. */
    fun setHeaderData(data: Any) {
        headerData = data
        resubmit()
    }

    /**
     * The rows as last handed in. A list given to setList counts at once (the differ presents it a
     * moment later; a caller that reads the rows back and sets them again must get those items, not
     * the ones still on screen); paged data counts once it is shown.
     */
    fun getItems(): List<Any> = when (val s = source) {
        is Source.Static -> listOfNotNull(headerData) + s.list.filter { it !in removed && filter?.invoke(it) != false }
        else -> snapshot().items
    }

    override fun getData(position: Int): Any =
        getItem(position) ?: throw IndexOutOfBoundsException("no item at $position")

    override fun edit(position: Int, payload: Any?, block: (item: Any) -> Unit) {
        if (position < 0 || position >= itemCount) return
        block(getData(position))
        notifyItemChanged(position, payload)
    }

    private fun decorate(data: PagingData<Any>): PagingData<Any> {
        val removedNow: Set<Any> = Collections.newSetFromMap<Any>(IdentityHashMap()).apply { addAll(removed) }
        val filterNow = filter
        var result = data
        if (removedNow.isNotEmpty() || filterNow != null) {
            result = result.filter { it !in removedNow && (filterNow?.invoke(it) ?: true) }
        }
        headerData?.let { result = result.insertHeaderItem(item = it) }
        return result
    }

    private fun resubmit() {
        val scope = scope ?: MainScope().also { scope = it }
        submitJob?.cancel()
        submitJob = when (val s = source) {
            is Source.Paged -> scope.launch {
                s.pager.getData().collectLatest {
                    @Suppress("UNCHECKED_CAST")
                    submitData(decorate(it as PagingData<Any>))
                }
            }
            is Source.Data -> scope.launch { submitData(decorate(s.data)) }
            is Source.Static -> scope.launch { submitData(decorate(PagingData.from(s.list))) }
            null -> headerData?.let { scope.launch { submitData(decorate(PagingData.from(emptyList()))) } }
        }
    }

    // --- holders

    private fun registrationIndexFor(data: Any): Int {
        val exact = registrations.indexOfFirst { it.holder.dataClass == data.javaClass }
        if (exact >= 0) return exact
        val assignable = registrations.indexOfFirst { it.holder.dataClass.isInstance(data) }
        if (assignable >= 0) return assignable
        throw IllegalStateException("no holder added for ${data.javaClass.name}")
    }

    // A row's view type is its holder's layout id, the same across adapters (ConcatAdapters built
    // with shared view types hand a type back to the adapter that reported it).
    override fun getItemViewType(position: Int): Int = registrationAt(position)?.holder?.layoutRes ?: 0

    internal fun registrationAt(position: Int): Registration<*>? = peek(position)?.let { registrations[registrationIndexFor(it)] }

    override fun getItemLayoutId(position: Int): Int = getItemViewType(position)

    override fun isFullSpan(position: Int): Boolean {
        if (position < 0 || position >= itemCount) return false
        val registration = registrationAt(position) ?: return false
        return registration.fullSpan || registration.holder.isFullSpan(position)
    }

    /** The padding the holder of this row asks the list decoration for. */
    fun getItemPadding(position: Int): ItemPadding? {
        if (position < 0 || position >= itemCount) return null
        return registrationAt(position)?.holder?.itemPadding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val registration = registrations.firstOrNull { it.holder.layoutRes == viewType } ?: registrations[0]
        val view = LayoutInflaterInjector.inflate(parent, registration.holder.layoutRes)
        // A layout with a data binding gets it, as DataBindingUtil.inflate gives it (holders read it with getBinding).
        if ((view.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(view)
        val holder = ViewHolder(view, this, registration)
        view.setOnClickListener { onRowClick(holder, it) }
        view.setOnLongClickListener { onRowLongClick(holder, it) }
        for (id in registration.builder.childClickActions.keys) {
            view.findViewById<View>(id)?.setOnClickListener { onChildClick(holder, id, it) }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> eventFor(holder: ViewHolder, view: View): EventData<T>? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return null
        return EventData(this, position, getData(position) as T, view)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun onRowClick(holder: RecyclerView.ViewHolder, view: View) {
        holder as ViewHolder
        val event = eventFor<Any>(holder, view) ?: return
        (holder.registration.builder as HolderBuilder<Any>).clickAction?.invoke(event)
        onItemClickListener(this, view, event.position)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRowLongClick(holder: ViewHolder, view: View): Boolean {
        val event = eventFor<Any>(holder, view) ?: return false
        val handled = (holder.registration.builder as HolderBuilder<Any>).longClickAction?.invoke(event) ?: false
        return onItemLongClickListener(this, view, event.position) || handled
    }

    @Suppress("UNCHECKED_CAST")
    private fun onChildClick(holder: ViewHolder, id: Int, view: View) {
        val event = eventFor<Any>(holder, view) ?: return
        (holder.registration.builder as HolderBuilder<Any>).childClickActions[id]?.invoke(event)
        onItemChildClickListener(this, view, event.position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder, position, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bind(holder, position, payloads)
    }

    private fun bind(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {
        val data = getItem(position) ?: return
        holder as ViewHolder
        if (!holder.initialized) {
            holder.initialized = true
            @Suppress("UNCHECKED_CAST")
            val simpleHolder = holder.registration.holder as SimpleHolder<Any>
            simpleHolder.initView(holder.helper, data)
            // A sticky holder sets its row view up in bindSticky (a list inside the row gets its adapter there).
            if (simpleHolder.isSticky) simpleHolder.bindSticky(holder.helper, data)
        }
        convert(holder.helper, data, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: ItemHelper, item: Any, payloads: MutableList<Any>?) {
        val registration = (helper.viewHolder as ViewHolder).registration as Registration<Any>
        registration.holder.bindItem(helper, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.let { it.registration.holder.onViewAttachedToWindow(it.helper) }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.let { it.registration.holder.onViewDetachedFromWindow(it.helper) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.let { it.registration.holder.onViewRecycled(it.helper) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifferData && newItem is DifferData) {
                    oldItem.javaClass == newItem.javaClass && oldItem.areItemsTheSame(newItem)
                } else {
                    oldItem == newItem
                }

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifferData && newItem is DifferData) oldItem.areContentsTheSame(newItem) else oldItem == newItem

            override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
                if (oldItem is DifferData && newItem is DifferData) oldItem.getChangePayload(newItem) else null
        }
    }
}
