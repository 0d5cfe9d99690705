package recycler

/** Gives the layout resource inflated for a view type. */
interface LayoutProvider {
    fun getItemLayout(viewType: Int): Int
}
