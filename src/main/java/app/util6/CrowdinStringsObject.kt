package app.util6

import android.content.Context

/** The Crowdin string lookup as PagoButtonView names it: CrowdinStrings.getLocalizedString(context, id). */
object CrowdinStrings {
    fun getLocalizedString(context: Context, resId: Int): String = app.util6.getLocalizedString(context, resId)
}
