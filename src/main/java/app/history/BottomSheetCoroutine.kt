/*
 * Forwards the bottom sheet view model's state and event flows to BottomSheetCollector instances.
 * Each method suspends for as long as its flow keeps collecting.
 */
package app.history

class BottomSheetCoroutine(val fragment: BottomSheetFragment) {

        suspend fun collectState() {
            // Reading the Lazy's value creates the view model on first access.
            val parentViewModel = fragment.parentViewModel.value
            parentViewModel.state.collect(BottomSheetCollector(fragment, 0))
        }

        suspend fun collectEvents() {
            val parentViewModel = fragment.parentViewModel.value

            val events = parentViewModel.events

            events.collect(BottomSheetCollector(fragment, 1))
        }
    }
