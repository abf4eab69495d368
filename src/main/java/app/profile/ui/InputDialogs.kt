package app.profile.ui

import app.transaction.DialogFactory

/** The input sheet's builders stand on DialogFactory's companion. */
val InputBottomSheet.Companion.factory: DialogFactory.Companion
    get() = DialogFactory

/**
 * The phone-number form of the input sheet: it answers "+<country code><number>" to [callback].
 * [inputType] and [regex] are given as null by every caller.
 */
@Suppress("UNUSED_PARAMETER")
fun DialogFactory.Companion.createInputDialog(
    title: String?,
    hint: String?,
    inputType: Int?,
    regex: String?,
    callback: (String) -> Unit
): InputBottomSheet = createInputDialog(title, hint, null, callback, true)
