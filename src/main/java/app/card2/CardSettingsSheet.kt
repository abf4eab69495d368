/*
 * Bottom sheet that inflates the card settings layout and shows or hides each option row based on
 * the status of the CardItem passed in its arguments. It also binds every row to a
 * CardSettingsClickListener action. Those actions reach the screen behind the sheet through
 * listener, which the code opening the sheet sets, and most of them only close the sheet when
 * listener is null. Visibility is computed once in onViewCreated and is not recomputed if the
 * card's status changes while the sheet is open.
 */
package app.card2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.finance.CardItem
import app.finance.FinancialAccountCardResponse
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.PaymentOptionsBinding as BottomSheetFinancialsPaymentsAccountCardSettingsBinding
import com.upromania.galdenor.R

/**
 * Bottom sheet with the settings available for a payment card.
 */
class CardSettingsSheet : GaldeNorBottomSheetFragment() {

    lateinit var binding: BottomSheetFinancialsPaymentsAccountCardSettingsBinding
    /**
     * The click actions cast this to FinancialsPaymentsFragment, so it should be that fragment
     * whenever it is set.
     */
    var listener: CardSettingsListener? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The views are inflated with GaldeNor_Theme_Base while the dialog uses the theme from
        // getTheme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(),
                R.style.GaldeNor_Theme_Base)
        // The cloned inflater resolves theme attributes against GaldeNor_Theme_Base for every view
        // in the layout.
        val inflaterThemeWrapper = inflater.cloneInContext(contextThemeWrapper)

        binding =
                DataBindingUtil.inflate(inflaterThemeWrapper,
                        R.layout.bottom_sheet_financials_payments_account_card_settings,
                        container,
                        false)
        binding.apply {
            // The fragment itself, not its view lifecycle, is the binding's lifecycle owner.
            // invalidateAll marks every binding expression for evaluation on the next binding
            // pass.
            this.lifecycleOwner = this@CardSettingsSheet
            invalidateAll()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // screen name
        screenName = "CardSettingsScreen"

        showsDialog = true

        // read card item passed via bundle
        val cardItem =
                arguments?.getSerializable("argCardItem") as? CardItem

        // take care of item visibility based on premises
        cardItem?.let { item ->
            binding.apply {
                // set gone for all display
                clCardSettingsShowPin.visibility = View.GONE
                // When the arguments hold no CardItem, this whole block is skipped and every row
                // keeps the visibility it has in the layout.
                clCardSettingsRequestNewCard.visibility = View.GONE
                clCardSettingsRequestPhysicalCard.visibility = View.GONE
                clCardSettingsAddToWallet.visibility = View.GONE
                clCardSettingsAddToGoogleWallet.visibility = View.GONE
                clCardSettingsSetDefaultGoogleWallet.visibility = View.GONE

                // A CardItem whose card is null leaves every status null, so each == true test
                // below fails and all rows become GONE. For an active, locked card, Show PIN is
                // hidden and the physical card row shows, and that alone makes the request section
                // visible.
                val financialAccountCard: FinancialAccountCardResponse? = item.card

                // show pin is visible when the card is active and not locked
                clCardSettingsShowPin.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isCardActive() == true
                                && financialAccountCard?.getCardStatusResponse()?.getCardLocked() != true
                        ) View.VISIBLE else View.GONE

                // physical card request is visible when the card is active and locked
                clCardSettingsRequestPhysicalCard.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isCardActive() == true
                                && financialAccountCard?.getCardStatusResponse()?.getCardLocked() == true
                        ) View.VISIBLE else View.GONE

                // new card request is visible when there is no card or the card is inactive
                clCardSettingsRequestNewCard.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isNoCard() == true
                                || financialAccountCard?.getCardStatusResponse()?.isCardInactive() == true
                        ) View.VISIBLE else View.GONE

                // the request section is visible when one of its requests is visible
                flCardSettingsRequestCard.visibility =
                        if (clCardSettingsRequestNewCard.visibility == View.VISIBLE
                                || clCardSettingsRequestPhysicalCard.visibility == View.VISIBLE
                        ) View.VISIBLE else View.GONE

                // The plain add-to-wallet row is always hidden when a card item is present. The
                // three wallet rows below all require the wallet to be both supported and allowed,
                // and they split on tapAndPayDetails. Null details show the add row. Details that
                // are not the default show the set-default row. Details that are the default show
                // the already-default row. At most one of the three is visible.
                clCardSettingsAddToWallet.visibility = View.GONE

                // the card can be added to Google Wallet when it is not there yet
                clCardSettingsAddToGoogleWallet.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isWalletSupported() == true
                                && financialAccountCard?.getCardStatusResponse()?.isWalletAllowed() == true
                                && item.tapAndPayDetails == null
                        ) View.VISIBLE else View.GONE

                // default wallet cards
                clCardSettingsSetDefaultGoogleWallet.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isWalletSupported() == true
                                && financialAccountCard?.getCardStatusResponse()?.isWalletAllowed() == true
                                && item.tapAndPayDetails != null
                                && item.tapAndPayDetails?.isGoogleDefault != true
                        ) View.VISIBLE else View.GONE

                // the card is already the default wallet card
                clCardSettingsAlreadySetDefaultGoogleWallet.visibility =
                        if (financialAccountCard?.getCardStatusResponse()?.isWalletSupported() == true
                                && financialAccountCard?.getCardStatusResponse()?.isWalletAllowed() == true
                                && item.tapAndPayDetails != null
                                && item.tapAndPayDetails?.isGoogleDefault == true
                        ) View.VISIBLE else View.GONE
            }
        }

        // add listeners
        binding.apply {
            // Listeners are attached whether or not a card item was passed, and a row that is GONE
            // cannot be tapped. The details row and option1 only close the sheet. The plain
            // add-to-wallet row is bound to ResetPin, which also only closes it.
            itemShowAndHideCardDetails.setOnClickListener(
                    CardSettingsClickListener.DismissDialog(this@CardSettingsSheet))
            option1.setOnClickListener(CardSettingsClickListener.DismissDialog(this@CardSettingsSheet))
            clCardSettingsShowPin.setOnClickListener(CardSettingsClickListener.ManageCard(this@CardSettingsSheet))
            clCardSettingsRequestNewCard.setOnClickListener(
                    CardSettingsClickListener.RequestNewCard(this@CardSettingsSheet))
            clCardSettingsRequestPhysicalCard.setOnClickListener(
                    CardSettingsClickListener.RequestNewPhysicalCard(this@CardSettingsSheet))
            clCardSettingsAddToWallet.setOnClickListener(CardSettingsClickListener.ResetPin(this@CardSettingsSheet))
            clCardSettingsAddToGoogleWallet.setOnClickListener(
                    CardSettingsClickListener.AddCardToWallet(this@CardSettingsSheet))
            clCardSettingsSetDefaultGoogleWallet.setOnClickListener(
                    CardSettingsClickListener.DefaultWalletCard(this@CardSettingsSheet))
            // option4 and option5 open delete confirmations without closing this sheet. Their
            // visibility is not changed in this method.
            option4.setOnClickListener(CardSettingsClickListener.DeleteWalletCard(this@CardSettingsSheet))
            option5.setOnClickListener(CardSettingsClickListener.DeleteAddedCard(this@CardSettingsSheet))
        }
    }
}
