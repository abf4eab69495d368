/*
 * List item for a button cell that holds an integer for its text, a click callback and an
 * auto-dismiss flag that defaults to false.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcelable
import app.list.items.BaseListItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagoButtonCellModel(
    override val id: String,
    val buttonText: Int,
    val listener: () -> Unit,
    val shouldAutoDismiss: Boolean = false,
) : BaseListItem(id = id), Parcelable
