/*
 * Exposes the account repository, IO dispatcher and position calculator as public properties, and
 * hands the Auth0Step handler to BaseHandler's constructor without exposing it here.
 */
package evnenia

import app.flow2.BaseHandler
import app.freemium.domain.Auth0Step
import kotlinx.coroutines.CoroutineDispatcher
import app.bills.flow.PositionCalculator
import app.auth.flow.AccountRepository

class AccountListDataSource(
    val billRepository: AccountRepository,
    val ioDispatcher: CoroutineDispatcher,
    val labelFactory: PositionCalculator,
    freemiumFeatureHandler: Auth0Step
) : BaseHandler(freemiumFeatureHandler)
