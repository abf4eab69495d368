package app.pago.bills.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.util5.ViewBindings
import com.upromania.galdenor.R

/**
 * The location detail screen's binding as LocationDetailFragment reads it (layout
 * fragment_pago_location_detail: top bar with back, title and settings icons, the scrolling
 * details and payments panels - the details one with the alias and its change button, the
 * username and the address - the bottom bar and its shadow).
 */
class LocationDetailScreenBinding(
    private val rootView: ConstraintLayout,
    @JvmField val topBarCl: ConstraintLayout,
    @JvmField val backIv: ImageView,
    @JvmField val titleTv: PagoTextView,
    @JvmField val settingsIv: ImageView,
    @JvmField val contentSv: NestedScrollView,
    @JvmField val detailsCl: ConstraintLayout,
    @JvmField val paymentsCl: ConstraintLayout,
    @JvmField val bottomCl: ConstraintLayout,
    @JvmField val bottomShadowV: View,
    @JvmField val alvoLor: PagoTextView,
    @JvmField val changeBtn: PagoButton,
    @JvmField val username: PagoTextView,
    @JvmField val address: PagoTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LocationDetailScreenBinding {
            fun <T : View> find(id: Int): T {
                @Suppress("UNCHECKED_CAST")
                return ViewBindings.findChildViewById(id, view) as T?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return LocationDetailScreenBinding(
                view as ConstraintLayout,
                find(R.id.topBarCl),
                find(R.id.backIv),
                find(R.id.titleView),
                find(R.id.settingsIv),
                find(R.id.contentSv),
                find(R.id.detailsCl),
                find(R.id.paymentsCl),
                find(R.id.bottomCl),
                find(R.id.bottomShadowV),
                find(R.id.alvoLor),
                find(R.id.changeBtn),
                find(R.id.username),
                find(R.id.address),
            )
        }
    }
}
