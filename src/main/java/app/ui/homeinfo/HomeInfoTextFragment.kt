/*
 * Shows an info bottom sheet whose HTML text and optional title arrive through the fragment
 * arguments. The companion factories build the argument bundle, onCreateView inflates the binding,
 * and onViewCreated reads the arguments into the views. The close button dismisses the sheet.
 */
package app.ui.homeinfo

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.InfoSheetBinding as BottomSheetHomeInfoTextBinding
import com.upromania.galdenor.R
import app.util5.createFragmentDelegate as delegate

class HomeInfoTextFragment : GaldeNorBottomSheetFragment() {
    /**
     * The delegate stores the binding for this fragment; onCreateView must assign it before
     * onViewCreated reads it.
     */
    private val bindingDelegate = delegate<BottomSheetHomeInfoTextBinding>()
    private var binding by bindingDelegate

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflater is re-themed with GaldeNor_Theme_Base so the layout's theme attributes
        // resolve against that theme, not the dialog theme from getTheme.
        binding = DataBindingUtil.inflate<BottomSheetHomeInfoTextBinding>(
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_home_info_text,
            container,
            false
        )
        // Setting the fragment as lifecycle owner lets LiveData bound in the layout update the
        // views while the fragment is active.
        binding.lifecycleOwner = this
        // This applies the pending bindings now instead of on the next frame, so the returned root
        // is already bound.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "HomeInfoTextScreen"
        // The title goes to subtitleText as a key through setTextKey; a null title, as
        // newInfoFragment passes, leaves that view untouched.
        arguments?.getString("argInfoTitle")?.let {
            binding.subtitleText.setTextKey(it)
        }
        arguments?.getString("argInfoText")?.let {
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
            binding.titleText.text = Html.fromHtml(
                it,
                Html.FROM_HTML_MODE_COMPACT
            )
        }

        binding.throttleButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /** An info sheet showing [text] (HTML) without a title. */
        fun newInfoFragment(text: String?): HomeInfoTextFragment = newInfoFragmentWithTitle(null, text)

        /** An info sheet showing [text] (HTML) under [title]. */
        fun newInfoFragmentWithTitle(title: String?, text: String?): HomeInfoTextFragment {
            val fragment = HomeInfoTextFragment()
            val arguments = Bundle()
            // A null title or text is stored as null, so getString returns null and the matching
            // let block in onViewCreated is skipped.
            arguments.putString("argInfoTitle", title)
            arguments.putString("argInfoText", text)
            fragment.arguments = arguments
            return fragment
        }
    }
}
