/*
 * Bundles the session, account repository and activity view model the preload helpers share.
 */
package app.pago.sync

import app.auth.flow.AccountRepository
import viewmodel.ActivityViewModel
import app.session.SessionStore

class PreloadDependencies(
    val session: SessionStore,
    val cache: AccountRepository,
    val activityViewModel: ActivityViewModel,
)
