package model

import android.os.Parcelable

/**
 * The sync screen's info intro builds its page by these names: the header image (shown from the
 * model's link), the title, the button label and the body cells (texts, spacers).
 */
fun PagoIntroModel(
    headerImageUrl: String?,
    title: String?,
    buttonText: String?,
    body: List<Parcelable>,
): PagoIntroModel = PagoIntroModel(
    title = title,
    link = headerImageUrl,
    buttonLabel = buttonText,
    bodyItems = body,
)
