/*
 * Builds a FragmentLocationTypeBinding from an already inflated view by looking up each required
 * child in a fixed order. Before each lookup it records that child's id, so a missing view is
 * reported by resource name in a NullPointerException. The shared BINDER instance exposes this as
 * a one-argument function returning Any. The root view is cast to ConstraintLayout and passed to
 * the binding twice.
 */
package app.buffer.ui

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.common.ViewLookup
import app.pago.buffer.databinding.FragmentLocationTypeBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoButtonsBackgroundView
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoTextView

import com.upromania.galdenor.R

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [FragmentLocationTypeBinding] binding, with the view lookups of the
 * binding written out.
 */
class LocationTypeViewBinder(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any {
    /**
     * The lookups go in this order: button background, continue button, address input, name input,
     * location type, recycler view, title. The first absent view stops the chain, and later ones
     * are not checked.
     */
    override fun invoke(
        view: View
    ): Any {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnBackgroundView
        val btnBackgroundView =
            ViewLookup.findChildViewById(R.id.btnBackgroundView, view) as PagoButtonsBackgroundView?
        if (btnBackgroundView != null) {
            id = R.id.continueBtn
            val continueBtn = ViewLookup.findChildViewById(R.id.continueBtn, view) as PagoButton?
            if (continueBtn != null) {
                id = R.id.locationAddressInput
                val locationAddressInput =
                    ViewLookup.findChildViewById(R.id.locationAddressInput, view) as PagoEditText?
                if (locationAddressInput != null) {
                    id = R.id.locationNameInput
                    val locationNameInput =
                        ViewLookup.findChildViewById(R.id.locationNameInput, view) as PagoEditText?
                    if (locationNameInput != null) {
                        id = R.id.locationType
                        // The locationType view must exist for binding to succeed, but it is not
                        // passed to the binding.
                        if (ViewLookup.findChildViewById(R.id.locationType, view) as PagoTextView? != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException here
                            // rather than the missing-view error.
                            val layout = view as ConstraintLayout
                            id = R.id.recyclerView
                            val recyclerView =
                                ViewLookup.findChildViewById(R.id.recyclerView, view) as RecyclerView?
                            if (recyclerView != null) {
                                id = R.id.titleView
                                val titleView =
                                    ViewLookup.findChildViewById(R.id.titleView, view) as PagoTextView?
                                if (titleView != null) {
                                    // layout fills both the root slot and a second layout slot of
                                    // the binding.
                                    return FragmentLocationTypeBinding(
                                        layout,
                                        btnBackgroundView,
                                        continueBtn,
                                        locationAddressInput,
                                        locationNameInput,
                                        layout,
                                        recyclerView,
                                        titleView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first missing view's id, because each step updates it before its lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Shared instance describing the one-argument bind function and its signature to
         * FunctionReferenceImpl.
         */
        @JvmField
        val BINDER = LocationTypeViewBinder(
            1,
            FragmentLocationTypeBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/pago/buffer/databinding/FragmentLocationTypeBinding;",
            0
        )
    }
}
