/*
 * Bottom sheet that shows an error with a title, a subtitle and a fixed error animation.
 * onCreateView inflates the binding through an inflater themed with GaldeNor_Theme_Base.
 * onViewCreated then fills the texts from the argResultTitle and argResultSubtitle arguments. It
 * also attaches SimpleClickListener indices 0 and 1 to the close and primary buttons.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActionAnimationBinding
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.StateUtils
import androidx.appcompat.view.ContextThemeWrapper
import errors.ErrorSheetFactory
import com.upromania.galdenor.R

class ErrorSheet : GaldeNorBottomSheetFragment() {
    companion object FACTORY : ErrorSheetFactory()

    ////////////////
    //  Binding   //
    ////////////////

    var binding by StateUtils.createFragmentDelegate<ActionAnimationBinding>(this)
    override fun getTheme() = R.style.DesignBottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate<ActionAnimationBinding>(themedInflater, R.layout.bottom_sheet_error, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments are missing, the texts and animation stay as the layout defines them, but
        // both buttons are still attached.
        arguments?.run {
            binding.tvTitleAnimationAction.setTextKey(getString("argResultTitle"))
            binding.tvSubtitleAnimationAction.setTextKey(getString("argResultSubtitle"))
            binding.ivActionAnimation.setAnimation("anim_3ds_error.json")
        }

        binding.buttonCloseActionAnimation.setOnClickListener(SimpleClickListener(this, 0))

        binding.buttonPrimaryActionAnimation.setOnClickListener(SimpleClickListener(this, 1))
    }

    /**
     * Plain dismiss with no extra state, so any dismissal handling lives in the base fragment or
     * the listeners.
     */
    fun dismissSheet() {
        dismiss()
    }
}
