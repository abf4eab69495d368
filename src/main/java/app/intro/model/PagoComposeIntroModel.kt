/*
 * Describes an intro dialog's layout, image, texts and button labels as a DialogModel that
 * @Parcelize makes parcelable. The primary constructor sets every field. The two secondary
 * constructors fix shouldDismissOtherBtn to false and TAG to "INTRO_SCREEN_TAG", so intros built
 * through them share one tag.
 */
package app.intro.model

import android.os.Parcelable
import app.dialog.DialogModel
import app.ui.intro.IntroType
import kotlinx.parcelize.Parcelize

/**
 * Every field is a primary-constructor property, so all of them take part in equals, hashCode and
 * the generated Parcel write, including the CharSequence message.
 */
@Parcelize
data class PagoComposeIntroModel(
    val introType: IntroType?,
    val imageUrl: String?,
    val title: String?,
    val message: CharSequence?,
    val btnText: String?,
    val otherText: String?,
    val shouldDismissOtherBtn: Boolean,
    override val TAG: String,
) : DialogModel, Parcelable {
    /**
     * The short form: the layout is always IntroType.STYLED, and otherText may be omitted, in
     * which case it is null.
     */
    constructor(
        imageUrl: String?,
        title: String?,
        message: CharSequence?,
        btnText: String?,
        otherText: String? = null,
    ) : this(
        introType = IntroType.STYLED,
        imageUrl= imageUrl,
        title = title,
        message = message,
        btnText = btnText,
        otherText = otherText,
        shouldDismissOtherBtn = false,
        TAG = "INTRO_SCREEN_TAG"
    )

    /** The subscription dialogs' form: the layout chosen by [introStyle], the other fields as above. */
    constructor(
        imageUrl: String?,
        title: String?,
        message: CharSequence?,
        btnText: String?,
        otherText: String?,
        introStyle: IntroType,
    ) : this(
        introType = introStyle,
        imageUrl = imageUrl,
        title = title,
        message = message,
        btnText = btnText,
        otherText = otherText,
        shouldDismissOtherBtn = false,
        TAG = "INTRO_SCREEN_TAG"
    )
}
