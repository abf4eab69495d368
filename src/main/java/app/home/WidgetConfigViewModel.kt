/*
 * Loads the home page's list of widget entries, then fetches each entry's content separately,
 * publishing results through two LiveData fields. refresh raises requestCounter, cancels pending
 * work and starts the page load, and onWidgetsLoaded stores the list and calls loadWidget for each
 * entry that needs an API call. Each callback is created with the requestId of the refresh that
 * started it and compares it with requestCounter before changing anything. All subscriptions live
 * in requestDisposables, which refresh clears and onCleared disposes.
 */
package app.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.flow.LoadWidgetErrorConsumer
import app.home.widget.WidgetDescriptor
import app.home.widget.WidgetType
import app.loader.PageLoadAction
import app.loader.QueryCache
import app.loader.TypedFetchTask
import app.location.LocationProvider
import app.location.WidgetLocation
import app.ui2.BaseViewModel
import repository.UserRepository
import app.util5.AppUtils
import app.widget.model.HomeCardsSliderWidgetUiData
import app.widget.model.ListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WidgetConfigViewModel(
    application: Application,
    val repository: QueryCache,
    val preferences: UserRepository,
    val disposables: CompositeDisposable,
    val tracker: LocationProvider,
) : BaseViewModel(application) {
    // cancelAllPendingRequests when new query

    var requestCounter = 0;

    /**
     * Holds the current entries; WidgetListUpdater replaces or removes entries here as each
     * widget's content arrives.
     */
    val itemsLiveData: MutableLiveData<List<ListItem>?> = MutableLiveData()
    /**
     * Set to ContentState.HasContent or ContentState.NoContent once a page load finishes or fails.
     */
    val stateLiveData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Holds the page load and every widget fetch of the current refresh, so one clear() cancels
     * all of them.
     */
    private val requestDisposables = CompositeDisposable()
    /**
     * Read once at construction; its adsEnabled flag decides whether refresh may use cached
     * results.
     */
    var consent = AppUtils.loadUserProfile(application)

    fun refresh(forceRefresh: Boolean) {
        // The counter rises before the clear, so any callback that still runs from an earlier call
        // sees a stale id. Example: refreshes 1 then 2; a late result tagged 1 no longer matches
        // requestCounter 2.
        val requestId = requestCounter + 1
        requestCounter = requestId
        requestDisposables.clear()

        // With no loaded profile this defaults to true.
        val useCachedResults = consent?.adsEnabled ?: true
        requestDisposables.add(
            Single.create(PageLoadAction(repository, forceRefresh, useCachedResults))
                .map { response -> response.toListItemWrapper() }
                .subscribe(
                    { list -> onWidgetsLoaded(requestId, list) },
                    { error -> onWidgetsError(requestId, error) })
        )
    }

    fun removeItemById(widgetId: String) {
        // Entries are matched by label; a null list stays null, and an id not in the list leaves
        // it unchanged.
        val newList = itemsLiveData.value?.filter { value -> value.label != widgetId }
        itemsLiveData.value = newList
    }

    private fun onWidgetsLoaded(requestId: Int, widgetList: ListItemWrapper) {
        if (requestId != requestCounter) return

        itemsLiveData.value = widgetList.content
        // Sections alone count as content even when the item list is empty.
        stateLiveData.value = if (widgetList.content.isNotEmpty() || widgetList.sections.isNotEmpty()) {
            ContentState.HasContent
        } else {
            ContentState.NoContent
        }
        // request the data of the widgets that need an API call
        widgetList.let { wrapper ->
            wrapper.content.filterIsInstance<ListItem>()
        }.let { modules ->
            for (module in modules) {
                // Every widget with an api_call needs a follow-up fetch (loadWidget's types). Each fetch
                // reuses this refresh's requestId, so its result is ignored if a newer refresh
                // begins.
                val loadRequest = HomeWidgetLoadItem(module.label!!, module.pricing!!, module.format)
                // Entries that need no call keep the value already stored in itemsLiveData.
                if (loadRequest.requiresApiCall) {
                    // The location is read at this point for each entry and may be null.
                    loadWidget(requestId, loadRequest, tracker.lastKnownLocation)
                }
            }
        }
    }

    private fun onWidgetsError(requestId: Int, t: Throwable) {
        if (requestId != requestCounter) return

        supportShowError("get_widgets_failed", t)
        // On failure the item list is left as it was; only the state changes.
        stateLiveData.value = ContentState.NoContent
    }

    fun loadWidget(
        requestId: Int, request: HomeWidgetLoadItem, location: WidgetLocation?
    ) {

        // Coordinates are sent only when the entry asks for location and one is known. Example:
        // requiresLocation true with no known location gives lat = lon = null.
        val includeArea = request.requiresLocation && location != null
        val lat = if (includeArea) location?.latitude else null
        val lon = if (includeArea) location?.longitude else null

        val widgetId = request.widgetId
        val apiPath = request.widgetApiCall

        val observableTask: Single<out WidgetDescriptor>

        // Each widget type maps to a TypedFetchTask with its own integer argument; as an assigned
        // expression over an enum, the when must cover every WidgetType.
        observableTask = when (request.widgetType) {
            WidgetType.ACCOUNTS_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 0))
            WidgetType.HOME_CHIPS_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 7))
            WidgetType.HOME_OFFERS_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 3))

            WidgetType.HOME_NOTIFICATION_BANNER -> TODO("Not yet implemented")
            WidgetType.HOME_INFO_BANNER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 5))

            WidgetType.HOME_AD_DEFAULT_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 9))
            WidgetType.HOME_AD_OFFER_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 1))
            WidgetType.HOME_AD_SPECIAL_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 8))
            WidgetType.HOME_AD_CUSTOM_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 6))
            WidgetType.UP_PLAY_MISSION_SLIDER -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 2))

            WidgetType.HOME_GRID -> Single.create(TypedFetchTask(repository, widgetId, lat, lon, apiPath, 4))
        }

        // Both consumers get this refresh's requestId; WidgetListUpdater ignores its result if a
        // newer refresh has begun.
        val success = WidgetListUpdater(requestId, this, request)
        val failure = LoadWidgetErrorConsumer(requestId, this, request)
        val resultTask = observableTask
                .subscribe(success, failure)

        // Adding the fetch here lets the next refresh cancel it.
        requestDisposables.add(resultTask)
    }

    override fun onCleared() {
        // Disposes every pending load so no callback writes LiveData after the ViewModel is
        // cleared.
        requestDisposables.dispose()
        super.onCleared()
    }
}
