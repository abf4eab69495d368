package app.pago.background

import android.view.View
import app.pago.bills.databinding.FragmentPagoSyncBinding

/*
 * Names SyncAccountMenuProvider (the sync screen's info menu) reads under other names.
 */

/** The sync screen's form (its fields' list: clearing its focus clears the focused field's). */
internal val FragmentPagoSyncBinding.usernameEditField: View
    get() = fieldsRecycler

/** The menu's loaded icons (kind 0: the info item's, the settingsBtn item). */
internal typealias MenuIconCallback = MenuIconSetter

/** The screen's context (the menu icon is loaded with it). */
internal fun androidx.fragment.app.Fragment.x1(): android.content.Context = requireContext()
