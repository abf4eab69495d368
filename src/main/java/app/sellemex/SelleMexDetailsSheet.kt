/*
 * Shows the details of one benefit in a bottom sheet: its name, its image and its description as
 * plain text. All of these come from the PririnoSelleMexResponse stored in the fragment arguments
 * under argSelleMexDetails. The dialog gets its own show listener in onCreateDialog, and the
 * attachShowListener hook is overridden with an empty body.
 */
package app.sellemex

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.adapters.BindingAdapters
import app.account.invoices.ActionClickListener
import bottomsheet.BottomSheetShowListener
import galdenor.benefit.PririnoSelleMexResponse
import app.ui.binding.CloseHeaderBinding as GaldenorFragmentPririnoSelleMexDetailsBinding
import com.upromania.galdenor.R

class SelleMexDetailsSheet : GaldeNorBottomSheetFragment() {

    lateinit var binding: GaldenorFragmentPririnoSelleMexDetailsBinding

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(10))
        return dialog
    }

    /**
     * Left empty, so the show listener set in onCreateDialog is the only one this class installs.
     */
    override fun attachShowListener(dialog: com.google.android.material.bottomsheet.BottomSheetDialog?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cloned = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.GaldeNor_Theme_Base)
        )
        val inflated = DataBindingUtil.inflate<GaldenorFragmentPririnoSelleMexDetailsBinding>(
            cloned,
            R.layout.galdenor_fragment_pririno_fixed_benefit_details,
            container,
            false
        )
        inflated.setLifecycleOwner(this)
        inflated.executePendingBindings()
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "SelleMexDetailsScreen"
        isCancelable = true

        // With no arguments, or with that key missing, benefit is null and the views keep their
        // layout contents. The close button is wired either way.
        val benefit = arguments?.getSerializable("argSelleMexDetails") as PririnoSelleMexResponse?
        if (benefit != null) {
            binding.subtitleText.text = benefit.name
            BindingAdapters.setImage(
                binding.iconImage,
                benefit.imageUrl,
                R.drawable.ic_pririno_checkout_order_confirmed
            )
            // toString keeps the text but drops the styling spans, so a description of "<b>10%</b>
            // off" shows as plain "10% off". A null description shows as empty text.
            binding.titleLabel.text = Html.fromHtml(benefit.description ?: "", 0).toString()
        }

        binding.closeButton.setOnClickListener(ActionClickListener(this, 27))
    }
}
