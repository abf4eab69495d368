/*
 * Shows a two-button dialog without a system title bar, filling its texts from the fragment
 * arguments and passing each button click to ClickAction together with this dialog. The
 * constructor writes title and message into the arguments at once, and the getters read them back.
 * The same values therefore serve a first show and a recreated dialog. Kotlin builds the recreated
 * dialog through its no-argument constructor, which exists because every parameter has a default,
 * so its callback is the empty one.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.ThrottledDialogBinding
import com.upromania.galdenor.R

class AlertDialogFragment(title: String? = null, message: String? = null, val callback: () -> Unit = {}) : DialogFragment() {
    // Title and message are kept in the arguments, so a dialog the system recreates (after rotation)
    // keeps them; the callback cannot be, and such a dialog's right button only closes it.
    init { arguments = bundleOf("argTitle" to title, "argMessage" to message) }
    val title: String? get() = arguments?.getString("argTitle")
    val message: String? get() = arguments?.getString("argMessage")
    var binding: ThrottledDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val i = ThrottledDialogBinding.DEFAULT_VALUE
        binding = DataBindingUtil.inflate(inflater, R.layout.base_alert_dialog_fragment, container, false) as ThrottledDialogBinding?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title goes to subtitleText and the message to titleText. A null hides that view
        // rather than leaving the layout's own text showing.
        if (title == null) {
            binding?.subtitleText?.visibility = View.GONE
        } else {
            binding?.subtitleText?.setText(title)
        }
        if (message == null) {
            binding?.titleText?.visibility = View.GONE
        } else {
            binding?.titleText?.text = message
        }
        // Id 0 is given to the right button and 1 to the left; these ids are the only thing that
        // tells the two ClickAction listeners apart.
        binding?.rightButton?.setOnClickListener(ClickAction(this, 0))
        binding?.leftButton?.setOnClickListener(ClickAction(this, 1))
    }
}
