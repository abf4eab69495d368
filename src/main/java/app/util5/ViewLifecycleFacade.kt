package app.util5

import androidx.constraintlayout.widget.ConstraintLayout
import app.flow.DefinitionFunction

/** ViewLifecycleKt.kt's functions under the class names Java-style callers give them. */
object ViewLifecycleKt {

    /** [ConstraintLayout.launchWithLifecycle] called as a static function. */
    @JvmStatic
    fun launchWithLifecycle(layout: ConstraintLayout, block: DefinitionFunction) = layout.launchWithLifecycle(block)

    /** [ConstraintLayout.launchWithLifecycle]: runs [block] in the lifecycle scope of the layout's owner. */
    @JvmStatic
    fun launchWhileAttached(layout: ConstraintLayout, block: DefinitionFunction) = layout.launchWithLifecycle(block)
}

/** The same functions under the other name callers give the class. */
typealias ViewLifecycle = ViewLifecycleKt
