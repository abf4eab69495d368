/*
 * Shows a partner's consent settings in a bottom sheet and reports how the sheet was closed. On
 * view creation it loads the partner from its arguments into the PartnerWebViewModel. It then
 * observes four of the view model's LiveData streams through PartnerSettingsCallback instances,
 * whose code picks the reaction: filling the views, asking to confirm a revoke, recording the
 * saved consent, or showing an error. The consentSaved field is written by the saved-change
 * handler and decides in onDismiss which dismissListener method runs.
 */
package account.partners

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.binding.PartnerDetailBinding as BottomSheetAccountPartnerSettingsBinding
import clicks.PartnerItemListener
import com.upromania.galdenor.R
import barcode.SwitchCheckedListener as ConsentCheckedListener
import eq.MultiTypeAdapter as ItemsAdapter
import app.partners.AccountPartnerSettings
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.LazyFactories
import app.util5.StateUtils
import app.partner.PartnerWebViewModel

class AccountPartnerSettingsFragment : GaldeNorBottomSheetFragment() {

    /**
     * Told on dismiss whether consent was granted, declined or left unsaved; while null, nothing
     * is told.
     */
    var dismissListener: PartnerSettingsDismissListener? = null

    /**
     * Stays null until the view model's change event arrives; then it holds the item's signed flag
     * as seen at that moment, and onDismiss maps it to a listener call.
     */
    var consentSaved: Boolean? = null

    var binding: BottomSheetAccountPartnerSettingsBinding by StateUtils.createFragmentDelegate<BottomSheetAccountPartnerSettingsBinding>(
        fragment = this
    )

    /**
     * Action code 2 falls to the view-model branch of PartnerSettingsAction, so this lazy value
     * yields the PartnerWebViewModel the first time viewModel is read.
     */
    private val viewModelDelegate = LazyFactories.createUnsafeLazy(
        PartnerSettingsAction(
            this,
            2
        )
    )

    val viewModel: PartnerWebViewModel get() = viewModelDelegate.value as PartnerWebViewModel

    /**
     * Clicks in the legal list reach PartnerSettingsCallback code 1, which opens the clicked
     * document in a web activity.
     */
    val legalAdapter = ItemsAdapter(
        PartnerSettingsCallback(
            this,
            1
        )
    )

    val itemsAdapter = ItemsAdapter(
        PartnerItemListener(
            6,
            this
        )
    )

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated with the GaldeNor base theme on top of the bottom sheet dialog
        // theme.
        val themedInflater = inflater
            .cloneInContext(ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil
            .inflate<BottomSheetAccountPartnerSettingsBinding>(
                themedInflater,
                R.layout.bottom_sheet_account_partner_settings,
                container,
                false
            )
        // 18 is the generated binding variable id of the view model
        binding.setVariable(18, viewModel)
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle; the
        // pending bindings then run so the view model's values are in place before the view is
        // returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Example: a sheet closed before any change event leaves consentSaved null and calls
        // onCancel; after an event seen with signed false, it calls onConsentDeclined.
        when {
            consentSaved == null -> dismissListener?.onCancel()
            consentSaved == true -> dismissListener?.onConsentGranted()
            else -> dismissListener?.onConsentDeclined()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "AccountExternalPartnerDetailsScreen"

        binding.rvItems.adapter = itemsAdapter
        binding.rvLegal.adapter = legalAdapter

        requireContext().getDrawable(R.drawable.galdenor_divider_100light_150dark)?.let {
            binding.rvLegal.addItemDecoration(PartnerDividerDecoration(it))
        }

        // The item argument wins over the partner name, and with neither present nothing is
        // loaded; an item with a null name loads the partner named "unknown".
        val item = arguments?.getSerializable("argPartnerItem") as AccountPartnerSettings?
        val partnerName: String? = arguments?.getString("argPartnerName")

        viewModel.apply {
            when {
                item != null -> {
                    setCurrentItem(item)
                    loadPartnerByName(item.name ?: "unknown")
                }
                !partnerName.isNullOrEmpty() -> {
                    this.partnerName = partnerName
                    loadPartnerByName(partnerName)
                }
            }
        }

        binding.switchConsent.setOnCheckedChangeListener(ConsentCheckedListener(this, 7))
        binding.btnBottomSave.apply {
            // The save button starts hidden.
            visibility = View.GONE
            setOnClickListener(PartnerSettingsClickListener(this@AccountPartnerSettingsFragment, 0))
        }

        binding.btnCancel.setOnClickListener(PartnerSettingsClickListener(this, 1))

        binding.btnClose.setOnClickListener(PartnerSettingsClickListener(this, 2))

        // Item updates redraw the header, both lists, the consent switch and the disabled overlay
        // (callback code 2).
        viewModel.itemState.observe(
            viewLifecycleOwner,
            Observer(
                PartnerSettingsCallback(
                    this,
                    2
                )
            )
        )

        // This event opens the revoke-consent confirmation sheet (callback code 3), whose answers
        // run PartnerSettingsAction 0 or 1.
        viewModel.navigateBackEvent.observe(
            viewLifecycleOwner,
            Observer(
                PartnerSettingsCallback(
                    this,
                    3
                )
            )
        )

        // Code 4 reaches the callback's else branch, which sets consentSaved and may dismiss the
        // sheet.
        viewModel.hasChangesEvent.observe(
            viewLifecycleOwner,
            Observer(
                PartnerSettingsCallback(
                    this,
                    4
                )
            )
        )

        // Error messages arrive as strings and are shown under the generic error title.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer(
                PartnerSettingsCallback(
                    this,
                    0
                )
            )
        )
    }

    companion object {
        /**
         * The item goes into the Bundle as a Serializable. Passing true for
         * dismissAfterConsentSave makes the sheet close itself once a change event reports true.
         */
        fun newInstance(
            item: AccountPartnerSettings,
            dismissAfterConsentSave: Boolean
        ): AccountPartnerSettingsFragment =
            AccountPartnerSettingsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("argPartnerItem", item)
                    putBoolean("argDismissAfterConsentSave", dismissAfterConsentSave)
                }
            }
    }
}
