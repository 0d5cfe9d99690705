package recycler

/** One row of a [BaseListAdapter]; its view type picks the layout and the holder. */
abstract class ListItem {
    abstract fun viewType(): Int
}
