package app.selection

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** A card chooser; the selection lives in its view model. */
class CardSelectionFragment : Fragment() {
    val viewModel: CardSelectionViewModel by viewModels()
}
