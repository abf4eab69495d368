package app.lists

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import actions.ClickAction
import app.pago.dispatch.DispatchLambda
import benefits.categories.ItemPositionClick
import app.financial.spacing.NavigationSearchAdapter
import app.financial.spacing.PririnoNavigationAdapter
import app.ui.binding.PririnoCategoriesBinding2
import app.ui2.BaseFragment
import app.util5.AppUtils.applyIoMainObservable
import com.upromania.galdenor.R
import financials.nav.NavigationListener
import functions.ClickAction as RowClick

/**
 * The offers catalogue (galdenor_fragment_pririno_offer_categories): with no arguments all offer
 * categories, searched by the search row's text (OffersViewModel.loadCategories, a second after
 * the last key); with argPririnoCategoryId and argPririnoTreeId that category's screen (OffersObserver
 * kinds 11 to 13); with argPririnoLabelId that label's offers; with argPririnoBrandId the offers of
 * the brand's category / label (argPririnoBrandCategoryId / argPririnoBrandLabelId). A list the
 * server offers search on shows in the search adapter, as the benefit categories screen does. A
 * tapped category, label or brand opens the next level through the tab host; a tapped offer opens
 * its details sheet (DispatchLambda 12). The toolbar's back arrow is ClickAction kind 26.
 */
class PririnoOfferCategoriesFragment : BaseFragment<OffersViewModel>(OffersViewModel::class) {

    override val layoutId: Int = R.layout.galdenor_fragment_pririno_offer_categories

    /** The tab host the category, label and brand rows open their screens through. */
    lateinit var navigationListener: NavigationListener

    /** A tapped row (DispatchLambda 12): its category, label or brand, or its offer's details. */
    private val dispatcher = ItemPositionClick(DispatchLambda(this, 12))

    val itemsAdapter = PririnoNavigationAdapter(true, dispatcher)

    // Its banner row (a filters header) comes only with a category's filters, which this screen
    // does not load: the banner's tap does nothing.
    val searchAdapter = NavigationSearchAdapter(true, dispatcher, RowClick { Unit }) {
        viewModel.searchInput.value = it
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(NavigationListener::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "CategoriesOffersScreen"
        val binding = binding as PririnoCategoriesBinding2
        binding.mViewModel = viewModel
        binding.toolbar.setNavigationOnClickListener(ClickAction(this, 26))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemsAdapter

        viewModel.offersState.observe(viewLifecycleOwner, Observer { data ->
            binding.titleView.text = data?.title
            data?.screenName?.let { screenName = it }
            val adapter = if (data?.isSearchEnabled == true) searchAdapter else itemsAdapter
            if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
            adapter.submitList(data?.navigationItemsList?.toList())
        })
        viewModel.debouncedSearch.observe(viewLifecycleOwner, Observer { query ->
            if (arguments?.isEmpty != false) viewModel.loadCategories(query)
        })
        load()
    }

    // Picks the list the arguments ask for; see the class comment.
    private fun load() {
        val args = arguments
        val categoryId = args?.getString("argPririnoCategoryId")
        val labelId = args?.getString("argPririnoLabelId")
        val brandId = args?.getString("argPririnoBrandId")
        val treeId = args?.getString("argPririnoTreeId")
        when {
            categoryId != null && treeId != null -> viewModel.disposables.add(
                viewModel.repository.api.getCategoryOffersShow(categoryId, treeId).applyIoMainObservable()
                    .doOnSubscribe { OffersObserver(viewModel, 11)(it) }
                    .subscribe({ OffersObserver(viewModel, 12)(it) }, { OffersObserver(viewModel, 13)(it) })
            )
            categoryId != null || labelId != null -> viewModel.loadBenefits(categoryId, labelId, null)
            brandId != null -> viewModel.loadBenefits(
                args.getString("argPririnoBrandCategoryId"),
                args.getString("argPririnoBrandLabelId"),
                null
            )
            else -> viewModel.loadCategories(null)
        }
    }
}
