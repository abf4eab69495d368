package benefits.categories

/*
 * Not built: PririnoSpanSizeLookup's kind 1 (the offer categories grid), which no caller
 * constructs (only kinds 0, 2 and 3 are built: the categories screen, the account summary sheet
 * and the widget sub-items sheet) and which reads a grid layout manager the offer categories
 * screen does not have (it lists its rows with a LinearLayoutManager), moved here verbatim from
 * PririnoSpanSizeLookup.getSpanSize.
 */

import app.lists.PririnoOfferCategoriesFragment
import app.ui.binding.RecyclerToolbarBinding3

            1 -> {
                val screen = fragment as PririnoOfferCategoriesFragment
                when {
                    (screen.binding as RecyclerToolbarBinding3).recyclerView.adapter?.getItemViewType(position) == 1 ||
                            (screen.binding as RecyclerToolbarBinding3).recyclerView.adapter?.getItemViewType(
                                position
                            ) == 4 ||
                            (screen.binding as RecyclerToolbarBinding3).recyclerView.adapter?.getItemViewType(
                                position
                            ) == 7 -> screen.gridLayoutManager.spanCount
                    else -> 1
                }
            }

