package dialogs

import android.os.Parcelable
import app.ui.intro.IntroDialogFragment
import sheets.newIntroSheet

/** The intro sheet showing [items] (its pages); [cancellable]: a tap outside or back closes it. */
fun createIntroDialog(items: ArrayList<out Parcelable>, cancellable: Boolean): IntroDialogFragment =
    newIntroSheet(items).apply { isCancelable = cancellable }
