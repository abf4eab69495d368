/*
 * Supplies grid span sizes for three different screens, with kind choosing the screen and fragment
 * being cast to it. Kind 0 reads the categories fragment, kind 2 the account summary sheet, and
 * any other kind the widget sub-items sheet.
 */
package benefits.categories

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.lists.PririnoOfferCategoriesFragment
import app.galdenor.UpPlayAccountSummarySheet
import app.ui.listeners.WidgetSubItemsSheet
import app.ui.binding.ToolbarRecyclerBinding
import app.ui.binding.RecyclerToolbarBinding3

// Span sizes for the grids of several screens; kind selects the screen.
class PririnoSpanSizeLookup(private val kind: Int, private val fragment: Fragment) :
    GridLayoutManager.SpanSizeLookup() {
    /**
     * Each case asks the currently attached adapter for the view type at the position; with no
     * adapter the type is null, and a span of 1 is returned.
     */
    override fun getSpanSize(position: Int): Int {
        return when (kind) {
            // View types 1, 4 and 7 take the full row. Example: with spanCount 3, a type-4 item
            // returns 3 and sits alone on its row, while other items take one column each.
            0 -> {
                val screen = fragment as PririnoCategoriesFragment
                when {
                    (screen.binding as ToolbarRecyclerBinding).recyclerView.adapter?.getItemViewType(position) == 1 ||
                            (screen.binding as ToolbarRecyclerBinding).recyclerView.adapter?.getItemViewType(
                                position
                            ) == 4 ||
                            (screen.binding as ToolbarRecyclerBinding).recyclerView.adapter?.getItemViewType(
                                position
                            ) == 7 -> screen.gridLayoutManager.spanCount
                    else -> 1
                }
            }

            // On the account summary sheet, view type 1 takes two spans and everything else takes
            // one.
            2 -> {
                val screen = fragment as UpPlayAccountSummarySheet
                if (screen.binding34.recyclerView.adapter?.getItemViewType(position) == 1) 2 else 1
            }

            else -> {
                // The widget sheet applies the same rule: type 1 takes two spans, all others one.
                val screen = fragment as WidgetSubItemsSheet
                if (screen.binding42.recyclerView.adapter?.getItemViewType(position) == 1) 2 else 1
            }
        }
    }
}
