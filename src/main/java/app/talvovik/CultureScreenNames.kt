package app.talvovik

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.benefit.CanOrder
import app.benefit8.BenefitPriceResponse
import app.callbacks.RemoteServices
import app.checkout.PririnoCheckoutFragment
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.PririnoBenefitFormBinding
import app.ui.binding.SimpleBinding
import app.ui.binding.SpinnerSelectorBinding
import app.ui.binding.TwoTextBinding3
import app.ui2.AlertDialogFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout
import culture.CultureBenefit
import gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse
import gift.GaldeNorPririnoBenefitCoreGiftEventResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Supplier
import kotlin.reflect.KClass
import rewards.RewardRedeemable

/*
 * The culture benefit screen's names (BenefitCultureFragment, its observer, click listener and
 * state handler) for what the binding, the view model and the replies call otherwise.
 */

/** The screen's binding, host and screen name, as the fragment reads them. */
internal fun BenefitCultureFragment.binding(): ViewDataBinding = binding

internal fun <T : Any> BenefitCultureFragment.provide(type: KClass<T>): T = findListener(type)

internal var BenefitCultureFragment.name: String?
    get() = screenName
    set(value) {
        screenName = value
    }

/** Shows the error sheet; the callback runs when it closes. */
internal fun BenefitCultureFragment.showErrorDialog(title: String?, message: String, callback: () -> Unit) =
    showError(title, message, callback)

/**
 * The view model's holders by their role on this screen (the Java class names them by field
 * order): the loaded benefit's state, the chosen event type (pageFilter) and event (selectedMonth,
 * which the spinner listener clears on a new type), the load error, the checkout wrapper of an
 * order and the incomplete-profile alert.
 */
@Suppress("UNCHECKED_CAST")
internal val GaldeNorViewModel.benefitState: MutableLiveData<ResourceWrapper<CultureBenefit>>
    get() = state as MutableLiveData<ResourceWrapper<CultureBenefit>>

@Suppress("UNCHECKED_CAST")
internal val GaldeNorViewModel.selectedOption: MutableLiveData<GaldeNorPririnoBenefitCoreGiftEventResponse?>
    get() = pageFilter as MutableLiveData<GaldeNorPririnoBenefitCoreGiftEventResponse?>

@Suppress("UNCHECKED_CAST")
internal val GaldeNorViewModel.selectedValue: MutableLiveData<GaldeNorPririnoBenefitCoreGiftEventOptionResponse?>
    get() = selectedMonth as MutableLiveData<GaldeNorPririnoBenefitCoreGiftEventOptionResponse?>

internal val GaldeNorViewModel.errorMessage: MutableLiveData<Any?>
    get() = selectedBrand

internal val GaldeNorViewModel.actionEvent: MutableLiveData<Any?>
    get() = selectedCategory

internal val GaldeNorViewModel.messageEvent: MutableLiveData<Any?>
    get() = selectedVoucher

internal val GaldeNorViewModel.disposables: CompositeDisposable
    get() = executor

internal fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

/** Rx short names: clear/add on the disposables, subscribe on the request. */
internal fun CompositeDisposable.d() = clear()

internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)

@Suppress("UNCHECKED_CAST")
internal fun Single<*>.b(onSuccess: Consumer<in Any>, onError: Consumer<in Throwable>): Disposable =
    (this as Single<Any>).subscribe(onSuccess, onError)

/** The partner contact block's taps by the culture screen's names: website, e-mail, phone. */
interface CultureContactListener : ui.listeners.OptionCallback {
    fun onOptionA(address: String?)

    fun onOptionB(email: String?)

    fun onOptionC(phone: String?)

    override fun onWebsiteClicked(web: String?) = onOptionA(web)

    override fun onEmailClicked(mail: String?) = onOptionB(mail)

    override fun onPhoneClicked(phone: String?) = onOptionC(phone)
}

/** An event type's or event's availability, its order limits. */
internal val GaldeNorPririnoBenefitCoreGiftEventResponse.valueConfig: CanOrder? get() = canOrder

internal val GaldeNorPririnoBenefitCoreGiftEventOptionResponse.valueConfig: CanOrder? get() = canOrder

internal val CanOrder.isAvailable: Boolean? get() = value

internal val GaldeNorPririnoBenefitCoreGiftEventResponse.minValue: BenefitPriceResponse? get() = defaultValue

internal val GaldeNorPririnoBenefitCoreGiftEventResponse.maxValue: BenefitPriceResponse? get() = maximumTopUpLimit

