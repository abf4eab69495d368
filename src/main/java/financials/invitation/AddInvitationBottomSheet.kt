package financials.invitation

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.events2.FinancialsPaymentsNewPririnoInvitationAddedEvent
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.AcceptInvitationSheetBinding
import clicks.PririnoInvitationSheet
import com.upromania.galdenor.R
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet where the user accepts a pririno invitation: the identification number and the
 * invitation number go to the server; once accepted, the confirmation sheet shows, the
 * financials pages are told to reload and the sheet closes.
 */
class AddInvitationBottomSheet : GaldeNorBottomSheetFragment() {

    private val viewModel: AcceptInvitationViewModel by viewModel()

    private lateinit var binding: AcceptInvitationSheetBinding

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val themed = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate(themed, R.layout.bottom_sheet_financials_pririno_add_invitation, container, false)
        // 18 is the data-binding variable id of the view model
        binding.setVariable(18, viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // startDateInput is the identification number field, endDateInput the invitation
            // number field (AcceptInvitationSheetBinding).
            viewModel.acceptInvitation(
                binding.startDateInput.text?.toString()?.trim().orEmpty(),
                binding.endDateInput.text?.toString()?.trim().orEmpty()
            )
        }
        viewModel.invitationAdded.observe(viewLifecycleOwner, Observer {
            // As the add-card sheet does (AddCoreCardResultHandler): the confirmation sheet.
            PririnoInvitationSheet().show(requireActivity().supportFragmentManager, "")
            EventBus.getDefault().post(FinancialsPaymentsNewPririnoInvitationAddedEvent())
            dismiss()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showErrorDialog(getString(R.string.galdenor_error_generic_title), it)
        })
    }
}
