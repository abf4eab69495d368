/*
 * Builds a FragmentPagoSyncBinding from an inflated root view by looking up each required child by
 * ID and casting it to its expected widget type. A missing child throws NullPointerException
 * naming the resource ID, so a layout without that view fails at bind time rather than later on
 * use. The root view itself is cast to ConstraintLayout instead of being looked up.
 */
package app.pago.background

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pago.bills.databinding.FragmentPagoSyncBinding
import app.util5.ViewBindings as ViewBindingLookup
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R

internal object PagoSyncBindingFunction : (View) -> FragmentPagoSyncBinding {
    override fun invoke(view: View): FragmentPagoSyncBinding {
        // The nullable cast turns a missing child into null so the elvis branch can raise the
        // error; a child of the wrong type still throws ClassCastException here.
        val accountRecovery = ViewBindingLookup.findChildViewById(R.id.accountRecovery, view) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.accountRecovery)}"
            )
        val connectAccountButton = ViewBindingLookup.findChildViewById(R.id.connectAccountButton, view) as PagoButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.connectAccountButton)}"
            )
        val createAccountButton = ViewBindingLookup.findChildViewById(R.id.createAccountButton, view) as PagoButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.createAccountButton)}"
            )
        val dataSafety = ViewBindingLookup.findChildViewById(R.id.dataSafety, view) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.dataSafety)}"
            )
        val fieldDetailsList = ViewBindingLookup.findChildViewById(R.id.fieldDetailsList, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.fieldDetailsList)}"
            )
        val inputList = ViewBindingLookup.findChildViewById(R.id.inputList, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.inputList)}"
            )
        val logo = ViewBindingLookup.findChildViewById(R.id.logo, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.logo)}"
            )
        // The passed view must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        val scrollView = ViewBindingLookup.findChildViewById(R.id.scrollView, view) as ScrollView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.scrollView)}"
            )
        // root is passed twice, as the first and the ninth constructor argument, so it fills two
        // parameters of the binding.
        return FragmentPagoSyncBinding(
            root,
            accountRecovery,
            connectAccountButton,
            createAccountButton,
            dataSafety,
            fieldDetailsList,
            inputList,
            logo,
            root,
            scrollView
        )
    }
}