internal val GaldeNorPririnoBenefitCoreGiftEventOptionResponse.minValue: BenefitPriceResponse? get() = defaultValue

internal val GaldeNorPririnoBenefitCoreGiftEventOptionResponse.maxValue: BenefitPriceResponse? get() = maximumTopUpLimit

/** The value step: the benefit's step amount as both the shown and the raw value. */
internal fun BenefitPriceResponse(min: String, max: String): BenefitPriceResponse =
    BenefitPriceResponse(value = min, raw = max)

/** The binding's views by the names of the culture layout's ids. */
internal val PririnoBenefitFormBinding.confirmCheckBox get() = checkBox

internal val PririnoBenefitFormBinding.secondaryButton get() = subtitleText

internal val PririnoBenefitFormBinding.includedLayout: SimpleBinding get() = header

internal val SimpleBinding.actionView: View get() = root

private val ViewDataBinding.form: PririnoBenefitFormBinding get() = this as PririnoBenefitFormBinding

internal val ViewDataBinding.toolbar: Toolbar get() = form.toolbar

internal val ViewDataBinding.ivBenefitImage get() = form.iconView

internal val ViewDataBinding.titleText get() = form.titleText

internal val ViewDataBinding.rightButton: SpinnerSelectorBinding get() = form.rightButton

internal val ViewDataBinding.leftButton: SpinnerSelectorBinding get() = form.leftButton

internal val ViewDataBinding.valueStepSelector: GaldeNorPririnoBenefitValueStepSelectorLayout get() = form.valueStepSelector

internal val ViewDataBinding.howToUseLayout: GaldeNorPririnoBenefitPartnerInfoLayout get() = form.partnerInfoLayout

internal val ViewDataBinding.partnerInfoLayout: GaldeNorPririnoBenefitPartnerInfoLayout get() = form.secondPartnerInfoLayout

internal val ViewDataBinding.partnerContactLayout: BenefitPartnerContactBinding get() = form.bottomBar

internal val ViewDataBinding.header: SimpleBinding get() = form.header

internal val ViewDataBinding.titleBar: TwoTextBinding3 get() = form.titleBar

internal val ViewDataBinding.nsvContent get() = form.scrollView

internal val SpinnerSelectorBinding.contentContainer: AppCompatSpinner get() = spinner

/** The availability row: its date line and the reason text. */
internal val TwoTextBinding3.tvDate get() = titleText

internal val TwoTextBinding3.detailsContainer get() = subtitleText

/** The value step selector by the names the observer calls. */
internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.configure(
    title: String,
    minValue: String?,
    maxValue: String?,
    step: BenefitPriceResponse,
    onValueChanged: (Any?) -> Unit
) = configure(title, minValue, maxValue, step, null, null) { onValueChanged(it) }

internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.setEnabledState(enabled: Boolean) = setEnabledState(enable = enabled)

internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.setMaximumValue(value: String?) {
    maximumValue = value
}

internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.isValueSelected(): Boolean = isValueValid()

internal fun GaldeNorPririnoBenefitPartnerInfoLayout.setPartnerInfo(title: String?, description: String) =
    setPartnerInfo(title, partnerInfo = description)

/** The checkout sheet's result callback, the alert's show. */
internal var PririnoCheckoutFragment.resultCallback: RewardRedeemable<String?>?
    get() = callback
    set(value) {
        callback = value
    }

internal fun AlertDialogFragment.showDialog(fragmentManager: FragmentManager) = show(fragmentManager, null)

/** The observer the screen registers, the event spinners' listener. */
internal typealias BenefitEventHandler = BenefitObserver

internal typealias BenefitSpinnerListener = SpinnerSelectionListener

/** The first of the event types (the one shown first), null for none. */
internal fun <T> firstOf(items: List<T>): T? = items.firstOrNull()

/** The culture order: the benefit, the ticket value typed and the chosen event. */
internal fun UpCoreCultureOrder(benefitUrl: String, store: String, paymentMethodId: String?): app.benefit.order.UpCoreCultureOrder =
    app.benefit.order.UpCoreCultureOrder(benefitUrl, store, paymentMethodId)

/** The checkout wrapper: the order request, the benefit's picture, title, brand and its country. */
internal fun PririnoCheckoutWrapper(
    orderRequest: app.checkout.request.SerializableBase?,
    image: String?,
    title: String?,
    brand: String?,
    benefitType: String?,
    benefitFlagUrl: String?
): app.checkout.GaldeNorPririnoCheckoutWrapper =
    app.checkout.GaldeNorPririnoCheckoutWrapper(orderRequest, image, title, brand, benefitType, benefitFlagUrl)
