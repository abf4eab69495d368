package upplay

/*
 * Not built: CategoryCheckListener's former default branch (a subcategory picked in the missions
 * filter sheet), built only by app.vallanix.filter.VallaNixFilterSheet, which nothing in the tree
 * opens and which reads names declared nowhere (its binding's radioGroup, the filter listener
 * type, the subcategory rows' label fields, FilterSheetClickListener); moved here verbatim from
 * CategoryCheckListener.onCheckedChanged (the class now throws for an unknown mode).
 */

import app.vallanix.filter.VallaNixFilterSheet
import mission.SimpleCategoriesState

            else -> item.let { it as SimpleCategoriesState? }?.run {
                fragment.let {
                    it as VallaNixFilterSheet
                }.run {
                    val selection = binding.radioGroup.let {
                        it.indexOfChild(it.findViewById(it.checkedRadioButtonId))
                    }
                    if (selection >= 0) {
                        filterData = categories[selection]
                    }
                }
            }
