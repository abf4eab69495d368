package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActionAnimationBinding
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.StateUtils
import com.upromania.galdenor.R

/**
 * Shows the title and subtitle supplied by the caller with a fixed error animation.
 */
class ErrorSheet : GaldeNorBottomSheetFragment() {

    ////////////////
    //  Binding   //
    ////////////////

    var binding by StateUtils.createFragmentDelegate<ActionAnimationBinding>(this)
    override fun getTheme() = R.style.DesignBottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = inflater.cloneInContext(n.d_2(requireContext(), R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate<ActionAnimationBinding>(themedInflater, R.layout.bottom_sheet_error, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the texts keep their layout defaults and no animation is set.
        arguments?.run {
            binding.titleText.setTextKey(getString("argResultTitle"))
            binding.subtitleText.setTextKey(getString("argResultSubtitle"))
            binding.animationView.setAnimation("anim_3ds_error.json")
        }

        // The close and primary buttons share one listener class, told apart by type 0 and type 1.
        binding.closeButton.setOnClickListener(ErrorClickListener(this, 0))

        binding.primaryButton.setOnClickListener(ErrorClickListener(this, 1))
    }
}
