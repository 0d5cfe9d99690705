/*
 * The sheet's view is built entirely in code from the arguments bundle. Items and title therefore
 * live in saved state, while the click lambda sits only in a field. onCreateView stacks the title,
 * the list and the cancel row vertically. onViewCreated closes a sheet that arrives without its
 * lambda. All three factories go through newInstance.
 */
package com.moe.koutlet.dialog.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.intDpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet listing actions: an optional title, one row per ActionSheetItem and a cancel
 * row. Choosing a row reports its index to the callback and closes the sheet. The factories only
 * build the sheet; the caller shows it with show(fragmentManager, tag). A sheet that the system
 * recreates has lost its callback and closes itself.
 */
class ActionSheetDialog : BottomSheetDialogFragment() {

    /**
     * Not written to saved state, so it is null in a sheet the system recreates.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // If the key is missing, the list is empty and only the cancel row, plus any title, shows.
        val items = arguments?.getParcelableArrayList<ActionSheetItem>(KEY_ITEMS).orEmpty()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A null or empty title adds no row. A present title is dimmed to 60% opacity to set it
        // apart from the actions.
        arguments?.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
            root.addView(rowText(title).apply { alpha = 0.6f })
        }
        root.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The sheet is dismissed first and the adapter's position is passed on afterwards. If
            // the lambda is null, the tap only closes the sheet.
            adapter = ActionSheetAdapter(items) { position ->
                dismissAllowingStateLoss()
                onItemClick?.invoke(position)
            }
        })
        // Uses the platform cancel string. It only dismisses and never calls the callback.
        root.addView(rowText(context.getString(android.R.string.cancel)).apply {
            setOnClickListener { dismissAllowingStateLoss() }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null callback means the sheet cannot report choices, so it closes at once.
        if (onItemClick == null) dismissAllowingStateLoss()
    }

    /**
     * textSize 16f is in sp. The padding is 16 dp, converted to pixels on all four sides.
     */
    private fun rowText(text: String) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 16f
        val padding = 16.intDpToPx()
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        private const val KEY_ITEMS = "items"
        private const val KEY_TITLE = "title"

        @JvmStatic
        @JvmOverloads
        fun newInstance(items: List<ActionSheetItem>, onItemClick: (Int) -> Unit, title: String? = null): ActionSheetDialog {
            return ActionSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_ITEMS, ArrayList(items))
                    putString(KEY_TITLE, title)
                }
                this.onItemClick = onItemClick
            }
        }

        /**
         * Returns newInstance's result unchanged. The caller still has to display it.
         */
        @JvmStatic
        @JvmOverloads
        fun show(items: List<ActionSheetItem>, onItemClick: (Int) -> Unit, title: String? = null): ActionSheetDialog =
            newInstance(items, onItemClick, title)

        /**
         * Builds a sheet with no title row.
         */
        @JvmStatic
        fun createActionSheet(items: List<ActionSheetItem>, onItemClick: (Int) -> Unit): ActionSheetDialog =
            newInstance(items, onItemClick)
    }
}
