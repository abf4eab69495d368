package app.ui.listeners

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.adapters.BindingListAdapter
import app.adapters.ErrorResource
import app.home.widget.HomeSubItemsWidgetContent
import app.home.widget.HomeSubItemsWidgetResponse
import app.home.widget.WidgetSubItemListItemWrapper
import app.loader.QueryCache
import app.ui.binding.ActionListBinding
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/*
 * The widget sub-items sheet's names for its view model (SettingsViewModel's holders in their
 * constructor order: the loaded widget, the request state, the error text), its repository and
 * its binding.
 */

internal val SettingsViewModel.disposables: CompositeDisposable
    get() = subscriptions

@Suppress("UNCHECKED_CAST")
internal val SettingsViewModel.subItems: MutableLiveData<HomeSubItemsWidgetResponse?>
    get() = liveData as MutableLiveData<HomeSubItemsWidgetResponse?>

@Suppress("UNCHECKED_CAST")
internal val SettingsViewModel.resource: MutableLiveData<ResourceWrapper<Any?>?>
    get() = loadingState as MutableLiveData<ResourceWrapper<Any?>?>

@Suppress("UNCHECKED_CAST")
internal val SettingsViewModel.errorMessage: MutableLiveData<String?>
    get() = errorState as MutableLiveData<String?>

/** The sub items of the widget [widgetId], requested off the main thread. */
internal fun QueryCache.getWidgetSubItems(widgetId: String): Single<HomeSubItemsWidgetResponse> =
    client.getWidgetSubitems(widgetId).subscribeOn(Schedulers.io())

/** The error's message in the user's language. */
internal fun ErrorResource.resolveMessage(context: Context): String = getErrorMessage(context)

/**
 * The loaded widget shown in the sheet: its title above the list, then its banner (when it has
 * one) and its items. The sheet's binding keeps no variables, so nothing is read back.
 */
internal var ActionListBinding.widgetModel: HomeSubItemsWidgetResponse?
    get() = null
    set(value) {
        val content = value?.widgetContent as HomeSubItemsWidgetContent? ?: return
        content.title?.text?.let { titleView.text = it }
        val rows = mutableListOf<Any?>()
        if (content.info != null) rows.add(WidgetSubItemListItemWrapper(cardContent = content))
        content.items.orEmpty().forEach { rows.add(WidgetSubItemListItemWrapper(subItem = it)) }
        (recyclerView.adapter as? BindingListAdapter)?.submitList(rows)
    }

/** The sheet's rows (the list adapter's current list). */
internal var BindingListAdapter.items: List<Any?>
    get() = currentList
    set(value) {
        submitList(value)
    }
