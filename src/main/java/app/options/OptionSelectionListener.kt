package app.options

/**
 * Told which list option a single-choice selector now shows as chosen; null when none is.
 */
interface OptionSelectionListener {
    fun onOptionSelected(option: ListOptionItem?)
}
