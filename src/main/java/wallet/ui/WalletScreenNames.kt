package wallet.ui

import androidx.databinding.ViewDataBinding
import app.checkout.request.NotifyCheckoutPaymentCardRequest
import app.ui2.BaseFragment
import com.google.android.material.navigation.NavigationBarView
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import repository.UserUpService

/** The screen's binding, as the wallet web screens read it. */
internal fun BaseFragment<*>.binding(): ViewDataBinding = binding

// The dashboard's bottom bar as the wallet payment screen reaches it: the bar, and showing it
// again when the screen is left.
internal fun GaldeNorDashboardMainActivity.getNavigationBar(): NavigationBarView = navView()
internal fun GaldeNorDashboardMainActivity.restoreNavigation() = resetBottomBarBehavior()

/** Reports the cart's payment status (the cart notify call). */
internal fun UserUpService.updatePaymentStatus(cartId: String, request: NotifyCheckoutPaymentCardRequest): Single<ResponseBody> =
    api.notifyCart(cartId, request)
