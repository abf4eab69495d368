package app.pago.bills.ui.barcodeInfo

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.EditTextBinding
import app.koin.BaseFragment
import app.koin.ErrorHandlingViewModel
import app.pago.bills.PagoBillsManager
import barcode.BarcodeInfoAction
import kotlin.reflect.KProperty
import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoUiCheckBoxConfig

/*
 * Names the barcode info screen reads under other names than its base and views declare.
 */

/** The view model whose dynamic errors the base screen handles. */
internal var BaseFragment.baseViewModel: ErrorHandlingViewModel?
    get() = errorViewModel
    set(value) {
        errorViewModel = value
    }

/** The fragment manager of the screen's parent (where the date result is posted). */
internal fun Fragment.P0(): FragmentManager = parentFragmentManager

/** The input's text field. */
internal val EditTextBinding.editText: EditText
    get() = inputView

/** A finished payment runs the screen's action (BarcodeInfoAction kind 1: the view model's follow-up). */
internal fun PagoBillsManager.registerForPaymentComplete(fragment: Fragment, action: BarcodeInfoAction) =
    registerForPaymentComplete(fragment) { action.invoke() }

/** The screen's view model from its lazy initializer (ViewModelInitializer yields it untyped). */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> Lazy<Any?>.getValue(thisRef: BarcodeInfoFragment, property: KProperty<*>): T = value as T

/** The ui config's checkbox style, as the screen reads it from the config. */
internal val ThemeProvider.checkbox: PagoUiCheckBoxConfig
    get() = config.checkbox
