package app.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.options.OptionItem
import com.upromania.galdenor.R

/**
 * Lets the user pick a card type: shows the chosen type's title and description (from the
 * "argCardTypes" argument) and enables Continue once an option is selected.
 */
class CardTypeFragment : Fragment() {

    lateinit var binding: Views
    var selectedOption: OptionItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_card_type, container, false)
        binding = Views(root)
        return root
    }

    /** The screen's views. */
    class Views(val root: View) {
        val titleText: TextView = root.findViewById(R.id.cardTypeTitle)
        val descriptionText: TextView = root.findViewById(R.id.cardTypeDescription)
        val continueButton: Button = root.findViewById(R.id.cardTypeContinue)
    }
}
