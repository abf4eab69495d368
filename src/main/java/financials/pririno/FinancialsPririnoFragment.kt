/*
 * Drives the benefits part of the financials screen. It asks CardsSliderViewModel for random
 * benefits, categories and qualifications, then observes the view model's fields to fill the cards
 * widget, up to five category tiles and a horizontal random-benefit list, and to show error
 * dialogs and the fixed-benefits sheet. Loading starts in onCreate. It is forced again by
 * onRefresh, or by an invitation-added event received over EventBus while the fragment is started.
 * Most observers tell the parent LoadingHost, if there is one, to stop its refresh indicator, and
 * clicks are routed to the NavigationListener found in onAttach.
 */
package financials.pririno

import actions.ObserverAdapter
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.benefit.item.RandomBenefitItemResponse
import app.finance.CardItem
import benefits.BenefitSelectionListener
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import app.ui.binding.AbstractCardsSliderBinding as SuperupFragmentFinancialsMultibenBinding
import app.financial.spacing.SpacingItemDecoration
import app.pago.dispatch.DispatchLambda
import app.events2.FinancialsPaymentsNewPririnoInvitationAddedEvent
import app.sellemex.FixedBenefitsSheet
import app.sellemex.Marker
import financials.invitation.AddInvitationBottomSheet
import financials.nav.NavigationListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pririno.PririnoRandomBenefitAdapter
import app.financials.LoadingAware
import app.financials.LoadingHost
import app.util5.AppUtils

/**
 * The cards widget calls back into onAddNewCardSelected and onCardSelected, because onViewCreated
 * passes this fragment to it as its listener.
 */
class FinancialsPririnoFragment : BaseFragment<CardsSliderViewModel>(CardsSliderViewModel::class), LoadingAware, BenefitSelectionListener, Marker {
    override val layoutId: Int = R.layout.galdenor_fragment_financials_pririno

    /**
     * Set in onAttach, before any view exists, so every click handler and category tile wired in
     * onViewCreated can read it without an initialization check.
     */
    lateinit var navigationListener: NavigationListener

