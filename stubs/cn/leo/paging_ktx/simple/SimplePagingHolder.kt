// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): another name the code uses for SimpleHolder.
package cn.leo.paging_ktx.simple

typealias SimplePagingHolder<T> = SimpleHolder<T>
