package app.util6

import android.content.Context
import com.crowdin.platform.Crowdin

// Resolves the string through Crowdin's wrapped context
fun getLocalizedString(context: Context, resId: Int): String =
    Crowdin.wrapContext(context).getString(resId)
