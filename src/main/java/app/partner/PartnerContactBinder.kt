package app.partner

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.benefit8.BenefitPartnerContactResponse
import app.di.MapClusterController
import app.ui.binding.SectionBinding
import ui.listeners.ButtonClickListener
import ui.listeners.OptionCallback

/**
 * Fills a benefit screen's partner contact section: one row each for the phone, e-mail, website
 * and address the partner gives (rows without a value are left out). Taps on the first three go
 * to the screen's [OptionCallback]; the partner's position is put on the section's map.
 */
class PartnerContactBinder(
    private val mapController: MapClusterController?,
    private val binding: SectionBinding
) {

    fun bind(contact: BenefitPartnerContactResponse, listener: OptionCallback?) {
        val container = binding.detailsContainer
        container.removeAllViews()
        addRow(container, contact.phone, ButtonClickListener(listener, contact, 0))
        addRow(container, contact.email, ButtonClickListener(listener, contact, 1))
        addRow(container, contact.site, ButtonClickListener(listener, contact, 2))
        addRow(container, contact.address, null)
        mapController?.showLocation(contact.latitude?.toDoubleOrNull(), contact.longitude?.toDoubleOrNull())
    }

    private fun addRow(container: LinearLayout, text: String?, listener: View.OnClickListener?) {
        if (text.isNullOrEmpty()) return
        val row = TextView(container.context)
        val padding = (8 * container.resources.displayMetrics.density).toInt()
        row.setPadding(0, padding, 0, padding)
        row.text = text
        if (listener != null) row.setOnClickListener(listener)
        container.addView(row)
    }
}
