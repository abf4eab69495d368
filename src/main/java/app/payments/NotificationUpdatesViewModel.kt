package app.payments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.listeners3.GaldeNorUserPendingConsents
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/**
 * The pending notification consents sheet: [consentsState] holds the consents as the user edits
 * them, [profileState] the profile request's progress (the footer binds it); the events tell the
 * screen that the profile or the consents were saved, or that a request failed.
 */
class NotificationUpdatesViewModel(
    application: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val consentsState = MutableLiveData<GaldeNorUserPendingConsents?>()
    @JvmField
    val profileState = MutableLiveData<ResourceWrapper<Any?>?>()
    val profileSaved = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val consentsSavedEvent = SingleLiveEvent<Any?>()

    /**
     * Sets one channel of one consent item to [isChecked]; the other items and channels are kept.
     * Nothing changes while no consents are loaded.
     */
    fun updateConsentChannel(itemId: Long, channelId: Long, isChecked: Boolean) {
        val consents = consentsState.value ?: return
        val items = ArrayList(consents.getItems().orEmpty().map { item ->
            if (item.getId() != itemId) {
                item
            } else {
                item.copyWithChannels(ArrayList(item.getChannels().map { channel ->
                    if (channel.getId() == channelId) channel.copyWithActive(isChecked) else channel
                }))
            }
        })
        consentsState.value = consents.copyWithItems(items)
    }
}
