package composition

import androidx.compose.ui.platform.ViewCompositionStrategy

/** The compose hosts' composition strategies. */
object CompositionStrategies {
    /** Disposes the composition when the view's lifecycle owner (a fragment's view) is destroyed. */
    @JvmField
    val DEFAULT: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
