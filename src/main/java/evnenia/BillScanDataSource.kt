/*
 * Exposes the account and provider repositories, the position calculator and the dispatcher as
 * public properties, with the Auth0Step handler passed only to BaseHandler's constructor.
 */
package evnenia

import app.flow2.BaseHandler
import app.freemium.domain.Auth0Step
import kotlinx.coroutines.CoroutineDispatcher
import app.bills.flow.PositionCalculator
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository

class BillScanDataSource(
    val billRepository: AccountRepository,
    val providerRepository: ProviderRepository,
    freemiumFeatureHandler: Auth0Step,
    val labelFactory: PositionCalculator,
    val ioDispatcher: CoroutineDispatcher
    ) : BaseHandler(freemiumFeatureHandler)
