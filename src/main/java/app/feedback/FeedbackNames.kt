package app.feedback

import android.view.View
import app.callbacks.RemoteServices
import app.checkout.CardsViewModel
import app.checkout.request.CartUpdateRequest
import app.ui.binding.BottomSheetBinding
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/*
 * The order feedback sheet's names. Its binding (FeedbackOrderConfirmedBinding, built for
 * galdenor_fragment_pririno_checkout_order_confirmation) holds the three steps and the divider
 * under the sheet base's general names, as the binding passes them.
 */

/** The start step ("did you like it?"). */
internal val BottomSheetBinding.clAppFeedbackStart: View get() = contentLayout

/** The store review step. */
internal val BottomSheetBinding.clAppFeedbackStoreReview: View get() = footerLayout

/** The e-mail feedback step. */
internal val BottomSheetBinding.clAppFeedbackEmail: View get() = headerLayout

internal val BottomSheetBinding.vDividerRating: View get() = overlayView

internal fun FeedbackDialogFragment.dismissSheet() = dismiss()

/** The order's rating goes to the server as a cart update; the reply has no body to read. */
internal fun RemoteServices.rateCheckout(cartId: String, request: CartUpdateRequest): Single<ResponseBody> =
    api.updateCart(cartId, request)

/** The checkout's request state turns to loading (as CheckoutResultHandler's subscribe kinds do). */
internal fun CardsViewModel.showLoadingEvent() {
    events.setValue(ResourceWrapper.loading(null))
}
