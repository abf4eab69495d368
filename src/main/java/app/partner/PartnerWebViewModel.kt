/*
 * Holds partner state for the partner web screen and runs three repository requests: load a
 * partner by name, fetch the WebView cookie and URL, and save edited settings. Each request is a
 * deferred Single that is subscribed at once, with PartnerViewModelCallback kinds as its
 * subscribe, success and error handlers. Each subscription is kept in disposables.
 * fetchPartnerCookies does nothing until setCurrentItem has filled partnerName. itemState holds
 * the displayed partner, while currentItem is a separate copy that saveCurrentItem sends.
 */
package app.partner

import consumers.ConsumerAdapter
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.ApiClientHolder
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.ui2.BaseViewModel
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.partners.AccountPartnerSettings
import queries.PartnerQuery
import repository.PartnerCookieRequest
import app.partner2.WebviewPartnerResponse

class PartnerWebViewModel(
    application: Application,
    val repository: ApiClientHolder,
    val disposables: CompositeDisposable,
) : BaseViewModel(application) {
    /**
     * Every request shares this single loading state, so the latest request to report wins.
     */
    @JvmField val loadingState = MutableLiveData<ResourceWrapper<Nothing>>()
    val cookiesEvent = SingleLiveEvent<WebviewPartnerResponse?>()
    val errorEvent = SingleLiveEvent<String>()

    val benefitsState =
        MutableLiveData<List<AccountPartnerSettings>?>()

    val itemState = MutableLiveData<AccountPartnerSettings>()

    /**
     * The custom JVM setter name avoids a clash with setCurrentItem(AccountPartnerSettings), which
     * would otherwise have the same JVM signature.
     */
    @set:JvmName("assignCurrentItem")
    var currentItem: AccountPartnerSettings? = null

    /**
     * saveCurrentItem posts true here when a signed partner would be unsigned without
     * confirmation.
     */
    val navigateBackEvent = SingleLiveEvent<Boolean>()
    val hasChangesEvent = SingleLiveEvent<Boolean>()

    var partnerName: String? = null

    /**
     * Single.defer builds the query only on subscription. Kind 2 sets loading, kind 3 stores the
     * partner and kind 4 reports the error.
     */
    fun loadPartnerByName(name: String) {
        val source = Single.defer(PartnerQuery(repository, 5, name))
        val request = source.doOnSubscribe(ConsumerAdapter(PartnerViewModelCallback(this, 2), 18))
        disposables.add(
            request.subscribe(
                ConsumerAdapter(PartnerViewModelCallback(this, 3), 19),
                ConsumerAdapter(PartnerViewModelCallback(this, 4), 20)
            )
        )
    }

    fun fetchPartnerCookies(isDarkMode: Boolean) {
        // Without a partner name the call returns silently, with no loading state and no event.
        val partnerName = this.partnerName
        if (partnerName != null) {
            val source = Single.defer(PartnerCookieRequest(3, repository, partnerName, isDarkMode))
            val request = source.doOnSubscribe(ConsumerAdapter(PartnerViewModelCallback(this, 10), 27))
            disposables.add(
                request.subscribe(
                    ConsumerAdapter(PartnerViewModelCallback(this, 11), 28),
                    ConsumerAdapter(PartnerViewModelCallback(this, 1), 17)
                )
            )
        }
    }

    fun setCurrentItem(item: AccountPartnerSettings) {
        // Name precedence is the item's name, then the existing partnerName, then "unknown". With
        // an item name of null and partnerName "x", the name stays "x"; with both null it becomes
        // "unknown".
        val name: String =
            item.name ?: partnerName ?: "unknown"
        this.partnerName = name

        itemState.value = item
        this.currentItem = item.copy()
    }

    fun saveCurrentItem(isSigned: Boolean) {
        // Example: the displayed partner has signed true, the edited copy has signed false and
        // isSigned is false. The result is a back navigation with no save. With isSigned true, the
        // same state is saved.
        val currentModel = itemState.value as AccountPartnerSettings?
        val currentItem = this.currentItem

        // leaving a signed partner unsigned without confirmation navigates back instead of saving
        if (currentModel != null && currentModel.signed == true && currentItem != null && currentItem.signed == false && !isSigned) {
            navigateBackEvent.value = true
            return
        }

        if (currentItem != null) {
            // A missing name is filled on the copy that gets sent, not on the item in itemState.
            if (currentItem.name == null) currentItem.name = this.partnerName
        }

        // With no currentItem nothing is sent and the loading state is left unchanged. Kind 5 sets
        // loading, kind 6 merges the saved result and kind 7 reports the error.
        if (currentItem != null) {
            val source = Single.defer(PartnerQuery(repository, 6, currentItem))
            val request = source.doOnSubscribe(ConsumerAdapter(PartnerViewModelCallback(this, 5), 21))
            disposables.add(
                request.subscribe(
                    ConsumerAdapter(PartnerViewModelCallback(this, 6), 23),
                    ConsumerAdapter(PartnerViewModelCallback(this, 7), 24)
                )
            )
        }
    }
}
