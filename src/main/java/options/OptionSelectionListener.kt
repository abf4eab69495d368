package options

import app.options.OptionItem

/**
 * Told which option a selector now shows as chosen; option is null when the position has none.
 */
interface OptionSelectionListener {
    fun onOptionSelected(position: Int, option: OptionItem?)
}
