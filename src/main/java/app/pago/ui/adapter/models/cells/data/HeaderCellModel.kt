/*
 * List item for a header cell with a title and a logo URL, plus two flags that default to false
 * and Parcelize support.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcelable
import app.list.items.BaseListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderCellModel(
    override var id: String,
    val title: String,
    val logoUrl: String,
    val hasSupplierLogo: Boolean = false,
    val removeBottomPadding: Boolean = false,
    ) : BaseListItem(id), Parcelable
