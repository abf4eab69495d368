package wallet.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import app.checkout.request.NotifyCheckoutPaymentCardRequest
import app.ui2.BaseFragment
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.navigation.NavigationBarView
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import repository.UserUpService

/** The screen's binding, as the wallet web screens read it. */
internal fun BaseFragment<*>.binding(): ViewDataBinding = binding

// The dashboard's bottom bar as the wallet payment screen reaches it: the bar, and showing it
// again when the screen is left.
internal fun GaldeNorDashboardMainActivity.getNavigationBar(): NavigationBarView = navView()
internal fun GaldeNorDashboardMainActivity.restoreNavigation() = resetBottomBarBehavior()

// The bar's layout behaviour and its slide-up, by the names the screen gives them.
internal val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<*>? get() = behavior
internal fun HideBottomViewOnScrollBehavior<View>.w(view: View) = slideUp(view)

/** Reports the cart's payment status (the cart notify call). */
internal fun UserUpService.updatePaymentStatus(cartId: String, request: NotifyCheckoutPaymentCardRequest): Single<ResponseBody> =
    api.notifyCart(cartId, request)

// The Rx calls as the decompiled screen names them: add, subscribe.
internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)
internal fun <T : Any> Single<T>.b(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onSuccess, onError)
