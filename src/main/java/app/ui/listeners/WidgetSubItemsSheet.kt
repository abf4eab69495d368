/*
 * Bottom sheet that lists the sub items of a home widget in a two-column grid. Items passed in its
 * arguments are shown as soon as the view is created. When a widget id is also passed, the sheet
 * fetches that widget's sub items through the view model's repository. The request posts a
 * loading, success or error state, together with the response or an error message, to the view
 * model's LiveData. The response observed on subItems is bound to the layout as widgetModel, while
 * the adapter's list comes only from the arguments.
 */
package app.ui.listeners

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import analytics.tracking.AnalyticsEvents
import app.home.widget.WidgetContentItem
import app.home.widget.WidgetSubItemListItemWrapper
import app.rx.SearchResultsAdapter
import app.pago.dispatch.DispatchLambda
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.financial.spacing.SpacingItemDecoration
import app.util.createFragmentDelegate
import app.util.lazyViewModel
import app.util.mapThrowable
import benefits.categories.PririnoSpanSizeLookup
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.ui.binding.ActionListBinding as BottomSheetWidgetSubitemsBinding
import com.upromania.galdenor.R

/**
 * [GaldeNorBottomSheetFragment] that lists the sub items of a home widget.
 */
class WidgetSubItemsSheet : GaldeNorBottomSheetFragment() {

    var binding: BottomSheetWidgetSubitemsBinding by createFragmentDelegate(this)
    private val viewModel: SettingsViewModel by lazyViewModel { this }

    /**
     * The adapter is created with the fragment, before any view exists, so the same instance is
     * attached again each time the view is recreated.
     */
    private val adapter: SearchResultsAdapter = SearchResultsAdapter(DispatchLambda(this, 29), 0)

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored. The view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        // The layout is inflated through a clone of the inflater bound to GaldeNor_Theme_Base. The
        // views get that theme's attributes, while the dialog window keeps the bottom-sheet theme
        // from getTheme.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(),
                R.style.GaldeNor_Theme_Base)
        val inflaterThemeWrapper = inflater.cloneInContext(contextThemeWrapper)

        binding =
                DataBindingUtil.inflate(inflaterThemeWrapper, R.layout.bottom_sheet_widget_subitems,
                        container,
                        false)
        binding.apply {
            // The fragment, not viewLifecycleOwner, is the binding's lifecycle owner.
            this.lifecycleOwner = this@WidgetSubItemsSheet
            invalidateAll()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            this.dismiss()
        }
        binding.actionButton.setOnClickListener {
            this.dismiss()
        }

        // we set the layout manager
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        // The span lookup decides how many of the grid's two columns each adapter position
        // occupies.
        layoutManager.spanSizeLookup = PririnoSpanSizeLookup(3, this)
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)

            addItemDecoration(SpacingItemDecoration(requireActivity(), 0))
            adapter = this@WidgetSubItemsSheet.adapter
        }

        // title configuration
        this.arguments?.getString("argWidgetSubItemsTitle")?.let {
            binding.titleView.text = it
        }

        // The cast is unchecked. A missing argument, or one that is not an ArrayList, gives null
        // and leaves the adapter's items unchanged. Each item is wrapped for the adapter.
        val listItems =
                (arguments?.getSerializable(BUNDLE_ARGUMENT_WIDGET_SUBITEMS) as? ArrayList<WidgetContentItem>)?.map {
                    WidgetSubItemListItemWrapper(model = it)
                }

        if (listItems != null) {
            adapter.items = listItems
        }
        // send request
        arguments?.getString("argWidgetId")?.let { widgetId ->
            val model = viewModel
            // A new request is sent every time the view is created with a widget id. postValue
            // lets the callbacks run on whichever thread the repository emits on. On success, the
            // success state is posted with no data, followed by the response. On failure, the
            // error message is resolved against the application context.
            model.disposables.add(
                    model.repository.getWidgetSubItems(widgetId)
                            .doOnSubscribe {
                                model.resource.postValue(ResourceWrapper.loading(null))
                            }
                            .subscribe({ response ->
                                model.resource.postValue(ResourceWrapper.success(null))
                                model.subItems.postValue(response)
                            }, { error ->
                                model.resource.postValue(ResourceWrapper.error(error))
                                model.errorMessage.postValue(
                                        mapThrowable(error).resolveMessage(model.getApplication<Application>())
                                )
                            })
            )
        }

        // Observing with viewLifecycleOwner stops updates once this view is destroyed. A response
        // posted before observation starts is still delivered as the current value.
        viewModel.subItems.observe(viewLifecycleOwner) { response ->
            binding.widgetModel = response
        }
    }

    override fun onDestroyView() {
        // Pending impressions are flushed before the view is torn down.
        AnalyticsEvents.flushImpressions()
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_ARGUMENT_WIDGET_SUBITEMS = "argWidgetSubItems"

        /** The sheet titled [title] (the home tab's message dialog), with no items of its own. */
        fun getInstance(title: String): WidgetSubItemsSheet = WidgetSubItemsSheet().apply {
            // No widget id or item list is put in the arguments, so onViewCreated neither fills
            // the adapter nor sends a request.
            arguments = Bundle().apply { putString("argWidgetSubItemsTitle", title) }
        }
    }
}
