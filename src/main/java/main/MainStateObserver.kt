package main

import androidx.lifecycle.Observer

/**
 * Follows the main view model's two flags (the sources its Koin definition adds to the combined
 * flag): the combined flag is true while either of them is. kind is kept as the definition gives
 * it.
 */
class MainStateObserver(val viewModel: MainViewModel, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val primary = viewModel.primaryFlag.value == true
        val secondary = viewModel.secondaryFlag.value == true
        viewModel.combinedFlag.value = primary || secondary
    }
}
