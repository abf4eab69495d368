/*
 * Shows an error dialog without a system title bar. The title fills valueText, and actionText,
 * when given, replaces the text of the clickable titleText, whose click goes to
 * ActionClickListener with this dialog and id 22. Both strings live in the fragment arguments. A
 * recreated dialog, built through Kotlin's no-argument constructor, therefore keeps them.
 */
package app.ui2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.TextPairBinding
import com.upromania.galdenor.R
import app.account.invoices.ActionClickListener

class ErrorDialogFragment(title: String? = null, actionText: String? = null) : DialogFragment() {
    // Kept in the arguments, so a dialog the system recreates (after rotation) keeps them.
    init { arguments = bundleOf("argTitle" to title, "argActionText" to actionText) }
    val title: CharSequence? get() = arguments?.getString("argTitle")
    val actionText: CharSequence? get() = arguments?.getString("argActionText")
    /**
     * Set in onCreateView; onViewCreated relies on running after it.
     */
    lateinit var viewBinding: TextPairBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val i = TextPairBinding.DEFAULT_VALUE
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.base_error_dialog_fragment, container, false) as TextPairBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (title == null) {
            viewBinding.valueText.visibility = View.GONE
        } else {
            viewBinding.valueText.setText(title)
        }
        // subtitleText is hidden every time, and a null title also hides valueText.
        viewBinding.subtitleText.visibility = View.GONE

        // Null or empty action text leaves the layout's own text on titleText, which stays
        // clickable either way.
        if (!TextUtils.isEmpty(actionText)) {
            viewBinding.titleText.setText(actionText)
        }

        viewBinding.titleText.setOnClickListener(ActionClickListener(this, 22))

    }
}
