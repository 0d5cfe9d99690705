// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): marks items of a checked adapter.
package cn.leo.paging_ktx.adapter

interface CheckedData : DifferData
