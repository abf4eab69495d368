/*
 * Implements an ActionMode.Callback that never lets an action mode start. Each callback branches
 * on kind, but every branch returns false or does nothing, so the value of kind never changes the
 * result.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class ActionModeCallback(private val kind: Int) : ActionMode.Callback {

    /**
     * Returning false reports that this callback did not handle the item click.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        val kind = kind
        return when (kind) {
            (0) -> false
            else -> false
        }
    }

    /**
     * Returning false here makes the framework abort entering the action mode.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val kind = kind
        return when (kind) {
            (0) -> false
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        val kind = kind
        when (kind) {
            (0) -> Unit
            else -> Unit
        }
    }

    private fun onModeEnter(mode: ActionMode?) {}
    private fun onModeExit(mode: ActionMode?) {}

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val kind = kind
        return when (kind) {
            (0) -> false
            else -> false
        }
    }
}
