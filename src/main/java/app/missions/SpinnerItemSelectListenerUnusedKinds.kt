package app.missions

/*
 * Not built: SpinnerItemSelectListener's former default branch (an AppCompat spinner popup's list
 * selection shown again), which no caller constructs (only kind 0 is built, by SpinnerViewHolder)
 * and which reads widget.SpinnerPopupHolder (AppCompatSpinner's private dropdown popup, declared
 * nowhere); moved here verbatim from onItemSelected (the class now throws for an unknown kind).
 */

import widget.SpinnerPopupHolder

            else -> {
                // Only a real position (not -1) makes the popup show its list selection.
                if (position != -1) {
                    (owner as SpinnerPopupHolder).popup?.setListSelectionHidden(false)
                }
            }
