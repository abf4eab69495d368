/*
 * Holds the data for a text list cell and moves it across a Parcel: an optional title and message,
 * a left icon given by URL with its colour, size and padding, a background tint, extra margins,
 * text style names and layout flags. writeToParcel writes the fields in a fixed order, and CREATOR
 * reads them back in that same order, so the two must always change together. The secondary
 * constructor maps an older set of arguments onto the primary one and leaves every field it does
 * not cover at its default.
 */
package app.pago.ui.adapter.models.cells.data

import android.os.Parcel
import android.os.Parcelable

import app.pago.ui.config.models.PagoColor

import app.list.items.BaseListItem

import app.pago.theme.ThemeProvider
import com.upromania.galdenor.R

/**
 * The default for backgroundTint is read from ThemeProvider.uiConfig when a model is built without
 * one, while a model restored from a Parcel keeps the tint it was written with.
 */
data class PagoCustomTextModel(
    override val id: String,
    val title: String? = null,
    val message: String? = null,
    val iconMessageLeftDrawableUrl: String? = null,
    val iconMessageLeftColor: PagoColor? = null,
    val iconMessageLeftSizeDp: Int = 24,
    val iconMessageLeftPadding: Int? = null,
    val backgroundTint: PagoColor =
        ThemeProvider.uiConfig.theme.secondaryBackgroundColor,
    val extraHorizontalMarginDp: Int? = null,
    val extraTopMarginDp: Int? = null,
    val titleStyle: String = "blackRegular16",
    val messageStyle: String = "greyRegular16",
    val shouldRemoveMarginTop: Boolean = false,
    val shouldRemoveVerticalPadding: Boolean = false,
    val shouldRemoveHorizontalPadding: Boolean = false,
    val shouldCenterMessage: Boolean = false,
) : BaseListItem(id) {

    /**
     * The info intros' text cells by the names they give them: [style] is the message's style,
     * [iconUrl] the icon before the message, [iconSize] its size as a pago_size_N dimension
     * resource, [isCenterTextOnNonPremium] centres the message. The cells are always shown and
     * enabled and their text is HTML; [marginBottom] is the cells' own spacing.
     */
    constructor(
        id: String,
        title: String?,
        message: String?,
        iconUrl: String? = null,
        iconSize: Int? = null,
        @Suppress("UNUSED_PARAMETER") marginBottom: Int? = null,
        style: String,
        @Suppress("UNUSED_PARAMETER") isVisible: Boolean,
        @Suppress("UNUSED_PARAMETER") isEnabled: Boolean,
        @Suppress("UNUSED_PARAMETER") isHtml: Boolean,
        isCenterTextOnNonPremium: Boolean = false,
    ) : this(
        id = id,
        title = title,
        message = message,
        iconMessageLeftDrawableUrl = iconUrl,
        iconMessageLeftSizeDp = when (iconSize) {
            // Only these two dimension ids map to their own sizes; null or any other id falls back
            // to 24, so R.dimen.pago_size_16 gives 16 but any unlisted id gives 24.
            null -> 24
            R.dimen.pago_size_4 -> 4
            R.dimen.pago_size_16 -> 16
            else -> 24
        },
        messageStyle = style,
        shouldCenterMessage = isCenterTextOnNonPremium,
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This write order is the read order in CREATOR.createFromParcel, and adding or reordering
        // a field on one side only shifts every later read.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(iconMessageLeftDrawableUrl)

        // Nullable non-string fields get a 0 or 1 presence int first, so a missing colour writes
        // just 0 and the reader then skips PagoColor.CREATOR.
        if (iconMessageLeftColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iconMessageLeftColor.writeToParcel(dest, flags)
        }

        dest.writeInt(iconMessageLeftSizeDp)

        if (iconMessageLeftPadding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(
                1
            )
            dest.writeInt(iconMessageLeftPadding)
        }

        // backgroundTint is non-null, so it is written without a presence flag and is read back
        // unconditionally.
        backgroundTint.writeToParcel(dest, flags)

        if (extraHorizontalMarginDp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(
                1
            )
            dest.writeInt(extraHorizontalMarginDp)
        }

        if (extraTopMarginDp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(
                1
            )
            dest.writeInt(extraTopMarginDp)
        }

        dest.writeString(titleStyle)
        dest.writeString(messageStyle)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (shouldRemoveMarginTop) 1 else 0)
        dest.writeInt(if (shouldRemoveVerticalPadding) 1 else 0)
        dest.writeInt(if (shouldRemoveHorizontalPadding) 1 else 0)
        dest.writeInt(if (shouldCenterMessage) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoCustomTextModel> = object : Parcelable.Creator<PagoCustomTextModel> {
            // Arguments are evaluated left to right, so each presence flag is read before its
            // value. A null id, titleStyle or messageStyle in the parcel throws a
            // NullPointerException through !!.
            override fun createFromParcel(parcel: Parcel): PagoCustomTextModel = PagoCustomTextModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PagoColor.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                PagoColor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<PagoCustomTextModel?> = arrayOfNulls(size)
        }
    }
}
