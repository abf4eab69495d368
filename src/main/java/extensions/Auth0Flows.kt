package extensions

import app.freemium.domain.Auth0Step
import app.freemium.domain.CampaignAccess
import app.freemium.domain.FullAccess
import app.freemium.domain.UnlimitedAccess
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.domain.models.provider.FullProviderModel
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.core.sdkApi.PagoResult
import auth0.NotPremium
import auth0.Premium
import auth0.PremiumAccountStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The user's premium account, from the freemium gate's access level: a paid plan (full or
 * unlimited access) is Premium without the campaign intro, campaign access that may connect
 * providers is Premium with it, campaign access that may not is NotPremium. Errors and loading
 * states pass through.
 */
fun Auth0Step.createAuth0Flow(): Flow<PagoResult<PremiumAccountStatus>> =
    observeAccessLevel().map { result ->
        when (result) {
            is PagoResult.Success -> PagoResult.Success(
                when (val access = result.data) {
                    FullAccess, UnlimitedAccess -> Premium(otp = false)
                    is CampaignAccess -> if (access.canConnectProviders) Premium(otp = true) else NotPremium
                }
            )
            is PagoResult.Error -> result
            is PagoResult.Loading -> result
        }
    }

/**
 * The start action that opens the provider's own login page to connect a new account (the provider
 * list's event collector, ProviderListCollector 8, reads a BillsFlowStartAction): the web view for
 * the provider, with no account yet (id 0, no username).
 */
fun FullProviderModel.toAuth0Event(): BillsFlowStartAction = PagoAuth0WebView(PagoAuth0Account(0L, "", uri, providerLogo, name))
