/*
 * Binds an already inflated location-list screen view to a FragmentPagoLocationListBinding by
 * looking up each child view by id. Every lookup is required: a missing view throws a
 * NullPointerException whose message carries the resource name, so the layout and the binding must
 * change together. The result is built only after all lookups succeed, so no partial binding is
 * ever returned.
 */
package location

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pago.ui.components.PagoTextView
import com.upromania.galdenor.R
import app.pago.bills.databinding.FragmentPagoLocationListBinding

object LocationListBindingInflater {
    /**
     * view is the root of the inflated layout; ViewBindings.findChildViewById searches beneath it,
     * so an id on the root itself is not found, and a root that is not a ViewGroup fails on the
     * first lookup.
     */
    fun bind(view: View): FragmentPagoLocationListBinding {
        val badgeGuideline = ViewBindings.findChildViewById<View>(view, R.id.badgeGuideline)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.badgeGuideline))

        // Lookups run in the order written, so the first missing id is the one reported, even when
        // several are absent.
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))

        val editModeInfo = ViewBindings.findChildViewById<PagoTextView>(view, R.id.editModeInfo)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.editModeInfo))

        val emptyStateArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.emptyStateArrow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyStateArrow))

        // emptyStateBody, emptyStateTitle and locationListTitle are looked up only to require that
        // they exist; the binding takes no parameter for them.
        ViewBindings.findChildViewById<PagoTextView>(view, R.id.emptyStateBody)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyStateBody))

        // A constraint Group lets the empty-state views it references be shown or hidden together.
        val emptyStateGroup = ViewBindings.findChildViewById<Group>(view, R.id.emptyStateGroup)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyStateGroup))

        val emptyStateImage = ViewBindings.findChildViewById<ImageView>(view, R.id.emptyStateImage)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyStateImage))

        ViewBindings.findChildViewById<PagoTextView>(view, R.id.emptyStateTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emptyStateTitle))

        val hiddenLocationsBadge = ViewBindings.findChildViewById<PagoTextView>(view, R.id.hiddenLocationsBadge)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hiddenLocationsBadge))

        val locationList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.locationList)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.locationList))

        ViewBindings.findChildViewById<PagoTextView>(view, R.id.locationListTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.locationListTitle))

        val locationListUsername = ViewBindings.findChildViewById<PagoTextView>(view, R.id.locationListUsername)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.locationListUsername))

        val seeHiddenBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.seeHiddenBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.seeHiddenBtn))

        val settingsBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.settingsBtn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsBtn))

        val topBarGroup = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topBarGroup)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topBarGroup))

        // The cast requires the root to be a ConstraintLayout. Arguments are positional, so adding
        // a view means inserting both its lookup and its argument at the matching position.
        return FragmentPagoLocationListBinding(
            view as ConstraintLayout,
            badgeGuideline,
            divider,
            editModeInfo,
            emptyStateArrow,
            emptyStateGroup,
            emptyStateImage,
            hiddenLocationsBadge,
            locationList,
            locationListUsername,
            seeHiddenBtn,
            settingsBtn,
            topBarGroup
        )
    }
}
