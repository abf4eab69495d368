/*
 * Builds the location-detail screen's binding from an inflated root by finding each required child
 * view by id in a fixed order. Each lookup runs only if every earlier one found a view. The first
 * missing view ends the chain and is reported by resource name in a NullPointerException; when all
 * are present, the found views and the root go into the binding. INSTANCE is a one-argument
 * function reference to the binding's bind method, usable wherever a (View) -> binding is
 * expected.
 */
package locationdetail

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.pago.bills.databinding.FragmentPagoLocationDetailBinding as LocationDetailBinding
import com.upromania.galdenor.R
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util5.ViewBindings as ViewFinder

/**
 * The constructor arguments go only to FunctionReferenceImpl, which keeps them as the reference's
 * description; invoke reads none of them.
 */
class LocationDetailBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(view: View): LocationDetailBinding {
        // id always holds the view currently being looked up, so a failed lookup reports it
        var id = R.id.address
        // Order decides the message. With address and addressTitle present but changeBtn absent,
        // id stops at R.id.changeBtn and the thrown message names that view.
        val address = ViewFinder.findChildViewById(R.id.address, view) as PagoTextView?
        if (address != null) {
            id = R.id.addressTitle
            // addressTitle, like locationTypeTitle and usernameTitle, must be present but is not
            // kept in the binding.
            if ((ViewFinder.findChildViewById(R.id.addressTitle, view) as PagoTextView?) != null) {
                id = R.id.changeBtn
                val changeBtn = ViewFinder.findChildViewById(R.id.changeBtn, view) as PagoButton?
                if (changeBtn != null) {
                    id = R.id.divider
                    val divider = ViewFinder.findChildViewById(R.id.divider, view) as ImageView?
                    if (divider != null) {
                        id = R.id.alvoLor
                        val alvoLor = ViewFinder.findChildViewById(R.id.alvoLor, view) as PagoTextView?
                        if (alvoLor != null) {
                            // Each typed lookup casts with as. A view that has the id but another
                            // type throws ClassCastException, not the missing-view message.
                            id = R.id.locationDetailContainer
                            val locationDetailContainer =
                                ViewFinder.findChildViewById(R.id.locationDetailContainer, view) as ConstraintLayout?
                            if (locationDetailContainer != null) {
                                id = R.id.locationDetailTitle
                                val locationDetailTitle =
                                    ViewFinder.findChildViewById(R.id.locationDetailTitle, view) as PagoTextView?
                                if (locationDetailTitle != null) {
                                    id = R.id.locationTypeContainer
                                    val locationTypeContainer =
                                        ViewFinder.findChildViewById(R.id.locationTypeContainer, view) as ConstraintLayout?
                                    if (locationTypeContainer != null) {
                                        id = R.id.locationTypeTitle
                                        if ((ViewFinder.findChildViewById(R.id.locationTypeTitle, view) as PagoTextView?) != null) {
                                            // The root itself must be a ConstraintLayout, or this
                                            // cast throws ClassCastException instead of the
                                            // missing-view message. The cast runs only after every
                                            // lookup before it has succeeded.
                                            val root = view as ConstraintLayout
                                            id = R.id.settingsBtn
                                            val settingsBtn = ViewFinder.findChildViewById(R.id.settingsBtn, view) as ImageView?
                                            if (settingsBtn != null) {
                                                id = R.id.titleDivider
                                                // titleDivider is kept as a plain View, so any view
                                                // type with this id is accepted.
                                                val titleDivider: View? = ViewFinder.findChildViewById(R.id.titleDivider, view)
                                                if (titleDivider != null) {
                                                    id = R.id.titleView
                                                    val titleView = ViewFinder.findChildViewById(R.id.titleView, view) as PagoTextView?
                                                    if (titleView != null) {
                                                        id = R.id.username
                                                        val username = ViewFinder.findChildViewById(R.id.username, view) as PagoTextView?
                                                        if (username != null) {
                                                            id = R.id.usernameTitle
                                                            if ((ViewFinder.findChildViewById(R.id.usernameTitle, view) as PagoTextView?) != null) {
                                                                // The arguments are positional and must follow the
                                                                // order of the binding's constructor.
                                                                return LocationDetailBinding(
                                                                    root,
                                                                    address,
                                                                    changeBtn,
                                                                    divider,
                                                                    alvoLor,
                                                                    locationDetailContainer,
                                                                    locationDetailTitle,
                                                                    locationTypeContainer,
                                                                    root,
                                                                    settingsBtn,
                                                                    titleDivider,
                                                                    titleView,
                                                                    username,
                                                                )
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
        // getResourceName turns the id into its package:type/entry form for the message. An id
        // unknown to these resources would throw Resources.NotFoundException instead.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * There is one shared reference; the bind name and its JVM signature describe the method
         * it stands for.
         */
        @JvmField
        val INSTANCE: LocationDetailBinder = LocationDetailBinder(1, LocationDetailBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/pago/bills/databinding/FragmentPagoLocationDetailBinding;", 0)
    }
}