    /**
     * Created with the fragment, so one adapter instance outlives each view and is attached to
     * each new RecyclerView in onViewCreated; the random-benefit observer feeds it through
     * submitList.
     */
    private val adapter = PririnoRandomBenefitAdapter(DispatchLambda(this, 10))
    override fun onAddNewCardSelected() {
        // Shown on the activity's fragment manager rather than childFragmentManager, so the sheet
        // is not owned by this fragment.
        AddInvitationBottomSheet().show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Passes true to every view-model request; the dashboard and permission observers later call
     * hideRefreshing on the parent when results arrive.
     */
    fun onRefresh() {
        loadBenefits(true)
    }

    /**
     * The flag is passed unchanged to each request, and results come back through the fields
     * observed in onViewCreated rather than as return values.
     */
    private fun loadBenefits(forced: Boolean = false) {
        // The profile is read again on every call, so a change in module access is picked up on
        // the next load or refresh.
        val user = AppUtils.loadUserProfile(viewModel.context)
        // Random benefits are requested only when a profile exists and has the pririno module.
        // Otherwise that list is never filled and its section stays hidden, while categories and
        // qualifications still load.
        if(user != null && user.hasPririnoModule()) {
            viewModel.getRandomBenefits(forced)
        }

        viewModel.getCategories(forced)
        viewModel.getQualifications(forced)

    }


    /**
     * Both methods read binding inside try/catch, so when reading it throws, the call does nothing
     * instead of crashing.
     */
    fun showLoadedContent(item: CardItem?) {
        (try { binding } catch (e: Exception) { null })?.flFixedBenefits?.visibility = View.VISIBLE
        (try { binding } catch (e: Exception) { null })?.flPririnoSummary?.visibility = View.VISIBLE
    }
    fun hideLoadedContent() {
        (try { binding } catch (e: Exception) { null })?.flFixedBenefits?.visibility = View.GONE
        (try { binding } catch (e: Exception) { null })?.flPririnoSummary?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        navigationListener = findListener(NavigationListener::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, not once per view, so a view rebuilt from the back
        // stack does not trigger a new request here.
        loadBenefits()
    }

    /**
     * Selecting an existing card has no effect in this fragment.
     */
    override fun onCardSelected(item: CardItem) {
    }

    /**
     * Delivered on the main thread, so loadBenefits and the view-model calls run there, and it is
     * only received between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialsPaymentsNewPririnoInvitationAddedEvent) {
        loadBenefits(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events posted while the fragment is stopped never
        // reach onEvent.
        EventBus.getDefault().register(this)
    }
    override fun onDestroyView() {
        // Impressions are flushed before the base class handles view destruction.
        AnalyticsEvents.flushImpressions()
        super.onDestroyView()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "FinanceMultibeneficiiScreen"

        // A null resource has a null status, which is not LOADING, so it also hides the indicator;
        // when the parent is not a LoadingHost, the safe cast yields null and nothing happens.
        viewModel.dashboardViewModel.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                onChange = {
                    if (it?.status != ResourceWrapper.Status.LOADING) {
                        (parentFragment as? LoadingHost)?.hideRefreshing()
                    }
                    Unit
                }
            )
        )

        // A null or empty permission list hides the fixed-benefits and summary entries, but the
        // cards widget is still made visible and bound, even with that empty or null list.
        viewModel.fingerprintPermission.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                onChange = { permissions ->
                    (parentFragment as? LoadingHost)?.hideRefreshing()

                    if (permissions.isNullOrEmpty()) {
                        binding.flFixedBenefits.visibility = View.GONE
                        binding.flPririnoSummary.visibility = View.GONE
                    } else {
                        binding.flFixedBenefits.visibility = View.VISIBLE
                        binding.flPririnoSummary.visibility = View.VISIBLE
                    }
                    binding.cardsWidget.visibility = View.VISIBLE
                    binding.cardsWidget.bind(childFragmentManager, permissions, true, getString(R.string.galdenor_financials_pririno_accept_invitation_name), listener = this)
                }))

        // Each emitted value becomes the message of a generic error dialog, after the refresh
        // indicator is stopped.
        viewModel.cardViewModel.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                onChange = {
                    (parentFragment as? LoadingHost)?.hideRefreshing()
                    this.showDialog(
                        title = this.getString(R.string.galdenor_error_generic_title),
                        message = it,
                    )
                }
            )
        )


        // Fixed Benefits
        viewModel.paymentsClient.observe(viewLifecycleOwner, ObserverAdapter(
            onChange = {
                if (!it.isNullOrEmpty()) {
                    // The sheet receives this fragment's view model so it reads the same
                    // fixed-benefits data, and it is added to childFragmentManager.
                    val fragment = FixedBenefitsSheet()
                    fragment.viewModel = viewModel
                    fragment.show(childFragmentManager, "")
                } else {
                    // A null or empty result shows a toast instead of an empty sheet.
                    Toast.makeText(context, "No Fixed Benefits from this Company", Toast.LENGTH_LONG).show()
                }
            }
        ))

        // The list is submitted even when null or empty, which clears the old items, while the
        // list and its title are hidden.
        viewModel.walletViewModel.observe(viewLifecycleOwner, ObserverAdapter(
            onChange = { benefits ->
                adapter.submitList(benefits)
                binding.rvRandomBenefits.visibility = if(!benefits.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.tvRandomBenefits.visibility = if(!benefits.isNullOrEmpty()) View.VISIBLE else View.GONE

                val benefit = benefits?.firstOrNull() as RandomBenefitItemResponse?

                AnalyticsEvents.bindImpressionTracking(
                    binding.rvRandomBenefits,
                    "PririnoBenefitsRandom",
                    AdPlacement.BENEFITS,
                    benefit?.tracking,
                    benefit?.trackingPromotion,
                    benefit?.trackingCustom
                )
            }
        ))

            // All six slots are hidden first, then index i names slot i+1 and turns slot i+2 into
            // the "more" entry, which the next index overwrites. For example, with three
            // categories, slots one to three show names, slot four shows "more", and slots five
            // and six stay hidden.
            viewModel.Location2.observe(viewLifecycleOwner, ObserverAdapter(
                onChange = {
                    if (!it.isNullOrEmpty()) {
                        binding.glBenefitCategories.visibility = View.VISIBLE
                        binding.flCategoryOne.visibility = View.GONE
                        binding.flCategoryTwo.visibility = View.GONE
                        binding.flCategoryThree.visibility = View.GONE
                        binding.flCategoryFour.visibility = View.GONE
                        binding.flCategoryFive.visibility = View.GONE
                        binding.flCategorySix.visibility = View.GONE

                        // Each category fills its slot and turns the following slot into the "more" entry
                        it.forEachIndexed { index, categoryResponse ->
                            when (index) {
                                // Slot one writes to text3, but the labels do not follow slot
                                // order: two uses text6, three text5, four text2, five text1 and
                                // six text4.
                                0 -> {
                                    binding.flCategoryOne.visibility = View.VISIBLE
                                    binding.text3.text = categoryResponse.name
                                    binding.flCategoryOne.setOnClickListener {
                                        // The lambda captures this categoryResponse, so each tile
                                        // opens its own category with its id and treeId.
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    binding.flCategoryTwo.visibility = View.VISIBLE
                                    binding.text6.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    binding.flCategoryTwo.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                1 -> {
                                    binding.flCategoryTwo.visibility = View.VISIBLE
                                    binding.text6.text = categoryResponse.name
                                    binding.flCategoryTwo.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    binding.flCategoryThree.visibility = View.VISIBLE
                                    binding.text5.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    binding.flCategoryThree.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                2 -> {
                                    binding.flCategoryThree.visibility = View.VISIBLE
                                    binding.text5.text = categoryResponse.name
                                    binding.flCategoryThree.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    binding.flCategoryFour.visibility = View.VISIBLE
                                    binding.text2.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    binding.flCategoryFour.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                3 -> {
                                    binding.flCategoryFour.visibility = View.VISIBLE
                                    binding.text2.text = categoryResponse.name
                                    binding.flCategoryFour.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    binding.flCategoryFive.visibility = View.VISIBLE
                                    binding.text1.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    binding.flCategoryFive.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                4 -> {
                                    binding.flCategoryFive.visibility = View.VISIBLE
                                    binding.text1.text = categoryResponse.name
                                    binding.flCategoryFive.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    binding.flCategorySix.visibility = View.VISIBLE
                                    binding.text4.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    binding.flCategorySix.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                    // The labelled return leaves the whole onChange lambda, not
                                    // only forEachIndexed, so categories after the fifth are
                                    // skipped and slot six stays "more".
                                    return@ObserverAdapter
                                }
                            }


                        }
                    } else {
                        // A null or empty list hides the whole grid, and the individual slot
                        // visibilities are left as they were.
                        binding.glBenefitCategories.visibility = View.GONE
                    }
                }
            ))

        // The shown card's company: its fixed benefits (the sheet opens when they arrive), its summary.
        binding.flFixedBenefits.setOnClickListener(NavigationClickListener(this, 21))

        // Uses the same listener class as the fixed-benefits tile and differs only in the number
        // passed.
        binding.flPririnoSummary.setOnClickListener(NavigationClickListener(this, 7))

        // Of the fixed cards, card4 opens favourites, and card1, card3, card9 and card15 open a
        // category by a literal key. Every other card opens a new RDWBottomSheet on
        // childFragmentManager.
        binding.card4.setOnClickListener {
            navigationListener.openFavoriteBenefits()
        }

        binding.card1.setOnClickListener {
            navigationListener.openBenefitCategory("meal")
        }
        binding.card17.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card16.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card2.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card10.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card12.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card13.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card14.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card11.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card3.setOnClickListener {
            navigationListener.openBenefitCategory("hotel")
        }
        binding.card9.setOnClickListener {
            navigationListener.openBenefitCategory("sport")
        }
        binding.card15.setOnClickListener {
            navigationListener.openBenefitCategory("cinema")
        }
        binding.card5.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card7.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card8.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        binding.card6.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }


        // The layout manager and spacing are set on each new view, because the RecyclerView is
        // recreated with the view while the adapter is kept.
        binding.rvRandomBenefits.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRandomBenefits.addItemDecoration(SpacingItemDecoration(requireContext(), 5))
        binding.rvRandomBenefits.adapter = adapter

    }
}
