/*
 * Shows a list or grid of benefit navigation items and decides from string arguments whether to
 * load top-level categories, a category, a label search or a brand. onAttach resolves two host
 * listeners, onCreate starts exactly one load through the view model (or none when the ids do not
 * match a branch), and onViewCreated builds the layout manager, decorations and LiveData
 * observers. The screenState observer (PririnoCategoriesHandler kind 0) later picks one of the
 * four adapters and one decoration. Because observers are registered only after the lateinit
 * layout fields are set, the handlers that read those fields can rely on them existing.
 */
package benefits.categories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.BaseFragment
import financials.nav.NavigationListener
import app.financial.filter.AcceptAllFilter
import app.financial.filter.AnalyticsListener
import app.financial.spacing.NavigationSearchAdapter
import app.financial.spacing.PririnoNavigationAdapter
import app.financial.spacing.SpacingItemDecoration
import app.callbacks.BenefitRequest2
import app.callbacks.StringRequestTask
import app.language.ModuleLambda
import app.navigation2.GaldeNorNavigationFiltersRequest
import app.pago.dispatch.DispatchLambda
import app.ui.binding.ToolbarRecyclerBinding
import app.ui.decoration.DrawableDividerDecoration
import actions.ClickAction
import actions.ObserverAdapter
import financials.nav.BenefitNavigator
import financials.pririno.PririnoFunction
import analytics.tracking.AnalyticsEvents
import com.upromania.galdenor.R

/**
 * Implements AnalyticsListener so filter and selection reports from elsewhere rerun the view
 * model's search or benefit load for this screen.
 */
