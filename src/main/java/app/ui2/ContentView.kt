package app.ui2

/**
 * A screen shown inside a tab that may handle the back button itself (closing an open panel,
 * say) before the tab's stack is popped.
 */
interface ContentView {
    /** True when the press was handled here. */
    fun consumeBackPress(): Boolean
}
