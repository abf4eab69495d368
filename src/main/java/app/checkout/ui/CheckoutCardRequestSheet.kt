/*
 * Bottom sheet that lists the card types passed in its arguments. onViewCreated reads the
 * CardTypeResponse stored under ARG_CARD_TYPES and builds up to two options, virtual first and
 * then physical. It dismisses itself when there are none and otherwise hands them to the option
 * selector.
 */
package app.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.upromania.galdenor.R
import app.ui.binding.OptionSelectorBinding
import app.core.helpers.MixedTaskHandler
import app.options.OptionItem
import app.checkout2.CardTypeResponse
import app.galdenor.sheet.GaldeNorBottomSheetFragment

class CheckoutCardRequestSheet : GaldeNorBottomSheetFragment() {

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    lateinit var binding: OptionSelectorBinding

    var selectionListener: MixedTaskHandler? = null
    var selectedOption: OptionItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with GaldeNor_Theme_Base, so the layout's theme attributes resolve
        // against that theme.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_pririno_checkout_card_request,
            container,
            false
        )
        // Setting the lifecycle owner lets lifecycle-aware bindings update, and
        // executePendingBindings applies the bindings at once, before the view is returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        // The close button uses index 0 and the confirm button uses index 1 on the shared listener
        // class.
        binding.closeButton.setOnClickListener(SheetClickListener(this, 0))

        var cardTypes = arrayListOf<OptionItem>()
        (arguments?.getSerializable(ARG_CARD_TYPES) as? CardTypeResponse)?.let { responseList ->
            cardTypes = arrayListOf()
            // Each option's integer type is the hash of its card id.
            responseList.virtual?.let { card ->
                cardTypes.add(OptionItem(card.id, card.id.hashCode(), R.drawable.ic_checkout_card_virtual, getString(R.string.label_virtual_card), card.info))
            }
            responseList.physical?.let { card ->
                cardTypes.add(OptionItem(card.id, card.id.hashCode(), R.drawable.ic_checkout_card_physical, getString(R.string.label_physical_card), card.info))
            }
        }
        // The list is empty when the argument is missing, of another type or has neither card, and
        // the sheet then closes immediately.
        if (cardTypes.isEmpty()) {
            dismiss()
        } else {
            binding.optionSelector
                .setOptions(MixedTaskHandler(this, 17), cardTypes, -1, cardTypes.size)
        }
        binding.confirmButton.setOnClickListener(SheetClickListener(this, 1))
    }

    companion object {
        const val ARG_CARD_TYPES = "argCardTypes"
    }
}
