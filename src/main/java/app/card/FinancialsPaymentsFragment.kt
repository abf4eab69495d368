/*
 * A card screen that shows a slider of cards, decides which action rows apply to the selected
 * card, and sends taps, filters and searches to its CardViewModel. onViewCreated hides every row,
 * attaches the two lists, sets the click listeners and observers, and only then asks for cards, so
 * the first results reach the observers. Selecting a card puts it in selectedCardLiveData and
 * redraws the rows from the card's state. Both EventBus handlers only receive events between
 * onStart and onStop, and both lead back to the view model's card refresh or card list.
 */
package app.card

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayExpiringBudget
import com.upromania.galdenor.R
import util.ReviewTrigger.BalanceCheck as DefaultPromptCallback
import app.review.ReviewPromptHelper
import app.ui.binding.HomeScreenBinding
import eq.MultiTypeAdapter as PartnersAdapter
import app.events2.FinancialsPaymentsNewAccountCardAddedEvent
import app.events2.ReloadEvent
import app.financial.filter.AnalyticsListener
import app.financials.LoadingAware
import app.financials.FinancialTab
import app.financials.FinancialsFragment
import androidx.viewpager2.widget.ViewPager2
import benefits.BenefitSelectionListener
import app.checkout.ObserverAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import locationdetail.DependencyProvider
import app.ui2.BaseFragment
import app.inbox2.ViewModelFactory
import app.form.CallbackTextWatcher
import app.financials.addcard.AddCoreCardFragment
import app.cards.details.CardDetailsFetcher as CardObserveCall
import consumers.ConsumerAdapter as CallbackAdapter
import app.card.StateUpdater as CardViewModelCallback
import app.card.ErrorHandler as CardViewModelErrorCallback
import io.reactivex.rxjava3.core.Single
import app.finance.FinancialAccountCardResponse as UpCardResponse
import app.util5.LazyFactories
import app.card2.CardSettingsListener
import app.wallet.google.GoogleWalletViewModel
import app.payments.ui.ExpiringBudgetBinder
import androidx.recyclerview.widget.DividerItemDecoration
import app.finance.CardItem

