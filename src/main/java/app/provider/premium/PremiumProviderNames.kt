package app.provider.premium

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.auth.flow.ProviderListLoader
import app.auth.flow.ProviderRepository
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.domain.models.provider.list.BaseProviderListItem
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import wa.ProviderStatus

/*
 * The names PremiumProviderViewModel and its callbacks use.
 */

/** Connecting a provider's account (the provider list's action to the connect screen). */
typealias CreateAccountModel = ToConnectSupplierAction

/** Paying a premium provider's bill (the provider list's action to the payment methods). */
typealias BenefitDetailsViewModel = ToPaymentMethodAction

/**
 * The case of emitEventOnSupplierClicked's status switch (the compiled when numbers its cases 1..6
 * in source order, not by the enum's ordinal): an active provider connects an account by its
 * form (1), one enrolled by scanning that also takes the form likewise (2), the scan-only ones go
 * to the payment methods (3, 4).
 */
internal val ProviderStatus.switchCase: Int
    get() = when (this) {
        ProviderStatus.ACTIVE -> 1
        ProviderStatus.ENROLMENT_SCAN_ALLOW_ENROLMENT -> 2
        ProviderStatus.ENROLMENT_SCAN -> 3
        ProviderStatus.ENROLMENT_SCAN_FORCE_ENROLMENT -> 4
    }

/** Whether the provider is a premium one. */
internal fun FullProviderModel.isPremium(): Boolean = isPremium

/**
 * The providers, refreshed from the server (or the fetch's error), then the list's rows as the
 * [ProviderListLoader] builds them from the stored providers: the top synced ones and each category
 * with its providers, between Loading(true) and Loading(false); the database is read off the main thread.
 */
internal fun ProviderRepository.listProviders(): Flow<PagoResult<*>> = flow<PagoResult<List<BaseProviderListItem>>> {
    val result = fetchProviders()
    if (result is PagoResult.Error) emit(result) else ProviderListLoader(this@listProviders).load(this)
}.flowOn(Dispatchers.IO)

/** Replaces the state's value (the loaded list). */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableStateFlow<T>.k(value: Any?) {
    this.value = value as T
}

/**
 * A typed provider key: kind 2 searches the list for it, any other kind treats it as a scanned
 * barcode and fetches the provider it belongs to. [continuation] is the decompiled slot (null).
 */
internal class ProviderKeyCoroutine(
    private val viewModel: PremiumProviderViewModel,
    private val key: String,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.search(key)
            else -> viewModel.fetchSupplier(key)
        }
    }
}

/** The launcher the provider list starts a provider's own sign-in page with (the list's resultLauncher). */
internal val ProviderListFragment.auxPermissionHolder: ActivityResultLauncher<Intent>
    get() = resultLauncher
