package financials.pririno

import androidx.lifecycle.Observer
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.di.modules2.CardsSliderViewModel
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

class FinancialsPririnoFragment : BaseFragment<CardsSliderViewModel>(CardsSliderViewModel::class), LoadingAware, BenefitSelectionListener, Marker {
    override val layoutId: Int = R.layout.galdenor_fragment_financials_pririno

    lateinit var navigationListener: NavigationListener

    private val adapter = PririnoRandomBenefitAdapter(DispatchLambda(this, 10))
    override fun onAddNewCardSelected() {
        AddInvitationBottomSheet().show(requireActivity().supportFragmentManager, "")
    }

    fun onRefresh() {
        // A pull-to-refresh bypasses cached data. The observers below end the parent's refreshing
        // indicator.
        loadBenefits(true)
    }

    private fun loadBenefits(forced: Boolean = false) {
        val user = AppUtils.loadUserProfile(viewModel.getAppContext())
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
     * Any exception from reading binding skips the visibility change instead of crashing, so this
     * can be called when no view is present.
     */
    fun showLoadedContent(item: CardItem?) {
        (try { binding } catch (e: Exception) { null } as SuperupFragmentFinancialsMultibenBinding?)?.linearLayout1?.visibility = View.VISIBLE
        (try { binding } catch (e: Exception) { null } as SuperupFragmentFinancialsMultibenBinding?)?.linearLayout2?.visibility = View.VISIBLE
    }
    /**
     * Same guarded access as showLoadedContent. A throwing binding leaves the tiles untouched.
     */
    fun hideLoadedContent() {
        (try { binding } catch (e: Exception) { null } as SuperupFragmentFinancialsMultibenBinding?)?.linearLayout1?.visibility = View.GONE
        (try { binding } catch (e: Exception) { null } as SuperupFragmentFinancialsMultibenBinding?)?.linearLayout2?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assigned here, before onViewCreated installs the click handlers and observers that call
        // it.
        navigationListener = findListener(NavigationListener::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading starts in onCreate, not onViewCreated, so recreating only the view does not
        // request data again. The observers attached in onViewCreated pick up the results.
        loadBenefits()
    }

    override fun onCardSelected(item: CardItem) {
    }

    /**
     * Runs on the main thread, so the forced reload starts from there no matter which thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FinancialsPaymentsNewPririnoInvitationAddedEvent) {
        loadBenefits(true)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pairs each register with exactly one
        // unregister. EventBus throws if the same subscriber is registered twice. Invitations
        // added while stopped are not delivered, so they do not trigger a reload.
        EventBus.getDefault().register(this)
    }
    override fun onDestroyView() {
        // Impressions are flushed before super.onDestroyView, while the tracked RecyclerView still
        // exists.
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

        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer {
                    if (it?.status != ResourceWrapper.Status.LOADING) {
                        (parentFragment as? LoadingHost)?.hideRefreshing()
                    }
                    Unit
                }
            
        )

        viewModel.cardsLiveData.observe(
            viewLifecycleOwner,
            Observer { permissions ->
                    (parentFragment as? LoadingHost)?.hideRefreshing()

                    if (permissions.isNullOrEmpty()) {
                        // A null or empty permission list hides both benefit tiles. cardsWidget is
                        // shown and bound in either case.
                        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout1.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout2.visibility = View.GONE
                    } else {
                        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout1.visibility = View.VISIBLE
                        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout2.visibility = View.VISIBLE
                    }
                    (binding as SuperupFragmentFinancialsMultibenBinding).cardsSlider.visibility = View.VISIBLE
                    (binding as SuperupFragmentFinancialsMultibenBinding).cardsSlider.setCards(permissions, childFragmentManager, true, null, getString(R.string.galdenor_financials_pririno_accept_invitation_name), listener = this)
                })

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer {
                    (parentFragment as? LoadingHost)?.hideRefreshing()
                    this.showError(
                        title = this.getString(R.string.galdenor_error_generic_title),
                        errorMessage = it,
                        callback = null,
                    )
                }
            
        )


        // Fixed Benefits
        viewModel.brandsLiveData.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrEmpty()) {
                    val fragment = FixedBenefitsSheet()
                    // The sheet is given this fragment's viewModel instance rather than creating
                    // its own.
                    fragment.viewModel = viewModel
                    fragment.show(childFragmentManager, "")
                } else {
                    // Shown for both a null list and an empty list.
                    Toast.makeText(context, "No Fixed Benefits from this Company", Toast.LENGTH_LONG).show()
                }
            }
        )

        viewModel.benefitsLiveData.observe(viewLifecycleOwner, Observer { benefits ->
                adapter.submitList(benefits)
                (binding as SuperupFragmentFinancialsMultibenBinding).recyclerView.visibility = if(!benefits.isNullOrEmpty()) View.VISIBLE else View.GONE
                (binding as SuperupFragmentFinancialsMultibenBinding).text7.visibility = if(!benefits.isNullOrEmpty()) View.VISIBLE else View.GONE

                val benefit = benefits?.firstOrNull() as RandomBenefitItemResponse?

                AnalyticsEvents.bindImpressionTracking(
                    (binding as SuperupFragmentFinancialsMultibenBinding).recyclerView,
                    "PririnoBenefitsRandom",
                    AdPlacement.BENEFITS,
                    benefit?.tracking,
                    benefit?.trackingPromotion,
                    benefit?.trackingCustom
                )
            }
        )

            viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer {
                    if (!it.isNullOrEmpty()) {
                        // Every slot is hidden before refilling, so slots left over from a longer
                        // earlier list do not stay visible. For example, three categories fill
                        // slots one to three with names, slot four shows "more", and slots five
                        // and six stay hidden.
                        (binding as SuperupFragmentFinancialsMultibenBinding).gridLayout.visibility = View.VISIBLE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame3.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame6.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame5.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame2.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame1.visibility = View.GONE
                        (binding as SuperupFragmentFinancialsMultibenBinding).frame4.visibility = View.GONE

                        // Each category fills its slot and turns the following slot into the "more" entry
                        it.forEachIndexed { index, categoryResponse ->
                            when (index) {
                                0 -> {
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame3.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text3.text = categoryResponse.name
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame3.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame6.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text6.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame6.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                1 -> {
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame6.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text6.text = categoryResponse.name
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame6.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame5.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text5.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame5.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                2 -> {
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame5.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text5.text = categoryResponse.name
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame5.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame2.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text2.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame2.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                3 -> {
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame2.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text2.text = categoryResponse.name
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame2.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame1.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text1.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame1.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                }

                                4 -> {
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame1.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text1.text = categoryResponse.name
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame1.setOnClickListener {
                                        navigationListener.openCategory(categoryResponse.getId(), categoryResponse.treeId)
                                    }
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame4.visibility = View.VISIBLE
                                    (binding as SuperupFragmentFinancialsMultibenBinding).text4.setTextKey(R.string.galdenor_financials_section_pririno_benefit_categories_more)
                                    (binding as SuperupFragmentFinancialsMultibenBinding).frame4.setOnClickListener {
                                        navigationListener.openBenefitCategories()
                                    }
                                    // Iteration stops once the fifth category is placed. Later
                                    // entries have no slot of their own, and the sixth slot keeps
                                    // the "more" entry set just above.
                                    return@Observer
                                }
                            }


                        }
                    } else {
                        (binding as SuperupFragmentFinancialsMultibenBinding).gridLayout.visibility = View.GONE
                    }
                }
            )

        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout1.setOnClickListener {
            navigationListener.openReceivedBenefits()
        }

        (binding as SuperupFragmentFinancialsMultibenBinding).linearLayout2.setOnClickListener {
            navigationListener.openBenefitsCatalog()
        }

        (binding as SuperupFragmentFinancialsMultibenBinding).card4.setOnClickListener {
            navigationListener.openFavoriteBenefits()
        }

        (binding as SuperupFragmentFinancialsMultibenBinding).card1.setOnClickListener {
            // These cards pass fixed category keys to openBenefitCategory. The remaining cards
            // open RDWBottomSheet instead.
            navigationListener.openBenefitCategory("meal")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card17.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card16.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card2.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card10.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card12.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card13.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card14.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card11.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card3.setOnClickListener {
            navigationListener.openBenefitCategory("hotel")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card9.setOnClickListener {
            navigationListener.openBenefitCategory("sport")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card15.setOnClickListener {
            navigationListener.openBenefitCategory("cinema")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card5.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card7.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card8.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }
        (binding as SuperupFragmentFinancialsMultibenBinding).card6.setOnClickListener {
            RDWBottomSheet().show(childFragmentManager, "")
        }


        // The horizontal layout, spacing and adapter are set last. The adapter is a field created
        // with the fragment, so lists submitted earlier are not lost.
        (binding as SuperupFragmentFinancialsMultibenBinding).recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (binding as SuperupFragmentFinancialsMultibenBinding).recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), 5))
        (binding as SuperupFragmentFinancialsMultibenBinding).recyclerView.adapter = adapter

    }
}
