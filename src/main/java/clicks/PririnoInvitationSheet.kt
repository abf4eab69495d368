/*
 * Shows a bottom sheet that plays the same wallet animation as CardConfirmationSheet, with its
 * layout inflated under the base theme. Its close and action buttons go to CardClickListener with
 * codes 0 and 1. It adds no onDismiss handling of its own, so closing it starts no review prompt
 * from this class.
 */
package clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.LottieButtonBinding2
import com.upromania.galdenor.R
import delegates.bindingDelegate

class PririnoInvitationSheet : GaldeNorBottomSheetFragment() {

    var binding: LottieButtonBinding2 by bindingDelegate(this)
        private set

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Cloning the inflater makes the layout inflate against the context built for
        // GaldeNor_Theme_Base.
        val themed = inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        )
        binding = DataBindingUtil.inflate<LottieButtonBinding2>(
            themed,
            R.layout.bottom_sheet_financials_add_pririno_invitation_confirmation,
            container,
            false
        )
        // With this owner set, bindings that read LiveData update only while this sheet's
        // lifecycle is active.
        binding.lifecycleOwner = this
        binding.k()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim = binding.animationView
        // This asset name is the same one CardConfirmationSheet uses, so renaming the file means
        // changing both sheets.
        anim.setAnimation("anim_wallet_card_added.json")
        // Code 0 marks the close button and code 1 the action button for the shared
        // CardClickListener.
        binding.closeButton.setOnClickListener(
            CardClickListener(this, 0))
        binding.actionButton.setOnClickListener(
            CardClickListener(this, 1))
    }

    companion object
}
