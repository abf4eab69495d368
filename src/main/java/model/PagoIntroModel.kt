/*
 * Carries the content of an intro dialog (texts, badge, icon, button setup and body items) and
 * moves it between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Each nullable Int or enum is sent as a 1/0 presence
 * flag, followed by the value only when it is present. The two click actions are mutable vars that
 * live only in the instance. equals and hashCode look at only some of the fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import app.ui.input.ButtonType
import app.ui.intro.IntroType as IntroKind

import app.pago.ui.components.ClickAction

import java.io.Serializable

class PagoIntroModel(
    val kind: IntroKind? = null,
    val badge: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val caption: String? = null,
    val footer: String? = null,
    val message: CharSequence? = null,
    val link: String? = null,
    val dismissible: Boolean = false,
    val actionLabel: String? = null,
    val btnType: ButtonType = ButtonType.Primary,
    val buttonLabel: String? = null,
    val showButton: Boolean = true,
    val bodyItems: List<Parcelable> = emptyList(),
    val iconRes: Int? = null,
    val currentTabId: Int? = null,
) : Parcelable, Serializable {

    /**
     * Set by the secondary constructor or later. writeToParcel skips both actions, so a copy
     * rebuilt by CREATOR has them null.
     */
    var primaryAction: ClickAction? = null
    var secondaryAction: ClickAction? = null

    /** What dismissing this dialog hands back: the dismissed model itself. */
    fun result(): PagoIntroModel = this

    companion object {
        // Reads the fields in writeToParcel's order; the actions are not parcelled.
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagoIntroModel> {
            // For each optional field, the first readInt is the presence flag. A 0 leaves the
            // field null without reading further. Any other value makes the next read the value,
            // so badge written as 1 then 7 reads back as 7.
            override fun createFromParcel(parcel: Parcel): PagoIntroModel = PagoIntroModel(
                kind = parcel.readInt().takeIf { it != 0 }?.let { IntroKind.valueOf(parcel.readString()!!) },
                badge = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                title = parcel.readString(),
                subtitle = parcel.readString(),
                caption = parcel.readString(),
                footer = parcel.readString(),
                message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                link = parcel.readString(),
                dismissible = parcel.readInt() != 0,
                actionLabel = parcel.readString(),
                btnType = ButtonType.valueOf(parcel.readString()!!),
                buttonLabel = parcel.readString(),
                showButton = parcel.readInt() != 0,
                bodyItems = List(parcel.readInt()) {
                    // readParcelable needs a class loader that can find the item classes, and the
                    // !! fails the whole read if an item comes back null.
                    parcel.readParcelable<Parcelable>(PagoIntroModel::class.java.classLoader)!!
                },
                iconRes = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                currentTabId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            )

            override fun newArray(size: Int): Array<PagoIntroModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block ends in writeString, which returns Unit rather than null, so the elvis
        // branch runs only when kind is null and writes just the flag 0.
        kind?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        badge?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(caption)
        dest.writeString(footer)
        // TextUtils writes the CharSequence with its parcelable spans and accepts null, matching
        // CHAR_SEQUENCE_CREATOR on the read side.
        TextUtils.writeToParcel(message, dest, flags)
        dest.writeString(link)
        dest.writeInt(if (dismissible) 1 else 0)
        dest.writeString(actionLabel)
        // Enums travel by name, so valueOf throws on the read side if the name has no matching
        // constant there.
        dest.writeString(btnType.name)
        dest.writeString(buttonLabel)
        dest.writeInt(if (showButton) 1 else 0)
        // The count goes first so the reader knows how many items to read back.
        dest.writeInt(bodyItems.size)
        for (item in bodyItems) {
            dest.writeParcelable(item, flags)
        }
        iconRes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        currentTabId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Has no default for primaryAction, so a call that omits it resolves to the primary
     * constructor. This one forwards everything else and then sets both actions.
     */
    constructor(
        kind: IntroKind? = null,
        badge: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        caption: String? = null,
        footer: String? = null,
        message: CharSequence? = null,
        link: String? = null,
        dismissible: Boolean = false,
        actionLabel: String? = null,
        btnType: ButtonType = ButtonType.Primary,
        buttonLabel: String? = null,
        showButton: Boolean = true,
        bodyItems: List<Parcelable> = emptyList(),
        primaryAction: ClickAction?,
        secondaryAction: ClickAction? = null,
        iconRes: Int? = null,
        currentTabId: Int? = null,
    ) : this(
        kind = kind,
        badge = badge,
        title = title,
        subtitle = subtitle,
        caption = caption,
        footer = footer,
        message = message,
        link = link,
        dismissible = dismissible,
        actionLabel = actionLabel,
        btnType = btnType,
        buttonLabel = buttonLabel,
        showButton = showButton,
        bodyItems = bodyItems,
        iconRes = iconRes,
        currentTabId = currentTabId,
    ) {
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    /**
     * Equal when kind, badge, title, subtitle, caption, footer, message, actionLabel, buttonLabel,
     * showButton, iconRes and currentTabId match. link, dismissible, btnType, bodyItems and the
     * actions don't count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PagoIntroModel
        if (kind != other.kind) return false
        if (badge != other.badge) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (caption != other.caption) return false
        if (footer != other.footer) return false
        if (message != other.message) return false
        if (actionLabel != other.actionLabel) return false
        if (buttonLabel != other.buttonLabel) return false
        if (showButton != other.showButton) return false
        if (iconRes != other.iconRes) return false
        if (currentTabId != other.currentTabId) return false
        return true
    }

    /**
     * Null fields add 0 through Any?.hashCode(). Every field used here is also compared by equals,
     * so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + actionLabel.hashCode()
        result = 31 * result + buttonLabel.hashCode()
        result = 31 * result + showButton.hashCode()
        return result
    }

}
