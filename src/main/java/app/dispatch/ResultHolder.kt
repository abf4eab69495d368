package app.dispatch

import app.styling.ThemeViewStyler
import java.util.Collections
import java.util.WeakHashMap

/**
 * State shared by several callbacks, chosen by [kind]. Kind 15 is a dialog holder: a screen keeps
 * the dialog it shows in [dialog] so that a later action can dismiss it, and [themeStyler] styles
 * the dialog's buttons. The crash reporter's settings continuation reaches its controller through
 * [continuation]; API calls record their pending task sources in [taskResults].
 */
class ResultHolder {
    @JvmField
    val kind: Int

    @JvmField
    val owner: Any?

    @JvmField
    val payload: Any?

    /** The dialog on screen (kind 15); null until one is shown. */
    @JvmField
    var dialog: Any? = null

    /** Styles the close buttons of the dialogs kept here (kind 15). */
    @JvmField
    val themeStyler: Any?

    /** The dialog's styler as the dialogs' click listeners name it ([themeStyler]). */
    val handler: Any?
        get() = themeStyler

    /** The crash reporter's controller whose cached reports the settings continuation sends. */
    @JvmField
    var continuation: Any? = null

    /** Pending API call task sources, each with the flag its call was recorded with. */
    @JvmField
    val taskResults: MutableMap<Any?, Any?> = Collections.synchronizedMap(WeakHashMap())

    constructor(kind: Int) {
        this.kind = kind
        this.owner = null
        this.payload = null
        this.themeStyler = if (kind == 15) ThemeViewStyler() else null
    }

    constructor(owner: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.themeStyler = null
    }
}
