package app.screens.main

/** Work posted on the main screen's content; kind 1 brings the tutorial overlay to the front. */
class MainScreenRunnable(private val fragment: MainScreenFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> fragment.overlay?.bringToFront()
        }
    }
}
