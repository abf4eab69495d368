package subscriptionscreen

import androidx.lifecycle.ViewModel
import app.freemium.subscription.SubscriptionRepository as FreemiumSubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import subscription.purchase.SubscriptionRepository
import subscriptionnav.SubscriptionNavArgs
import viewmodel.ActivityViewModel

/**
 * The freemium subscription screen's view model (di.DependencyFactory 8: the activity view model
 * and the navigation arguments from the call, the two subscription repositories from Koin).
 */
class SubscriptionViewModel(
    val activityViewModel: ActivityViewModel,
    val navArgs: SubscriptionNavArgs,
    val subscriptionRepository: SubscriptionRepository,
    val freemiumSubscriptionRepository: FreemiumSubscriptionRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel()