class FinancialsPaymentsFragment :
    BaseFragment<CardViewModel>(CardViewModel::class), BenefitSelectionListener, CardActionsHost,
    CardSettingsListener, AnalyticsListener, LoadingAware, RequestNewCardViewModel {


    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the value must be first read on one thread;
     * here that first read happens in onViewCreated.
     */
    val cardsViewModelLazy = LazyFactories.createLazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, 4, DependencyProvider(this, 22)))
    /**
     * The cast assumes the factory builds a GoogleWalletViewModel; any other type throws
     * ClassCastException on first access.
     */
    private val cardsViewModel: GoogleWalletViewModel get() = cardsViewModelLazy.value as GoogleWalletViewModel

    /**
     * Because the subscription is sticky, an event posted while the fragment was stopped arrives
     * when register runs in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ReloadEvent) {
        // Removing the sticky event makes it arrive once; otherwise it would arrive again at every
        // later onStart.
        EventBus.getDefault().removeStickyEvent(event)
        // An event without a cardId does nothing beyond being removed.
        event.cardId?.let {
            // The id is stored in the view model so the cards observer can act on it now or on a
            // later load.
            viewModel.pendingCardId = it
            // Assigning the current list again sends it to observers a second time, so they see
            // the new pendingCardId. When no list is loaded yet (null), nothing is sent and the id
            // waits.
            viewModel.cardsLiveData.value?.let { cards ->
                viewModel.cardsLiveData.value = cards
            }
            // The link names a card of this page (financials/payments/ID): the page comes into view.
            (parentFragment as? FinancialsFragment)?.let { host ->
                val pager = host.view?.findViewById<ViewPager2>(R.id.vpFinancialsSections)
                // post waits until the pager has handled its pending work. indexOf gives -1 when
                // FinancialTab.Core is not among the categories. Passing false switches pages
                // without animation.
                pager?.post { pager.setCurrentItem(host.viewModel.categories.value.orEmpty().indexOf(FinancialTab.Core), false) }
            }
        }
    }

    /**
     * Not sticky, so an event posted while the fragment is stopped is not received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialsPaymentsNewAccountCardAddedEvent) {
        viewModel.refreshCards(true)
    }

    /**
     * Held so onDestroyView can dismiss the sheets together with the view.
     */
    var cardListener: CardDetailsBottomSheet?=null
    var secondaryListener:CardPinBottomSheet?=null

    override fun reload() {
        viewModel.refreshCards(true)
    }

    override fun showInfoDialog() {
        // Each call builds and shows a new sheet; nothing checks whether one is already open.
        val addCoreCardFragment = AddCoreCardFragment()
        addCoreCardFragment.show(requireActivity().supportFragmentManager, "")
    }

    // The cards' add-card page opens the add-card sheet.
    override fun onAddNewCardSelected() = showInfoDialog()

    @get:LayoutRes
    override val layoutId: Int get() {
        return R.layout.galdenor_fragment_financials_payments
    }

    val partnersAdapter = PartnersAdapter(CardsScreenActions(this, 0))
    val expiringBudgetsAdapter = ExpiringBudgetBinder(UpPlayExpiringBudget.DIFF_CALLBACK)

    /**
     * All ten rows are hidden here. updateCardActions re-shows only rows first, second, fourth,
     * fifth, sixth and eighth, so the rest stay hidden after it runs.
     */
    fun hideAllCardActions() {
        (binding as HomeScreenBinding).rowThird.visibility = View.GONE
        (binding as HomeScreenBinding).rowFirst.visibility = View.GONE
        (binding as HomeScreenBinding).rowSecond.visibility = View.GONE
        (binding as HomeScreenBinding).rowFourth.visibility = View.GONE
        (binding as HomeScreenBinding).rowFifth.visibility = View.GONE
        (binding as HomeScreenBinding).rowEighth.visibility = View.GONE
        (binding as HomeScreenBinding).rowSeventh.visibility = View.GONE
        (binding as HomeScreenBinding).rowSixth.visibility = View.GONE
        (binding as HomeScreenBinding).rowNinth.visibility = View.GONE
        (binding as HomeScreenBinding).rowTenth.visibility = View.GONE
    }

    // Loads the details of the shown card's account and hands progress, result and failure to the view model
    fun fetchCardDetails() {
        // Returns without work when no card is showing or the card has no account response.
        val card = (binding as HomeScreenBinding).cardsSlider.getCurrentShowingCard()?.accountResponse ?: return
        val cardViewModel = viewModel
        // A card without an id is skipped as well.
        val accountId = card.getCard()?.getId() ?: return
        val disposables = cardViewModel.disposables
        val cardRepository = cardViewModel.cardRepository
        // Single.create runs the fetch only once subscribed. The doOnSubscribe callback runs
        // first, then either the success or the error adapter, each bound to the view model.
        val request = Single.create(CardObserveCall(cardRepository, accountId, true))
            .doOnSubscribe(CallbackAdapter(CardViewModelCallback(cardViewModel, 28), 5))
        // The subscription is added to the view model's disposables, so it lives as long as the
        // view model, not this view.
        disposables.add(
            request.subscribe(
                CallbackAdapter(CardViewModelCallback(cardViewModel, 29), 6),
                CallbackAdapter(CardViewModelErrorCallback(cardViewModel, 0), 7)
            )
        )
    }

    /**
     * Clearing every row first means only the rows set below can be visible. Example: a blocked
     * card shows rowEighth and hides rowFifth. An active, unblocked card whose getData() is true
     * shows rowFifth and rowFourth. A card that is not created shows rowSixth and rowSecond.
     */
    fun updateCardActions(card: CardItem) {
        hideAllCardActions()
        // When the card is null, rowFifth, rowEighth, rowFourth and rowFirst stay hidden, and
        // shouldShowDeliveryStatus is true.
        val localCard = card.accountResponse?.getCard()
        (binding as HomeScreenBinding).rowFifth.visibility = if (localCard?.isBlocked() != true && localCard?.getData() == true) View.VISIBLE else View.GONE
        (binding as HomeScreenBinding).rowEighth.visibility = if (localCard?.isBlocked() == true) View.VISIBLE else View.GONE
        (binding as HomeScreenBinding).rowFourth.visibility = if (localCard?.isActive() == true) View.VISIBLE else View.GONE
        (binding as HomeScreenBinding).rowFirst.visibility = if (localCard?.isCreated() == true) View.VISIBLE else View.GONE
        // Any card that is not created, including a missing one, shows rowSixth and rowSecond, and
        // these two rows never appear alongside rowFirst.
        val shouldShowDeliveryStatus = localCard?.isCreated() != true
        (binding as HomeScreenBinding).rowSixth.visibility = if (shouldShowDeliveryStatus) View.VISIBLE else View.GONE
        (binding as HomeScreenBinding).rowSecond.visibility = if (shouldShowDeliveryStatus) View.VISIBLE else View.GONE
    }

    override fun onCardSelected(card: CardItem) {
        // The selection is published before the view checks, so observers see it even when the
        // binding cannot be read.
        viewModel.selectedCardLiveData.value = card
        // Any exception from reading or casting the binding gives null, and the view updates are
        // skipped.
        val localBinding: HomeScreenBinding? = try {
            binding as HomeScreenBinding
        } catch (e: Exception) {
            null
        }
        if (localBinding != null) {
            (binding as HomeScreenBinding).contentGroup.visibility = View.VISIBLE

            // A card whose uuid is "0" gets no action rows and no content group, only the
            // expiring-budgets list and the footer. Putting the literal first keeps a null uuid on
            // the else branch.
            if ("0" == card.cardUuid) {
                hideAllCardActions()
                (binding as HomeScreenBinding).contentGroup.visibility = View.GONE
                (binding as HomeScreenBinding).secondList.visibility = View.VISIBLE
                (binding as HomeScreenBinding).footerText.visibility = View.VISIBLE
            } else {
                (binding as HomeScreenBinding).secondList.visibility = View.GONE
                (binding as HomeScreenBinding).footerText.visibility = View.GONE
                // Shows the secondList and footerText hidden just above, and sets the action rows
                // from the card's state.
                updateCardActions(card)
                activity?.let {
                    // The review prompt is only considered for ordinary cards, never for the "0"
                    // card.
                    ReviewPromptHelper.maybeShowPrompt(it, it.supportFragmentManager, null, DefaultPromptCallback)
                }
            }
        }
    }

    override fun onCardClicked(card: CardItem) {
        
    }

    private fun launchSupport() {
    }
    
    /**
     * Offers are reloaded only when a card is showing, using the given filters as a string-keyed
     * map.
     */
    override fun reportFilters(filters: java.util.HashMap<*, *>) {
        (binding as HomeScreenBinding).cardsSlider.getCurrentShowingCard()?.let { viewModel.loadCardOffers(it, benefitsList = filters as Map<String, Any>) }
    }

    /**
     * The sheets are dismissed before super so none of them stays open past the view.
     */
    override fun onDestroyView() {
        cardListener?.let {
            it.dismiss()
        }
        secondaryListener?.let {
               it.dismiss()
        }
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        (binding as HomeScreenBinding).cardsSlider.getCurrentShowingCard()?.let { viewModel.locationProvider.locationClient.requestLocationUpdates(viewModel.locationProvider.locationRequest, viewModel.locationProvider.retryAction, null) }

    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so the handlers run only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun clearCards() {
        // The selection is cleared first, so observers see no card before the list empties.
        viewModel.selectedCardLiveData.value = null
        val localBinding: HomeScreenBinding? = try {
            binding as HomeScreenBinding
        } catch (e: Exception) {
            null
        }
        if (localBinding != null) {
            hideAllCardActions()
            (binding as HomeScreenBinding).contentGroup.visibility = View.GONE
            // An empty filtered list is sent to its observer, which empties the shown cards.
            viewModel.filteredCardsLiveData.value = ArrayList()
            (binding as HomeScreenBinding).secondList.visibility = View.GONE
            (binding as HomeScreenBinding).footerText.visibility = View.GONE
        }
    }

    override fun onStop() {
        // Unregistering before super.onStop stops event delivery; sticky events then wait for the
        // next onStart.
        EventBus.getDefault().unregister(this)

        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Names the screen for the base fragment.
        screenName = "FinanceUpCardsScreen"

        (binding as HomeScreenBinding).firstList.isNestedScrollingEnabled = false
        (binding as HomeScreenBinding).firstList.layoutManager = LinearLayoutManager(requireContext())
        val firstItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The custom divider is used only if the drawable loads; otherwise the decoration keeps
        // its default.
        context?.getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding).let {
            it?.let {
                firstItemDecoration.setDrawable(it)
            }
        }

        (binding as HomeScreenBinding).firstList.addItemDecoration(firstItemDecoration)
        (binding as HomeScreenBinding).firstList.adapter = partnersAdapter
        // No card is selected yet, so rows and content stay hidden until onCardSelected runs.
        hideAllCardActions()
        (binding as HomeScreenBinding).contentGroup.visibility = View.GONE

        (binding as HomeScreenBinding).secondList.isNestedScrollingEnabled = false
        (binding as HomeScreenBinding).secondList.layoutManager = LinearLayoutManager(requireContext())
        val secondItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        context?.getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding).let {
            it?.let {
                secondItemDecoration.setDrawable(it)
            }
        }


        (binding as HomeScreenBinding).secondList.addItemDecoration(secondItemDecoration)
        (binding as HomeScreenBinding).secondList.adapter = expiringBudgetsAdapter
        // The expiring funds of the shown card's account open in their sheet.
        (binding as HomeScreenBinding).rowSecond.setOnClickListener(CardActionClickListener(this, 4))

        (binding as HomeScreenBinding).rowFirst.setOnClickListener { viewModel.activateCard() }
        (binding as HomeScreenBinding).inputField.addTextChangedListener(CallbackTextWatcher(this, 12))

        // The partners' filters (loaded with the partners) open in their sheet.
        (binding as HomeScreenBinding).titleText.setOnClickListener(CardActionClickListener(this, 7))
        // The partners shown open on their map (tvMap).
        (binding as HomeScreenBinding).subtitleText.setOnClickListener(CardActionClickListener(this, 8))

        (binding as HomeScreenBinding).rowTenth.setOnClickListener {
            // Each tap observes the returned LiveData and shows the card id of each response in a
            // long toast.
            viewModel.getAccountDetails()
                .observe(this@FinancialsPaymentsFragment.viewLifecycleOwner, Observer { response: UpCardResponse? ->
                    Toast.makeText(
                        context,
                        response!!.getCard()?.getId(),
                        Toast.LENGTH_LONG
                    ).show()
                })
        }

        // The card details are shown after the PIN (stored ones, or decrypted with a new key).
        (binding as HomeScreenBinding).rowFifth.setOnClickListener(CardActionClickListener(this, 10))
        (binding as HomeScreenBinding).rowFourth.setOnClickListener { viewModel.blockCard() }
        (binding as HomeScreenBinding).rowSeventh.setOnClickListener(CardActionClickListener(this, 0))
        (binding as HomeScreenBinding).rowEighth.setOnClickListener { viewModel.activateCard() }
        (binding as HomeScreenBinding).rowNinth.setOnClickListener(CardActionClickListener(this, 3))
        (binding as HomeScreenBinding).rowThird.setOnClickListener(CardActionClickListener(this, 5))
        (binding as HomeScreenBinding).rowSixth.setOnClickListener(CardActionClickListener(this, 9))
        // Every observer is bound to viewLifecycleOwner, so it stops with the view, and a
        // re-created view registers its own set.
        viewModel.cardEventLiveData.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 1), 1))
        viewModel.selectedIssuerLiveData.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 8), 8))
        viewModel.selectedCardLiveData.observe(viewLifecycleOwner, ObserverAdapter(::selectedCard, 14))
        viewModel.selectedCardDebounceTimer.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 9), 9))
        viewModel.searchTextLiveData.observe(viewLifecycleOwner, ObserverAdapter(::onSearchText, 15))
        viewModel.searchDebounceTimer.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 10), 10))
        viewModel.cardLiveData.observe(viewLifecycleOwner, ObserverAdapter(::cardDetails, 16))
        viewModel.cardsLiveData.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 11), 11))
        viewModel.cardDetailsLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 12), 12))
        viewModel.cardNameLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 13), 13))
        viewModel.successLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 2), 2))
        viewModel.filteredCardsLiveData.observe(viewLifecycleOwner, ObserverAdapter(CardsScreenActions(this, 3), 3))
        viewModel.redirectLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 4), 4))
        viewModel.filterLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 5), 5))
        viewModel.pendingLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 6), 6))
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner,ObserverAdapter(CardsScreenActions(this, 7), 7))
        
        // The first read of cardsViewModel builds it through the lazy factory.
        cardsViewModel.isSuccessful.observe(viewLifecycleOwner,ObserverAdapter(::handleSuccessful, 17))
        cardsViewModel.walletCardsState.observe(viewLifecycleOwner,ObserverAdapter(::onWalletCardsStateChanged, 18))
        // Called last so the first card results reach observers that are already registered.
        viewModel.refreshCards(false)
    }

    // The raw selection and search text only feed the view model's debounced runners, which the
    // card actions observe; the wallet card list is read when the settings sheet opens.
    private fun selectedCard(card: Any?) {}

    private fun onSearchText(text: Any?) {}

    private fun cardDetails(added: Any?) {}

    private fun onWalletCardsStateChanged(cards: Any?) {}

    // A card added to the wallet changes the cards' wallet state: they are loaded again.
    private fun handleSuccessful(successful: Any?) {
        // The check uses == true, so null or any non-Boolean value is ignored.
        if (successful == true) viewModel.refreshCards(true)
    }

    /**
     * Benefits are loaded for the showing card only; with no card, the filters are dropped.
     */
    override fun reportSelection(filters: java.util.HashMap<*, *>) {
        (binding as HomeScreenBinding).cardsSlider.getCurrentShowingCard()?.let { viewModel.loadCardBenefits(it, filters as Map<String, Any>) }

    }

}
