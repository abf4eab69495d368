/*
 * Leaves item sizing, counting, measuring, spacing and offset to subclasses, while its companion
 * draws the shown top-bar model: a DeleteToggleItem shows DeleteToggleIcon bound to the activity
 * view model, and any other model draws nothing.
 */
package app.util5

import androidx.compose.runtime.Composable
import ae.TopBarModel
import ch.DeleteToggleItem
import viewmodel.ActivityViewModel

abstract class TopBarLayout {
	abstract fun getItemSize(x: Int): Float
	abstract fun getItemCount(x: Int): Int
	abstract fun getItemMeasure(i: Int, x: Boolean): Float
	abstract fun getItemSpacing(i: Int, x: Boolean): Float
	abstract fun getItemOffset(x: Int): Float

	companion object {
		@JvmStatic
		@Composable
		fun ShownTopBar(shownTopBarItem: TopBarModel, activityViewModel: ActivityViewModel) {
			when (shownTopBarItem) {
				is DeleteToggleItem -> DeleteToggleIcon(activityViewModel)
				else -> {}
			}
		}
	}
}
