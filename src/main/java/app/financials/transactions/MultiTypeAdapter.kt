/*
 * Renders three different lists through one data-binding adapter, chosen once by the constructor:
 * transaction rows with section headers, affiliate partners, or pending profile change
 * confirmations. Each constructor fixes presetType and the diff callback passed to the superclass,
 * and every override then branches on presetType. getItemViewType and getLayoutId pick the row
 * layout, bindItem attaches click listeners that carry the binding and this adapter, and
 * onBeforeBind copies the item's data into the views. Click listeners later read listener and
 * extra back from the adapter.
 */
package app.financials.transactions

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapters.BindingAdapters
import app.adapters.BindingListAdapter
import app.budget.ItemDiffCallback
import app.affiliates.AffiliateActionHandler
import app.affiliates.PresenterClickListener
import app.finance.OfferPartner
import app.pagination.FinancialsTransactionsItemListWrapper as TransactionsItemListWrapper
import app.profile.listeners.OfferClickListener
import app.profile.viewmodel.ProfileEventHandler
import app.listeners3.ProfileChangeConfirmationResponse
import app.ui.binding.IconTextGridBinding
import app.ui.binding.OfferSummaryBinding
import app.ui.binding.TitleTextBinding
import app.ui.binding.OptionSelectorBinding2 as TransactionBindingBase
import app.util5.TransactionStatusText
import app.util5.setTransactionAmountText
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.upromania.galdenor.R

class MultiTypeAdapter : BindingListAdapter {

    /**
     * 0 means transactions, 1 partners and 2 pending confirmations. Any value other than 0 and 1
     * takes the confirmation branches.
     */
    val presetType: Int
    /**
     * The handler that click listeners fetch from this adapter. For transactions,
     * ClickActionListener action 0 casts it to TransactionScreenObserver.
     */
    val listener: Function<*>
    /**
     * For presets 1 and 2 it holds the second handler. For transactions it is read as a Float font
     * scale, and null is then treated as 0.
     */
    var extra: Any? = null

    constructor(listener: AffiliateActionHandler, extra: AffiliateActionHandler) : super(OfferPartner.DIFF_CALLBACK) {
        presetType = 1
        this.listener = listener
        this.extra = extra
    }

    constructor(listener: ProfileEventHandler, extra: ProfileEventHandler) : super(ItemDiffCallback(13)) {
        presetType = 2
        this.listener = listener
        this.extra = extra
    }

    /**
     * extra stays null with this constructor until a caller assigns it.
     */
    constructor(observer: TransactionScreenObserver) : super(TransactionsItemListWrapper.ITEM_FACTORY) {
        presetType = 0
        listener = observer
    }

    override fun getItemViewType(position: Int): Int {
        return when (presetType) {
            0 -> {
                val item = getItem(position) as TransactionsItemListWrapper
                // Rows carrying a transaction get view type 2, and others such as section headers
                // get 1. The other presets use the superclass's view type.
                if (item.transactionItem != null) 2 else 1
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (presetType) {
            0 -> {
                // The click listener is attached only when the argument equals 2, the value
                // getItemViewType gives rows that carry a transaction.
                if (position == 2) {
                    (binding as TransactionBindingBase).root.setOnClickListener(
                        ClickActionListener(binding, 0, this)
                    )
                }
            }
            1 -> {
                val partnerBinding: IconTextGridBinding = binding as IconTextGridBinding
                // The whole row and the third icon reach PresenterClickListener with kinds 0 and
                // 1, so the handler can tell the two clicks apart.
                partnerBinding.root.setOnClickListener(
                    PresenterClickListener(binding, this, 0)
                )
                partnerBinding.thirdIcon.setOnClickListener(
                    PresenterClickListener(binding, this, 1)
                )
            }
            else -> {
                val offerBinding: OfferSummaryBinding = binding as OfferSummaryBinding
                // The button maps to kind 0 and the whole row to kind 1.
                offerBinding.button.setOnClickListener(
                    OfferClickListener(binding, this, 0)
                )
                offerBinding.root.setOnClickListener(
                    OfferClickListener(binding, this, 1)
                )
            }
        }
    }

    override fun onBeforeBind(binding: ViewDataBinding, item: Any?) {
        when (presetType) {
            0 -> {
                val wrapper = item as TransactionsItemListWrapper
                val transaction = wrapper.transactionItem
                if (binding is TransactionBindingBase) {
                    binding.setItem(transaction)
                    BindingAdapters.loadImage(binding.ivEnd, transaction?.imageUrl, R.drawable.ic_up_logo_orange)
                    // The status icon is set only when the transaction has one.
                    if (transaction?.statusIcon != null) {
                        binding.ivStatusIcon.setImageResource(transaction.statusIcon!!.drawableRes)
                    }
                    binding.mItem.setTransactionAmountText(binding.tvLabel2)
                    TransactionStatusText.bindStatus(binding.mItem, binding.tvLabel5)
                    val scale: Float = (extra as Float?)?.toFloat() ?: 0f
                    // Large font scales move the date below the amount.
                    val isWideLayout: Boolean = scale > 1.2f
                    // Example: a scale of 1.3 hides tvLabel3 and shows tvLabel4. A scale of 1.0,
                    // or a null extra read as 0, keeps tvLabel3 visible and tvLabel4 gone.
                    binding.tvLabel3.visibility = if (isWideLayout) View.GONE else View.VISIBLE
                    binding.tvLabel4.visibility = if (isWideLayout) View.VISIBLE else View.GONE
                } else if (binding is TitleTextBinding) {
                    // Header rows show the wrapper's section header text.
                    binding.titleView.text = wrapper.sectionHeader
                }
            }
            1 -> {
                val partnerBinding: IconTextGridBinding = binding as IconTextGridBinding
                val partner = item as OfferPartner
                partnerBinding.setViewModel(partner)
                partnerBinding.firstIcon.setImageResource(partner.getIconRes())
            }
            else -> {
                val offerBinding: OfferSummaryBinding = binding as OfferSummaryBinding
                val wrapper = item as ProfileChangeConfirmationResponse
                // The locals hold the opposite views: subtitleView refers to the binding's
                // titleView and receives the kind label, while titleView refers to subtitleView
                // and receives the request text.
                val titleView: KeysTextView = offerBinding.subtitleView
                val subtitleView: KeysTextView = offerBinding.titleView
                offerBinding.setViewModel(wrapper)
                if (wrapper.isEmail()) {
                    subtitleView.setTextKey(R.string.galdenor_profile_section_pending_confirmations_item_email)
                    titleView.setTextKey(R.string.galdenor_profile_section_pending_confirmations_item_request_change_email)
                } else if (wrapper.isPhone()) {
                    subtitleView.setTextKey(R.string.galdenor_profile_section_pending_confirmations_item_phone)
                    titleView.setTextKey(R.string.galdenor_profile_section_pending_confirmations_item_request_change_phone)
                } else {
                    // Confirmations that are neither email nor phone clear both texts, so a
                    // recycled row shows no stale label.
                    subtitleView.setText("")
                    titleView.setText("")
                }
            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        return when (presetType) {
            0 -> {
                when (position) {
                    // Value 1, and any value other than 2, maps to the header layout, while 2 maps
                    // to the transaction row.
                    1 -> R.layout.galdenor_item_financials_transactions_header
                    2 -> R.layout.galdenor_item_financials_transaction
                    else -> R.layout.galdenor_item_financials_transactions_header
                }
            }
            1 -> R.layout.galdenor_item_affiliates_map_partner
            else -> R.layout.galdenor_item_account_profile_pending_change_confirmation
        }
    }
}