class PririnoCategoriesFragment : BaseFragment<CategoriesBenefitsViewModel>(
    CategoriesBenefitsViewModel::class
), AnalyticsListener {
    override val layoutId = R.layout.galdenor_fragment_pririno_benefit_categories

    /**
     * One dispatcher is shared by all four adapters, so a click is handled the same way whichever
     * adapter is currently attached.
     */
    private val dispatcher = ItemPositionClick(DispatchLambda(this, 11))

    /**
     * Used when the screen has search enabled and more than one column; the fourth argument is a
     * PririnoCategoriesHandler that writes the typed text into viewModel.searchInput.
     */
    val gridAdapter = NavigationSearchAdapter(
        false, dispatcher,
        PririnoCategoriesLambda(this, 0),
        PririnoCategoriesHandler(this, 1)
    )

    /**
     * Used when search is enabled and the screen has exactly one column; it differs from
     * gridAdapter in its first flag and its callback instances.
     */
    val listAdapter = NavigationSearchAdapter(
        true, dispatcher,
        PririnoCategoriesLambda(this, 1),
        PririnoCategoriesHandler(this, 2)
    )

    /**
     * The two category adapters are used when search is disabled: grid for several columns, list
     * for one.
     */
    val gridCategoryAdapter = PririnoNavigationAdapter(false, dispatcher)
    val listCategoryAdapter = PririnoNavigationAdapter(true, dispatcher)

    /**
     * Set in onAttach; being lateinit, reading it before attach throws instead of returning null.
     */
    lateinit var benefitsViewModel: BenefitNavigator

    /** The tab host the category, label and brand rows open their screens through. */
    lateinit var navigationListener: NavigationListener

    /**
     * These three are created anew in onViewCreated and read by the screen-state handler and the
     * span lookup, so they are valid only while a view exists.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var gridItemDecorator: SpacingItemDecoration
    lateinit var listItemDecorator: DrawableDividerDecoration

    /** The screen state waiting to be shown; a new view starts without one. */
    var pendingViewState: Any? = null


    /**
     * Resolves both host listeners at attach time, before onCreate and any view callback can need
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        benefitsViewModel = findListener(BenefitNavigator::class)
        navigationListener = findListener(NavigationListener::class)

    }

    /**
     * Only the first matching branch runs. Example: categoryId "c" with treeId "t" takes the
     * category branch even if a labelId is also present; a categoryId without treeId and no label
     * or brand matches nothing, so nothing is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        val categoryId = arguments?.getString("argPririnoCategoryId")
        val treeId = arguments?.getString("argPririnoTreeId")
        val labelId = arguments?.getString("argPririnoLabelId")
        val brandId = arguments?.getString("argPririnoBrandId")
        val brandTreeId = arguments?.getString("argPririnoBrandTreeId")
        val brandCategoryId = arguments?.getString("argPririnoBrandCategoryId")
        val brandLabelId = arguments?.getString("argPririnoBrandLabelId")
        when {
            // With no category, label or brand id the root category list is loaded with a null
            // query.
            categoryId == null && labelId == null && brandId == null -> viewModel.loadCategories(
                null
            )

            // Clears the view model's disposables before adding the new subscription, so the view
            // model holds only this request's subscription.
            categoryId != null && treeId != null -> {
                viewModel.disposables.clear()
                viewModel.disposables.add(
                    operators.SubscribeHookSingle(
                        app.imaging.ObservableMapper(
                            BenefitRequest2(
                                viewModel.repository,
                                categoryId,
                                treeId,
                                6
                            ),
                            1
                        ),
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 12),
                            22
                        ),
                        1
                    ).subscribe(
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 13),
                            23
                        ),
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 1),
                            9
                        )
                    )
                )
            }

            // The label screen first searches without filters; reportFilters later repeats the
            // search with the chosen filters.
            labelId != null && treeId != null -> viewModel.search(labelId, treeId, null)

            // Brand screens pass the optional brand category and label ids as filters; either may
            // be null.
            brandId != null && brandTreeId != null -> {
                viewModel.disposables.clear()
                viewModel.disposables.add(
                    operators.SubscribeHookSingle(
                        app.imaging.ObservableMapper(
                            StringRequestTask(
                                viewModel.repository,
                                brandId,
                                brandTreeId,
                                GaldeNorNavigationFiltersRequest(
                                    categoryId = brandCategoryId,
                                    labelId = brandLabelId
                                ),
                                3
                            ),
                            1
                        ),
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 0),
                            14
                        ),
                        1
                    ).subscribe(
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 10),
                            20
                        ),
                        PririnoFunction(
                            UseCaseAdapter(viewModel, 11),
                            21
                        )
                    )
                )
            }
        }

    }

    /**
     * Pending impressions are flushed before the view is torn down, while the tracked RecyclerView
     * still exists.
     */
    override fun onDestroyView() {
        AnalyticsEvents.flushImpressions()
        super.onDestroyView()
    }

    /**
     * Filters apply only on a label screen, where both the tree id and label id are present; on
     * other screens the report is ignored. The map is cast unchecked to String keys.
     */
    override fun reportFilters(filters: HashMap<*, *>) {
        val args = arguments
        val treeId = args?.getString("argPririnoTreeId")
        val labelId = args?.getString("argPririnoLabelId")
        if (treeId != null && labelId != null) {
            viewModel.search(labelId, treeId, filters as Map<String, Any>)
        }
    }

    /**
     * Reloads benefits using the current pendingEvent value as the list together with the reported
     * selection.
     */
    override fun reportSelection(selection: HashMap<*, *>) {
        viewModel.loadBenefits(
            viewModel.pendingEvent.value as List<Nothing>?,
            selection as Map<String, Any>
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingViewState = null
        (binding as ToolbarRecyclerBinding).toolbar.setNavigationOnClickListener(ClickAction(this, 24))

        // Starts at three columns; the screen-state handler overwrites spanCount with the screen's
        // noOfColumns, and 1 turns the same manager into a single column.
        gridLayoutManager = GridLayoutManager(
            requireContext(), 3
        )

        // Spacing decoration for grid layouts; the divider below is used only for single-column
        // layouts.
        gridItemDecorator = SpacingItemDecoration(
            requireContext(),
            0
        )

        listItemDecorator = DrawableDividerDecoration(
            requireContext(),
            requireContext().getDrawable(
                R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding
            ),
            1
        )

        (binding as ToolbarRecyclerBinding).recyclerView.run {
            // The RecyclerView keeps this one grid manager for both list and grid modes; only
            // spanCount and the adapter change.
            itemAnimator = AcceptAllFilter(1)
            layoutManager = gridLayoutManager
        }

        // Lookup kind 0 makes items of view types 1, 4 and 7 span the full row.
        gridLayoutManager.spanSizeLookup = PririnoSpanSizeLookup(
            0, this
        )

        // The searchInput observer is set up here, and searchQuery changes go to handler kind 3,
        // which reloads according to the screen's ids.
        viewModel.searchInput.observe(
            viewLifecycleOwner,
            ObserverAdapter(ModuleLambda(4), 24)
        )

        viewModel.searchQuery.observe(
            viewLifecycleOwner,
            ObserverAdapter(PririnoCategoriesHandler(this, 3), 24)
        )

        // Errors go to handler kind 4, which shows a dialog with the message.
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(PririnoCategoriesHandler(this, 4), 24)
        )

        // Handler kind 5 falls to the handler's default branch, which forwards the FiltersEvent to
        // the filters bottom sheet.
        viewModel.benefitsState.observe(
            viewLifecycleOwner,
            ObserverAdapter(PririnoCategoriesHandler(this, 5), 24)
        )

        viewModel.pendingEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(ModuleLambda(5), 24)
        )

        // Screen-state emissions rebuild the title, adapter, decoration and tracking; this
        // observer is registered last, after every field it reads is set.
        viewModel.screenState.observe(
            viewLifecycleOwner,
            ObserverAdapter(PririnoCategoriesHandler(this, 0), 24)
        )

    }


    companion object {
        const val REQUEST_CODE = 0
    }
}
