/*
 * Result handlers for PartnerWebViewModel's Rx requests, one per kind. The view model wraps them
 * in ConsumerAdapter as subscribe, success and error consumers. Start kinds (0, 2, 5, 10) set
 * loadingState to loading. Error kinds (1, 4, 7, 9) set loadingState to the error and post a
 * readable message on errorEvent. Success kinds set loadingState to success and write the result
 * into itemState, benefitsState or cookiesEvent. The value is cast per kind, so pairing a kind
 * with the wrong payload type throws ClassCastException.
 */
package app.partner

import android.app.Application
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.partners.AccountPartnerSettings
import app.partners.AccountPartnersSettingsResponse
import app.util5.ErrorMappers
import app.partner2.WebviewPartnerResponse

// kind selects which view model callback this instance stands for
class PartnerViewModelCallback(
    private val viewModel: PartnerWebViewModel,
    private val kind: Int,
) : Function1<Any?, kotlin.Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                viewModel.loadingState
                    .setValue(ResourceWrapper.loading(null))
            }

            1 -> {
                // loadingState gets the raw throwable. errorEvent gets text that ErrorMappers
                // builds using the application for resources, and the fragment shows that text
                // through PartnerWebCallback kind 2.
                val error = value as Throwable
                viewModel.loadingState
                    .setValue(ResourceWrapper.error(error))

                val errorMsg =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<Application>())
                viewModel.errorEvent
                    .setValue(errorMsg)
            }

            2 -> {
                viewModel.loadingState
                    .setValue(ResourceWrapper.loading(null))
            }

            3 -> {
                // A partner loaded by name goes through setCurrentItem, which records its name,
                // publishes it on itemState and keeps a separate copy as the editable baseline.
                val partner = value as AccountPartnerSettings
                viewModel.loadingState
                    .setValue(ResourceWrapper.success(null))
                viewModel.setCurrentItem(partner)
            }

            4 -> {
                val error = value as Throwable
                viewModel.loadingState
                    .setValue(ResourceWrapper.error(error))

                val errorMsg =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<Application>())
                viewModel.errorEvent
                    .setValue(errorMsg)
            }

            5 -> {
                viewModel.loadingState
                    .setValue(ResourceWrapper.loading(null))
            }

            6 -> {
                // The result of a save. hasChanges2 compares signed on the item shown before with
                // the saved partner, and is computed before itemState is replaced. For example, if
                // nothing was shown yet (null) and the saved value is true, the result is true; if
                // the saved value is null, the result is false.
                val partner = value as AccountPartnerSettings

                val oldItem: AccountPartnerSettings? = viewModel.itemState.value as AccountPartnerSettings?

                val hasChanges2 = oldItem?.signed != partner.signed

                viewModel.loadingState
                    .setValue(ResourceWrapper.success(null))
                // The displayed item keeps its other fields, and only signed and notifications
                // come from the saved partner. When no item was displayed, the saved partner
                // itself is the base.
                val updatedItem: AccountPartnerSettings = viewModel.itemState.value as AccountPartnerSettings? ?: partner
                viewModel.itemState
                    .setValue(
                        updatedItem.copy(
                            signed = partner.signed,
                            notifications = partner.notifications
                        )
                    )

                // currentItem gets a separate copy, so later edits to it do not touch the object
                // held by itemState.
                viewModel.currentItem = partner.copy()

                viewModel.hasChangesEvent
                    .setValue(hasChanges2)
            }

            7 -> {
                val error = value as Throwable
                viewModel.loadingState
                    .setValue(ResourceWrapper.error(error))

                val errorMsg =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<Application>())
                viewModel.errorEvent
                    .setValue(errorMsg)
            }

            8 -> {
                // A null response or null partner list posts null, not an empty list. Otherwise,
                // entries lacking an id or a name are dropped. For example, [(id 1, name A), (id
                // null, name B)] posts [(1, A)], and a list where every entry lacks one of them
                // posts an empty list.
                val response = value as AccountPartnersSettingsResponse?
                viewModel.loadingState
                    .setValue(ResourceWrapper.success(null))

                var partnersList: ArrayList<AccountPartnerSettings>? = null
                if (response != null) {
                    val partners = response.partners
                    if (partners != null) {
                        partnersList = ArrayList()
                        // keep only partners that have both an id and a name
                        for (partnerData in partners) {
                            if (partnerData.id != null && partnerData.name != null) {
                                partnersList.add(partnerData)
                            }
                        }
                    }
                }

                viewModel.benefitsState
                    .setValue(partnersList)
            }

            9 -> {
                val error = value as Throwable
                viewModel.loadingState
                    .setValue(ResourceWrapper.error(error))

                val errorMsg =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication<Application>())
                viewModel.errorEvent
                    .setValue(errorMsg)
            }

            10 -> {
                viewModel.loadingState
                    .setValue(ResourceWrapper.loading(null))
            }

            else -> {
                // Every other kind, including 11 used by the cookie request, lands here. It posts
                // the possibly null WebView response on cookiesEvent and only then marks loading
                // as success.
                val webviewResponse = value as WebviewPartnerResponse?
                viewModel.cookiesEvent
                    .setValue(webviewResponse)
                viewModel.loadingState
                    .setValue(ResourceWrapper.success())
            }
        }
    }
}
