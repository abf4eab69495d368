package dialog

import style.ButtonStyle

/** What an information dialog shows: an icon or image asset, texts and its buttons. */
data class DialogData(
    val iconRes: Int?,
    val imageAsset: String?,
    val title: String,
    val message: String,
    val confirmText: String,
    val secondaryText: String?,
    val buttonStyle: ButtonStyle?
)
