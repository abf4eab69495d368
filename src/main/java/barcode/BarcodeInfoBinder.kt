/*
 * Validates that a form layout contains every required child view and wraps them in a FormBinding.
 * The single bind method looks up each required child by id in a fixed order. Each lookup sits
 * inside the null check of the one before it, so the first missing view stops all later lookups.
 * The mutable viewId always holds the id being looked up, which lets the shared fall-through path
 * at the end report exactly which view was missing.
 */
package barcode

import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoTextView
import app.ui.bindings2.FormBinding
import com.upromania.galdenor.R
import app.util5.ViewFinder

/**
 * Stateless holder: bind keeps nothing between calls, so the same object can bind any number of
 * inflated layouts, from any caller, in any order.
 */
object BarcodeInfoBinder {
    /**
     * Exposes bind as a plain (View) -> FormBinding function value, so it can be handed to code
     * that takes a binder lambda instead of calling the object directly.
     */
    val BINDER = { view: View -> bind(view) }

    /**
     * Returns a FormBinding only when all eighteen lookups succeed and the root view is a
     * ConstraintLayout. If any lookup returns null, control leaves the nested ifs and reaches the
     * throw at the end with viewId still set to the id that failed. The lookups happen in this
     * order: amountInput, amountMessage, apInput, barcodeTitle, barcodeView, billDetails,
     * blocInput, buttonsFakeView, clientCodeInput, clientCodeTitle, clientCodeView, invoiceInput,
     * payBtn, receiveBillsOnPagoCheckBox, saveLater, scrollView, sectionInput, titleView.
     */
    fun bind(view: View): FormBinding {
        // Seeded with the first id, so if amountInput is missing, the error names amountInput even
        // though no later assignment ran.
        var viewId = R.id.amountInput
        // The nullable cast only lets null through. A view found under this id that is not a
        // PagoEditText throws ClassCastException here instead of reaching the missing-view error.
        val button: PagoEditText? =
            ViewFinder.findChildViewById(R.id.amountInput, view) as PagoEditText?
        if (button != null) {
            // Every step assigns viewId before its lookup, never after. Swapping that order would
            // make the error message name the previous, already found view.
            viewId = R.id.amountMessage
            val button1: PagoTextView? =
                ViewFinder.findChildViewById(R.id.amountMessage, view) as PagoTextView?
            if (button1 != null) {
                viewId = R.id.apInput
                val button2: PagoEditText? =
                    ViewFinder.findChildViewById(R.id.apInput, view) as PagoEditText?
                if (button2 != null) {
                    viewId = R.id.barcodeTitle
                    val button3: PagoTextView? =
                        ViewFinder.findChildViewById(R.id.barcodeTitle, view) as PagoTextView?
                    if (button3 != null) {
                        viewId = R.id.barcodeView
                        val button4: PagoTextView? =
                            ViewFinder.findChildViewById(R.id.barcodeView, view) as PagoTextView?
                        if (button4 != null) {
                            viewId = R.id.billDetails
                            val button5: ConstraintLayout? =
                                ViewFinder.findChildViewById(R.id.billDetails, view) as ConstraintLayout?
                            if (button5 != null) {
                                viewId = R.id.blocInput
                                val button6: PagoEditText? =
                                    ViewFinder.findChildViewById(R.id.blocInput, view) as PagoEditText?
                                if (button6 != null) {
                                    viewId = R.id.buttonsFakeView
                                    // Typed only as View, so any widget class under
                                    // buttonsFakeView passes the check.
                                    val view2: View? =
                                        ViewFinder.findChildViewById(R.id.buttonsFakeView, view) as View?
                                    if (view2 != null) {
                                        viewId = R.id.clientCodeInput
                                        val button7: PagoEditText? =
                                            ViewFinder.findChildViewById(R.id.clientCodeInput, view) as PagoEditText?
                                        if (button7 != null) {
                                            viewId = R.id.clientCodeTitle
                                            val button8: PagoTextView? =
                                                ViewFinder.findChildViewById(
                                                    R.id.clientCodeTitle,
                                                    view
                                                ) as PagoTextView?
                                            if (button8 != null) {
                                                viewId = R.id.clientCodeView
                                                val clientCodeView: PagoTextView? =
                                                    ViewFinder.findChildViewById(
                                                        R.id.clientCodeView,
                                                        view
                                                    ) as PagoTextView?
                                                if (clientCodeView != null) {
                                                    viewId = R.id.invoiceInput
                                                    val button9: PagoEditText? =
                                                        ViewFinder.findChildViewById(
                                                            R.id.invoiceInput,
                                                            view
                                                        ) as PagoEditText?
                                                    if (button9 != null) {
                                                        // The root itself is cast only after invoiceInput
                                                        // has been found. A root that is not a
                                                        // ConstraintLayout throws ClassCastException here,
                                                        // while a missing view earlier in the order is still
                                                        // reported as a missing view.
                                                        val constraintLayout =
                                                            view as ConstraintLayout
                                                        // From here on the lookups still search the original
                                                        // view, not the cast reference, so the cast does not
                                                        // change what is searched.
                                                        viewId = R.id.payBtn
                                                        val btn: PagoButton? =
                                                            ViewFinder.findChildViewById(
                                                                R.id.payBtn,
                                                                view
                                                            ) as PagoButton?
                                                        if (btn != null) {
                                                            viewId = R.id.receiveBillsOnPagoCheckBox
                                                            val checkBox: CheckBox? =
                                                                ViewFinder.findChildViewById(R.id.receiveBillsOnPagoCheckBox, view) as CheckBox?
                                                            if (checkBox != null) {
                                                                viewId = R.id.saveLater
                                                                val button10: PagoButton? =
                                                                    ViewFinder.findChildViewById(
                                                                        R.id.saveLater,
                                                                        view
                                                                    ) as PagoButton?
                                                                if (button10 != null) {
                                                                    viewId = R.id.scrollView
                                                                    val scrollView: ScrollView? =
                                                                        ViewFinder.findChildViewById(R.id.scrollView, view) as ScrollView?
                                                                    if (scrollView != null) {
                                                                        viewId = R.id.sectionInput
                                                                        val button11: PagoEditText? =
                                                                            ViewFinder.findChildViewById(
                                                                                R.id.sectionInput,
                                                                                view
                                                                            ) as PagoEditText?
                                                                        if (button11 != null) {
                                                                            viewId = R.id.titleView
                                                                            val button12: PagoTextView? =
                                                                                ViewFinder.findChildViewById(
                                                                                    R.id.titleView,
                                                                                    view
                                                                                ) as PagoTextView?
                                                                            if (button12 != null) {
                                                                                // Arguments are positional and must follow the
                                                                                // FormBinding constructor's parameter order. The
                                                                                // root ConstraintLayout is passed both as the first
                                                                                // and as the thirteenth argument. Nothing is
                                                                                // constructed until every required view has been
                                                                                // found, so a FormBinding is never partly filled.
                                                                                val formBinder =
                                                                                    FormBinding(
                                                                                        constraintLayout,
                                                                                        button,
                                                                                        button2,
                                                                                        button3,
                                                                                        button4,
                                                                                        button5,
                                                                                        button6,
                                                                                        view2,
                                                                                        button7,
                                                                                        button8,
                                                                                        clientCodeView,
                                                                                        button9,
                                                                                        constraintLayout,
                                                                                        btn,
                                                                                        checkBox,
                                                                                        button10,
                                                                                        scrollView,
                                                                                        button11
                                                                                    )
                                                                                return formBinder
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: a missing payBtn gives "Missing
        // required view with ID: com.upromania.galdenor:id/payBtn".
        val resourceName = view.resources.getResourceName(viewId)
        // getResourceName turns the id into its full package:type/name form. If the id has no
        // resource name, Android throws Resources.NotFoundException from that call before this
        // exception is created.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
