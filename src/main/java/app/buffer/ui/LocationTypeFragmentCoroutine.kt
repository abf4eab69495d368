/*
 * Runs one of the fragment's jobs by index. Index 0 closes the screen. Indexes 1 to 5 collect view
 * model flows into collectors 0 to 4, so each flow drives one view. Index 7 sets the map source
 * and status bar color. Index 6 and any other index rerun locationTypeCoroutine while the view is
 * started.
 */
package app.buffer.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.buffer.ui.LocationTypeFragment
import location.MapSource
import theme.ThemeProvider

/**
 * Runs one of the fragment's coroutine jobs; [caseIndex] selects which one.
 */
internal suspend fun LocationTypeFragment.runCase(caseIndex: Int) = when (caseIndex) {
    0 -> activityViewModel.closeScreen()
    1 -> viewModel.loadingFlow.collect(LocationTypeFragmentCollector(0, this@runCase))
    // The submit-enabled stream is bound to the view lifecycle owner before it is collected.
    2 -> viewModel.resultSink.bindLifecycle(viewLifecycleOwner).collect(LocationTypeFragmentCollector(1, this@runCase))
    3 -> viewModel.nameInputMirror.valueState.collect(LocationTypeFragmentCollector(2, this@runCase))
    4 -> viewModel.suggestionsState.collect(LocationTypeFragmentCollector(3, this@runCase))
    5 -> viewModel.events.collect(LocationTypeFragmentCollector(4, this@runCase))
    // repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels it on
    // stop.
    6 -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { locationTypeCoroutine(this@runCase, 2) }
    7 -> {
        activityViewModel.setSource(MapSource)
        activity?.window?.setStatusBarColor(ThemeProvider.theme.secondaryBackgroundColor.color)
    }
    else -> viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { locationTypeCoroutine(this@runCase, 3) }
}
