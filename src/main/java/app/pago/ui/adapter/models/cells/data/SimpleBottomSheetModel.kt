/*
 * Holds the data for one bottom sheet row: text, optional left and right icons given as resource
 * ids or URLs with optional tint colors, a background, flags and a click action. The icon helpers
 * turn resource ids into tinted drawables. Equality and hashing compare only the display fields.
 * The Parcelable pair writes and reads every field in one fixed order.
 */
package app.pago.ui.adapter.models.cells.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.pago.ui.config.models.PagoColor
import app.list.items.BaseListItem
import app.pago.ui.components.ClickAction
import java.io.Serializable

data class SimpleBottomSheetModel(
    override val id: String,
    var text: String?,
    var iconResIdLeft: Int? = null,
    var iconResIdRight: Int? = null,
    val iconLeftColor: PagoColor? = null,
    val iconRightColor: PagoColor? = null,
    val iconLeftUrl: String? = null,
    val iconRightUrl: String? = null,
    var backgroundResId: Int? = null,
    val isDisabled: Boolean = false,
    val listener: ClickAction,
    val hasBottomDivider: Boolean = true,
    val shouldAutoDismiss: Boolean = false
) : BaseListItem(id), Parcelable {
    /**
     * Returns null when no left resource id is set or the context yields no drawable; the tint is
     * applied only when iconLeftColor is also set, using its color value.
     */
    fun getLeftDrawable(context: Context): Drawable? =
        iconResIdLeft?.let {
            context.getDrawable(it)?.apply {
                iconLeftColor?.let { tint -> setTint(tint.color) }
            }
        }

    /**
     * Works like getLeftDrawable, using the right resource id and iconRightColor.
     */
    fun getRightDrawable(context: Context): Drawable? =
        iconResIdRight?.let {
            context.getDrawable(it)?.apply {
                iconRightColor?.let { tint -> setTint(tint.color) }
            }
        }

    // listener and shouldAutoDismiss are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleBottomSheetModel) return false
        return id == other.id &&
            text == other.text &&
            iconResIdLeft == other.iconResIdLeft &&
            iconResIdRight == other.iconResIdRight &&
            iconLeftUrl == other.iconLeftUrl &&
            iconRightUrl == other.iconRightUrl &&
            iconLeftColor == other.iconLeftColor &&
            iconRightColor == other.iconRightColor &&
            backgroundResId == other.backgroundResId &&
            isDisabled == other.isDisabled &&
            hasBottomDivider == other.hasBottomDivider
    }

    /**
     * Hashes exactly the fields that equals compares, so two rows that differ only in listener or
     * shouldAutoDismiss are equal and share a hash code.
     */
    override fun hashCode(): Int = listOf(
        id, text, iconResIdLeft, iconResIdRight, iconLeftUrl, iconRightUrl,
        iconLeftColor, iconRightColor, backgroundResId, isDisabled, hasBottomDivider
    ).hashCode()

    companion object CREATOR : Parcelable.Creator<SimpleBottomSheetModel> {
        // Arguments are evaluated left to right, so each read takes values from the parcel in the
        // same order writeToParcel wrote them. A nullable value is read as a flag int, and the
        // value follows only when the flag is nonzero. The id must not have been written as null,
        // or the non-null assertion throws.
        override fun createFromParcel(parcel: Parcel) = SimpleBottomSheetModel(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.let { PagoColor.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { PagoColor.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readSerializable() as ClickAction,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<SimpleBottomSheetModel?>(size)
    }

    /**
     * A nullable int or color is written as a presence flag followed by its value: iconResIdLeft
     * 42 writes 1 then 42, while null writes a single 0. Booleans become 1 or 0. Any change here
     * must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        iconResIdLeft
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        iconResIdRight
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        iconLeftColor
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        iconRightColor
            ?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        dest.writeString(iconLeftUrl)
        dest.writeString(iconRightUrl)
        backgroundResId
            ?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        dest.writeInt(if (isDisabled) 1 else 0)
        // The cast throws ClassCastException unless the listener also implements Serializable.
        dest.writeSerializable(listener as Serializable)
        dest.writeInt(if (hasBottomDivider) 1 else 0)
        dest.writeInt(if (shouldAutoDismiss) 1 else 0)
    }
}
