// Stand-in for paging_ktx (cn.leo.paging_ktx, JitPack only, not served): the item contract the
// adapters diff with. Defaults compare by equals and give no payload.
package cn.leo.paging_ktx.adapter

interface DifferData {
    fun areItemsTheSame(data: DifferData): Boolean = this == data

    fun areContentsTheSame(data: DifferData): Boolean = this == data

    fun getChangePayload(data: DifferData): Any? = null
}

/** Other names the code uses for the same contract. */
typealias PagingItem = DifferData
typealias DiffItem = DifferData
typealias DifferItem = DifferData
