package app.pago.background

import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import app.pago.bills.databinding.FragmentPagoSyncBinding
import com.upromania.galdenor.R

/*
 * Names SyncAccountMenuProvider (the sync screen's info menu) reads under other names.
 */

/** The sync screen's form (its fields' list: clearing its focus clears the focused field's). */
internal val FragmentPagoSyncBinding.usernameEditField: View
    get() = fieldsRecycler

/** The menu's loaded icons: kind 0 is the info item's. */
class MenuIconCallback(private val kind: Int, private val menu: Menu) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        when (kind) {
            else -> menu.findItem(R.id.settingsBtn)?.icon = drawable
        }
    }
}

/** The screen's context (the menu icon is loaded with it). */
internal fun androidx.fragment.app.Fragment.x1(): android.content.Context = requireContext()
