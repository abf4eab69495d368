package model

import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.ui.input.DialogType

/**
 * One page of a bills confirmation dialog: its picture, title, text cells and the confirm / cancel
 * buttons; [onConfirm] runs when confirm is pressed.
 */
data class PagoDialogPage(
    val imageUrl: String,
    val title: String,
    val confirmText: String,
    val type: DialogType,
    val cancelText: String,
    val content: List<PagoCustomTextModel>,
    val onConfirm: () -> Unit,
)
