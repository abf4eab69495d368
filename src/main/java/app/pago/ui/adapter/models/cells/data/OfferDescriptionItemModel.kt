/*
 * List item for one offer row: a required title and item position, an optional right text,
 * description, icon and colors, a strike-through flag, and a text style key that defaults to
 * blackBold14, with Parcelize support.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcelable
import app.pago.ui.config.models.PagoColor
import app.list.items.BaseListItem
import kotlinx.parcelize.Parcelize
import ui.background.ItemPosition

@Parcelize
data class OfferDescriptionItemModel(
    override var id: String,
    val title: String,
    val rightText: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val iconColor: PagoColor? = null,
    val isTextStrikeThrough: Boolean = false,
    val textColor: String = "blackBold14",
    val itemPosition: ItemPosition,
    val itemCustomBackground: PagoColor? = null,
    ) :
    BaseListItem(id), Parcelable
