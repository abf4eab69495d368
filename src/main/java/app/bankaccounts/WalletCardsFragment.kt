/*
 * Shows the wallet card slider and connects it to BankAccountsViewModel. Four view-model streams
 * are observed through WalletCardsCallback with types 0 to 3, and two frames get
 * WalletClickListener with types 0 and 1. Tapping the top frame calls loadCards, which posts an
 * enrollment request. It stores the response in userState or the error text in errorMessage, and
 * these come back to the callback as types 1 and 3. The view model is resolved against the
 * activity's store, so it is shared across that activity.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.bankaccounts

import android.content.Context
import android.os.Bundle
import android.view.View
import actions.ObserverAdapter
import app.ui2.BaseFragment
import app.finance.CardItem
import app.financials.LoadingAware
import app.rules.SessionRegistry
import benefits.BenefitSelectionListener
import app.ui.binding.CardsSliderBinding
import app.util6.KoinAccess
import org.koin.androidx.viewmodel.resolveViewModel
import com.upromania.galdenor.R
import financials.nav.NavigationListener
import galdenor.wallet.WalletCardEnrollmentRequest

class WalletCardsFragment : BaseFragment<BankAccountsViewModel>(BankAccountsViewModel::class), LoadingAware,
    BenefitSelectionListener {
    override val layoutId: Int
        get() = R.layout.galdenor_fragment_financials_wallet

    /**
     * This is assigned in onAttach, so it is ready before onViewCreated registers the callbacks
     * that navigate through it.
     */
    lateinit var navigationListener: NavigationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = requireListener(NavigationListener::class)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation resets the status to false; refresh and the success callback (type 2) set
        // it back to true.
        viewModel.updateStatus(false)

    }

    fun loadCards() {
        // Nothing is sent while no user profile is loaded.
        viewModel.userProfile?.also {
            // The same upUuid goes both in the call and in the request body, together with the
            // current session key. The result only lands in userState or errorMessage, and the
            // observers registered in onViewCreated react to it.
            viewModel.disposables.add(viewModel.repository.api
                .addWalletCard(
                    it.upUuid, WalletCardEnrollmentRequest(
                        it.upUuid, SessionRegistry.currentKey
                    )
                )
                .doOnSubscribe { }
                .subscribe({ response ->
                    viewModel.userState.value = response
                }) { error ->
                    viewModel.errorMessage.value = error.message
                })

        }
    }

    fun refresh() {
        viewModel.updateStatus(true)
    }

    override fun createViewModel(): BankAccountsViewModel {
        // Uses the activity's viewModelStore rather than the fragment's, so fragments of the same
        // activity that resolve it this way get one shared instance.
        return resolveViewModel(BankAccountsViewModel::class, requireActivity().viewModelStore, null, defaultViewModelCreationExtras, null, KoinAccess.getKoinScope(this), null)
    }
    override fun onCardSelected(item: CardItem) {

    }

    fun onCardEdit(cardItem: CardItem?) {

    }

    fun onDeleteRequested() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "FinanceBankingCardsScreen"
        // Each observer gets the same type number for the callback and for the adapter. Types 0 to
        // 3 map accounts, enrollment response, success and error to the matching branches of
        // WalletCardsCallback.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, ObserverAdapter(WalletCardsCallback(this, 0), 0))

        viewModel.userState.observe(viewLifecycleOwner, ObserverAdapter(WalletCardsCallback(this, 1), 1))
        viewModel.successFlag.observe(viewLifecycleOwner, ObserverAdapter(WalletCardsCallback(this, 2), 2))
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverAdapter(WalletCardsCallback(this, 3), 3))


        with(binding as CardsSliderBinding) {
            // Type 0 starts card enrollment through loadCards; the bottom frame's type 1 opens the
            // delete confirmation sheet.
            this.topFrame.setOnClickListener(WalletClickListener(this@WalletCardsFragment, 0))

            this.bottomFrame.setOnClickListener(WalletClickListener(this@WalletCardsFragment, 1))
        }

    }
}
